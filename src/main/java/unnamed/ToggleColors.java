package unnamed;

/**
 * The colours of a switch's track and thumb, as the switch's redraw holds them.
 */
public interface ToggleColors {
}
