package unnamed;

/**
 * The leading slot of a top bar (its navigation icon), as the scaffold content holds it.
 */
public interface ActionsProvider {
}
