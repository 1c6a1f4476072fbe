package unnamed;

/** A node of the modifier tree that a traversal visits (TransportNodeAction kind 2). */
public interface ag2 {
}
