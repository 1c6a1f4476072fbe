package unnamed;

/** The running scroll animation of a bring-into-view: e is the distance it still has to scroll. */
public final class bi2 {
    public float e;
}
