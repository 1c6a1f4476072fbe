package unnamed;

/** The scope the items of a lazy list are composed in. */
public interface cw0 {
}
