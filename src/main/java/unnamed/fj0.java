package unnamed;

/** A callable reference under another name; see {@link FunctionReference}. */
public abstract class fj0 extends FunctionReference {
    protected fj0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
