package unnamed;

import java.util.Map;

/**
 * The tag the camera stack puts on its capture requests: named values, such as the session update
 * id, read back from the results.
 */
public final class CaptureTagData {
    public final Map<String, Object> map;

    public CaptureTagData(Map<String, Object> map) {
        this.map = map;
    }
}
