package unnamed;

import kotlin.Unit;

/**
 * Hands a new connection UI state to the controller (ServiceSupplier gives kind 0 to the service
 * binding and kind 1 to the launcher); both kinds set the controller's state.
 */
public final class ServiceProvider implements Function1 {
    public final int kind;
    public final VpnController controller;

    public ServiceProvider(VpnController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object state) {
        controller.setUiState((ConnectionUiState) state);
        return Unit.INSTANCE;
    }
}
