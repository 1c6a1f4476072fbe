package unnamed;

/**
 * A placeholder role.
 */
public interface pd2 {
}
