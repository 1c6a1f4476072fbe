package unnamed;

/** The scope an info page's content is composed in. */
public interface ContentScope {
}
