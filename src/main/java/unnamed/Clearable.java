/*
 * Declares a single no-argument clear operation for implementers.
 */
package unnamed;

public interface Clearable {
    void clear();
}
