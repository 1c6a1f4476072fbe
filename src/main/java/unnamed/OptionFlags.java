package unnamed;

/** Which states a text link is in: bit 1 focused, 2 hovered, 4 pressed. */
public interface OptionFlags {
    int mask();
}
