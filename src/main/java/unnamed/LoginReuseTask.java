package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;

import kotlin.Unit;

/**
 * Decides, under the qWDTT store's lock, whether the saved VK call for a profile can no longer be
 * used (gone, made for another profile, cancelled, used up or expired on the elapsed-time clock);
 * such a call is marked cancelled so a new one is made, and the answer goes to result (kind 2).
 */
public final class LoginReuseTask implements kotlin.jvm.functions.Function0<Unit> {
    public final MutableBoolean result;
    public final Context context;
    public final String profileId;
    public final int kind;
    /** The call data this task checks; set by {@link ProfileRequests#saveLoginData}. */
    public LoginData saved;

    public LoginReuseTask(MutableBoolean result, Context context, String profileId, String accessToken, String reason, int kind) {
        this.result = result;
        this.context = context;
        this.profileId = profileId;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        VpnSessionController store = new VpnSessionController(new File(context.getNoBackupFilesDir(), "qwdtt"));
        SessionRecord record = store.readSessionFile();
        boolean unavailable = record == null || saved == null || !Equality.areEqual(record.key, saved.record.key)
                || !Equality.areEqual(record.name, profileId) || record.invalidated || "cancelled".equals(record.status)
                || SystemClock.elapsedRealtime() >= record.expiresAt;
        if (unavailable && record != null) {
            // Bits 16 and 32 keep the hash and the used flag; the status becomes "cancelled".
            store.writeSession(SessionRecord.copy(record, "cancelled", null, 48));
        }
        result.value = unavailable;
        return Unit.INSTANCE;
    }
}
