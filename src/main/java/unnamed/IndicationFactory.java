package unnamed;

/** Makes the node that draws a clickable's press indication. */
public interface IndicationFactory {
    ModifierNode create();
}
