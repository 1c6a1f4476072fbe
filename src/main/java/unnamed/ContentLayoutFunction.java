/*
 * Captures the auth state and the many slot lambdas that ComponentsKt.mainContent needs, so that e
 * can repeat that exact call with whatever composer it receives. Every field is passed through
 * unchanged, and none is read anywhere else here.
 */
package unnamed;

public final class ContentLayoutFunction implements ui0 {
    public final AuthState config;
    public final ei0 banner;
    public final ui0 listItem;
    public final wi0 toolbar;
    public final gi0 menu;
    public final ei0 icon;
    public final gi0 onLongClick;
    public final ui0 trailing;
    public final ei0 subtitle;
    public final ui0 leading;
    public final gi0 onDismiss;
    public final ei0 divider;
    public final gi0 onSelect;
    public final gi0 onExpand;
    public final wi0 scrollState;
    public final vi0 gestureHandler;
    public final ei0 summary;
    public final ei0 hint;
    public final ei0 placeholder;
    public final gi0 onFocus;
    public final gi0 onBlur;
    public final ei0 helper;
    public final ei0 body;
    public final ei0 footer;
    public final ui0 prefix;
    public final ui0 suffix;
    public final ei0 error;
    public final ei0 header;

    /**
     * The parameter order is the order mainContent expects. It differs from the field declaration
     * order, e.g. header, footer and body come first here but are declared last.
     */
    public ContentLayoutFunction(AuthState authState, ei0 header, ei0 footer, ei0 body, ei0 banner, ui0 listItem, wi0 toolbar, gi0 menu, ei0 icon, gi0 onLongClick, ui0 trailing, ei0 subtitle, ui0 leading, gi0 onDismiss, ei0 divider, gi0 onSelect, gi0 onExpand, wi0 scrollState, vi0 gestureHandler, ei0 summary, ei0 hint, ei0 placeholder, gi0 onFocus, ei0 error, gi0 onBlur, ui0 prefix, ui0 suffix, ei0 helper, int i) {
        this.config = authState;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.banner = banner;
        this.listItem = listItem;
        this.toolbar = toolbar;
        this.menu = menu;
        this.icon = icon;
        this.onLongClick = onLongClick;
        this.trailing = trailing;
        this.subtitle = subtitle;
        this.leading = leading;
        this.onDismiss = onDismiss;
        this.divider = divider;
        this.onSelect = onSelect;
        this.onExpand = onExpand;
        this.scrollState = scrollState;
        this.gestureHandler = gestureHandler;
        this.summary = summary;
        this.hint = hint;
        this.placeholder = placeholder;
        this.onFocus = onFocus;
        this.error = error;
        this.onBlur = onBlur;
        this.prefix = prefix;
        this.suffix = suffix;
        this.helper = helper;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Arguments follow the constructor order exactly, error before onBlur included, so adding
        // or moving a slot means changing the constructor, the fields and this call together.
        ComponentsKt.mainContent(this.config, this.header, this.footer, this.body, this.banner, this.listItem, this.toolbar, this.menu, this.icon, this.onLongClick, this.trailing, this.subtitle, this.leading, this.onDismiss, this.divider, this.onSelect, this.onExpand, this.scrollState, this.gestureHandler, this.summary, this.hint, this.placeholder, this.onFocus, this.error, this.onBlur, this.prefix, this.suffix, this.helper, (ComposerAdapter) obj, ColorMap.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
