package unnamed;

/**
 * A key known by its name.
 */
public interface NamedKey {
}
