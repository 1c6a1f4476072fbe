package unnamed;

/**
 * NotFoundException as the Code 93 reader names it.
 */
public final class BarcodeNotFoundException extends NotFoundException {
    private static final BarcodeNotFoundException INSTANCE = new BarcodeNotFoundException();

    public static BarcodeNotFoundException instance() {
        return INSTANCE;
    }
}
