package unnamed;

/** A string template of a text and a number. */
public final class Util {
    private Util() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    /** Ends a draw's temporary change: restores the canvas and puts back its size. */
    public static void restoreCanvas(CanvasTransform transform, long size) {
        transform.getCanvas().restore();
        transform.setSize(size);
    }
}
