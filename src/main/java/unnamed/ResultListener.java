package unnamed;

/**
 * Only onSuccess and onFailure must be implemented. The rest do nothing, and getFlags returns 0.
 */
public interface ResultListener {
    default void onChunk(final Chunk chunk) {
    }
    
    default void onComplete() {
    }
    
    default void onEvent(final int code, final long value) {
    }
    
    default int getFlags() {
        return 0;
    }

    void onSuccess(Object result);

    void onFailure(Throwable error);
}
