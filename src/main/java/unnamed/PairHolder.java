package unnamed;

/**
 * Immutable pair; both fields are set once in the constructor.
 */
public final class PairHolder {
   public final Callback first;
   public final CoroutineHelpers second;

   public PairHolder(Callback first, CoroutineHelpers second) {
      this.first = first;
      this.second = second;
   }
}
