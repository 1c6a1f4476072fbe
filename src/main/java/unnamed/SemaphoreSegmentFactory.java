package unnamed;

/**
 * Sizes of a semaphore's waiter segments: SEGMENT_SIZE cells each (segmentSize is the same
 * number), as the system property kotlinx.coroutines.semaphore.segmentSize sets it, 16 by default.
 */
public final class SemaphoreSegmentFactory {
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);
    public static final int segmentSize = SEGMENT_SIZE;
}
