package unnamed;

import org.json.JSONObject;

/**
 * An account request about one device, run with the session's token (see
 * VpnSessionController.withSession): mode 1 adds a device of the given name to the account, mode
 * 0 disables the device of the given id.
 */
public final class SessionAction implements SuspendFunction1 {
    public final VpnSessionController controller;
    public final String value;
    public final int mode;

    public SessionAction(VpnSessionController controller, String value, int mode) {
        this.controller = controller;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object token) {
        try {
            ApiClient api = (ApiClient) controller.api;
            if (mode == 1) {
                return ApiClient.request(api, "/me/devices", "POST", new JSONObject().put("name", value), (String) token, 16);
            }
            return ApiClient.request(api, "/me/devices/" + value + "/disable", "POST", null, (String) token, 20);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
