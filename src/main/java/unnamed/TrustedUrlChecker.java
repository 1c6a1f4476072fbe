package unnamed;

import java.net.URI;
import java.util.Set;

public abstract class TrustedUrlChecker {
    public static final Set allowedOrigins = CollectionsUtils.toSet(new String[]{"https://id.vk.com", "https://id.vk.ru", "https://vk.com", "https://vk.ru", "https://m.vk.com", "https://m.vk.ru"});

    public static boolean isTrustedUrl(String value) {
        Object exception;
        boolean z;
        try {
            URI uri = new URI(value);
            z = false;
            if (value.length() <= 8192 && Objects2.areEqual(uri.getScheme(), "https") && uri.getRawUserInfo() == null) {
                // getPort returns -1 when no port is written, so a listed host with no port or
                // with :443 passes, while :8443 fails.
                Set setOf = CollectionsUtils.toSet(new Integer[]{-1, 443});
                int port = uri.getPort();
                if (setOf.contains(Integer.valueOf(port))) {
                    String host = uri.getHost();
                    if (host != null) {
                        z = allowedOrigins.contains("https://" + host);
                    }
                }
            }
            exception = z;
        } catch (Throwable th) {
            exception = new Failure(th);
        }
        Boolean valueOf = Boolean.FALSE;
        if (exception instanceof Failure) {
            exception = valueOf;
        }
        return ((Boolean) exception).booleanValue();
    }
}
