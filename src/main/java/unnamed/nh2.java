package unnamed;

/**
 * Applies recorded changes to a node tree (the runtime's Applier): M is the node it stands on.
 * j and e open and close a pass; b and k go down to a child and back up; a inserts, h removes,
 * f moves children; i applies a block to the current node with a value; c releases the current node.
 */
public abstract class nh2 {
    public Object M;

    public abstract void j();

    public abstract void b(Object node);

    public abstract void h(int index, int count);

    public abstract void f(int from, int to, int count);

    public abstract void k();

    public abstract void a(int index, Object node);

    public abstract void i(ui0 block, Object value);

    public abstract void c();

    public abstract void e();
}
