package unnamed;

/**
 * Takes part in hit testing of layout nodes and reports the steps of a profile install.
 */
public interface LayoutHandler {
    void applyPosition(LayoutNode layout, long position, HitResult result, int pointerType, boolean inLayer);

    boolean canAccept(HitResult result, LayoutNode layout);

    boolean isModifiable(LayoutNode node);

    void logCompressed();

    void logResult(int result, Object payload);
}
