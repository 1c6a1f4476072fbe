package unnamed;

/** Records the changes a composition makes to its node tree, to be applied later in order. */
public interface Operations {
    void recordUpdate(int index, Object value);

    void recordCreate(Object node);

    void recordEnd();

    void recordDetach(int index, Object node);

    void recordMove(int from, int to, int count);

    Object getRoot();

    void recordDelete(int index, int count);

    void recordTransform(ui0 block, Object value);

    void recordReset();
}
