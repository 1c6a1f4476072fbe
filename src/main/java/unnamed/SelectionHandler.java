/*
 * Callback on a LayoutOwner whose behaviour depends on kind. Kind 1 updates the owner and returns
 * Unit, and kind 0 returns a new cleanup task. Any other kind computes the bounding rectangle of
 * the two selection handles in root coordinates. It uses the owner's state, offset mapping and
 * cursor rectangles, then maps that rectangle into the local coordinates passed in. Offsets are
 * packed longs that hold two float bit patterns.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionHandler implements SuspendFunction1 {

    public final int kind;
    public final LayoutOwner owner;

    public SelectionHandler(LayoutOwner layoutOwner, int i) {
        kind = i;
        owner = layoutOwner;

    }

    @Override
    public final Object apply(Object point) {


        int i = kind;
        LayoutOwner layoutOwner = owner;

        switch (i) {

            case 1:
                Offset it = (Offset) point;
                // The offset value itself is not used; it only triggers the update.
                layoutOwner.update();
                return Unit.INSTANCE;
            case 0:
                Outcome it2 = (Outcome) point;
                // The Outcome argument is ignored, and each call builds a fresh task.
                return new CleanupTask(6, layoutOwner);
            default:
                Coordinates localCoordinates = (Coordinates) point;

                AnimatorState animator = layoutOwner.state;
                Rect2 valueOf;
                // A missing or disposed state gives Rect2.ZERO.
                if (animator != null) {
                    if (animator.disposed) {
                        animator = null;
                    }

                    if (animator != null) {
                        final OffsetMapping mapping = layoutOwner.offsetMapping;
                        final long selection = layoutOwner.currentValue().selection;
                        final int rangeCompanion = TextRange.companion;
                        // The selection long holds the start in its high 32 bits and the end in
                        // its low 32 bits, each mapped into transformed text. For example,
                        // 0x0000000300000007 gives start 3 and end 7 before mapping.
                        final int startOffset = mapping.toTransformed((int) (selection >> 32));
                        final int endOffset = layoutOwner.offsetMapping.toTransformed((int) (layoutOwner.currentValue().selection & 0xffffffffL));
                        final AnimatorState startState = layoutOwner.state;
                        long endHandle = 0L;
                        Coordinates startCoordinates;
                        long startHandle;
                        // A handle position is 0, meaning the origin, whenever the state or its
                        // coordinates are missing.
                        if (startState != null && (startCoordinates = startState.coordinates()) != null) {
                            startHandle = startCoordinates.toRootOffset(layoutOwner.handlePosition(true));
                        } else {
                            startHandle = 0L;
                        }

                        final AnimatorState endState = layoutOwner.state;
                        if (endState != null) {
                            final Coordinates endCoordinates = endState.coordinates();
                            if (endCoordinates != null) {
                                endHandle = endCoordinates.toRootOffset(layoutOwner.handlePosition(false));
                            }
                        }

                        final AnimatorState startTopState = layoutOwner.state;
                        float endTop = 0.0F;
                        Coordinates startTopCoordinates;
                        float startTop;
                        // The top edge is the cursor rectangle's top at the offset. It is
                        // converted to root coordinates from a point with x 0, and only the y half
                        // of the result is kept.
                        if (startTopState != null && (startTopCoordinates = startTopState.coordinates()) != null) {
                            TextLayoutState layout = animator.layoutState();
                            float cursorTop = layout != null ? layout.result.cursorRect(startOffset).top : 0.0F;
                            // offset packed as x in the high and y in the low 32 bits
                            startTop = Float.intBitsToFloat((int) (startTopCoordinates.toRootOffset((long) Float.floatToRawIntBits(0.0F)
                                    << 32 | Float.floatToRawIntBits(cursorTop) & 0xffffffffL) & 0xffffffffL));
                        } else {
                            startTop = 0.0F;
                        }

                        final AnimatorState endTopState = layoutOwner.state;
                        if (endTopState != null) {
                            final Coordinates endTopCoordinates = endTopState.coordinates();
                            if (endTopCoordinates != null) {
                                TextLayoutState layout = animator.layoutState();
                                float cursorTop = layout != null ? layout.result.cursorRect(endOffset).top : 0.0F;
                                endTop = Float.intBitsToFloat((int) (endTopCoordinates.toRootOffset((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(cursorTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }

                        // Left and right span the x values of the two handles, and top is the
                        // smaller of the two cursor tops.
                        final int startX = (int) (startHandle >> 32);
                        final float startXValue = Float.intBitsToFloat(startX);
                        final int endX = (int) (endHandle >> 32);
                        final float left = Math.min(startXValue, Float.intBitsToFloat(endX));
                        final float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        final float top = Math.min(startTop, endTop);
                        final float maxY = Math.max(Float.intBitsToFloat((int) (startHandle & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endHandle & 0xffffffffL)));
                        // Bottom reaches 25 density-scaled units below the lower handle y; at
                        // density 2 with handle y values 80 and 100, bottom is 150.
                        final float bottom = animator.textDelegate.density.value() * 25.0F + maxY;

                        valueOf = new Rect2(left, top, right, bottom);
                    } else {
                        valueOf = Rect2.ZERO;
                    }
                } else {
                    valueOf = Rect2.ZERO;
                }


                // Without state coordinates the result is null, even when a rectangle was computed
                // above.
                final AnimatorState currentState = layoutOwner.state;
                if (currentState != null) {
                    final Coordinates stateCoordinates = currentState.coordinates();
                    if (stateCoordinates != null) {
                        return ListUtils.transformRect(valueOf, stateCoordinates, localCoordinates);
                    }
                }

                return null;
        }

    }
}
