package unnamed;

/** A callback of no argument (a Kotlin {@code Function0}); invoke and execute are one call. */
public interface ComposableBlock extends kotlin.jvm.functions.Function0 {
    @Override
    default Object invoke() {
        return execute();
    }

    default Object execute() {
        return invoke();
    }
}
