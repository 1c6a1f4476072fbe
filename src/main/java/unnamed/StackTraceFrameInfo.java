/*
 * Frame identity built from a group key and an optional group offset; the Ranges argument is not
 * kept, and the source info slot is always null in equality, hashing and text.
 */
package unnamed;

public final class StackTraceFrameInfo {

    public final int groupKey;

    public final Integer groupOffset;

    public StackTraceFrameInfo(int i, Ranges ranges, Integer num) {
        this.groupKey = i;
        this.groupOffset = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackTraceFrameInfo)) {
            return false;
        }
        StackTraceFrameInfo stackTraceFrameInfo = (StackTraceFrameInfo) obj;
        return this.groupKey == stackTraceFrameInfo.groupKey && Objects2.areEqual(null, null) && Objects2.areEqual(this.groupOffset, stackTraceFrameInfo.groupOffset);
    }

    public final int hashCode() {
        // The +0 and extra *31 stand for the null source info: key 2 with a null offset hashes to
        // (2*31+0)*31 = 1922.
        int keyHash = ((Integer.hashCode(this.groupKey) * 31) + 0) * 31;
        Integer num = this.groupOffset;
        return keyHash + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
