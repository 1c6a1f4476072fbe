package unnamed;

/** Accumulates a value between frames; each frame passes currentValue on and starts again from zero. */
public final class ZeroAnimation {
    public float currentValue;
}
