package unnamed;

/** The Kotlin platform implementation (kotlin {@code PlatformImplementations}): here, the default random generator. */
public class n0 implements RandomSource {
    @Override
    public kotlin.random.Random random() {
        return kotlin.random.Random.Default;
    }
}
