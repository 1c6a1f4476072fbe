package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * A composition local of the files: a real one (in {@link #local}) whose default comes from the
 * given factory; the composer reads it, and provides gives a value to put in scope.
 */
public class ProviderKey {
    public final ProvidableCompositionLocal local;
    private final Function0 defaultValue;

    public ProviderKey(Function0 defaultValue) {
        this(defaultValue, false);
    }

    ProviderKey(Function0 defaultValue, boolean isStatic) {
        this.defaultValue = defaultValue;
        // A computed local (PolicyNodeFactory) takes its default from its delegate, asked when first read.
        Function0 fromDelegate = this instanceof PolicyNodeFactory ? () -> ((ComputedValueDelegate) getDelegate()).compute.invoke(null)
                : defaultValue;
        this.local = isStatic ? CompositionLocalKt.staticCompositionLocalOf(fromDelegate)
                : CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), fromDelegate);
    }

    /** This local with value, ready to be provided. */
    public LocalValue provides(Object value) {
        return new LocalValue(local.provides(value));
    }

    /** Where the value comes from when none is provided: the default factory. */
    public ValueDelegate getDelegate() {
        return new ComputedValueDelegate(scope -> defaultValue.invoke());
    }

    /** This local with value, ready to be provided (kinds of local give their own form). */
    public Object create(Object value) {
        return provides(value);
    }
}
