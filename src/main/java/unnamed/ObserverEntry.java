package unnamed;

/**
 * A registered observer, which acts only while it is active.
 */
public final class ObserverEntry {
    public boolean active = true;
}
