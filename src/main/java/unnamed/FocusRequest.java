package unnamed;

/**
 * The focus changes waiting to be sent: the focus targets and event listeners invalidated since
 * the last pass, the controller they belong to and whether a pass is scheduled.
 */
public final class FocusRequest {
    public final NodeSet focusTargets = new NodeSet();
    public final NodeSet eventNodes = new NodeSet();
    public final FocusController controller;
    public boolean scheduled;

    public FocusRequest(FocusController controller) {
        this.controller = controller;
    }
}
