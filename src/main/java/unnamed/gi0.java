package unnamed;

/** A function of one argument whose call is named {@code f}: the Kotlin {@code Function1}. */
public interface gi0 extends qi0, kotlin.jvm.functions.Function1 {
    Object f(Object value);

    @Override
    default Object invoke(Object value) {
        return f(value);
    }
}
