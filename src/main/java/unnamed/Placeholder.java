/*
 * Implements pd2 with no members of its own.
 */
package unnamed;

public final class Placeholder implements pd2 {}
