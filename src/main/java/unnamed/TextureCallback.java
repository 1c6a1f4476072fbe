package unnamed;

/**
 * The texture callbacks of a preview's TextureView; owner runs that view.
 */
public final class TextureCallback {
    public final TextureViewController owner;

    public TextureCallback(TextureViewController owner) {
        this.owner = owner;
    }
}
