package unnamed;

/** The state of a lazy list; e.e holds the State of the IntRange of items near the viewport. */
public final class sx0 {
    /** Holds the nearest-range State. */
    public static final class Range {
        public final Object e;

        public Range(Object e) {
            this.e = e;
        }
    }

    public final Range e;

    public sx0(Range e) {
        this.e = e;
    }
}
