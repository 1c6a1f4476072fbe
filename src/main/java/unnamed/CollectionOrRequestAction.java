/*
 * Single-argument function whose behavior depends on the constructor used. Id 0 posts a
 * device-limit order using the token passed to invoke. Id 1 inserts a stored collection into the
 * list passed to invoke, at a stored index. Any throwable raised inside invoke is rethrown
 * unchanged, so checked exceptions escape without being wrapped.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

public final class CollectionOrRequestAction implements SuspendFunction1 {
    public final int id;
    public final Object receiver;
    public final int value;

    public CollectionOrRequestAction(VpnSessionController vpnController, int value) {
        this.id = 0;
        this.receiver = vpnController;
        this.value = value;
    }

    public CollectionOrRequestAction(int value, Collection collection) {
        this.id = 1;
        this.value = value;
        this.receiver = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.id) {
                case 0:
                    VpnSessionController vpnController = (VpnSessionController) this.receiver;
                    String token = (String) obj;
                    ApiClient client = (ApiClient) vpnController.api;
                    // The invoke argument is the auth token, and the stored value becomes
                    // device_limit in the JSON body. The response is handed to
                    // parsePaymentResponse, and its result is what invoke returns.
                    return ComposeUiUtils.parsePaymentResponse(ApiClient.request(client, "/me/orders/devices", "POST", new JSONObject().put("device_limit", this.value), token, 16));
                default:
                    Collection elements = (Collection) this.receiver;
                    List list = (List) obj;
                    // Returns whether the list changed. An index outside 0..size makes List.addAll
                    // throw, and the catch rethrows that as is.
                    return Boolean.valueOf(list.addAll(this.value, elements));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
