package unnamed;

/**
 * The signed-in account as the server describes it (/me/): the title shown on the dashboard.
 */
public final class SessionToken2 {
    public final String title;

    public SessionToken2(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SessionToken2 && this.title.equals(((SessionToken2) other).title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionToken2(title=" + this.title + ')';
    }
}
