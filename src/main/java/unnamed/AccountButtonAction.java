package unnamed;

/** The account card's account button (kind 0): continues in the web cabinet (ContextActionSupplier kind 3). */
public final class AccountButtonAction implements ei0 {
    public final ActionTarget target;
    public final int kind;

    public AccountButtonAction(ActionTarget target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new ContextActionSupplier(target.context, 3).get();
    }
}
