package unnamed;

/** How a shape is drawn: filled, or stroked (see {@link DrawStyle}). */
public interface ca0 extends DrawStyle {
}
