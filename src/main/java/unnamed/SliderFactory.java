package unnamed;

/**
 * A launcher for an activity result: launching it with an input starts its contract.
 */
public abstract class SliderFactory {
    public abstract void launch(Object input);
}
