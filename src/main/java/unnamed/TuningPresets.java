package unnamed;

import java.util.List;

/** The tuning presets that settings are matched against: the default MTU, duplication and compression values. */
public final class TuningPresets {
    public static final List presets = j30.F(new TuningPreset("40", "140", "300", "3000", "256", "2", "4", 2, 2));

    private TuningPresets() {
    }
}
