/*
 * Immutable shadow value made of a packed color, a packed offset and a blur radius, with value
 * equality, hashing and a readable string.
 */
package unnamed;

public final class Shadow {
    public static final Shadow NONE = new Shadow(BaseComponent.colorOf(4278190080L), 0L, 0.0F);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Shadow) {
                Shadow shadow = (Shadow) other;
                // Color and offset are compared through their own equality helpers, while blur
                // radius uses plain float ==.
                if (ColorValue.equalsColor(this.color, shadow.color) && Offset.equalsOffset(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.MARKER;
        // The hash folds the color hash times 31 with the offset through hashLong, then adds the
        // blur radius hash.
        return Float.hashCode(this.blurRadius) + ResourceUtils.hashLong(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Shadow(color=");
        ResourceUtils.appendLong(this.color, builder, ", offset=");
        return MathOps.appendWithSuffix(builder.append(Offset.asString(this.offset)).append(", blurRadius="), this.blurRadius, ')');
    }

    /**
     * DEFAULT is declared after NONE, so static initialization assigns it that same instance.
     */
    public static final Shadow DEFAULT = NONE;
}
