package unnamed;

/**
 * NotFoundException as the PDF417 bounds name it.
 */
public final class BoundsException extends NotFoundException {
    private static final BoundsException INSTANCE = new BoundsException();

    public static BoundsException create() {
        return INSTANCE;
    }
}
