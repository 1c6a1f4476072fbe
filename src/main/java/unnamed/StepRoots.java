package unnamed;

/**
 * The modifier the sign-in panel and the device header start from: the full width.
 */
public final class StepRoots {
    public static final RootStep root = SizeModifiers.FILL_WIDTH;
}
