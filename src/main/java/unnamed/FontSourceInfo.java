package unnamed;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

/**
 * A font that a font provider gave (androidx's {@link FontsContractCompat.FontInfo}).
 */
public final class FontSourceInfo extends FontsContractCompat.FontInfo {
    public FontSourceInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        super(uri, ttcIndex, weight, italic, resultCode);
    }
}
