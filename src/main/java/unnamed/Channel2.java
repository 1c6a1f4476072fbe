package unnamed;

/**
 * The real kotlinx Channel under another name.
 */
public interface Channel2 extends kotlinx.coroutines.channels.Channel {
}
