package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Turns a profile's settings into the options the runtime preparer writes. */
public final class SettingsMapper {
    private SettingsMapper() {
    }

    public static Map<String, String> toOptions(ProfileSettings settings) {
        ProfileSettings resolved = SettingsResolver.resolve(settings);
        Map<String, String> options = new LinkedHashMap<>();
        if (resolved.options != null) {
            options.putAll(resolved.options);
        }
        options.put("mode", resolved.mode);
        return options;
    }
}
