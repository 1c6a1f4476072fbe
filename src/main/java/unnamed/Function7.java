package unnamed;

/** A composable function of five values, a composer and its change flags: the Kotlin {@code Function7}. */
public interface Function7 extends kotlin.jvm.functions.Function7<Object, Boolean, Object, Object, Object, Composer2, Integer, Object> {
}
