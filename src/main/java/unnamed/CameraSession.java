package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A surface processor's session: the surface behind each open output (TrackedResource to
 * Surface) and the thread that draws into them.
 */
public class CameraSession {
    public final Map surfaces = new HashMap();
    public final RenderThread renderThread;

    public CameraSession(RenderThread renderThread) {
        this.renderThread = renderThread;
    }
}
