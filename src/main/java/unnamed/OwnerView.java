package unnamed;

/** The view that owns a composition's layout tree: its focus, and whether layout bounds are drawn. */
public interface OwnerView extends ComposeView {
    boolean getShowLayoutBounds();
}
