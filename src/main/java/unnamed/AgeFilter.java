package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Picks leftover Xray runtime configs to delete before a new launch: files last written more than
 * five minutes before {@code now}, by which time the runtime that read them has long started.
 */
public final class AgeFilter implements Function1 {
    public final long now;

    public AgeFilter(int kind, long now) {
        this.now = now;
    }

    @Override
    public Object invoke(Object file) {
        return ((File) file).isFile() && now - ((File) file).lastModified() > 5 * 60_000L;
    }
}
