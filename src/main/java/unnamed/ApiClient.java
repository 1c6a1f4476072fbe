package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client of the account API. The server's base URL is a setting, the string "base_url" of the
 * app's "account_api" preferences; without it every call fails. Each call opens its own connection,
 * which MultiCaseContinuation kind 16 sends and reads.
 */
public final class ApiClient {
    public final SharedPreferences settings;

    public ApiClient(Context context) {
        this.settings = context.getSharedPreferences("account_api", Context.MODE_PRIVATE);
    }

    /**
     * One call to path; returns the body of a 2xx reply, else throws AccountApiException. Mask bit
     * 2 makes the method GET, bit 4 sends no body, bit 8 no token.
     */
    public static String request(ApiClient client, String path, String method, JSONObject body, String token, int mask) throws IOException {
        if ((mask & 2) != 0) {
            method = "GET";
        }
        if ((mask & 4) != 0) {
            body = null;
        }
        if ((mask & 8) != 0) {
            token = null;
        }
        String base = client.settings.getString("base_url", null);
        if (StringHelpers.isBlank(base)) {
            throw new IOException("Account API base URL is not set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(StringHelpers.trimEnd(base, '/') + path).openConnection();
        try {
            return (String) new MultiCaseContinuation(body, method, token, 16).invoke(connection);
        } finally {
            connection.disconnect();
        }
    }

    /** A session reply: access and refresh tokens, lifetime in seconds, and the account. */
    public static AccountSession parseResponse(String body) throws Exception {
        JSONObject json = new JSONObject(body);
        return new AccountSession(json.getString("access_token"), json.getString("refresh_token"), json.getLong("expires_in"), parseSession(json.getJSONObject("account")));
    }

    /** The refreshed session of an /auth/refresh reply. */
    public static AccountSession unwrap(String body) throws Exception {
        return parseResponse(body);
    }

    /** The account of a /me/ reply, titled by its e-mail. */
    public static SessionToken2 parseSession(JSONObject json) throws Exception {
        return new SessionToken2(json.getString("email"));
    }

    /** A plan's device_pricing: included devices and the price of an extra one; none is 0 and 0. */
    public static DevicePricing parseDevicePricing(JSONObject json) {
        return json == null ? new DevicePricing(0, 0L) : new DevicePricing(json.optInt("included_devices"), json.optLong("extra_device_price_minor"));
    }

    /** The subscription and device places of the account (/me/subscription). */
    public final DeviceState fetchDeviceState(String token) throws Exception {
        JSONObject json = new JSONObject(request(this, "/me/subscription", null, null, token, 22));
        JSONObject current = json.optJSONObject("subscription");
        Subscription subscription = current == null ? null : parseSubscription(current);
        return new DeviceState(subscription, json.optBoolean("trial_available"), json.optInt("devices"), json.optInt("places_occupied"), json.optInt("places_total"));
    }

    // Account dashboard and device binding (SwitchedContinuation kinds 1 to 3).

    private static Subscription parseSubscription(JSONObject json) throws Exception {
        return new Subscription(json.getString("id"), json.optString("plan_id"), json.optString("status"), json.optString("expires_at"), json.optBoolean("unlimited"));
    }

    /** The account's payments, its orders (/me/orders), each with its id, status and payment page. */
    public final GrowableList fetchSubscriptions(String token) throws Exception {
        JSONArray json = new JSONArray(request(this, "/me/orders", null, null, token, 22));
        GrowableList payments = new GrowableList(json.length());
        for (int i = 0; i < json.length(); i++) {
            payments.add(ComposeUiUtils.parsePaymentInfo(json.getJSONObject(i)));
        }
        return payments;
    }

    /** A device of the account; one without a name is called defaultName. */
    public static BindingResult parseDevice(JSONObject json, String defaultName) throws Exception {
        String name = json.optString("name");
        return new BindingResult(json.getString("id"), StringHelpers.isBlank(name) ? defaultName : name, json.optString("status"), json.optBoolean("active"));
    }

    /** Binds this phone to the account (POST /me/devices/bind); the reply is the bound device. */
    public final BindingResult bindDevice(String token, String deviceId, String osLabel, String clientId) throws Exception {
        JSONObject body = new JSONObject().put("device_id", deviceId).put("os", osLabel).put("client_id", clientId);
        return parseDevice(new JSONObject(request(this, "/me/devices/bind", "POST", body, token, 16)), osLabel);
    }

    /** The profiles of the account's devices (/me/devices/config), a JSON object by device id. */
    public final String fetchConfig(String token) throws Exception {
        return request(this, "/me/devices/config", null, null, token, 22);
    }
}
