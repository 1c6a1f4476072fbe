package unnamed;

import java.util.LinkedHashMap;

/** The status code and headers (lower-case names) of an HTTP probe response. */
public final class ResponseHead {
    public final int statusCode;
    public final LinkedHashMap headers;

    public ResponseHead(int statusCode, LinkedHashMap headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
