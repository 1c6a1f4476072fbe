package unnamed;

/** What was done to a device's subscription link before it is copied. */
public enum LinkAction {
    COPY,
    ROTATE
}
