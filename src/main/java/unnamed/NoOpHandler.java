/*
 * Implements h62 with an a() that does nothing.
 */
package unnamed;

public final class NoOpHandler implements h62 {
    @Override
    public final void a() {
    }
}
