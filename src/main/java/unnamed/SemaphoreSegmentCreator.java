/*
 * Function object exposing SemaphoreSegmentFactory.createSegment as a two-argument call: given a
 * segment id and the previous segment, it returns a new SemaphoreSegment.
 */
package unnamed;

public final class SemaphoreSegmentCreator extends FunctionRef implements TwoArgFunction {
    public static final SemaphoreSegmentCreator INSTANCE = new SemaphoreSegmentCreator(2, SemaphoreSegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 may be any Number and is narrowed to long; p2 must be a SemaphoreSegment or null,
        // otherwise the cast throws ClassCastException.
        long id = ((Number) p1).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) p2;
        int segmentSize = SemaphoreSegmentFactory.segmentSize;
        return new SemaphoreSegment(id, prev, 0);
    }
}
