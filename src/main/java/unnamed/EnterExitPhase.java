package unnamed;

/** Where an appearing or disappearing content is: before entering, visible, or gone after exiting. */
public enum EnterExitPhase {
    PreEnter,
    Visible,
    PostExit
}
