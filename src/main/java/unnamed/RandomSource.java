package unnamed;

/** What gives the default random generator of the platform. */
public interface RandomSource {
    kotlin.random.Random random();
}
