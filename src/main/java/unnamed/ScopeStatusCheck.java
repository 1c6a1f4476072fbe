/*
 * Confirms or cancels a pending session taken from the saved session file, and reports whether it
 * did. A session counts only if it matches the client and device, is pending, and has not expired
 * at requestTime; otherwise the result is false and nothing is written. To confirm, the token must
 * pass a format check. The scope may then be saved together with the token, and the session is
 * rewritten as ready or cancelled.
 */
package unnamed;

import java.io.File;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class ScopeStatusCheck implements Supplier2 {
    public final boolean cancelled;
    public final String clientId;
    public final String deviceId;
    public final long requestTime;
    public final VpnSessionController store;
    public final String token;

    public ScopeStatusCheck(VpnSessionController vpnSessionController, boolean z, String str, String str2, String str3, long j) {
        this.store = vpnSessionController;
        this.cancelled = z;
        this.token = str;
        this.clientId = str2;
        this.deviceId = str3;
        this.requestTime = j;
    }

    @Override
    public final Object check() {
        try {
            VpnSessionController vpnSessionController = this.store;
            SessionRecord readSessionFile = vpnSessionController.readSessionFile();
            boolean z2 = false;
            if (readSessionFile != null) {
                // Only a pending session of this client and device that is still valid is used
                if (Objects2.equal(readSessionFile.clientId, this.clientId)
                        && Objects2.equal(readSessionFile.deviceId, this.deviceId)
                        && Objects2.equal(readSessionFile.status, "pending")) {
                    long j = readSessionFile.expiresAt;
                    // Expiry is inclusive: with expiresAt 1000, a requestTime of 1000 already
                    // drops the session.
                    if (this.requestTime >= j) {
                        readSessionFile = null;
                    }
                } else {
                    readSessionFile = null;
                }
                if (readSessionFile != null) {
                    String str6 = readSessionFile.scope;
                    boolean z3 = this.cancelled;
                    String str7 = this.token;
                    // A cancel skips the token check, so a null token is allowed there and is
                    // stored as an empty string.
                    if (!z3) {
                        if (str7 == null) {
                            return Boolean.FALSE;
                        }
                        // The token must be 24 to 512 characters of letters, digits, underscore or
                        // hyphen; a 23-character token returns false with nothing written.
                        Pattern compile = Pattern.compile("[A-Za-z0-9_-]{24,512}");
                        compile.getClass();
                        if (!compile.matcher(str7).matches()) {
                            return Boolean.FALSE;
                        }
                    }
                    z2 = true;
                    // The scope file is written only when confirming with a non-empty scope, and
                    // before the session record is rewritten. It holds JSON with version 1, the
                    // scope, and the token under hash.
                    if (!z3 && str6.length() > 0) {
                        File file = (File) vpnSessionController.scopeFile;
                        JSONObject object = new JSONObject().put("version", 1).put("scope", str6).put("hash", str7);
                        vpnSessionController.writeJson(file, object);
                    }
                    vpnSessionController.writeSession(SessionRecord.copy(readSessionFile, z3 ? "cancelled" : "ready",
                            str7 == null ? "" : str7, 231));
                }
            }
            // Stays false when no usable session was found; true when the session was confirmed or
            // cancelled.
            return Boolean.valueOf(z2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
