package unnamed;

/** A map from keys to the slots registered for them. */
public final class KeyMap extends java.util.HashMap {
}
