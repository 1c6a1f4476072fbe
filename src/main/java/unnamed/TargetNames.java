package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Names of the use cases a camera stream feeds.
 */
public final class TargetNames {
    private TargetNames() {
    }

    /**
     * The targets bit mask in words: 1 PREVIEW, 2 VIDEO_CAPTURE, 4 IMAGE_CAPTURE, e.g. "PREVIEW|IMAGE_CAPTURE".
     */
    public static String describe(int targets) {
        List<String> names = new ArrayList<>();
        if ((targets & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        if ((targets & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        return String.join("|", names);
    }
}
