package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda: the real one (restart group under key, recomposed on its own when the states
 * it read change) over a body of the files, which receives the composer adapter. It runs from the
 * files with the adapter and from real Compose with the real composer alike.
 */
public class ContentKey implements SlotContent, TriFunction, Function2, Function3, Function4, kotlin.jvm.internal.FunctionBase {
    private final ComposableLambdaImpl lambda;
    private Body body;

    public ContentKey(int key, boolean tracked, Object block) {
        this.body = new Body(block);
        this.lambda = new ComposableLambdaImpl(key, tracked, body);
    }

    /** Takes the block of this composition pass; the callers that ran the old one recompose. */
    final void update(Object block) {
        if (body.block != block) {
            body = new Body(block);
            lambda.update(body);
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return lambda.invoke(ComposerAdapter.real(composer), ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, ComposerAdapter.real(composer), ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, ComposerAdapter.real(composer), ((Number) changed).intValue());
    }

    @Override
    public final Object apply(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    public final Object e(Object composer, int changed) {
        return invoke(composer, changed);
    }

    /**
     * The files' block as the real lambda calls it: the composer handed on is the adapter. Its
     * arity is the block's, as the real lambda checks it before the call.
     */
    private static final class Body implements kotlin.jvm.internal.FunctionBase, Function2, Function3, Function4 {
        final Object block;

        Body(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            if (block instanceof TriFunction) {
                return 3;
            }
            if (block instanceof kotlin.jvm.internal.FunctionBase) {
                return ((kotlin.jvm.internal.FunctionBase) block).getArity();
            }
            return block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(ComposerAdapter.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return block instanceof TriFunction ? ((TriFunction) block).apply(p1, ComposerAdapter.of(composer), changed)
                    : ((Function3) block).invoke(p1, ComposerAdapter.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, ComposerAdapter.of(composer), changed);
        }
    }

    // Arity

    /** The block's arity, as Kotlin checks it when the lambda is cast to a function type (row content takes three). */
    @Override
    public int getArity() {
        return body.getArity();
    }
}
