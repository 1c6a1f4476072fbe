package unnamed;

/** The scope a card's content is composed in (a column). */
public interface bv {
}
