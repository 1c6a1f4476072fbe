package unnamed;

import androidx.compose.runtime.State;

/** A state that never changes: whether the emoji font has loaded, once that is settled. */
public final class zo0 implements State<Boolean> {
    public final boolean value;

    public zo0(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return this.value;
    }
}
