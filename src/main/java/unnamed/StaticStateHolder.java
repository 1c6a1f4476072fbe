/*
 * Supplies a fixed WhiteZiaSettings as settings state that never reports loading.
 */
package unnamed;

public final class StaticStateHolder implements SettingsStateHolder {
    public final WhiteZiaSettings state;

    public StaticStateHolder(WhiteZiaSettings state) {
        this.state = state;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final WhiteZiaSettings getState() {
        return this.state;
    }
}
