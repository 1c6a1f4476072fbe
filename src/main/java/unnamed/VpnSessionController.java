package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.json.JSONObject;

/**
 * The qWDTT session store in one directory: session.json holds the current request, scope.json
 * the hash confirmed for a scope (reused by later requests for that scope). Callers that change
 * them hold the lock file store.lock (dispatcher) through CacheLocks.
 */
public final class VpnSessionController {
    public final File directory;
    public final File dispatcher;
    public final File scopeFile;

    public VpnSessionController(File directory) {
        this.directory = directory;
        this.dispatcher = new File(directory, "store.lock");
        this.scopeFile = new File(directory, "scope.json");
    }

    /** Reads a JSON object of version 1 from file, or null when it is missing, too large or unreadable. */
    private static JSONObject readJson(File file) {
        try {
            if (!file.isFile() || file.length() > 8192L) {
                return null;
            }
            JSONObject json = new JSONObject(FileIo.readText(file, TextCharsets.UTF_8));
            return json.optInt("version") == 1 ? json : null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    public final SessionRecord readSessionFile() {
        JSONObject json = readJson(new File(this.directory, "session.json"));
        if (json == null) {
            return null;
        }
        try {
            return new SessionRecord(json.getString("id"), json.getString("name"), json.getLong("expiresAt"),
                    json.getString("status"), json.getString("hash"), json.getBoolean("used"),
                    json.getString("digest"), json.getBoolean("reused"));
        } catch (Throwable ignored) {
            return null;
        }
    }

    public final void writeSession(SessionRecord record) {
        try {
            writeJson(new File(this.directory, "session.json"), new JSONObject().put("version", 1)
                    .put("id", record.key).put("name", record.name).put("expiresAt", record.expiresAt)
                    .put("status", record.status).put("hash", record.hash).put("used", record.invalidated)
                    .put("digest", record.digest).put("reused", record.reused));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** The hash confirmed earlier for this scope digest, or null. */
    public final String readReusableHash(String digest) {
        JSONObject json = readJson(this.scopeFile);
        if (json == null || digest.length() == 0 || !digest.equals(json.optString("scope"))) {
            return null;
        }
        String hash = json.optString("hash");
        return hash.length() == 0 ? null : hash;
    }

    /**
     * Writes json to a temp file beside file, syncs it and moves it over file, so readers see
     * either the whole old contents or the whole new ones.
     */
    public final void writeJson(File file, JSONObject json) {
        File tmpFile = new File(file.getPath() + ".tmp");
        try {
            file.getParentFile().mkdirs();
            try (FileOutputStream output = new FileOutputStream(tmpFile)) {
                output.write(json.toString().getBytes(TextCharsets.UTF_8));
                output.getFD().sync();
            }
            try {
                Files.move(tmpFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException e) {
                Files.move(tmpFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (Throwable thrown) {
            tmpFile.delete();
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Account API side (AuthContinuation, ActionDispatcher#0).
    /** The account session store (a SessionStore) of the account requests made through this controller. */
    public Object store;
    // The account controller's parts (SwitchedContinuation kinds 1 to 3 and 5): the account API
    // client (an ApiClient), the phone's DeviceIdentity, the client id devices are bound with,
    // and the listeners registered for its updates.
    public Object api;
    public Object identity;
    public Object clientId;
    public final java.util.ArrayList listeners = new java.util.ArrayList();

    public static void register(VpnSessionController controller, Object listener) {
        controller.listeners.add(listener);
    }

    // The session record as the VK call request that VpnRuntimeBinding waits for: the record's id
    // is the request id, its name the user it is for, its expiry the elapsedRealtime deadline and
    // its hash the result.

    /** The lock file that callers changing the store hold. */
    public final File getFile() {
        return dispatcher;
    }

    /** Finds or creates the request of this user for this scope digest, under the store lock. */
    public final PendingSession createRequest(String userId, String digest) {
        return pendingOf((SessionRecord) CacheLocks.withLock(dispatcher,
                new RecordTask(digest, this, userId, android.os.SystemClock.elapsedRealtime())));
    }

    public final PendingSession readCachedSession() {
        return pendingOf(readSessionFile());
    }

    /** Deletes the stored request if it is this user's. */
    public final void removeSession(String userId) {
        SessionRecord record = readSessionFile();
        if (record != null && record.name.equals(userId)) {
            new File(directory, "session.json").delete();
        }
    }

    private static PendingSession pendingOf(SessionRecord record) {
        return record == null ? null : new PendingSession(record.key, record.name, record.status, record.expiresAt, record.hash);
    }

    // Account requests run with the session's token (AuthContinuation).
    /** Renews a session from a refresh token: a Function1 from String to AccountSession. */
    public Object refresher;

    /**
     * Runs an account request with the session's bearer token (action gets the token). Without a
     * session, or when the server refuses the token as an invalid or expired session (401), the
     * session is refreshed once from the stored refresh token and the request run again; a 401
     * after that ends the session (the store's onUnauthorized).
     */
    public final Object withSession(kotlin.jvm.functions.Function1 action) throws CodedException {
        SessionStore sessionStore = (SessionStore) store;
        SessionRequest request = sessionStore.startRequest();
        AccountSession session = (AccountSession) sessionStore.read(request, current -> current);
        if (session != null) {
            try {
                return action.invoke(session.accessToken);
            } catch (Throwable thrown) {
                if (!(thrown instanceof CodedException) || ((CodedException) thrown).code != 401) {
                    throw rethrow(thrown);
                }
            }
        }
        String refreshToken = (String) ((kotlin.jvm.functions.Function0) sessionStore.tokenProvider).invoke();
        try {
            if (refreshToken == null) {
                throw new CodedException("invalid or expired session", 401);
            }
            AccountSession refreshed = (AccountSession) ((kotlin.jvm.functions.Function1) refresher).invoke(refreshToken);
            return action.invoke(sessionStore.refresh(refreshed, request).accessToken);
        } catch (Throwable thrown) {
            // Refused after the refresh too: the session ends, once per generation (its callback signs out).
            throw rethrow((Throwable) new ActionDispatcher(sessionStore, new SessionToken(refreshToken, request.generation), thrown, 1).a());
        }
    }

    // The captcha screen (DispatchTask kind 5): the pending request a captcha id (the record's id
    // as 32 hex digits) names.

    /** The pending record of this captcha id; null once it is confirmed, cancelled or replaced. */
    public final SessionRecord findSession(String captchaId) {
        SessionRecord record = readSessionFile();
        return record != null && record.status.equals("pending") && record.key.replace("-", "").equals(captchaId) ? record : null;
    }
}
