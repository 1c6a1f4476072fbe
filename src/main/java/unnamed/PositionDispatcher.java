package unnamed;

/** Runs the on-positioned callbacks of a layout tree; pending is the dispatch scheduled but not yet run. */
public abstract class PositionDispatcher {
    public Object pending;

    public abstract void dispatch();
}
