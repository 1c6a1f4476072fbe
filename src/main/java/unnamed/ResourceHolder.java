package unnamed;

/** A resource made on first use, closed when its effect is disposed. */
public final class ResourceHolder {
    public final kotlin.Lazy lazyResource;

    public ResourceHolder(kotlin.Lazy lazyResource) {
        this.lazyResource = lazyResource;
    }
}
