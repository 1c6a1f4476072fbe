/*
 * Serves the account HTTP API from in-memory maps on a loopback port chosen by the system. handle
 * reads the JSON body, then takes the object's lock, which the test-facing methods such as
 * markPaid and expireAccessTokens also take. Under that lock it records the request and passes it
 * to answer, except for /pay/ paths, which get an HTML status page. answer handles the auth paths
 * and the plan list first; for other paths it maps the Bearer access token to an e-mail and
 * rewrites the path into a route with {id} before dispatching. A thrown Reply becomes its status
 * with an error JSON body, and any other exception becomes 400. Orders start pending and change
 * only through markPaid, which trial plans and balance payments call directly.
 */
package accountstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the account server (used by the tests; run it on this machine and put its url()
 * into the app's account_api base_url): an HTTP server on loopback answering the account API paths
 * the app calls with the JSON fields its parsers read, keeping accounts, e-mail codes (printed to
 * its log), tokens, devices, plans, orders, wallet and referrals in memory. Payment is billing: an
 * order stays pending and its payment page (/pay/{id}) takes no money; only markPaid, a call of
 * the code that runs the server (a test), completes an order.
 */
public final class AccountServer implements Closeable {
    private static final String EXPIRED = "invalid or expired session";

    private static final class Account {
        String password;
        boolean verified;
        boolean trialUsed;
        String code;
        JSONObject subscription;
        int placesTotal = 1;
        long balance;
        JSONObject autorenew = new JSONObject();
        final JSONArray devices = new JSONArray();
        final JSONArray entries = new JSONArray();
    }

    private final HttpServer server;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    /** How often each device's link was rotated; its profile key changes with it. */
    private final Map<String, Integer> rotations = new HashMap<>();
    /** "METHOD path" of every request, in order. */
    public final List<String> requests = new ArrayList<>();

    public AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Runs the stand-in until stopped, with one confirmed account (arguments: e-mail, password); prints its base URL. */
    public static void main(String[] args) throws IOException {
        AccountServer server = new AccountServer();
        if (args.length == 2) {
            server.addAccount(args[0], args[1], true);
        }
        System.out.println(server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds an account, its e-mail confirmed or not. */
    public synchronized void addAccount(String email, String password, boolean verified) {
        Account account = new Account();
        account.password = password;
        account.verified = verified;
        accounts.put(email, account);
    }

    /** The last e-mail code sent to email. */
    public synchronized String code(String email) {
        return accounts.get(email).code;
    }

    /** Every access token expires (a refresh token still renews the session). */
    public synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    /** Every session ends: access and refresh tokens are refused. */
    public synchronized void revokeSessions() {
        accessTokens.clear();
        refreshTokens.clear();
    }

    public synchronized int count(String request) {
        int n = 0;
        for (String r : requests) {
            n += r.equals(request) ? 1 : 0;
        }
        return n;
    }

    public synchronized JSONObject lastOrder() {
        JSONObject last = null;
        for (JSONObject order : orders.values()) {
            last = order;
        }
        return last;
    }

    /** The payment of an order arrived: the plan, device limit or top-up it is for takes effect. */
    public synchronized void markPaid(String orderId) throws Exception {
        JSONObject order = orders.get(orderId);
        Account account = accounts.get(order.getString("email"));
        order.put("status", "paid");
        switch (order.getString("kind")) {
            case "plan":
                account.subscription = new JSONObject().put("id", "s-" + orderId).put("plan_id", order.getString("plan_id"))
                        .put("status", "active").put("expires_at", java.time.OffsetDateTime.now().plusDays(30).toString());
                break;
            case "devices":
                account.placesTotal = order.getInt("device_limit");
                break;
            default:
                account.balance += order.getLong("amount_minor");
                account.entries.put(new JSONObject().put("id", "e-" + orderId).put("amount_minor", order.getLong("amount_minor"))
                        .put("kind", "topup").put("created_at", java.time.OffsetDateTime.now().toString()));
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static final class Reply extends Exception {
        final int status;

        Reply(int status, String error) {
            super(error);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String type = "application/json";
        String reply;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            synchronized (this) {
                requests.add(method + " " + path);
                if (path.startsWith("/pay/")) {
                    type = "text/html; charset=utf-8";
                    reply = "<html><body><p>Order " + path.substring(5) + ": " + orders.get(path.substring(5)).optString("status")
                            + "</p><p>This local stand-in takes no payment.</p></body></html>";
                } else {
                    reply = answer(method, path, body, exchange.getRequestHeaders().getFirst("Authorization")).toString();
                }
            }
        } catch (Reply e) {
            status = e.status;
            reply = "{\"error\":" + JSONObject.quote(e.getMessage()) + "}";
        } catch (Exception e) {
            status = 400;
            reply = "{\"error\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject session(String email) throws Exception {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, email);
        refreshTokens.put(refresh, email);
        return new JSONObject().put("access_token", access).put("refresh_token", refresh).put("expires_in", 900)
                .put("account", new JSONObject().put("email", email));
    }

    private void sendCode(String email, Account account) {
        account.code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        System.out.println("account stand-in: e-mail code for " + email + ": " + account.code);
    }

    private JSONObject order(String email, String kind, long amount) throws Exception {
        String id = "o" + (orders.size() + 1);
        JSONObject order = new JSONObject().put("id", id).put("email", email).put("kind", kind).put("status", "pending")
                .put("amount_minor", amount).put("payment_url", url() + "/pay/" + id).put("created_at", java.time.OffsetDateTime.now().toString());
        orders.put(id, order);
        return order;
    }

    private Object answer(String method, String path, JSONObject body, String authorization) throws Exception {
        if (method.equals("POST") && path.startsWith("/auth/")) {
            String email = body.optString("email");
            Account account = accounts.get(email);
            switch (path) {
                case "/auth/register":
                    if (account != null) {
                        throw new Reply(409, "account already exists");
                    }
                    addAccount(email, body.getString("password"), false);
                    sendCode(email, accounts.get(email));
                    return new JSONObject().put("verification_required", true);
                case "/auth/verify-email":
                    if (account == null || account.code == null || !account.code.equals(body.optString("code"))) {
                        throw new Reply(400, "invalid code");
                    }
                    account.verified = true;
                    account.code = null;
                    return session(email);
                case "/auth/login":
                    if (account == null || !account.password.equals(body.optString("password"))) {
                        throw new Reply(401, "invalid email or password");
                    }
                    if (!account.verified) {
                        sendCode(email, account);
                        throw new Reply(403, "email is not verified");
                    }
                    return session(email);
                case "/auth/refresh": {
                    String owner = refreshTokens.remove(body.optString("refresh_token"));
                    if (owner == null) {
                        throw new Reply(401, EXPIRED);
                    }
                    return session(owner);
                }
                case "/auth/logout":
                    refreshTokens.remove(body.optString("refresh_token"));
                    return new JSONObject();
                case "/auth/password/reset":
                    if (account == null || account.code == null || !account.code.equals(body.optString("code"))) {
                        throw new Reply(400, "invalid code");
                    }
                    account.password = body.getString("password");
                    account.code = null;
                    return new JSONObject();
                case "/auth/password/forgot":
                    if (account != null) {
                        sendCode(email, account);
                    }
                    return new JSONObject();
                default:
                    throw new Reply(404, "not found");
            }
        }
        if (method.equals("GET") && path.equals("/plans")) {
            return new JSONArray().put(new JSONObject().put("id", "trial").put("display_name", "Пробный").put("duration_days", 3).put("price_minor", 0))
                    .put(new JSONObject().put("id", "month").put("display_name", "Месяц").put("duration_days", 30)
                    .put("price_minor", 29900).put("currency", "RUB")
                    .put("device_pricing", new JSONObject().put("included_devices", 1).put("extra_device_price_minor", 9900)));
        }
        String email = authorization == null ? null : accessTokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (email == null) {
            throw new Reply(401, EXPIRED);
        }
        Account account = accounts.get(email);
        String route = method + " " + path.replaceAll("^/me/(devices|orders|wallet/topups)/(?!devices$|bind$|config$)[^/]+", "/me/$1/{id}");
        String id = path.replaceAll("^/me/[a-z/]+?/([^/]+)(/disable|/rotate)?$", "$1");
        switch (route) {
            case "GET /me/":
                return new JSONObject().put("email", email);
            case "GET /me/subscription": {
                int active = 0;
                for (int i = 0; i < account.devices.length(); i++) {
                    active += account.devices.getJSONObject(i).optBoolean("active") ? 1 : 0;
                }
                return new JSONObject().put("subscription", account.subscription == null ? JSONObject.NULL : account.subscription)
                        .put("trial_available", !account.trialUsed && account.subscription == null).put("devices", account.devices.length()).put("places_occupied", active)
                        .put("places_total", account.placesTotal);
            }
            case "GET /me/orders": {
                JSONArray list = new JSONArray();
                for (JSONObject order : orders.values()) {
                    if (order.getString("email").equals(email) && !order.getString("kind").equals("topup")) {
                        list.put(order);
                    }
                }
                return list;
            }
            case "GET /me/devices":
                return account.devices;
            case "POST /me/devices":
            case "POST /me/devices/bind": {
                boolean bind = path.endsWith("/bind");
                JSONObject device = new JSONObject().put("id", bind ? body.getString("device_id") : "d" + (account.devices.length() + 1))
                        .put("name", body.optString(bind ? "os" : "name")).put("status", account.subscription != null ? "active" : "inactive")
                        .put("active", account.subscription != null);
                account.devices.put(device);
                return device;
            }
            case "POST /me/devices/{id}/disable":
                for (int i = 0; i < account.devices.length(); i++) {
                    JSONObject device = account.devices.getJSONObject(i);
                    if (device.getString("id").equals(id)) {
                        device.put("status", "disabled").put("active", false);
                    }
                }
                return new JSONObject();
            case "POST /me/devices/{id}/rotate":
                rotations.merge(id, 1, Integer::sum);
                return new JSONObject();
            case "GET /me/devices/config": {
                JSONObject configs = new JSONObject();
                for (int i = 0; i < account.devices.length(); i++) {
                    JSONObject device = account.devices.getJSONObject(i);
                    if (device.optBoolean("active")) {
                        String profile = new JSONObject().put("schema", "whitezia.profile").put("profile", new JSONObject()
                                .put("name", device.getString("name")).put("server", new JSONObject().put("domain", device.getString("id") + ".example")
                                        .put("encryption_key", "k" + rotations.getOrDefault(device.getString("id"), 0)).put("encryption_method", 1))).toString();
                        configs.put(device.getString("id"), "stormdns://"
                                + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(profile.getBytes(StandardCharsets.UTF_8)));
                    }
                }
                return configs;
            }
            case "POST /me/orders": {
                boolean trial = body.getString("plan_id").equals("trial");
                if (trial && (account.trialUsed || account.subscription != null)) {
                    throw new Reply(409, "trial is not available");
                }
                JSONObject order = order(email, "plan", trial ? 0 : 29900).put("plan_id", body.getString("plan_id"));
                if (trial) {
                    account.trialUsed = true;
                    markPaid(order.put("payment_url", "").getString("id"));
                } else if (body.optBoolean("pay_from_balance")) {
                    if (account.balance < 29900) {
                        orders.remove(order.getString("id"));
                        throw new Reply(402, "insufficient balance");
                    }
                    account.balance -= 29900;
                    markPaid(order.getString("id"));
                }
                return order;
            }
            case "POST /me/orders/devices": {
                int limit = body.getInt("device_limit");
                return order(email, "devices", Math.max(0, limit - account.placesTotal) * 9900L).put("device_limit", limit);
            }
            case "POST /me/wallet/topups": {
                long amount = body.getLong("amount_minor");
                if (amount < 10000 || amount > 1500000) {
                    throw new Reply(400, "amount out of range");
                }
                return order(email, "topup", amount);
            }
            case "GET /me/orders/{id}":
            case "GET /me/wallet/topups/{id}":
                if (!orders.containsKey(id) || !orders.get(id).getString("email").equals(email)) {
                    throw new Reply(404, "not found");
                }
                return orders.get(id);
            case "GET /me/wallet": {
                JSONObject wallet = new JSONObject().put("balance_minor", account.balance).put("available_minor", account.balance)
                        .put("currency", "RUB").put("blocked", false).put("entries", account.entries).put("autorenew", account.autorenew)
                        .put("minimum_topup_minor", 10000).put("maximum_topup_minor", 1500000);
                for (JSONObject order : orders.values()) {
                    if (order.getString("email").equals(email) && order.getString("kind").equals("topup") && order.getString("status").equals("pending")) {
                        wallet.put("pending_topup", order);
                    }
                }
                return wallet;
            }
            case "POST /me/wallet/autorenew":
                account.autorenew = new JSONObject().put("enabled", body.getBoolean("enabled")).put("plan_id", body.optString("plan_id"))
                        .put("maximum_price_minor", 29900).put("state", body.getBoolean("enabled") ? "armed" : "off").put("duration_days", 30);
                return new JSONObject();
            case "GET /me/referrals":
                return new JSONObject().put("mode", "hybrid").put("code", "INV-" + Math.abs(email.hashCode())).put("invited", 0)
                        .put("pending_minor", 0).put("earned_minor", 0).put("reward_minor", 0).put("rate_percent", 10)
                        .put("minimum_purchase_minor", 0).put("hold_days", 14);
            default:
                throw new Reply(404, "not found");
        }
    }
}
