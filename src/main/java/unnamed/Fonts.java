package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;

/** The locales text is shaped for when a style names none. */
public final class Fonts {
    public static final Fonts INSTANCE = new Fonts();

    private Fonts() {
    }

    /** The device's current locale list. */
    public Textures current() {
        LocaleList locales = LocaleList.getDefault();
        List<LocaleValue> values = new ArrayList<>();
        for (int i = 0; i < locales.size(); i++) {
            values.add(new LocaleValue(locales.get(i)));
        }
        return new Textures(values);
    }
}
