package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;

/**
 * Preferences kept in a properties file that every process of the app reads (the resolver
 * benchmark results). Each value is stored with its type ("s:", "i:", "l:", "b:"). On first use
 * the values of the legacy SharedPreferences (the legacy supplier's map) are copied in.
 */
public final class SharedPrefs {
    public final File file;
    public final Supplier2 legacy;

    public SharedPrefs(File file, Supplier2 legacy) {
        this.file = file;
        this.legacy = legacy;
    }

    /** The stored values; a missing file starts from the legacy preferences. */
    public synchronized Properties loadProperties() {
        Properties properties = new Properties();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException ignored) {
            }
            return properties;
        }
        Object old = legacy.get();
        if (old instanceof Map) {
            for (Map.Entry entry : ((Map<?, ?>) old).entrySet()) {
                Object value = entry.getValue();
                String encoded = value instanceof Integer ? "i:" + value : value instanceof Long ? "l:" + value
                        : value instanceof Boolean ? "b:" + value : value instanceof String ? "s:" + value : null;
                if (encoded != null) {
                    properties.setProperty(String.valueOf(entry.getKey()), encoded);
                }
            }
            store(properties);
        }
        return properties;
    }

    synchronized void store(Properties properties) {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            properties.store(out, null);
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        tmp.renameTo(file);
    }

    /** The typed value of a stored text, or null. */
    public static Object parseValue(String raw) {
        if (raw == null || raw.length() < 2 || raw.charAt(1) != ':') {
            return raw;
        }
        String value = raw.substring(2);
        try {
            switch (raw.charAt(0)) {
                case 's':
                    return value;
                case 'i':
                    return Integer.valueOf(value);
                case 'l':
                    return Long.valueOf(value);
                case 'b':
                    return Boolean.valueOf(value);
                default:
                    return raw;
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Runs a read (or read-and-write) of the store under its lock. */
    public synchronized Object read(ei0 query) {
        return query.a();
    }

    public String getString(String key, String defaultValue) {
        return (String) read(new ActionDispatcher(this, key, defaultValue, 8));
    }

    public synchronized int getInt(String key, int defaultValue) {
        Object value = parseValue(loadProperties().getProperty(key));
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public synchronized boolean contains(String key) {
        return loadProperties().containsKey(key);
    }
}
