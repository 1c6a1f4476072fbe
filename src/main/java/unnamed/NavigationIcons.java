package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ArrowBackKt;

/**
 * Navigation icons from the material icon set.
 */
public final class NavigationIcons {
    public static ImageVector back() {
        return new ImageVector(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE));
    }
}
