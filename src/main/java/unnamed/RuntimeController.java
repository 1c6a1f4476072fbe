package unnamed;

/** Controls the tunnel runtime: its engine, its stopper and its log. */
public interface RuntimeController {
    RuntimeEngine getEngine();

    Ref getStopper();

    /** The stopper, made when first asked for. */
    interface Ref {
        RuntimeStopper getValue();
    }

    void shutdownRuntime();

    void log(String message);
}
