package unnamed;

/** A function of no argument whose call is named {@code a}: the Kotlin {@code Function0}. */
public interface ei0 extends qi0, ComposableBlock {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
