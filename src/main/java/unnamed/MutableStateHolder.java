/*
 * Routes the cell's compare-and-set update to updateState, so implementers write only updateState.
 */
package unnamed;

/**
 * MutableStateFlow with updateState (see ConflatedStateFlow).
 */
public interface MutableStateHolder extends StateCell {

    boolean updateState(Object expect, Object value);

    @Override
    default boolean update(Object expect, Object value) {
        return updateState(expect, value);
    }
}
