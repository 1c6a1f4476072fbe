package unnamed;

/** A transition a collector holds while it runs. */
public interface TransitionSpec {
}
