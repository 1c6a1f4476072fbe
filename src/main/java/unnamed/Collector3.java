package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The step after each frame of a {@link StateFlowHolder}'s animation: copies the frame's state
 * into the holder's current state, then hands the holder to onUpdate. The holder has no bounds, so
 * bound stays false.
 */
public final class Collector3 implements Function1<FlowProgress, Unit> {
    private final StateFlowHolder holder;
    private final Function1<StateFlowHolder, Unit> onUpdate;

    public Collector3(StateFlowHolder holder, FlowProgress progress, Function1<StateFlowHolder, Unit> onUpdate, BooleanHolder bound) {
        this.holder = holder;
        this.onUpdate = onUpdate;
    }

    @Override
    public Unit invoke(FlowProgress frame) {
        FlowProgress current = this.holder.current;
        current.valueState.setValue(frame.valueState.getValue());
        current.vector = StateFlowHolderKt.copyVector(frame.vector, 1.0f);
        current.timeNanos = frame.timeNanos;
        current.finishedTimeNanos = frame.finishedTimeNanos;
        current.running = frame.running;
        this.onUpdate.invoke(this.holder);
        return Unit.INSTANCE;
    }
}
