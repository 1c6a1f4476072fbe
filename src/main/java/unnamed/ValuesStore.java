package unnamed;

/** A store of values kept across compositions: entered into one composition at a time until disposed. */
public abstract class ValuesStore {
    public boolean entered;
    public boolean disposed;

    public abstract void enter();
}
