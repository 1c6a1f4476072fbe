package unnamed;

/** A text's modifier node: the values it reads (source) and the snapshot taken of them (null if none). */
public class TextNode extends ModifierNode {
    public TextValues source;
    public TextSnapshot snapshot;
}
