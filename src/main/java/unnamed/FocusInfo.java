package unnamed;

/** The focus state of a node as its focus events report it. */
public interface FocusInfo {
    boolean isFocused();
}
