package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

/** Reads IP address literals (an IPv4 quad, or IPv6 which Java parses without a lookup) and tells what looks like a host name. */
public final class EndpointResolver {
    public static final Pattern hostnamePattern = Pattern.compile(
            "^(?=.{1,253}\\.?$)[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*\\.?$");
    private static final Pattern ipv4Pattern = Pattern.compile("^((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)$");

    private EndpointResolver() {
    }

    public static InetAddress resolve(String text) throws ParseException {
        String literal = text.startsWith("[") && text.endsWith("]") ? text.substring(1, text.length() - 1) : text;
        if (!ipv4Pattern.matcher(literal).matches() && literal.indexOf(':') < 0) {
            throw new ParseException(InetAddress.class, text);
        }
        try {
            return InetAddress.getByName(literal);
        } catch (UnknownHostException e) {
            throw new ParseException(InetAddress.class, text);
        }
    }
}
