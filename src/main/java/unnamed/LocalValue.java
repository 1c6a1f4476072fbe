package unnamed;

/** A composition local with the value to provide for it (the real provided value in {@link #real}). */
public final class LocalValue {
    public final androidx.compose.runtime.ProvidedValue real;

    LocalValue(androidx.compose.runtime.ProvidedValue real) {
        this.real = real;
    }
}
