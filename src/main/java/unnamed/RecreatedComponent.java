package unnamed;

/**
 * The component that the saved-state registry creates again, by its no-argument constructor,
 * after the owner is recreated.
 */
public final class RecreatedComponent {
    public RecreatedComponent() {
    }
}
