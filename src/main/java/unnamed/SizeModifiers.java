package unnamed;

public final class SizeModifiers {
    public static final SizeModifiers instance;

    static {
        SizeModifiers m = new SizeModifiers();
        instance = m;
    }

    /**
     * Chains a fill of fraction 1.0 after n, so n's own steps come first.
     */
    public static ChainableStep fillMaxWidth(ChainableStep n) {
        return n.andThen(new FillFraction(1.0F, true));
    }
}
