package unnamed;

/**
 * Only onComplete must be implemented. The rest do nothing, and getFlags returns 0.
 */
public interface ResultListener {
    default void onChunk(final Chunk chunk) {
    }
    
    void onComplete();
    
    default void onEvent(final int code, final long value) {
    }
    
    default int getFlags() {
        return 0;
    }
}
