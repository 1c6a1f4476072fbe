package unnamed;

/** A modifier node told where its layout sits once it is placed. */
public interface ComposableNode {
    void onResult(Coordinates coordinates);
}
