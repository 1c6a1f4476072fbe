package unnamed;

/** The key that a pointer-input node restarts on; the default one never changes. */
public final class ModifierKey {
}
