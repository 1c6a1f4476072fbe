/*
 * Filters capture results, completing the callback with null once a result's request tag reports a
 * session update id at least as large as the one given.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureSessionMatcher implements CaptureResultFilter {
    public final ResultCompleter callback;
    public final long sessionUpdateId;

    public CaptureSessionMatcher(long sessionUpdateId, ResultCompleter callback) {
        this.sessionUpdateId = sessionUpdateId;
        this.callback = callback;
    }

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        Object obj;
        Long l;
        boolean z = false;
        // Every link must hold: a request, a CaptureTagData tag and a non-null id under this key.
        // For example, sessionUpdateId 5 matches ids 5 and 7 but not 4.
        if (totalCaptureResult.getRequest() != null && (obj = totalCaptureResult.getRequest().getTag()) != null && (obj instanceof CaptureTagData) && (l = (Long) ((CaptureTagData) obj).map.get("CameraControlSessionUpdateId")) != null && l.longValue() >= this.sessionUpdateId) {
            z = true;
        }
        if (z) {
            this.callback.complete(null);
            return true;
        }
        return false;
    }
}
