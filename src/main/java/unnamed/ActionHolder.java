package unnamed;

/** Where an action's listener goes: the account controller when there is one, else its provider. */
public final class ActionHolder {
    public final VpnSessionController controller;
    public final ControllerProvider provider;

    public ActionHolder(VpnSessionController controller, ControllerProvider provider) {
        this.controller = controller;
        this.provider = provider;
    }
}
