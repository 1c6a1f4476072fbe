package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The text input service behind a software keyboard controller (ScopeHandle): the platform's
 * input (start shows the keyboard, stop hides it) and the current input session (null: none).
 */
public final class ScopeSource {
    /** The platform's side of text input. */
    public interface Platform {
        void start();

        void stop();
    }

    public final Platform controller;
    public final AtomicReference<Object> current = new AtomicReference<>();

    public ScopeSource(Platform controller) {
        this.controller = controller;
    }
}
