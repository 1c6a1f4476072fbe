package unnamed;

/** A state read by the screens (see {@link State}). */
public interface rw0 extends State {
}
