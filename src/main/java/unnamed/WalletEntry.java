/*
 * Holds one wallet operation as an immutable value with field-by-field equality, so two entries
 * with the same amount, id, kind and creation time compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * One wallet operation: amount in minor units, id, kind and creation time.
 */
public final class WalletEntry {
    public final long amountMinor;
    public final String id;
    public final String kind;
    public final String createdAt;

    public WalletEntry(long amountMinor, String id, String kind, String createdAt) {
        this.amountMinor = amountMinor;
        this.id = id;
        this.kind = kind;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof WalletEntry)) {
            return false;
        }
        WalletEntry that = (WalletEntry) other;
        // The id, kind and createdAt are dereferenced directly, so comparing an entry whose id,
        // kind or createdAt is null throws NullPointerException.
        return this.amountMinor == that.amountMinor && this.id.equals(that.id) && this.kind.equals(that.kind) && this.createdAt.equals(that.createdAt);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.amountMinor, this.id, this.kind, this.createdAt);
    }

    @Override
    public final String toString() {
        return "WalletEntry(amountMinor=" + this.amountMinor + ", id=" + this.id + ", kind=" + this.kind + ", createdAt=" + this.createdAt + ')';
    }
}
