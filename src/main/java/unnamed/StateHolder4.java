/*
 * Abstract StateSource whose subclasses get and set a ModifierNode state.
 */
package unnamed;

public abstract class StateHolder4 implements StateSource {
    public abstract ModifierNode getState();

    public abstract void setState(ModifierNode value);
}
