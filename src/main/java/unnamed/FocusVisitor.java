package unnamed;

/** What a focus search does with the focus target it finds: invoke returns whether focus moved there. */
public interface FocusVisitor extends NodeCallback {
}
