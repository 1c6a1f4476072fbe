package unnamed;

/**
 * Where installing the account's device profile stands: the phase, when it got there
 * (elapsedRealtime), the attempt count, whether work runs, a detail, the error of a failed phase and
 * the phase before it.
 */
public final class ProfileStatus {
    public final LoadPhase phase;
    public final Long updatedAt;
    public final int attempt;
    public final boolean busy;
    public final Object detail;
    public final String error;
    public final LoadPhase previousPhase;

    public ProfileStatus(LoadPhase phase, Long updatedAt, int attempt, boolean busy, Object detail, String error, LoadPhase previousPhase) {
        this.phase = phase;
        this.updatedAt = updatedAt;
        this.attempt = attempt;
        this.busy = busy;
        this.detail = detail;
        this.error = error;
        this.previousPhase = previousPhase;
    }

    /**
     * A set bit of keep keeps the status's field, a clear bit takes the argument: 1 phase,
     * 4 updatedAt, 16 attempt, 2 busy, 8 detail, 64 error, 128 previousPhase.
     */
    public static ProfileStatus copy(ProfileStatus s, LoadPhase phase, Long updatedAt, int attempt, boolean busy, Object detail,
            String error, LoadPhase previousPhase, int keep) {
        return new ProfileStatus((keep & 1) != 0 ? s.phase : phase, (keep & 4) != 0 ? s.updatedAt : updatedAt,
                (keep & 16) != 0 ? s.attempt : attempt, (keep & 2) != 0 ? s.busy : busy, (keep & 8) != 0 ? s.detail : detail,
                (keep & 64) != 0 ? s.error : error, (keep & 128) != 0 ? s.previousPhase : previousPhase);
    }
}
