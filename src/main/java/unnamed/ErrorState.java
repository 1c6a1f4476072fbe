package unnamed;

import java.util.Objects;

/**
 * Outcome of the last connection check: a status word such as "failed" or "verified", the
 * message shown for it and when it was taken.
 */
public final class ErrorState {
    public final String status;
    public final String message;
    public final long checkedAtMillis;

    /**
     * Bit n of defaults (1 = status, 2 = message, 4 = checkedAtMillis) takes the default
     * ("", null, 0) instead of the argument.
     */
    public ErrorState(String status, String message, long checkedAtMillis, int defaults) {
        this.status = (defaults & 1) != 0 ? "" : status;
        this.message = (defaults & 2) != 0 ? null : message;
        this.checkedAtMillis = (defaults & 4) != 0 ? 0L : checkedAtMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState o = (ErrorState) other;
        return status.equals(o.status) && Objects.equals(message, o.message) && checkedAtMillis == o.checkedAtMillis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, message, checkedAtMillis);
    }
}
