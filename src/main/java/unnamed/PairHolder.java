/*
 * Immutable pair joining a Callback with a Restorer, both fixed at construction.
 */
package unnamed;

public final class PairHolder {
   public final Callback first;
   public final Restorer second;

   public PairHolder(Callback first, Restorer second) {
      this.first = first;
      this.second = second;
   }
}
