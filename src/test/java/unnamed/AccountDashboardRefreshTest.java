/*
 * Builds a dashboard, refreshes it with a new device state and payment list under one copy mask,
 * and compares it with a dashboard built by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The dashboard refresh (mask 117) keeps the devices and plans, and takes the new access state and payments. */
public class AccountDashboardRefreshTest {
    @Test
    public void refreshKeepsDevicesAndReplacesStateAndPayments() {
        List devices = Arrays.asList("phone");
        List plans = Arrays.asList("month");
        // The last two fields start as null, and the expected value keeps them null.
        AccountDashboard before = new AccountDashboard(new SessionToken2("a@b.c"), new DeviceState(null, true, 1, 1, 3),
                devices, Collections.emptyList(), plans, null, null);
        DeviceState active = new DeviceState(new Subscription("s1", "month", "active", "2027-01-01", false), false, 1, 1, 3);
        List payments = Arrays.asList("order-1");
        AccountDashboard after = AccountDashboard.copy(before, active, null, payments, 117);
        // The expected value reuses before.account, so the account carries over unchanged through
        // the copy.
        assertEquals(new AccountDashboard(before.account, active, devices, payments, plans, null, null), after);
        // Checking identity as well as equality proves the devices list is passed through by
        // reference and not rebuilt.
        assertSame(devices, after.devices);
    }
}
