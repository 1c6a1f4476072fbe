package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Reads a runtime config as it is stored: plain text, or base64 of the text. */
public final class ConfigParser {
    private ConfigParser() {
    }

    public static String decode(String config) {
        if (config == null) {
            return "";
        }
        String trimmed = config.trim();
        if (!trimmed.matches("[A-Za-z0-9+/_-]+={0,2}")) {
            return trimmed;
        }
        try {
            return new String(Base64.decode(trimmed, trimmed.contains("-") || trimmed.contains("_") ? Base64.URL_SAFE : Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return trimmed;
        }
    }
}
