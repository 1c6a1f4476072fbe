package unnamed;

/**
 * Something that draws into a given size (a painter): its alpha and colour filter are applied
 * before it draws, and it has a size of its own (packed floats).
 */
public abstract class PainterBase {
    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(PaintColorFilter colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(ForwardingDrawScope scope);
}
