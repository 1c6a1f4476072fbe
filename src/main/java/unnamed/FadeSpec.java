package unnamed;

/** A focus gained: an interaction an elevation animates into and out of. */
public final class FadeSpec implements TransitionSpec {
}
