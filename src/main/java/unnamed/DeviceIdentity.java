package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

/**
 * This phone toward the account: the device id it binds with (made once and kept), the label of
 * its system, and whether it has been bound. Kept in the "device_identity" preferences.
 */
public final class DeviceIdentity {
    private final SharedPreferences prefs;

    public DeviceIdentity(Context context) {
        this.prefs = context.getSharedPreferences("device_identity", Context.MODE_PRIVATE);
    }

    public String getStoredDeviceId() {
        return this.prefs.getString("device_id", null);
    }

    public String createDeviceId() {
        String id = UUID.randomUUID().toString();
        this.prefs.edit().putString("device_id", id).apply();
        return id;
    }

    public String getOsLabel() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public void markBound() {
        this.prefs.edit().putBoolean("bound", true).apply();
    }
}
