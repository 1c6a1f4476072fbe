package unnamed;

/**
 * The fill of the parent's width, under the name the subscription screen takes it by.
 */
public final class Sizing {
    public static final FillElement FILL_MAX_WIDTH = SizeModifiers.FILL_WIDTH;
}
