package unnamed;

/** The cursor's blink timer; restart asks it to start over, showing the cursor. */
public final class InputTimer {
    public boolean restart;
}
