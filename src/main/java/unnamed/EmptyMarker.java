package unnamed;

/**
 * What a remembered slot holds before anything is stored in it: the real composer's empty marker
 * as the screens compare it (see {@link ComposerAdapter#rememberedValue}).
 */
public final class EmptyMarker implements mu1, EmptyValue, EmptySlot {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
