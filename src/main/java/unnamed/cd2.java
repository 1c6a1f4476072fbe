package unnamed;

/** The styles of a text link (TransportNodeAction kind 4 attaches them to links that have none). */
public interface cd2 {
}
