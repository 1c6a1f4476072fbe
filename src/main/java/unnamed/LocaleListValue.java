package unnamed;

import java.util.Collections;
import java.util.List;

/** An ordered list of locales, such as the hint locales of a keyboard; equal by its locales. */
public class LocaleListValue {
    public static final LocaleListValue EMPTY = new LocaleListValue(Collections.emptyList());

    public final List<LocaleValue> locales;

    public LocaleListValue(List<LocaleValue> locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListValue && ((LocaleListValue) other).locales.equals(this.locales);
    }

    @Override
    public int hashCode() {
        return this.locales.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + this.locales + ')';
    }
}
