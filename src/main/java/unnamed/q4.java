package unnamed;

/** The text context-menu data node: the only node whose traverse key a kind-2 action accepts; Y is its data. */
public final class q4 implements ag2 {
    public final Object Y;

    public q4(Object data) {
        this.Y = data;
    }
}
