package unnamed;

/** The composer as the screen actions see it. */
public interface UiComposer {
    boolean shouldExecute(int flags, boolean changed);

    void skipToGroupEnd();
}
