package unnamed;

/**
 * A layout node under its short name, as recorded changes hand nodes to the applier.
 */
public abstract class jv0 {
}
