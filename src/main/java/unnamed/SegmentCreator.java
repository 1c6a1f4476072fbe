/*
 * A singleton function reference with arity 2 that builds a new SemaphoreSegment from a long index
 * and the previous segment.
 */
package unnamed;

public final class SegmentCreator extends FunctionReference implements Function2 {
    public static final SegmentCreator INSTANCE = new SegmentCreator(2, SemaphoreSegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        long index = ((Number) p1).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) p2;
        int segmentSize = SemaphoreSegmentFactory.SEGMENT_SIZE;
        // The first argument must be a Number, and its long value becomes the segment index. The
        // new segment is always created with 0 as its third argument.
        return new SemaphoreSegment(index, prev, 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
