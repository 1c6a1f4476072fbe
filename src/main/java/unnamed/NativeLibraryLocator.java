package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** Where the Xray runtime executable is looked for: the app's native library directory, under these names in order. */
public final class NativeLibraryLocator {
    public static final List EXECUTABLE_NAMES = Collections.singletonList("libxray.so");

    public final Context context;

    public NativeLibraryLocator(Context context) {
        this.context = context;
    }
}
