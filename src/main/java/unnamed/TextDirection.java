package unnamed;

/** Resolved direction of a paragraph or bidi run: left-to-right or right-to-left. */
public enum TextDirection {
    Ltr,
    Rtl
}
