/*
 * Wraps a jx0 state, reads it as a float, and compares and hashes by that state, matching any
 * FloatStateHolder whose b() returns an equal state.
 */
package unnamed;

public final class FloatStateHolder implements dj0 {
   public final jx0 state;

   public FloatStateHolder(jx0 state) {
      this.state = state;
   }

   public final float floatValue2() {
      return ((Number) this.state.get()).floatValue();
   }

   @Override
   public final qi0 b() {
      return this.state;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof FloatStateHolder) {
         qi0 source = ((dj0) o).b();
         return this.state.equals(source);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }
}
