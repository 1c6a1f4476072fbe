package unnamed;

import android.app.Activity;
import android.content.Intent;

import shop.whitezia.client.QrScannerActivity;

/**
 * The QR scanner's callbacks: kind 8 takes the camera permission's answer (granted: scanning
 * starts; refused: the scanner ends with an error), kind 7 hands the ready camera provider to
 * the function it wraps.
 */
public class Callback implements androidx.activity.result.ActivityResultCallback, androidx.arch.core.util.Function, androidx.lifecycle.Observer {
    public final int kind;
    public final Object owner;

    public Callback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object granted) {
        QrScannerActivity activity = (QrScannerActivity) owner;
        if (Boolean.TRUE.equals(granted)) {
            activity.startScanning();
            return;
        }
        activity.setResult(Activity.RESULT_CANCELED, new Intent().putExtra("shop.whitezia.client.extra.QR_ERROR", "Нет доступа к камере"));
        activity.finish();
    }

    @Override
    public Object apply(Object provider) {
        return ((kotlin.jvm.functions.Function1) owner).invoke(provider);
    }

    /** The result as the saved-state observer delivers it. */
    public void onResult(Object result) {
        onActivityResult(result);
    }

    // (m1: the Xray launch's settings update and progress lines)
    /** Hands the value to the function this callback wraps. */
    public void accept(Object value) {
        apply(value);
    }

    // (r6-cont: MediatorSource's observer of its source, kind 1)
    /** A new value of the mediator's source: the mediator hands it to its own observers. */
    @Override
    public void onChanged(Object value) {
        ((MediatorSource) owner).setValue(value);
    }
}
