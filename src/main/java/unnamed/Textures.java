package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The locales a span style's text is shaped for; DEFAULT is the platform's current locale. */
public final class Textures extends LocaleListValue {
    public static final Textures DEFAULT = new Textures(Collections.singletonList(new LocaleValue(Locale.getDefault())));

    public Textures(List<LocaleValue> locales) {
        super(locales);
    }
}
