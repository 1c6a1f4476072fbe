package unnamed;

import androidx.compose.runtime.MutableFloatState;

/** A float state under its short accessor names: h() reads it, i(value) writes it. */
public interface kg1 extends MutableFloatState {
    default float h() {
        return getFloatValue();
    }

    default void i(float value) {
        setFloatValue(value);
    }
}
