package unnamed;

/**
 * The composer adapter itself: one instance stands for the real composer under every composer
 * name of the files (the names with fields are the classes it extends, the others interfaces).
 * Made by {@link ComposerAdapter#of}.
 */
public final class ComposerImpl extends ComposerHandle implements UiComposer, ComposeContext {
    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
