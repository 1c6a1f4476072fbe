package shop.whitezia.client.scan;

import android.content.Context;

import java.io.File;

/** The resolver scanner executable, shipped among the app's native libraries. */
public final class ScannerRuntime {
    private final Context context;

    public ScannerRuntime(Context context) {
        this.context = context;
    }

    public File executable() {
        return new File(context.getApplicationInfo().nativeLibraryDir, "libresolverscanner.so");
    }
}
