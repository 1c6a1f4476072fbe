package unnamed;

/**
 * Names a kind of work of the layout engine.
 */
public final class EngineKey {
}
