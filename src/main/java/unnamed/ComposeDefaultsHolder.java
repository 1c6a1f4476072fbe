package unnamed;

/** The shared {@link ComposeDefaults} instance that content hosts read before composing. */
public final class ComposeDefaultsHolder {
    public static final ComposeDefaults DEFAULTS = new ComposeDefaults() {
    };

    private ComposeDefaultsHolder() {
    }
}
