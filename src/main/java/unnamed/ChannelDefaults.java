/*
 * Singleton holding the default channel buffer size, taken from o51.n for the named setting with
 * default 64 and bounds 1 to 2147483646.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE;
    public static final int defaultBuffer;

    static {
        ChannelDefaults channelDefaults = new ChannelDefaults();
        INSTANCE = channelDefaults;
        defaultBuffer = (int) o51.n(64L, 1L, 2147483646L, "kotlinx.coroutines.channels.defaultBuffer");
    }
}
