package unnamed;

/** State the typeface loaders share; TypefaceLoader keeps a slot for one (nothing here fills it). */
public final class SharedState {
}
