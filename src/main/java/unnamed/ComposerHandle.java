package unnamed;

/** The composer under another name; all its work is done in {@link ComposerAdapter}. */
public abstract class ComposerHandle extends Composer2 {
    ComposerHandle(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
