package unnamed;

/** A packed state word: the phase in bits 27-30 and a count in the low bits. */
public final class StateCounter {
    public final AtomicState state;

    public StateCounter(AtomicState state) {
        this.state = state;
    }
}
