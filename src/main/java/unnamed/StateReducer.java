package unnamed;

/** Turns what was typed into a settings field into the new settings. */
public interface StateReducer {
    WhiteZiaSettings applyInput(WhiteZiaSettings state, String input);
}
