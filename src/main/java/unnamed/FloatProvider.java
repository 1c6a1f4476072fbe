/*
 * Lambda that reads the owner controller's list state on each call and returns a Float chosen by
 * index. Index 0 estimates the scroll position at 500 units per item, index 1 adds 100 to that
 * while the list can scroll forward, and any other index gives the viewport extent adjusted by
 * content padding.
 */
package unnamed;

public final class FloatProvider implements Lambda0 {

    public final int index;

    public final DispatchOwner owner;

    public FloatProvider(DispatchOwner dispatchOwner, int i) {
        this.index = i;
        this.owner = dispatchOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                ListScrollState state = this.owner.controller.listState;
                // Item 3 at offset 120 gives 3*500+120 = 1620.
                return Float.valueOf((float) (((IntState) state.scrollPosition.indexState).getIntValue() * 500 + ((IntState) state.scrollPosition.offsetState).getIntValue()));
            }
            case 1: {
                ListScrollState state = this.owner.controller.listState;
                int firstIndex = ((IntState) state.scrollPosition.indexState).getIntValue();
                int firstOffset = ((IntState) state.scrollPosition.offsetState).getIntValue();
                return Float.valueOf(state.canScrollForward() ? firstIndex * 500 + firstOffset + 100.0f : (float) (firstIndex * 500 + firstOffset));
            }
            default: {
                ListScrollState state = this.owner.controller.listState;
                // Viewport size packs width in the high 32 bits and height in the low 32; vertical
                // lists use the height, others the width.
                int viewportExtent = (int) (state.getLayoutInfo().orientation == Orientation.Vertical ? state.getLayoutInfo().getViewportSize() & 4294967295L : state.getLayoutInfo().getViewportSize() >> 32);
                ListScrollState currentState = this.owner.controller.listState;
                // The result is extent + beforeContentPadding - afterContentPadding: 800, 16 and
                // 24 give 792.
                return Float.valueOf((float) (viewportExtent - (-currentState.getLayoutInfo().beforeContentPadding + currentState.getLayoutInfo().afterContentPadding)));
            }
        }
    }
}
