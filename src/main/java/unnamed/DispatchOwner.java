package unnamed;

/** A lazy list's semantics owner: it reads the scroll state of the list's controller. */
public final class DispatchOwner {
    /** What drives the list: its scroll state. */
    public static final class Controller {
        public final ListScrollState listState;

        public Controller(ListScrollState listState) {
            this.listState = listState;
        }
    }

    public final Controller controller;

    public DispatchOwner(Controller controller) {
        this.controller = controller;
    }
}
