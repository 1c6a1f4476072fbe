package unnamed;

/** A shared flow whose collectors each hold a slot (Guard). */
public interface Owner {
}
