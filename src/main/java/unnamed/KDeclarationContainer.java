package unnamed;

/** What a callable reference belongs to: the Kotlin {@code kotlin.reflect.KDeclarationContainer}. */
public interface KDeclarationContainer extends kotlin.reflect.KDeclarationContainer {
}
