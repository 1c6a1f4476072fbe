package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;

/** Kind 1: tells a popup (PositionState) where its content was laid out, when it is positioned. */
public final class PositionCallback implements SuspendFunction1 {
    public final PositionState state;
    public final int kind;

    public PositionCallback(PositionState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        this.state.updatePosition(((LayoutCoordinates) coordinates).getParentLayoutCoordinates());
        return Unit.INSTANCE;
    }
}
