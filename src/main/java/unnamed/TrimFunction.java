/*
 * Function-reference wrapper that trims a string through invoke. The shared INSTANCE describes
 * StringHelpers.trim with arity 1, taking a String and returning a String.
 */
package unnamed;

public final class TrimFunction extends FunctionReference implements SuspendFunction1 {
   public static final TrimFunction INSTANCE = new TrimFunction(1, StringHelpers.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

   public TrimFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public Object invoke(Object value) {
      String text = (String) value;
      // The same string is passed as both arguments to MathOps.trimToString.
      return MathOps.trimToString(text, text);
   }
}
