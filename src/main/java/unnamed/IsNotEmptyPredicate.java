/*
 * Function reference that tests whether a string has at least one character; the shared INSTANCE
 * avoids allocating it repeatedly.
 */
package unnamed;

public final class IsNotEmptyPredicate extends FunctionReference implements SuspendFunction1 {


    public static final IsNotEmptyPredicate INSTANCE = new IsNotEmptyPredicate(1, StringHelpers.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);


    public IsNotEmptyPredicate(int numberOfArguments, Class<?> containerClass, String functionName, String signature, int flags) {
        super(numberOfArguments, containerClass, functionName, signature, flags);
    }

    @Override
    public final Object apply(Object p1) {
        String text = (String) p1;
        // getClass forces a NullPointerException on a null argument before length is read.
        text.getClass();
        return text.length() > 0;
    }

}
