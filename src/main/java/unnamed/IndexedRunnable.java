package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Work posted to the main thread. Kind 21 binds the QR scanner's preview and frame analysis once
 * the camera provider is ready; kind 22 ends the scanner with the scanned value as its result
 * (extra shop.whitezia.client.extra.QR_VALUE).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final String value;
    public java.util.concurrent.Future provider;

    public IndexedRunnable(int kind, Activity activity, String value) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    public IndexedRunnable(int kind, Activity activity, java.util.concurrent.Future provider) {
        this(kind, activity, (String) null);
        this.provider = provider;
    }

    @Override
    public void run() {
        if (kind == 21) {
            shop.whitezia.client.QrScannerActivity scanner = (shop.whitezia.client.QrScannerActivity) activity;
            MultiStateHolder decoder = new MultiStateHolder(new ActionDispatcher2(1, scanner, shop.whitezia.client.QrScannerActivity.class,
                    "onQrScanned", "onQrScanned(Ljava/lang/String;)V", 0, 0, 12));
            try {
                ((CameraProviderHolder) provider.get()).bindToLifecycle(scanner, scanner.previewView, scanner.cameraExecutor, decoder::analyze);
            } catch (Exception e) {
                activity.setResult(Activity.RESULT_CANCELED, new Intent().putExtra("shop.whitezia.client.extra.QR_ERROR", String.valueOf(e.getMessage())));
                activity.finish();
            }
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("shop.whitezia.client.extra.QR_VALUE", value));
        activity.finish();
    }
}
