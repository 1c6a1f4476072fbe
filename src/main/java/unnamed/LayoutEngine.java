package unnamed;

/**
 * Hit-tests the layout nodes of an owner.
 */
public interface LayoutEngine {
    EngineKey SHARED_KEY = new EngineKey();
    EngineKey POSITION_KEY = new EngineKey();

    /** The position, given in the owner's coordinates, in the engine's own. */
    long toLocalPosition(long position);

    void applyToNode(EngineKey key, long position, HitResult result, int pointerType, boolean inLayer);
}
