package unnamed;

import java.util.List;

/**
 * One pointer change: its time (b), the historical samples since the last change (m), its packed
 * position (n), and whether the pointer is down now and was down before.
 */
public final class ck1 {
    public final long b;
    public final List m;
    public final long n;
    public final boolean pressed;
    public final boolean previousPressed;

    public ck1(long uptimeMillis, List historical, long position, boolean pressed, boolean previousPressed) {
        this.b = uptimeMillis;
        this.m = historical;
        this.n = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}
