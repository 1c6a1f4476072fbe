package unnamed;

/**
 * Window insets ({@link InsetsSource}) under the name the inset filters implement. INSTANCE is the
 * empty modifier (chaining it adds nothing), which the chain code compares steps with.
 */
public interface Identity extends InsetsSource {
    ChainableStep INSTANCE = EmptyModifier.INSTANCE;
}
