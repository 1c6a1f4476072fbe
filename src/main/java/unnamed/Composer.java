package unnamed;

/** The composer under the name most screens cast to; all its work is done in {@link yj0}. */
public abstract class Composer extends yj0 {
    Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
