package unnamed;

/** A modifier node that draws: draw paints it through scope, which can draw the content below. */
public interface aa0 {
    void draw(ForwardingDrawScope scope);
}
