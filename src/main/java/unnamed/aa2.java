package unnamed;

/** A value that TransportNodeAction kind 1 hands to the callback it is given. */
public interface aa2 {
}
