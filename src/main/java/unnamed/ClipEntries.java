package unnamed;

import android.content.ClipData;

import androidx.compose.ui.platform.ClipEntry;

/** Compose clipboard entries (ClipEntry) of texts. */
public final class ClipEntries {
    private ClipEntries() {
    }

    /** A plain-text clipboard entry of text. */
    public static ClipEntry fromText(StyledText text) {
        return new ClipEntry(ClipData.newPlainText("plain text", text.toString()));
    }
}
