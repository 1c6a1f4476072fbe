package unnamed;

/** A function of two arguments whose call is named {@code e}: the Kotlin {@code Function2}. */
public interface ui0 extends qi0, kotlin.jvm.functions.Function2 {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
