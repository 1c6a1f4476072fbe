package unnamed;

/** A modifier node told when the focus state of its focus target changes. */
public interface FocusEventListener {
    void onFocusEvent(FocusState state);
}
