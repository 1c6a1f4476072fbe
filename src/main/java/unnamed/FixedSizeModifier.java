/*
 * Layout node that applies optional min and max width and height, given in units the scope rounds
 * to pixels, to a single child. constraints turns the four bounds into pixel constraints. measure
 * either fits those inside the incoming constraints or uses them to override only the bounds that
 * are set. Each intrinsic method returns the fixed size when the resolved constraints pin that
 * axis; otherwise it asks the child and passes the answer through the constraints.
 * useIntrinsicSize selects between these styles.
 */
package unnamed;

public final class FixedSizeModifier extends ModifierNode implements MeasureModifier {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    /**
     * When true, measure fits the target inside the incoming constraints, and intrinsic queries
     * pass the cross-axis size through raw. When false, each set bound overrides the incoming one,
     * and the cross-axis size is first passed through the constraints.
     */
    public boolean useIntrinsicSize;

    @Override
    public final int maxIntrinsicHeight(IntrinsicSizingScope scope, ViewNode measurable, int width) {
        long constraints = constraints(scope);
        // When hasFixedHeight reports the resolved constraints as fixed, their max height is
        // returned without asking the child.
        if (ConstraintsOps.hasFixedHeight(constraints)) {
            return ConstraintsOps.maxHeight(constraints);
        }
        // Otherwise, the width goes through intToWidth unless useIntrinsicSize is set, and the
        // child's answer goes through intToHeight with the same constraints.
        return ConstraintsFactory.intToHeight(measurable.maxIntrinsicHeight(!this.useIntrinsicSize ? ConstraintsFactory.intToWidth(width, constraints) : width), constraints);
    }

    // Resolves the configured bounds to pixel constraints; NaN leaves a bound open.
    public final long constraints(SizingScope scope) {
        boolean noMaxWidth = Float.isNaN(this.maxWidth);
        int minHeightPx = 0;
        int maxWidthPx;
        if (!noMaxWidth) {
            maxWidthPx = scope.roundToPx(this.maxWidth);
            // Negative rounded values are raised to 0.
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            // An unset max means unbounded, Integer.MAX_VALUE.
            maxWidthPx = Integer.MAX_VALUE;
        }
        int maxHeightPx;
        if (!Float.isNaN(this.maxHeight)) {
            maxHeightPx = scope.roundToPx(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        int minWidthPx;
        if (!Float.isNaN(this.minWidth)) {
            minWidthPx = scope.roundToPx(this.minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // A min above the max is lowered to it; for example, minWidth 120 px with maxWidth 80
            // px gives a min of 80.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            // A min that still equals Integer.MAX_VALUE becomes 0, so the min stays finite.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            int px = scope.roundToPx(this.minHeight);
            if (px < 0) {
                px = 0;
            }
            if (px > maxHeightPx) {
                px = maxHeightPx;
            }
            // Height follows the same rules as width: negatives become 0, the min is capped at the
            // max, and a min reaching Integer.MAX_VALUE stays 0.
            if (px != Integer.MAX_VALUE) {
                minHeightPx = px;
            }
        }
        return ConstraintsFactory.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicSizingScope scope, ViewNode measurable, int height) {
        long constraints = constraints(scope);
        // Same scheme as maxIntrinsicHeight with the axes swapped.
        if (ConstraintsOps.hasFixedWidth(constraints)) {
            return ConstraintsOps.maxWidth(constraints);
        }
        return ConstraintsFactory.intToWidth(measurable.maxIntrinsicWidth(!this.useIntrinsicSize ? ConstraintsFactory.intToHeight(height, constraints) : height), constraints);
    }

    @Override
    public final MeasurementResult measure(SizingScope scope, ViewNode measurable, long constraints) {
        long target = constraints(scope);
        long childConstraints;
        if (this.useIntrinsicSize) {
            // The target is fitted inside the incoming constraints through
            // ConstraintsFactory.constrain.
            childConstraints = ConstraintsFactory.constrain(constraints, target);
        } else {
            int minWidthPx;
            // A set minWidth wins outright. An unset one keeps the incoming min but never above
            // the target max; for example, an incoming min of 50 with maxWidth 40 px gives 40.
            if (!Float.isNaN(this.minWidth)) {
                minWidthPx = ConstraintsOps.minWidth(target);
            } else {
                minWidthPx = ConstraintsOps.minWidth(constraints);
                int targetMaxWidth = ConstraintsOps.maxWidth(target);
                if (minWidthPx > targetMaxWidth) {
                    minWidthPx = targetMaxWidth;
                }
            }
            int maxWidthPx;
            if (!Float.isNaN(this.maxWidth)) {
                maxWidthPx = ConstraintsOps.maxWidth(target);
            } else {
                // An unset maxWidth keeps the incoming max but never below the target min; for
                // example, an incoming max of 30 with minWidth 60 px gives 60.
                maxWidthPx = ConstraintsOps.maxWidth(constraints);
                int targetMinWidth = ConstraintsOps.minWidth(target);
                if (maxWidthPx < targetMinWidth) {
                    maxWidthPx = targetMinWidth;
                }
            }
            int minHeightPx;
            if (!Float.isNaN(this.minHeight)) {
                minHeightPx = ConstraintsOps.minHeight(target);
            } else {
                // Height bounds follow the same rules as width.
                minHeightPx = ConstraintsOps.minHeight(constraints);
                int targetMaxHeight = ConstraintsOps.maxHeight(target);
                if (minHeightPx > targetMaxHeight) {
                    minHeightPx = targetMaxHeight;
                }
            }
            int maxHeightPx;
            if (!Float.isNaN(this.maxHeight)) {
                maxHeightPx = ConstraintsOps.maxHeight(target);
            } else {
                maxHeightPx = ConstraintsOps.maxHeight(constraints);
                int targetMinHeight = ConstraintsOps.minHeight(target);
                if (maxHeightPx < targetMinHeight) {
                    maxHeightPx = targetMinHeight;
                }
            }
            childConstraints = ConstraintsFactory.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
        }
        PlacedChild placeable = measurable.measure(childConstraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placement = new PlacementBlock(placeable, 5);
        // The node reports the child's measured size as its own, with an empty map, and places the
        // child through PlacementBlock.
        return scope.layout(width, height, EmptyCollections.EMPTY_MAP, placement);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicSizingScope scope, ViewNode measurable, int height) {
        long constraints = constraints(scope);
        if (ConstraintsOps.hasFixedWidth(constraints)) {
            return ConstraintsOps.maxWidth(constraints);
        }
        // The child's min intrinsic width is treated like the max one above.
        return ConstraintsFactory.intToWidth(measurable.minIntrinsicWidth(!this.useIntrinsicSize ? ConstraintsFactory.intToHeight(height, constraints) : height), constraints);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicSizingScope scope, ViewNode measurable, int width) {
        long constraints = constraints(scope);
        if (ConstraintsOps.hasFixedHeight(constraints)) {
            return ConstraintsOps.maxHeight(constraints);
        }
        // The child's min intrinsic height is treated like the max one.
        return ConstraintsFactory.intToHeight(measurable.minIntrinsicHeight(!this.useIntrinsicSize ? ConstraintsFactory.intToWidth(width, constraints) : width), constraints);
    }
}
