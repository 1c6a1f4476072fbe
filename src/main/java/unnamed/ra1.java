package unnamed;

/**
 * A layout node's coordinator, as placement callbacks receive it.
 */
public abstract class ra1 {
}
