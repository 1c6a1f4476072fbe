package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

/** Intents the app hands to the system. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** Opens the system installer on a downloaded package, shared through the app's file provider. */
    public static Intent installIntent(Context context, File apk) {
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, "shop.whitezia.client.files", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
