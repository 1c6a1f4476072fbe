package unnamed;

/** A selection across selectables while a handle is moved: where it starts and ends, and which handle moves. */
public interface SelectionLayout {
    CrossStatus crossStatus();

    SelectableInfo startInfo();

    SelectableInfo endInfo();

    int startSlot();

    int endSlot();

    boolean isStartHandle();
}
