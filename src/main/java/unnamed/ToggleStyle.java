package unnamed;

/**
 * The shape of a switch's thumb, as the switch's redraw holds it.
 */
public interface ToggleStyle {
}
