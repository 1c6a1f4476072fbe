/*
 * Wraps one java.util.Locale; equality and hash code defer to that locale, so two wrappers of
 * equal locales match.
 */
package unnamed;

import java.util.Locale;

/** One locale of a locale list. */
public final class LocaleValue {
    public final Locale locale;

    public LocaleValue(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleValue && ((LocaleValue) other).locale.equals(this.locale);
    }

    @Override
    public int hashCode() {
        return this.locale.hashCode();
    }

    @Override
    public String toString() {
        // Prints the language tag with a hyphen, for example "en-US" for Locale.US, instead of
        // Locale's own "en_US" form.
        return this.locale.toLanguageTag();
    }
}
