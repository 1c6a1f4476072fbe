package unnamed;

/**
 * A state record: the value a state holds as of one snapshot, by that snapshot's id. a() copies
 * another record's value in; b() makes a record for the given snapshot.
 */
public abstract class t42 {
    public final long id;

    public t42(long id) {
        this.id = id;
    }

    public abstract void a(t42 t);

    public abstract t42 b(long id);
}
