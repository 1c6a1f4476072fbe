package unnamed;

/**
 * The block a text-height node reads its resolved typeface in while observed, so that the
 * node hears when an asynchronously loaded font arrives (kind 0 on attach, 1 on a change).
 */
public final class LayoutNodeTask implements Runnable {
    public final TextLayoutNode node;
    public final int kind;

    public LayoutNodeTask(TextLayoutNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.node.paragraph.getValue();
    }
}
