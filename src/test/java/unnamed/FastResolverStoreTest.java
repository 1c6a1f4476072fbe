package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fastest resolver per carrier, kept in the properties file that every process of the app reads. */
@RunWith(RobolectricTestRunner.class)
public class FastResolverStoreTest {
    @Test
    public void aCarriersWinnerAndLastResolverOutliveTheStore() {
        Context context = RuntimeEnvironment.getApplication();
        // Values saved before the properties file existed move over from the old preferences.
        context.getSharedPreferences("whitezia_fast_resolver", 0).edit().putString("last_successful_resolver.beeline", "10.0.0.53").commit();
        new MultiStateHolder(context, false).saveBenchmarkWinner("beeline", Arrays.asList("8.8.8.8", "77.88.8.8"), "77.88.8.8",
                Arrays.asList("77.88.8.8"));

        MultiStateHolder store = new MultiStateHolder(context, false);
        assertEquals("77.88.8.8", store.getBenchmarkWinner("beeline", Arrays.asList("77.88.8.8", "8.8.8.8")));
        assertNull(store.getBenchmarkWinner("mts", Arrays.asList("77.88.8.8", "8.8.8.8")));
        assertEquals(Arrays.asList("10.0.0.53"), store.getPreferredResolvers("beeline", new SuspendFunction1() {
            @Override
            public Object invoke(Object resolver) {
                return true;
            }
        }));
    }
}
