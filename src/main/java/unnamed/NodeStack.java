package unnamed;

import java.util.Arrays;

/** A stack of modifier nodes for the walks over the node tree: add pushes, removeAt(size - 1) pops. */
public final class NodeStack {
    public ModifierNode[] content;
    public int size;

    public NodeStack(ModifierNode[] initial) {
        this.content = initial;
    }

    public void add(ModifierNode node) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 2, 16));
        }
        this.content[this.size++] = node;
    }

    public ModifierNode removeAt(int index) {
        ModifierNode removed = this.content[index];
        System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        this.content[--this.size] = null;
        return removed;
    }
}
