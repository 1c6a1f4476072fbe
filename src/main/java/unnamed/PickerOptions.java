/*
 * Holds constant lists of LabeledOption pairs, each a stored value with a display label, built
 * once when the class initializes.
 */
package unnamed;

import java.util.List;

public abstract class PickerOptions {
    /**
     * App filter modes with Russian labels: "off" covers all apps, "include" covers only the
     * selected apps, and "exclude" leaves the selected apps out.
     */
    public static final List<LabeledOption> FILTER_MODES = ListUtils.listOf(new LabeledOption[]{
            new LabeledOption("off", "Все приложения"),
            new LabeledOption("include", "Только выбранные"),
            new LabeledOption("exclude", "Исключить выбранные")
    });

    /**
     * Assigned at the end of the static block rather than inline.
     */
    public static final List<LabeledOption> LOG_LEVELS;

    static {
        ListUtils.listOf(new LabeledOption[]{
                new LabeledOption("proxy", "Proxy Mode"),
                new LabeledOption("vpn", "Full VPN")
        });
        ListUtils.listOf(new LabeledOption[]{
                new LabeledOption("system", "Auto"),
                new LabeledOption("light", "Light"),
                new LabeledOption("dark", "Dark")
        });
        ListUtils.listOf(new LabeledOption[]{
                new LabeledOption(0, "None"),
                new LabeledOption(1, "XOR"),
                new LabeledOption(2, "ChaCha20"),
                new LabeledOption(3, "AES-128-GCM"),
                new LabeledOption(4, "AES-192-GCM"),
                new LabeledOption(5, "AES-256-GCM")
        });
        ListUtils.listOf(new LabeledOption[]{
                new LabeledOption(1, "Random"),
                new LabeledOption(2, "Round Robin"),
                new LabeledOption(3, "Least Loss"),
                new LabeledOption(4, "Lowest Latency")
        });
        ListUtils.listOf(new LabeledOption[]{
                new LabeledOption(0, "OFF"),
                new LabeledOption(1, "ZSTD"),
                new LabeledOption(2, "LZ4"),
                new LabeledOption(3, "ZLIB")
        });
        ListUtils.listOf(new LabeledOption[]{
                new LabeledOption("ask", "Ask each time"),
                new LabeledOption("resolvers", "Full scan"),
                new LabeledOption("logs", "From logs (fast)")
        });
        // Log levels use the same string as value and label, so the value "WARN" is shown as WARN.
        LOG_LEVELS = ListUtils.listOf(new LabeledOption[]{
                new LabeledOption("DEBUG", "DEBUG"),
                new LabeledOption("INFO", "INFO"),
                new LabeledOption("WARN", "WARN"),
                new LabeledOption("ERROR", "ERROR")
        });
    }
}
