package unnamed;

/**
 * The linked-device row's menu: "reissue link" (only while the link can be copied) and "disable
 * device". Each shuts the menu and raises its own flag (rotate, disable) for the screen's
 * confirmation.
 */
public final class DualSectionContent implements TriFunction {
    public final boolean copyable;
    public final MutableState expanded;
    public final MutableState rotate;
    public final MutableState disable;

    public DualSectionContent(boolean copyable, MutableState expanded, MutableState rotate, MutableState disable) {
        this.copyable = copyable;
        this.expanded = expanded;
        this.rotate = rotate;
        this.disable = disable;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        ComposerAdapter c = ComposerAdapter.of(composer);
        if (copyable) {
            item(14, rotate, c);
        }
        item(16, disable, c);
        return kotlin.Unit.INSTANCE;
    }

    /** One entry labelled by ToolbarContentLambda's case text. */
    private void item(int text, MutableState flag, ComposerAdapter composer) {
        Supplier2 onClick = new Supplier2() {
            @Override
            public Object invoke() {
                expanded.setValue(Boolean.FALSE);
                flag.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
        };
        DropdownMenuHelper.DropdownMenuContent(new ContentKey(text, false, new ToolbarContentLambda(text)), onClick, null,
                false, null, null, composer, 6);
    }
}
