package unnamed;

/** A composable slot of a text field: a lambda called with a composer and its changed flags. */
public interface SlotContent extends kotlin.jvm.functions.Function2 {
}
