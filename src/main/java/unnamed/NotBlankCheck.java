/*
 * Wraps StringHelpers as a reusable one-argument function: it casts its argument to String and
 * returns true when the text is not blank.
 */
package unnamed;

public final class NotBlankCheck extends FunctionReference implements SuspendFunction {
   public static final NotBlankCheck INSTANCE = new NotBlankCheck(1, StringHelpers.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

   public NotBlankCheck(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      // A non-String argument fails here with ClassCastException.
      String text = (String)value;
      return !StringHelpers.isBlank(text);
   }
}
