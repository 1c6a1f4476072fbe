package unnamed;

/** Tells the input method where the cursor and text sit in the owner view. */
public final class InputStateHandler {
    public final OwnerView owner;
    public final PlatformInput input;

    public InputStateHandler(OwnerView owner, PlatformInput input) {
        this.owner = owner;
        this.input = input;
    }
}
