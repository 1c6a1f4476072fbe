package unnamed;

/** Tells apart a constructor overload that takes the same leading arguments as another. */
public final class OverloadMarker {
    private OverloadMarker() {
    }
}
