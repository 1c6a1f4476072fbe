package unnamed;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

/**
 * Random numbers before API 34: one {@link java.util.Random} per thread.
 */
public final class sd0 extends n0 {
    private final ThreadLocal<java.util.Random> perThread = ThreadLocal.withInitial(java.util.Random::new);

    @Override
    public Random random() {
        return PlatformRandomKt.asKotlinRandom(this.perThread.get());
    }
}
