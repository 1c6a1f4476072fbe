package unnamed;

/** A function of four arguments under another name: the Kotlin {@code Function4}. */
public interface Function4 extends QuadFunction {
}
