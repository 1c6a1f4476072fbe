/*
 * Runs one HTTP/1.1 GET probe over a raw socket, optionally through a local SOCKS5 listener and
 * TLS, and reduces the response to a ProbeResult. The constructor checks the request limits and
 * fixes one deadline from totalTimeoutMillis. Every blocking step then goes through
 * checkCancelled, and every socket timeout is capped by remainingTimeoutMillis. execute runs once:
 * for each hop it calls openStream, readResponseHead and then either follows a redirect or calls
 * readResponseBody, closing the socket between hops. socketRef and dnsFutureRef hold the live
 * socket and the pending DNS lookup so another thread can abort them, and await runs execute on
 * the client's executor for coroutine callers.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.IDN;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class HttpProbeCall {
    /**
     * TLS wrapper for the current hop, set by openStream only for https and cleared by
     * closeSocket; unlike the plain socket it is not held in an atomic reference.
     */
    public SSLSocket sslSocket;

    public final HttpProbeClient client;

    public final ProbeHttpRequest request;

    /**
     * Base for both the deadline and the duration reported by buildResult.
     */
    public final long startNanos;

    /**
     * Absolute System.nanoTime value; for example totalTimeoutMillis 5000 gives startNanos plus
     * 5,000,000,000.
     */
    public final long deadlineNanos;

    /**
     * Once set, the next checkCancelled throws "HTTP probe cancelled", and readResponseBody
     * rethrows instead of returning a partial result.
     */
    public final AtomicBoolean cancelled;

    /**
     * Treated by checkCancelled and readResponseBody the same as passing deadlineNanos.
     */
    public final AtomicBoolean timedOut;

    /**
     * Flipped by the first execute through compareAndSet, so a second call reaches failState.
     */
    public final AtomicBoolean executed;

    /**
     * Holds the plain socket so cancelSocketRead can close it from another thread; getAndSet(null)
     * means each stored socket is closed by one caller at most.
     */
    public final AtomicReference<Object> socketRef;

    /**
     * Pending DNS lookup, stored so execute's finally block and await's rejection path can cancel
     * it.
     */
    public final AtomicReference<Object> dnsFutureRef;

    public HttpProbeCall(HttpProbeClient client, ProbeHttpRequest request) {
        try {
            Integer socksPort = request.socksProxyPort;

            this.client = client;

            this.request = request;

            this.startNanos = System.nanoTime();

            this.deadlineNanos = TimeUnit.MILLISECONDS.toNanos(request.totalTimeoutMillis) + this.startNanos;

            this.cancelled = new AtomicBoolean();

            this.timedOut = new AtomicBoolean();

            this.executed = new AtomicBoolean();

            this.socketRef = new AtomicReference<>();

            this.dnsFutureRef = new AtomicReference<>();

            // Each failing check calls Logger.failRequirement and then throw null, which raises a
            // NullPointerException if that call returns. Both per-operation timeouts must be
            // positive.
            if (request.connectTimeoutMillis <= 0 || request.readTimeoutMillis <= 0) {

                Logger.failRequirement("Failed requirement.");

                throw null;

            } else if (1 > request.totalTimeoutMillis || request.totalTimeoutMillis >= 180001) {

                Logger.failRequirement("Failed requirement.");

                throw null;

            } else if (0 > request.maxBodyBytes || request.maxBodyBytes >= 33554433) {

                Logger.failRequirement("Failed requirement.");

                throw null;

            } else if (0 > request.captureBodyBytes || request.captureBodyBytes >= 65537) {

                Logger.failRequirement("Failed requirement.");

                throw null;

            } else if ((socksPort != null && (1 > socksPort || socksPort >= 65536))) {

                Logger.failRequirement("Failed requirement.");

                throw null;

            } else if ((request.socksCredentials != null && socksPort == null)) {

                Logger.failRequirement("Failed requirement.");

                throw null;

            } else if (request.socksDestinationHost != null) {
                if (socksPort != null) {
                    if (!request.socksDestinationHost.equals(ProbeUrlUtils.markerHost(new URL(request.url)))) {
                        Logger.failRequirement("Invalid Fennigate health SOCKS marker");
                        throw null;
                    }
                } else {
                    Logger.failRequirement("Fennigate health marker requires a SOCKS listener");

                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including MalformedURLException from new URL, leaves the constructor
            // unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the result of the first non-redirect response or throws; all cleanup happens in the
     * outer finally, whatever the outcome.
     */
    public final ProbeResult execute() throws IOException {
        if (executed.compareAndSet(false, true)) {
            checkCancelled();

            // A task on the shared timeoutScheduler is set for the remaining budget and cancelled
            // without interruption in the finally block.
            Future future = HttpProbeClient.timeoutScheduler.schedule(new ProbeTask(25, this), remainingTimeoutMillis(), TimeUnit.MILLISECONDS);

            try {
                URL url = new URL(request.url);

                int redirects = 0;

                // redirects counts hops already followed; hop 0 is the request URL.
                while (redirects < 6) {
                    checkProbeUrl(url);

                    URL nextUrl;
                    try {
                        BufferedInputStream input = openStream(url);

                        ResponseHead head = readResponseHead(input);

                        LinkedHashMap headers = head.headers;

                        // A redirect status without a Location header is treated as final. The
                        // body is read before the inner finally closes the socket, so the return
                        // value is complete first.
                        if (!HttpProbeClient.redirectCodes.contains(head.statusCode) || headers.get("location") == null) {
                            return readResponseBody(input, head);
                        }

                        // A sixth response that is still a redirect fails, so at most five
                        // redirects are followed.
                        if (redirects == 5) {
                            throw new IOException("HTTP probe redirect limit exceeded");
                        }

                        List locations = (List) MapUtils.getValue(headers, "location");

                        // Several Location headers build up in one list in readResponseHead, so
                        // they can be rejected here.
                        if (locations.size() != 1) {
                            throw new IOException("Ambiguous HTTP redirect");
                        }

                        nextUrl = new URL(url, (String) CollectionUtils.single(locations));

                        checkProbeUrl(nextUrl);

                        // An https hop may not lead to http; http to https is allowed.
                        if (Objects2.areEqual(url.getProtocol(), "https") && !Objects2.areEqual(nextUrl.getProtocol(), "https")) {
                            throw new IOException("HTTPS probe redirect downgrade");
                        }
                    } finally {

                        // Closes each hop's connection before the next one opens, and also after a
                        // return or throw.
                        closeSocket();
                    }

                    redirects++;

                    url = nextUrl;
                }

                throw new IOException("HTTP probe redirect limit exceeded");

            } finally {

                // Cleanup runs in this order: stop the timeout task, close any socket, then cancel
                // any DNS lookup still recorded.
                future.cancel(false);

                closeSocket();

                Future andSet = (Future) dnsFutureRef.getAndSet(null);

                if (andSet != null) {

                    andSet.cancel(true);
                }
            }
        }

        Logger.failState("HTTP probe call already executed");

        return null;
    }

    // Suspends until the probe has run on the client's executor.
    public final Object await(kotlin.coroutines.Continuation<? super ProbeResult> completion) {
        // The continuation is cancellable, and a cancellation handler bound to this call is
        // registered before the work is queued.
        ProbeContinuation continuation = new ProbeContinuation(1, BaseComponent.intercepted(completion));

        continuation.initCancellability();

        continuation.invokeOnCancellation(new TaskDispatcher(1, this));

        try {
            client.executor.execute(new ResumeTask(6, this, continuation));
        } catch (RejectedExecutionException e) {
            // When the executor refuses the task, the call is marked cancelled, its socket and DNS
            // lookup are aborted, and the caller is resumed with an IOException rather than left
            // suspended.
            cancelled.set(true);

            cancelSocketRead();

            Future future = (Future) dnsFutureRef.getAndSet(null);

            if (future != null) {
                future.cancel(true);
            }

            continuation.resumeWith(kotlin.ResultKt.createFailure(new IOException("HTTP probe workers are busy")));
        }

        return continuation.getResult();
    }

    // Reads up to the expected byte count, keeping at most captureBodyBytes; false on end of stream.
    public static final boolean readBody(ProgressCounter progress, HttpProbeCall call, BufferedInputStream input, ByteArrayOutputStream body, long expected) throws IOException {
        byte[] buffer = new byte[16384];

        // Stops early once the total byte budget is used, which leaves expected above zero and so
        // returns false. For example, with maxBodyBytes 1000 and expected 1500, it reads 1000 and
        // returns false.
        while (expected > 0) {
            if (progress.count >= call.request.maxBodyBytes) {
                break;
            } else {
                call.checkCancelled();

                // Each read asks for at most 16384 bytes, the bytes still expected, or what the
                // budget still allows, whichever is smallest.
                int read = input.read(buffer, 0, (int) Math.min(16384L, Math.min(expected, call.request.maxBodyBytes - progress.count)));

                if (read < 0) {
                    return false;
                }

                // Every byte read counts toward progress and expected, even when it is not kept.
                if (read != 0) {
                    int remaining = call.request.captureBodyBytes - body.size();

                    if (remaining < 0) {
                        remaining = 0;
                    }

                    // Keeps bytes only up to captureBodyBytes; with a limit of 100 and a first
                    // read of 300, 100 bytes are written and progress grows by 300.
                    body.write(buffer, 0, Math.min(read, remaining));

                    progress.count = progress.count + read;

                    expected = expected - read;
                }
            }
        }

        return expected == 0L;
    }

    public static final ProbeResult buildResult(ResponseHead head, ByteArrayOutputStream body, ProgressCounter progress, HttpProbeCall call, boolean complete, String reason) {
        // The duration is in milliseconds from construction and reported as at least 1.
        long duration = (System.nanoTime() - call.startNanos) / 1000000L;

        return new ProbeResult(
                head.statusCode,

                body.toByteArray(),

                progress.count,

                duration < 1L ? 1L : duration,

                complete,

                reason);
    }

    public static void checkProbeUrl(URL url) throws IOException {
        // Allows only http and https URLs with a non-blank host and no user info. Path and query
        // go into the request line unchanged, so CR or LF in them is rejected.
        if (SetUtils.setOf(new String[]{"http", "https"}).contains(url.getProtocol())) {
            String host = url.getHost();

            if (!StringHelpers.isBlank(host) && url.getUserInfo() == null) {
                String file = url.getFile();

                for (int i = 0; i < file.length(); i++) {
                    char c = file.charAt(i);

                    if (c == '\r' || c == '\n') {
                        throw new IOException("Invalid HTTP probe path");
                    }
                }

                return;
            }
        }

        throw new IOException("Unsupported HTTP probe URL");
    }

    /**
     * Closes the plain socket and then the TLS wrapper, ignoring close errors; repeated calls
     * close nothing further.
     */
    public final void closeSocket() {
        cancelSocketRead();

        try {
            if (this.sslSocket != null) {
                this.sslSocket.close();
            }

        } catch (Throwable t) {
        }

        this.sslSocket = null;
    }

    /**
     * Closing the socket makes a read blocked on it in another thread fail, which is how
     * cancellation and timeouts stop stuck I/O.
     */
    public final void cancelSocketRead() {
        try {
            Socket socket = (Socket) socketRef.getAndSet(null);

            if (socket != null) {
                socket.close();
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Cancellation is checked before the deadline, and the socket is closed before either
     * exception is thrown.
     */
    public final void checkCancelled() throws IOException {
        if (cancelled.get()) {
            cancelSocketRead();
            throw new IOException("HTTP probe cancelled");
        } else if (timedOut.get() || System.nanoTime() >= deadlineNanos) {
            cancelSocketRead();
            throw new SocketTimeoutException("HTTP probe deadline exceeded");
        }
    }

    /**
     * Clamped to at least 1 ms because a socket timeout of 0 means wait forever; checkCancelled
     * runs first, so a passed deadline throws instead.
     */
    public final int remainingTimeoutMillis() throws IOException {
        checkCancelled();

        return (int) ValueRanges.coerceIn(
                (deadlineNanos - System.nanoTime()) / 1000000L,

                1L,

                Integer.MAX_VALUE);
    }

    /**
     * Connects directly or through SOCKS5, adds TLS for https, sends the GET request and returns a
     * buffered stream positioned at the response.
     */
    public final BufferedInputStream openStream(URL url) throws IOException {
        String destination;
        int port;

        int connectTimeout = request.connectTimeoutMillis;

        int readTimeout = request.readTimeoutMillis;

        checkCancelled();

        String host = StringHelpers.normalizeHost(url.getHost());

        // IPv6 literals contain ':' and skip IDN conversion; other hosts become ASCII (punycode)
        // names.
        if (!StringHelpers.contains(host, ':')) {
            host = IDN.toASCII(host);
        }

        // Without an explicit port, https uses 443 and http uses 80.
        if (url.getPort() >= 0) {
            port = url.getPort();
        } else {
            port = Objects2.areEqual(url.getProtocol(), "https") ? 443 : 80;
        }

        if (1 > port || port >= 65536) {
            throw new IOException("Invalid HTTP probe port");
        }

        // In marker mode the SOCKS listener is asked for the marker host of this hop instead of
        // the real host.
        if (request.socksDestinationHost != null) {
            destination = ProbeUrlUtils.markerHost(url);
        } else {
            destination = host;
        }

        Socket socket = new Socket();

        // Binding to the chosen network has to happen before the socket connects.
        if (request.bindSocket != null) {
            request.bindSocket.bind(socket, request.networkId);
        }

        // Stored before any blocking call so cancelSocketRead can abort the connect or a read.
        socketRef.set(socket);

        checkCancelled();

        // Each operation's read timeout is capped by what is left of the total budget.
        socket.setSoTimeout(Math.min(readTimeout, remainingTimeoutMillis()));

        Integer socksPort = request.socksProxyPort;

        if (socksPort != null) {
            // SOCKS5 handshake through the local listener
            InetAddress proxyAddress = InetAddress.getByAddress(new byte[]{});

            socket.connect(new InetSocketAddress(proxyAddress, socksPort), Math.min(connectTimeout, remainingTimeoutMillis()));

            InputStream input = socket.getInputStream();

            OutputStream output = socket.getOutputStream();

            MultiStateHolder credentials = request.socksCredentials;

            int method;

            // SOCKS5 method 0 means no authentication and 2 means username and password (RFC
            // 1928).
            if (credentials == null) {

                method = 0;
            } else {
                method = 2;
            }

            // Greeting: version 5, one offered method, then that method.
            byte[] methodRequest = new byte[]{
                    (byte) 5,
                    (byte) 1,
                    (byte) method
            };

            output.write(methodRequest);

            output.flush();


            byte[] methodResponse = readFully(input, 2);

            // The proxy must answer version 5 and accept exactly the offered method.
            if (methodResponse[0] != (byte) 5 || methodResponse[1] != method) {
                throw new IOException("SOCKS5 probe authentication rejected");
            }

            // Username/password subnegotiation version 1 (RFC 1929): each field is sent as a
            // one-byte length followed by UTF-8 bytes.
            if (credentials != null) {
                Charset charset = StandardCharsets.UTF_8;

                byte[] userBytes = ((String) credentials.primary).getBytes(charset);

                byte[] passwordBytes = ((String) credentials.secondary).getBytes(charset);

                output.write(new byte[]{1, (byte) userBytes.length});

                output.write(userBytes);

                // OutputStream.write(int) sends only the low byte of the length.
                output.write(passwordBytes.length);

                output.write(passwordBytes);

                output.flush();


                byte[] loginResponse = readFully(input, 2);

                // Status 0 in the subnegotiation reply means success.
                if (loginResponse[0] != (byte) 1 || loginResponse[1] != 0) {
                    throw new IOException("SOCKS5 probe credentials rejected");
                }
            }

            // The destination goes out as a domain name whose length must fit SOCKS's single
            // length byte, 1..255.
            byte[] hostBytes = destination.getBytes(StandardCharsets.US_ASCII);

            int hostLength = hostBytes.length;

            if (1 > hostLength || hostLength >= 256) {
                throw new IOException("SOCKS5 probe hostname is too long");
            }

            output.write(new byte[]{});

            output.write(hostBytes);

            // Port in network byte order; 443 becomes 0x01, 0xBB.
            output.write(new byte[]{(byte) (port >>> 8), (byte) port});

            output.flush();


            // The reply starts with version, reply code, reserved byte and address type; reply
            // code 0 means success.
            byte[] connectResponse = readFully(input, 4);

            if (connectResponse[0] != (byte) 5 || connectResponse[1] != 0 || connectResponse[2] != 0) {
                throw new IOException("SOCKS5 probe connect rejected");
            }

            // Address type 1 is IPv4 (4 bytes), 3 a domain name preceded by its length byte, 4
            // IPv6 (16 bytes); the bound port adds 2 more.
            int addressType = connectResponse[3] & 255;

            int bindLength;

            if (addressType != 1) {
                if (addressType != 3) {
                    if (addressType != 4) {
                        throw new IOException("Invalid SOCKS5 probe address type");
                    }

                    bindLength = 16;
                } else {
                    bindLength = readFully(input, 1)[0] & 255;
                }
            } else {
                bindLength = 4;
            }

            // Skips the bound address and port.
            readFully(input, bindLength + 2);
        } else {
            String lookupHost = host;

            Future future;
            try {
                // DNS runs on a separate executor so waiting for it can be limited by the probe
                // deadline.
                future = HttpProbeClient.dnsExecutor.submit(() -> InetAddress.getAllByName(lookupHost));
            } catch (RejectedExecutionException e) {

                throw new IOException("HTTP probe DNS workers are busy");
            }

            // Stored so execute's finally block or await can cancel a lookup still running.
            dnsFutureRef.set(future);

            InetAddress address = null;

            InetAddress[] addresses;
            try {
                try {
                    checkCancelled();

                    // Waits only for the remaining budget. A timeout or lookup failure becomes
                    // "HTTP probe DNS failed", unless checkCancelled first reports cancellation or
                    // the deadline.
                    Object value = future.get(remainingTimeoutMillis(), TimeUnit.MILLISECONDS);

                    addresses = (InetAddress[]) value;
                } catch (Exception e) {
                    checkCancelled();

                    throw new IOException("HTTP probe DNS failed", e);
                }
            } finally {

                // Clears the reference only if it still holds this lookup, and stops spinning once
                // it is cleared or another thread has replaced or cleared it.
                while (!dnsFutureRef.compareAndSet(future, null) && dnsFutureRef.get() == future) {
                }

                // Interrupts the lookup if it is still running; this has no effect once it has
                // finished.
                future.cancel(true);
            }

            // Only the first resolved address is tried; there is no fallback to the others.
            if (addresses.length != 0) {
                address = addresses[0];
            }

            if (address == null) {
                throw new IOException("No HTTP probe address");
            }

            socket.connect(new InetSocketAddress(address, port), Math.min(connectTimeout, remainingTimeoutMillis()));
        }

        if (Objects2.areEqual(url.getProtocol(), "https")) {

            // TLS is layered on the connected socket with autoClose true, so closing the wrapper
            // also closes the plain socket. Later reads and writes go through TLS.
            Socket element = client.socketFactory.createSocket(socket, host, port, true);

            SSLSocket socketwrapped = (SSLSocket) element;

            socket = socketwrapped;

            this.sslSocket = socketwrapped;

            checkCancelled();

            SSLParameters parameters = socketwrapped.getSSLParameters();

            // HTTPS endpoint identification makes the handshake check the certificate against the
            // host name.
            parameters.setEndpointIdentificationAlgorithm("HTTPS");

            if (!StringHelpers.contains(host, ':')) {
                Pattern pattern = Pattern.compile("[0-9.]+");

                if (!pattern.matcher(host).matches()) {
                    parameters.setServerNames(ListUtils.listOf(new SNIHostName(host)));
                }
            }

            socketwrapped.setSSLParameters(parameters);

            socket.setSoTimeout(Math.min(readTimeout, remainingTimeoutMillis()));

            // Starting the handshake here brings TLS failures out during connection setup, under
            // the read timeout just set.
            socketwrapped.startHandshake();
        }

        checkCancelled();

        String hostHeader = (StringHelpers.contains(host, ':') ? MathOps.concat("[", host, "]") : host)
                .concat(port != (Objects2.areEqual(url.getProtocol(), "https") ? 443 : 80) ? MathOps.concatNumber(":", port) : "");

        // getFile includes the query; an empty path becomes "/", and "?q=1" becomes "/?q=1".
        String path = url.getFile();

        if (StringHelpers.isBlank(path)) {
            path = "/";
        }

        if (StringHelpers.startsWith(path, '?')) {
            path = "/".concat(path);
        }

        // Connection: close lets an unframed body end at end of stream, and identity encoding
        // matches readResponseBody's rejection of encoded bodies.
        StringBuilder stringBuilder = (new StringBuilder())
                .append("GET ").append(path).append(" HTTP/1.1\r\nHost: ").append(hostHeader)
                .append("\r\nConnection: close\r\nAccept-Encoding: identity\r\n");

        // Caller headers need names that pass the name pattern and values without CR or LF. Names
        // the request sets itself, or that body framing depends on, are rejected in any letter
        // case.
        for (Object item : request.headers.entrySet()) {
            Map.Entry entry = (Map.Entry) item;

            String key = (String) entry.getKey();

            String value = (String) entry.getValue();

            Pattern pattern = Pattern.compile("");

            boolean invalid = !pattern.matcher(key).matches();

            for (int i = 0; !invalid && i < value.length(); i++) {
                char c = value.charAt(i);

                if (c == '\r' || c == '\n') {
                    invalid = true;
                }
            }

            if (invalid) {
                throw new IOException("Invalid HTTP probe header");
            }

            Set forbidden = SetUtils.setOf(new String[]{"host", "connection", "accept-encoding", "content-length", "transfer-encoding"});

            String name = key.toLowerCase(Locale.US);

            if (forbidden.contains(name)) {
                throw new IOException("Reserved HTTP probe header");
            }

            stringBuilder.append(key).append(": ").append(value).append("\r\n");
        }

        stringBuilder.append("\r\n");

        String requestText = stringBuilder.toString();

        OutputStream output = socket.getOutputStream();

        // US_ASCII encoding replaces any non-ASCII character with '?'.
        output.write(requestText.getBytes(StandardCharsets.US_ASCII));

        output.flush();


        // Timeout recomputed for the response reads, since time has passed during connect and
        // send.
        socket.setSoTimeout(Math.min(readTimeout, remainingTimeoutMillis()));

        InputStream target = socket.getInputStream();

        return new BufferedInputStream(target, 8192);
    }

    /**
     * Blocks until exactly length bytes arrive, checking cancellation between reads; end of stream
     * before that throws EOFException.
     */
    public final byte[] readFully(InputStream input, int length) throws IOException {
        byte[] buffer = new byte[length];

        int offset = 0;

        while (offset < length) {
            checkCancelled();

            int read = input.read(buffer, offset, length - offset);

            if (read < 0) {

                throw new EOFException(
                        "Truncated SOCKS/HTTP probe response");
            } else {
                offset = offset + read;
            }

        }

        return buffer;
    }

    public final ResponseHead readResponseHead(BufferedInputStream input) throws IOException {
        // Interim 1xx responses other than 101 are skipped. A final response may follow up to five
        // of them; a sixth ends the loop with an error.
        int interim = 0;

        // One counter covers every header line of all interim and final heads, so together they
        // are capped at 65536 bytes.
        HeaderByteCounter counter = new HeaderByteCounter();

        while (interim < 6) {
            String statusLine = readLine(input, counter);

            // Accepts HTTP/1.0 or 1.1, three digits and an optional reason; "HTTP/1.1 200 OK"
            // yields 200.
            Pattern statusPattern = Pattern.compile("HTTP/1\\.[01] ([0-9]{3})(?: .*)?");

            Matcher matcher = statusPattern.matcher(statusLine);

            RegexMatch match;
            if (!matcher.matches()) {
                match = null;
            } else {
                match = new RegexMatch(matcher, statusLine);
            }

            if (match == null) {
                throw new IOException("Invalid HTTP probe status");
            }

            int statusCode = Integer.parseInt((String) ((MatchGroups) match.groupValues()).get(1));

            // Keys are lower-cased names with values in arrival order, so repeated headers build
            // up lists that execute and readResponseBody inspect.
            LinkedHashMap headers = new LinkedHashMap<>();

            while (true) {
                String line = readLine(input, counter);

                if (line.length() == 0) {
                    if (100 <= statusCode && statusCode < 200) {
                        if (statusCode == 101) {

                            throw new IOException("HTTP probe protocol switch unsupported");
                        }

                        interim = interim + 1;

                        break;
                    }

                    return new ResponseHead(statusCode, headers);
                }

                int separator = StringHelpers.indexOf(line, ':', 0, 6);

                // A colon at index 0 (an empty name) or a name that fails the pattern falls
                // through to the error below.
                if (separator > 0) {
                    Pattern pattern = Pattern.compile("");

                    if (pattern.matcher(line.substring(0, separator)).matches()) {
                        String lowerCase = line.substring(0, separator).toLowerCase(Locale.US);

                        Object values = headers.get(lowerCase);

                        if (values == null) {
                            values = new ArrayList<>();

                            headers.put(lowerCase, values);
                        }

                        ((List) values).add(StringHelpers.trim(line.substring(separator + 1)).toString());

                        continue;
                    }
                }

                throw new IOException("Invalid HTTP probe header");
            }
        }
        throw new IOException("Too many interim HTTP probe responses");
    }

    /**
     * Returns one CRLF-terminated line without its CR and LF, decoded as ISO-8859-1 so each byte
     * maps to one char. A bare LF is rejected, and an empty line ("\r\n") returns "".
     */
    public final String readLine(BufferedInputStream input, HeaderByteCounter counter) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        while (true) {
            checkCancelled();

            int read = input.read();

            if (read < 0) {

                throw new EOFException("Truncated HTTP probe headers");
            }

            // Each byte, CR and LF included, counts toward the shared 65536-byte total; a single
            // line is cut off at 8192 bytes.
            if (++counter.count > 65536 || output.size() >= 8192) {
                break;
            }

            if (read == 10) {

                byte[] bytes = output.toByteArray();

                if (bytes.length != 0) {

                    if (bytes.length == 0) {
                        throw new NoSuchElementException("Array is empty.");
                    }

                    if (bytes[bytes.length - 1] == 13) {
                        int length = bytes.length - 1;

                        Charset charset = StandardCharsets.ISO_8859_1;

                        return new String(bytes, 0, length, charset);
                    }
                }

                throw new IOException("Invalid HTTP probe line ending");
            }

            output.write(read);
        }

        throw new IOException("HTTP probe headers too large");
    }

    public final ProbeResult readResponseBody(BufferedInputStream input, ResponseHead head) throws IOException {
        // Errors after the head are turned into a partial result below, so the status code is
        // still reported.
        long maxBodyBytes = request.maxBodyBytes;

        // The capture buffer starts at most 4096 bytes and grows as needed up to captureBodyBytes.
        int estimatedbytes = Math.min(request.captureBodyBytes, 4096);

        ByteArrayOutputStream body = new ByteArrayOutputStream(estimatedbytes);

        ProgressCounter progress = new ProgressCounter();

        Throwable error;

        try {
            Long length;

            int statusCode = head.statusCode;

            LinkedHashMap headers = head.headers;

            // 204 and 304 responses carry no body, so the result is complete and empty.
            if (statusCode == 204 || statusCode == 304) {
                return buildResult(head, body, progress, this, true, null);
            }

            Iterable none = EmptyItemList.INSTANCE;

            List encodings = (List) headers.get("content-encoding");

            // Content-Encoding values are joined with commas; anything other than none or exactly
            // "identity" is rejected, because only identity was requested.
            String encoding = CollectionUtils.joinToString(encodings == null ? none : encodings, ",", null, null, null, 62)
                    .toLowerCase(Locale.US);

            if (encoding.length() > 0
                    && !encoding.equals("identity")) {
                throw new IOException("Encoded HTTP probe body unsupported");
            }

            List transferValues = (List) headers.get("transfer-encoding");

            ArrayList transferParts = new ArrayList<>();

            for (String item : (Iterable<String>) (transferValues == null ? none : transferValues)) {
                // Comma lists are split across all header lines, so "gzip, chunked" counts as two
                // transfer codings.
                MutableCollections.addAll(StringHelpers.split(item, new char[]{','}, 6), transferParts);
            }

            ArrayList transferEncodings = new ArrayList<>(CollectionSizes.sizeOrDefault(transferParts));

            for (int i = 0; i < transferParts.size(); i++) {
                String trimmed = StringHelpers.trim((String) transferParts.get(i)).toString();

                transferEncodings.add(trimmed.toLowerCase(Locale.US));
            }

            List lengthValues = (List) headers.get("content-length");

            ArrayList lengthParts = new ArrayList<>();

            for (String item : (Iterable<String>) (lengthValues != null ? lengthValues : none)) {
                MutableCollections.addAll(StringHelpers.split(item, new char[]{','}, 6), lengthParts);
            }

            ArrayList contentLengths = new ArrayList<>(CollectionSizes.sizeOrDefault(lengthParts));

            for (int i = 0; i < lengthParts.size(); i++) {
                contentLengths.add(StringHelpers.trim((String) lengthParts.get(i)).toString());
            }

            // Both Transfer-Encoding and Content-Length together are rejected rather than choosing
            // one.
            if (!transferEncodings.isEmpty() && !contentLengths.isEmpty()) {
                throw new IOException("Ambiguous HTTP probe body framing");
            }

            // The only accepted transfer coding list is exactly one "chunked"; "gzip, chunked" or
            // "chunked, chunked" fail.
            if (!transferEncodings.isEmpty() && !transferEncodings.equals(ListUtils.listOf("chunked"))) {
                throw new IOException("Unsupported HTTP probe transfer encoding");
            }

            // All Content-Length values must be equal digit strings: "10, 10" gives 10, while "10,
            // 12" or "-1" are invalid, and values too large for a long are rejected.
            if (contentLengths.isEmpty()) {
                length = null;
            } else if (CollectionUtils.toSet(contentLengths).size() == 1
                    && Pattern.compile("[0-9]+").matcher((CharSequence) contentLengths.get(0)).matches()) {

                String value = (String) contentLengths.get(0);

                length = LongParsing.toLongOrNull(value, 10);

                if (length == null) {

                    throw new IOException("HTTP probe content length overflow");
                }
            } else {
                throw new IOException("Invalid HTTP probe content length");
            }

            // With a zero budget nothing is read; the result is complete only when Content-Length
            // is 0.
            if (maxBodyBytes == 0L) {
                boolean empty = length != null && length == 0L;

                return buildResult(head, body, progress, this, empty, null);
            }

            if (transferEncodings.isEmpty()) {
                // With maxBodyBytes 1000 and Content-Length 5000, readBody stops at 1000 and
                // returns false, and the byte count equals the limit, so the result is incomplete
                // rather than truncated.
                if (length != null) {
                    if (readBody(progress, this, input, body, length)) {
                        return buildResult(head, body, progress, this, true, null);
                    }

                    if (progress.count != maxBodyBytes) {
                        throw new EOFException("Truncated HTTP probe body");
                    }

                    return buildResult(head, body, progress, this, false, null);
                }

                // Without framing the body runs to end of stream or to the size limit.
                long read;
                // Reads in slices of up to 16384 bytes. A filled slice loops again, and end of
                // stream gives a complete result; with a limit of 20000, slices of 16384 and 3616
                // end as incomplete at the limit.
                do {
                    read = progress.count;

                    if (read >= maxBodyBytes) {
                        return buildResult(head, body, progress, this, false, null);
                    }
                } while (readBody(progress, this, input, body, Math.min(16384L, maxBodyBytes - read)));

                return buildResult(head, body, progress, this, true, null);
            }

            // Chunked body: size line, data, terminator, repeated until the zero-size chunk or the
            // byte budget.
            while (true) {
                if (progress.count >= maxBodyBytes) {
                    return buildResult(head, body, progress, this, false, null);
                }

                // Chunk extensions after ';' are dropped. Each size line gets its own counter, so
                // the 8192-byte line limit is what applies.
                String chunkSizeText = StringHelpers.trim(StringHelpers.substringBefore(readLine(input, new HeaderByteCounter()), ';')).toString();

                Pattern pattern1 = Pattern.compile("");

                if (!pattern1.matcher(chunkSizeText).matches()) {
                    throw new IOException("Invalid HTTP probe chunk size");
                }

                // The size is parsed as hex, so "1a" means 26 bytes.
                Long chunkSize = LongParsing.toLongOrNull(chunkSizeText, 16);

                if (chunkSize == null) {
                    throw new IOException("HTTP probe chunk size overflow");
                }

                // After the last chunk, trailer lines are checked for form and discarded up to the
                // empty line, sharing one 65536-byte counter.
                if (chunkSize == 0L) {
                    HeaderByteCounter trailerBytes = new HeaderByteCounter();

                    while (true) {
                        String line = readLine(input, trailerBytes);

                        if (line.length() == 0) {
                            return buildResult(head, body, progress, this, true, null);
                        }

                        int separator = StringHelpers.indexOf(line, ':', 0, 6);

                        if (separator > 0) {
                            Pattern pattern3 = Pattern.compile("");

                            if (pattern3.matcher(line.substring(0, separator)).matches()) {
                                continue;
                            }
                        }

                        throw new IOException("Invalid HTTP probe trailer");
                    }
                }

                // After a full chunk its two terminator bytes are read and checked before the next
                // size line.
                if (readBody(progress, this, input, body, chunkSize)) {
                    if (!Arrays.equals(readFully(input, 2), new byte[]{})) {
                        throw new IOException("Invalid HTTP probe chunk terminator");
                    }

                    continue;
                }

                // A short chunk is an error unless reading stopped at the byte budget.
                if (progress.count != maxBodyBytes) {
                    throw new EOFException("Truncated HTTP probe chunk");
                }

                return buildResult(head, body, progress, this, false, null);
            }

        } catch (IOException e) {
            error = e;
        }

        // Cancellation is rethrown with the cause. Other failures return the captured body with
        // complete false and a reason: the deadline message if time ran out, otherwise the error's
        // message or class name.
        if (cancelled.get()) {
            throw new IOException("HTTP probe cancelled", error);
        }

        String errorMessage;
        if (!timedOut.get() && System.nanoTime() < deadlineNanos) {
            errorMessage = error.getMessage();

            if (errorMessage == null) {
                errorMessage = error.getClass().getSimpleName();
            }
        } else {
            errorMessage = "HTTP probe deadline exceeded";
        }

        return buildResult(head, body, progress, this, false, errorMessage);
    }

    // Rethrows checked exceptions from the constructor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
