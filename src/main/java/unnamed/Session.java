package unnamed;

/**
 * CameraSession under the name the surface releaser also uses.
 */
public final class Session extends CameraSession {
    public Session(RenderThread renderThread) {
        super(renderThread);
    }
}
