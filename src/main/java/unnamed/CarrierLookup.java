package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The Russian mobile carrier of the device, as the key the resolver cache files its results under
 * ("mts", "beeline", "tele2", else "megafon_yota"), read from the operator's mobile network code.
 */
public final class CarrierLookup {
    public final String value;

    private CarrierLookup(String value) {
        this.value = value;
    }

    /** The carrier of the network the device is on (network true) or of its SIM card. */
    public static CarrierLookup query(Context context, boolean network) {
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        String operator = telephony == null ? null : network ? telephony.getNetworkOperator() : telephony.getSimOperator();
        String code = operator != null && operator.startsWith("250") ? operator.substring(3) : "";
        switch (code) {
            case "01":
                return new CarrierLookup("mts");
            case "99":
            case "28":
                return new CarrierLookup("beeline");
            case "20":
                return new CarrierLookup("tele2");
            default:
                return new CarrierLookup("megafon_yota");
        }
    }
}
