package unnamed;

/**
 * A {@link PathBuilder} under the name the icon code builds with.
 */
public final class tg1 extends PathBuilder {
}
