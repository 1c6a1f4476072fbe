package unnamed;

import kotlin.jvm.internal.CallableReference;

/**
 * Base of the callable references (the Kotlin {@code kotlin.jvm.internal.FunctionReference}):
 * arity, owner, name and signature, and for a bound reference its {@code receiver}.
 */
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReference {
    protected FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    /** A reference bound to {@code receiver}; the last argument (the Kotlin adapted-reference flags) is not kept. */
    protected FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int adapted) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
