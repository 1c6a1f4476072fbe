package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;

/** A sequence read from a source; kind 2 is the lines of a reader (the Kotlin {@code lineSequence}). */
public final class uf implements rz1 {
    public final int kind;
    public final Closeable source;

    public uf(int kind, Closeable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return TextStreamsKt.lineSequence((BufferedReader) source).iterator();
    }
}
