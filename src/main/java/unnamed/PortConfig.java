package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The local ports of a runtime: the default SOCKS port and the port a config listens on. */
public final class PortConfig {
    private static final PortConfig DEFAULT = new PortConfig(10886, 10886);
    private static final Pattern LISTEN_PORT = Pattern.compile("(?i)\"?(?<![\\w-])(?:listen_?port|port)\"?\\s*[:=]\\s*\"?(\\d{1,5})");

    public final int primaryPort;
    public final int listenPort;

    public PortConfig(int primaryPort, int listenPort) {
        this.primaryPort = primaryPort;
        this.listenPort = listenPort;
    }

    public static PortConfig getDefault() {
        return DEFAULT;
    }

    /** The first listen port in the config text (JSON or key=value), else the default port. */
    public static PortConfig parse(String config) {
        Matcher matcher = LISTEN_PORT.matcher(config);
        return matcher.find() ? new PortConfig(DEFAULT.primaryPort, Integer.parseInt(matcher.group(1))) : DEFAULT;
    }
}
