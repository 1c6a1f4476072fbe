package unnamed;

import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

/**
 * Random numbers from API 34 (or where the level is unknown): the thread's
 * {@link ThreadLocalRandom}.
 */
public final class uj1 extends n0 {
    @Override
    public Random random() {
        return PlatformRandomKt.asKotlinRandom(ThreadLocalRandom.current());
    }
}
