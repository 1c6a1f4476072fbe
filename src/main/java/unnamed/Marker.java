/*
 * Interface with no members of its own; it only extends pt0.
 */
package unnamed;

public interface Marker extends pt0 {
}
