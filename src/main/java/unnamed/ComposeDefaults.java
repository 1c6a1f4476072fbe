package unnamed;

public abstract class ComposeDefaults {
    public static final CoroutineContextHolder emptyParent = CoroutineContextHolder.emptyParent;
    
    /**
     * Returns the shared DefaultHandlers instance every time.
     */
    public static final HandlerHolder getDefaultProvider() {
        return DefaultHandlers.instance;
    }
    
    static {
        // The value is unused; only the read itself happens here.
        int mode = RuntimeConfig.mode;
    }
}
