package unnamed;

/**
 * Runs the analyzer's next step (kind 24) once its image was closed.
 */
public final class ServiceRunnable implements Runnable {
    public final int kind;
    public final ServiceContext context;

    public ServiceRunnable(int kind, ServiceContext context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        this.context.next.run();
    }
}
