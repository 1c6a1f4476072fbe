package unnamed;

/** A value that composition reads and is told of when it changes (the real snapshot state behind it). */
public interface State {
    Object getValue();
}
