package unnamed;

/** A function of four arguments under a short name: the Kotlin {@code Function4}. */
public interface wi0 extends qi0, QuadFunction {
}
