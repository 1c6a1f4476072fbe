package unnamed;

/** A scroll position (the real ScrollState), under the name the dropdown menu holds it by. */
public final class av1 {
    public final androidx.compose.foundation.ScrollState state;

    public av1(androidx.compose.foundation.ScrollState state) {
        this.state = state;
    }
}
