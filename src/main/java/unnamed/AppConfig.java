/*
 * Wraps a pair of functions as Compose's TwoWayConverter, which an animation uses to turn its
 * value into a vector and back.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

/** Converts an animated value to the vector the animation runs on and back: Compose's TwoWayConverter. */
public final class AppConfig implements TwoWayConverter<Object, AnimationVector> {
    private final Function1<Object, AnimationVector> toVector;
    private final Function1<AnimationVector, Object> fromVector;

    /**
     * The casts check only that each argument is a Function1; its value types are not checked
     * until it is invoked.
     */
    @SuppressWarnings("unchecked")
    public AppConfig(Object toVector, Object fromVector) {
        this.toVector = (Function1<Object, AnimationVector>) toVector;
        this.fromVector = (Function1<AnimationVector, Object>) fromVector;
    }

    @Override
    public Function1<Object, AnimationVector> getConvertToVector() {
        return this.toVector;
    }

    @Override
    public Function1<AnimationVector, Object> getConvertFromVector() {
        return this.fromVector;
    }

    // Conversion by name (CacheSyncTask)
    public AnimationVector toVector(Object value) {
        // Applies the same function that Compose reads through getConvertToVector.
        return this.toVector.invoke(value);
    }
}
