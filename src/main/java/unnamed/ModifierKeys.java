package unnamed;

/** The default pointer-input key. */
public final class ModifierKeys {
    public static final ModifierKey defaultKey = new ModifierKey();

    private ModifierKeys() {
    }
}
