package unnamed;

/** The owner of the focus of a compose view: it knows the active focus target. */
public interface FocusOwner {
    FocusNode getActiveNode();
}
