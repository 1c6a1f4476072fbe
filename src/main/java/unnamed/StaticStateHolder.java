package unnamed;

/**
 * Fixed holder: it never reports loading and always returns the constructor's state.
 */
public final class StaticStateHolder implements StateHolder {
    public final UiState state;

    public StaticStateHolder(UiState state) {
        this.state = state;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final UiState getState() {
        return this.state;
    }
}
