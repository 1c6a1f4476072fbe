/*
 * Interface for a two-argument test that reports whether the values match.
 */
package unnamed;

public interface EqualityChecker {
    boolean matches(Object a, Object b);
}
