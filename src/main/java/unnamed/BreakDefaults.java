package unnamed;

/**
 * The line break a paragraph takes when its style names none: the simple strategy, normal
 * strictness and default word break, one byte each (1, 1, 1).
 */
public final class BreakDefaults {
    public static final int DEFAULT = 0x010101;

    private BreakDefaults() {
    }
}
