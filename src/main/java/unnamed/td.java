package unnamed;

import androidx.core.provider.FontsContractCompat;

/** The callback of a downloadable-font request; o reports a failed request with its reason. */
public abstract class td extends FontsContractCompat.FontRequestCallback {
    public final void o(int reason) {
        onTypefaceRequestFailed(reason);
    }
}
