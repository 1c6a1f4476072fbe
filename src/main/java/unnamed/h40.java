package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Waits for the emoji font to load: a is the state the text layouts read, b keeps the settled
 * load state (L) once the load has ended.
 */
public final class h40 {
    public final MutableState a;
    public final LoadStatus b;

    public h40(MutableState loaded, LoadStatus status) {
        this.a = loaded;
        this.b = status;
    }

    /** The settled load state; null while loading. */
    public static final class LoadStatus {
        public zo0 L;
    }
}
