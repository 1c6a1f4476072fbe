package unnamed;

import java.util.ArrayList;

/**
 * Abstract base for input node handlers that visit or accept nodes and can copy themselves.
 */
abstract public class InputHandler {
    public ArrayList children;

    abstract public boolean visit(InputNode node);

    abstract public boolean accept(InputNode node);

    abstract public InputHandler copy();
}
