/*
 * Value naming one end of a selection by text direction, offset and selectable id; equals compares
 * all three, direction by reference and the other two by value.
 */
package unnamed;

public class AnchorInfo {

    public final TextDirection direction;

    public final int offset;

    public final long selectableId;

    public AnchorInfo(TextDirection textDirection, int i, long j) {
        this.direction = textDirection;
        this.offset = i;
        this.selectableId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        return this.direction == anchorInfo.direction && this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }

    public final int hashCode() {
        // Direction's hash times 31 is folded with the offset through MathOps.hashInt with
        // multiplier 31, and the selectable id's Long hash is then added without further
        // multiplying.
        return Long.hashCode(this.selectableId) + MathOps.hashInt(this.offset, this.direction.hashCode() * 31, 31);
    }

    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }

    /** Orders selectable ids the way their selectables follow each other on screen. */
    public final java.util.Comparator comparator = java.util.Comparator.naturalOrder();
}
