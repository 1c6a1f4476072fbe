package unnamed;

/** The composer under the name most screens cast to; all its work is done in {@link ComposerAdapter}. */
public abstract class Composer extends ComposerAdapter {
    Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
