package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The connection panel's "scan a QR code" action: kind 17 launches the QR scanner screen for its
 * result.
 */
public final class LaunchAction implements ComposableBlock {
    public final ActivityLauncher launcher;
    public final Context context;

    public LaunchAction(int kind, ActivityLauncher launcher, Context context) {
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public Object invoke() {
        this.launcher.launch(new Intent().setClassName(this.context, "shop.whitezia.client.QrScannerActivity"));
        return kotlin.Unit.INSTANCE;
    }
}
