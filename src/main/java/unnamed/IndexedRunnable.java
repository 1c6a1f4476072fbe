package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Work posted to the main thread. Kind 22 ends the QR scanner with the scanned value as its
 * result (extra shop.whitezia.client.extra.QR_VALUE).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final String value;

    public IndexedRunnable(int kind, Activity activity, String value) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("shop.whitezia.client.extra.QR_VALUE", value));
        activity.finish();
    }
}
