/*
 * Validates and takes apart a VLESS share link, producing an XrayClientConfig or throwing
 * IllegalArgumentException with a short reason. The link is trimmed, checked against state's
 * pattern and parsed by java.net.URI. The query is then split into a map, which supplies each
 * field with a default when the key is absent. register runs the same parse only to reject bad
 * input.
 */
package unnamed;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an Xray share link, {@code vless://<uuid>@<host>:<port>?<params>#<name>}, into an
 * XrayClientConfig. Parameters: encryption (default none), security (none), type (tcp), path,
 * host, mode, sni (the host), fp, alpn (comma list), allowInsecure, the xhttp limits
 * scMaxConcurrentPosts / scMaxEachPostBytes / scMinPostsIntervalMs / scMaxBufferedPosts,
 * uplinkHTTPMethod, uplinkDataPlacement, the xPadding options, and extra (xhttp JSON).
 */
public final class XrayConfigParser {
    /** The form of a link this parser reads. */
    public static final NetworkState state = new NetworkState("(?i)^vless://[^@\\s]+@[^\\s]+$");

    private XrayConfigParser() {
    }

    /** Refuses a link that does not parse, with the reason. */
    public static void register(String uri) {
        // The parsed config is discarded, so a link passes here exactly when parse would not
        // throw.
        parse(uri);
    }

    public static XrayClientConfig parse(String uri) {
        String text = uri.trim();
        if (!state.pattern.matcher(text).matches()) {
            throw new IllegalArgumentException("Xray URI must start with vless://");
        }
        URI parsed;
        // Any URI syntax failure becomes one IllegalArgumentException, and the original cause is
        // dropped.
        try {
            parsed = new URI(text);
        } catch (Exception e) {
            throw new IllegalArgumentException("Xray URI is malformed");
        }
        // The raw user info keeps its percent escapes until decode runs at construction, so an
        // encoded '@' can't split it.
        String uuid = parsed.getRawUserInfo();
        String address = parsed.getHost();
        if (uuid == null || uuid.isEmpty() || address == null || address.isEmpty()) {
            throw new IllegalArgumentException("Xray URI needs a user id and a host");
        }
        // URI.getHost returns IPv6 literals in brackets; stripping them gives the bare address,
        // which also becomes the default sni.
        if (address.startsWith("[") && address.endsWith("]")) {
            address = address.substring(1, address.length() - 1);
        }
        int port = parsed.getPort() == -1 ? 443 : parsed.getPort();
        Map<String, String> params = new HashMap<>();
        String query = parsed.getRawQuery();
        if (query != null) {
            // Splitting happens before decoding, so an encoded '&' or '=' inside a value stays
            // part of that value; for repeated keys, the last one wins.
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                // A bare key with no '=' maps to an empty string, so getOrDefault then yields ""
                // rather than the default.
                params.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        String alpn = params.getOrDefault("alpn", "");
        // For example, alpn=h2,%20http%2F1.1 decodes to "h2, http/1.1" and splits to [h2,
        // http/1.1].
        List alpnList = alpn.isEmpty() ? new ArrayList() : new ArrayList(Arrays.asList(alpn.split("\\s*,\\s*")));
        String allowInsecure = params.getOrDefault("allowInsecure", "");
        JSONObject extra;
        try {
            // A present but empty extra ("extra=") is not valid JSON and is refused, unlike a
            // missing one, which becomes {}.
            extra = new JSONObject(params.getOrDefault("extra", "{}"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Xray URI extra is not JSON");
        }
        return new XrayClientConfig(decode(uuid), address, port, params.getOrDefault("encryption", "none"),
                params.getOrDefault("security", "none"), params.getOrDefault("type", "tcp"), params.getOrDefault("path", ""),
                params.getOrDefault("host", ""), params.get("mode"), params.getOrDefault("sni", address),
                params.getOrDefault("fp", ""), alpnList, allowInsecure.equals("1") || allowInsecure.equalsIgnoreCase("true"),
                number(params, "scMaxConcurrentPosts"), number(params, "scMaxEachPostBytes"),
                number(params, "scMinPostsIntervalMs"), number(params, "scMaxBufferedPosts"), params.get("uplinkHTTPMethod"),
                params.get("uplinkDataPlacement"), params.get("xPaddingHeader"), params.get("xPaddingKey"),
                params.get("xPaddingMethod"), "true".equalsIgnoreCase(params.get("xPaddingObfsMode")),
                params.get("xPaddingPlacement"), extra);
    }

    /**
     * URLDecoder also turns '+' into a space. Every Java platform must support UTF-8, so the catch
     * is not expected to run.
     */
    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int number(Map<String, String> params, String key) {
        String value = params.get(key);
        try {
            // An absent limit becomes 0, and "12a" or a value beyond int range is refused, naming
            // the key.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Xray URI " + key + " is not a number");
        }
    }
}
