/*
 * Composable slot that stores ten scaffold parts, including body, header, footer, title, subtitle,
 * actions and modifiers. When invoked with a Composer it forwards them all to
 * ComponentsKt.Scaffold.
 */
package unnamed;

import kotlin.Unit;

public final class ScaffoldContent implements SuspendFunction2 {
    public final SuspendFunction2 actions;
    public final Supplier2 body;
    public final Supplier2 footer;
    public final Supplier2 header;
    public final ActionsProvider leading;
    public final SuspendFunction2 modifier;
    public final SuspendFunction1 subtitle;
    public final Supplier2 title;
    public final SuspendFunction1 trailing;
    public final AuthState scope;

    /**
     * The trailing int flags is not stored.
     */
    public ScaffoldContent(AuthState scope, Supplier2 body, Supplier2 header, Supplier2 footer,
            SuspendFunction2 actions, ActionsProvider leading, SuspendFunction1 subtitle, Supplier2 title,
            SuspendFunction1 trailing, SuspendFunction2 modifier, int flags) {
        super();
        this.scope = scope;
        this.body = body;
        this.header = header;
        this.footer = footer;
        this.actions = actions;
        this.leading = leading;
        this.subtitle = subtitle;
        this.title = title;
        this.trailing = trailing;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The changed mask comes from the constant 1, not from the caller.
        int c = Checks.changedFlags(1);

        // The argument order must match Scaffold's parameter list, since several parts share the
        // types Supplier2, SuspendFunction1 and SuspendFunction2.
        ComponentsKt.Scaffold(this.scope, this.body, this.header, this.footer, this.actions,
                this.leading, this.subtitle, this.title, this.trailing, this.modifier, composer, c);

        return Unit.INSTANCE;
    }
}
