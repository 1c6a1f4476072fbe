package unnamed;

/** A callable reference under another name; see {@link FunctionReference}. */
public abstract class FunctionRef extends FunctionReference {
    protected FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
