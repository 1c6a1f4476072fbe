package unnamed;

import java.util.Set;

/** The flags a network was seen with, such as "dns-recursion:" followed by a host. */
public final class NetworkFlags {
    public final Set<String> flags;

    public NetworkFlags(Set<String> flags) {
        this.flags = flags;
    }
}
