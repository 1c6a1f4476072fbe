package unnamed;

import java.util.Optional;
import java.util.regex.Pattern;

/** One "Key = Value" line of a tunnel config section. */
public final class ConfigLine {
    /** Splits a list value at its commas, dropping the spaces around them. */
    public static final Pattern listSplitter = Pattern.compile("\\s*,\\s*");

    public final String key;
    public final String value;

    public ConfigLine(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** The key and value of a line, or empty when it has no '=' or no key. */
    public static Optional<ConfigLine> parse(String line) {
        int equals = line.indexOf('=');
        if (equals <= 0) {
            return Optional.empty();
        }
        String key = line.substring(0, equals).trim();
        return key.isEmpty() ? Optional.empty() : Optional.of(new ConfigLine(key, line.substring(equals + 1).trim()));
    }
}
