package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

/**
 * A font family read from resources (androidx's {@link FontResourcesParserCompat.FamilyResourceEntry}).
 */
public interface FontFamilyEntry extends FontResourcesParserCompat.FamilyResourceEntry {
}
