/*
 * Persists a small JSON record of a session id and a readiness flag in desired-vpn.json inside one
 * directory. createSession, loadLocked and replaceIfMatch run their work as tasks under
 * CacheLocks.withFileLock on desired-vpn.lock. readState and writeState do the raw file access and
 * take no lock themselves. Writes go through a temporary file that is synced and then moved over
 * the real file.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class DesiredVpnStore {
    public DesiredVpnStore(File directory) {
        this.directory = directory;
    }

    public final DesiredVpnState createSession(String sessionId) {
        ConcurrentHashMap locks = CacheLocks.locks;
        return (DesiredVpnState) CacheLocks.withFileLock(new File(this.directory, "desired-vpn.lock"), new VpnSessionTask(this, sessionId, 0));
    }

    public final File stateFile() {
        return new File(this.directory, "desired-vpn.json");
    }

    public final DesiredVpnState loadLocked() {
        ConcurrentHashMap locks = CacheLocks.locks;
        return (DesiredVpnState) CacheLocks.withFileLock(new File(this.directory, "desired-vpn.lock"), new DesiredVpnLoader(2, this));
    }

    /**
     * Returns null instead of throwing in several cases: the file is missing, larger than 4096
     * bytes or not valid JSON, its schemaVersion is not 1 (a missing key reads as 0), or
     * StringValidator rejects its sessionId. A missing wasReady reads as false.
     */
    public final DesiredVpnState readState() {
        DesiredVpnState result;
        try {
            // The size cap stops an oversized file from being read into memory at all.
            if (!stateFile().isFile() || stateFile().length() > 4096L) {
                result = null;
            } else {
                JSONObject json = new JSONObject(FileIo.readText(stateFile(), TextCharsets.UTF_8));
                boolean isValidVersion = json.optInt("schemaVersion") == 1;
                result = null;
                if (isValidVersion) {
                    String sessionId = json.optString("sessionId");
                    sessionId.getClass();
                    result = null;
                    if (StringValidator.isValid(sessionId)) {
                        result = new DesiredVpnState(sessionId, json.optBoolean("wasReady"));
                    }
                }
            }
        } catch (Throwable ignored) {
            result = null;
        }
        return result;
    }

    /**
     * The Boolean result comes from the ActionDispatcher task, which runs while the lock file is
     * held.
     */
    public final boolean replaceIfMatch(DesiredVpnState expected, Supplier2 predicate) {
        ConcurrentHashMap locks = CacheLocks.locks;
        return ((Boolean) CacheLocks.withFileLock(new File(this.directory, "desired-vpn.lock"), new ActionDispatcher(this, expected, predicate, 12))).booleanValue();
    }

    /**
     * Writes to desired-vpn.json.tmp, so the real file is replaced only after the new bytes are
     * completely written. Checked exceptions escape unwrapped through rethrow.
     */
    public final void writeState(DesiredVpnState state) {
        try {
            File tmpFile = new File(this.directory, "desired-vpn.json.tmp");
            FileOutputStream output;
            try {
                output = new FileOutputStream(tmpFile);
            } catch (Throwable th) {
                tmpFile.delete();
                throw th;
            }
            try {
                String str = new JSONObject().put("sessionId", state.sessionId).put("wasReady", state.wasReady).put("schemaVersion", 1).toString();
                str.getClass();
                byte[] bytes = str.getBytes(TextCharsets.UTF_8);
                bytes.getClass();
                output.write(bytes);
                // Syncing before the close and the move makes the bytes durable before the rename,
                // so a crash cannot leave the renamed file without its content.
                output.getFD().sync();
            } catch (Throwable th2) {
                try {
                    // closeFinally closes the stream with the write error attached, and the
                    // temporary file is removed before the error propagates.
                    MathUtils.closeFinally(output, th2);
                    throw th2;
                } catch (Throwable th3) {
                    tmpFile.delete();
                    throw th3;
                }
            }
            try {
                output.close();
                try {
                    // If the file system refuses an atomic move, the fallback still replaces the
                    // target, only without the atomic guarantee.
                    Files.move(tmpFile.toPath(), stateFile().toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                } catch (AtomicMoveNotSupportedException e) {
                    Files.move(tmpFile.toPath(), stateFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } catch (Throwable th) {
                tmpFile.delete();
                throw th;
            }
            tmpFile.delete();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final File directory;
}
