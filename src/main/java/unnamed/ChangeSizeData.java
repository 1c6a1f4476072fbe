/*
 * Value holder for alignment, size and animation spec, with clip fixed at true. equals compares
 * all three fields, so instances with equal fields match as map keys.
 */
package unnamed;

public final class ChangeSizeData {
    public final g5 alignment;
    public final gi0 size;
    public final b42 animationSpec;

    public ChangeSizeData(g5 alignment, gi0 size, b42 animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeSizeData)) {
            return false;
        }

        ChangeSizeData data = (ChangeSizeData) other;

        if (!Intrinsics.areEqual(this.alignment, data.alignment)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.size, data.size)) {
            return false;
        }

        // animationSpec must be non-null, because both this call and hashCode dereference it.
        return this.animationSpec.equals(data.animationSpec);
    }

    @Override
    public final int hashCode() {
        int result = (this.alignment.hashCode() * 31 + this.size.hashCode()) * 31 + this.animationSpec.hashCode();
        // The constant clip still takes a hash step: result*31 + 1231, since
        // Boolean.hashCode(true) is 1231.
        return result * 31 + Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
