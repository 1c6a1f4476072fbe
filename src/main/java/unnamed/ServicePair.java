/*
 * Immutable pair joining a ServiceHandle with a KeyProvider, both fixed at construction.
 */
package unnamed;

public final class ServicePair {
   public final ServiceHandle first;
   public final KeyProvider second;

   public ServicePair(ServiceHandle first, KeyProvider second) {
      this.first = first;
      this.second = second;
   }
}
