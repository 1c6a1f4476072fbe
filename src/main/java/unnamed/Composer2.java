package unnamed;

/** The composer under another name; all its work is done in {@link ComposerAdapter}. */
public abstract class Composer2 extends Composer {
    Composer2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
