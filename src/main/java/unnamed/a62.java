package unnamed;

/** How a rounded rectangle is drawn: filled, or stroked (see {@link DrawStyle}). */
public interface a62 extends DrawStyle {
}
