package unnamed;

import android.app.RemoteAction;

/**
 * The icon of a context menu entry as a composable: an item's icon attribute (kind 0), a
 * classification's Drawable (kind 2) or a RemoteAction's icon (kind 3).
 */
public final class IconPainter implements SuspendFunction2 {
    public final int kind;
    public final Object payload;

    public IconPainter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object source;
        switch (kind) {
            case 0:
                source = ((ActionItem) payload).iconAttr;
                break;
            case 3:
                source = ((RemoteAction) payload).getIcon();
                break;
            default:
                source = payload;
                break;
        }
        MenuIcon.icon(source, composer);
        return kotlin.Unit.INSTANCE;
    }
}
