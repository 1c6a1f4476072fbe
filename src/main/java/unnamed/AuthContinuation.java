/*
 * Runs one of six account operations, chosen by stage, against the VpnSessionController held by
 * the AccountDevice, using input as that operation's string argument. e is the entry point: it
 * builds a fresh copy bound to the given continuation through m and runs that copy's r with Unit.
 * r first rethrows a failed resume value, then either calls withSession with a SessionAction or
 * TopUpAction, or sends a POST through ApiClient for logout, forgotten password or email
 * verification. Stages 4 and 5 hand back their result, while the other stages return Unit.
 */
package unnamed;

import org.json.JSONObject;

public final class AuthContinuation extends y72 implements ui0 {
    public final String input;
    public final AccountDevice repository;
    /**
     * Stages 0 to 4 each have their own branch in r; any other value, 5 included, runs the
     * email-verification branch.
     */
    public final int stage;

    public AuthContinuation(int i, o00 continuation, AccountDevice accountDevice, String str) {
        super(2, continuation);
        this.stage = i;
        this.repository = accountDevice;
        this.input = str;
    }

    @Override
    public final o00 m(o00 continuation, Object obj) {
        AccountDevice accountDevice = this.repository;
        String str = this.input;
        switch (this.stage) {
            case 0:
                return new AuthContinuation(0, continuation, accountDevice, str);
            case 1:
                return new AuthContinuation(1, continuation, accountDevice, str);
            case 2:
                return new AuthContinuation(2, continuation, accountDevice, str);
            case 3:
                return new AuthContinuation(3, continuation, accountDevice, str);
            case 4:
                return new AuthContinuation(4, continuation, accountDevice, str);
            default:
                return new AuthContinuation(5, continuation, accountDevice, str);
        }
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.stage;
        Object unit = kotlin.Unit.INSTANCE;
        d20 scope = (d20) obj;
        o00 continuation = (o00) obj2;
        switch (i) {
            case 0:
                ((AuthContinuation) m(continuation, scope)).r(unit);
                return unit;
            case 1:
                ((AuthContinuation) m(continuation, scope)).r(unit);
                return unit;
            case 2:
                ((AuthContinuation) m(continuation, scope)).r(unit);
                return unit;
            case 3:
                ((AuthContinuation) m(continuation, scope)).r(unit);
                return unit;
            case 4:
                return ((AuthContinuation) m(continuation, scope)).r(unit);
            default:
                return ((AuthContinuation) m(continuation, scope)).r(unit);
        }
    }

    @Override
    public final Object r(Object obj) {
        try {
            int i = this.stage;
            Object unit = kotlin.Unit.INSTANCE;
            String str = this.input;
            AccountDevice accountDevice = this.repository;
            switch (i) {
                case 0: {
                    // Every branch begins here, so a failure passed in as obj is thrown before any
                    // network or session work starts.
                    Failure.throwOnFailure(obj);
                    VpnSessionController vpnSessionController = accountDevice.controller;
                    vpnSessionController.getClass();
                    // getClass acts as a null check: a null input throws NullPointerException
                    // before the controller is touched.
                    str.getClass();
                    // Stages 0 and 1 differ only in the final SessionAction argument, 1 here and 0
                    // in stage 1.
                    vpnSessionController.withSession(new SessionAction(vpnSessionController, str, 1));
                    return unit;
                }
                case 1: {
                    Failure.throwOnFailure(obj);
                    VpnSessionController vpnSessionController = accountDevice.controller;
                    vpnSessionController.getClass();
                    str.getClass();
                    vpnSessionController.withSession(new SessionAction(vpnSessionController, str, 0));
                    return unit;
                }
                case 2: {
                    Failure.throwOnFailure(obj);
                    VpnSessionController vpnSessionController = accountDevice.controller;
                    vpnSessionController.getClass();
                    str.getClass();
                    // Any error from building the JSON or from the request is swallowed, so logout
                    // always completes with Unit.
                    try {
                        ApiClient apiClient = (ApiClient) vpnSessionController.api;
                        apiClient.getClass();
                        ApiClient.request(apiClient, "/auth/logout", "POST", new JSONObject().put("refresh_token", str), null, 24);
                    } catch (Throwable unused) {
                    }
                    return unit;
                }
                case 3: {
                    Failure.throwOnFailure(obj);
                    VpnSessionController vpnSessionController = accountDevice.controller;
                    vpnSessionController.getClass();
                    str.getClass();
                    ApiClient apiClient = (ApiClient) vpnSessionController.api;
                    apiClient.getClass();
                    ApiClient.request(apiClient, "/auth/password/forgot", "POST", new JSONObject().put("email", StringHelpers.trim(str).toString()), null, 24);
                    return unit;
                }
                case 4: {
                    Failure.throwOnFailure(obj);
                    VpnSessionController vpnSessionController = accountDevice.controller;
                    vpnSessionController.getClass();
                    String str1 = this.input;
                    str1.getClass();
                    SessionStore sessionStore = (SessionStore) vpnSessionController.store;
                    // One request object is started first and is used both to read the value
                    // through StateSelector and as the argument passed to TopUpAction.
                    SessionRequest request = sessionStore.startRequest();
                    String str2 = (String) sessionStore.read(request, new StateSelector(vpnSessionController, 1));
                    return (TopUpResult) vpnSessionController.withSession(new TopUpAction(vpnSessionController, request, str1, str2, 0));
                }
                default: {
                    Failure.throwOnFailure(obj);
                    VpnSessionController vpnSessionController = accountDevice.controller;
                    // The email comes from the stored account state; in this stage input holds the
                    // verification code.
                    String email = accountDevice.accountState().email;
                    vpnSessionController.getClass();
                    email.getClass();
                    str.getClass();
                    SessionStore sessionStore = (SessionStore) vpnSessionController.store;
                    SessionRequest request = sessionStore.startRequest();
                    ApiClient apiClient = (ApiClient) vpnSessionController.api;
                    apiClient.getClass();
                    // Both email and code are trimmed. The parsed response is handed with the
                    // request started above to sessionStore.complete, and that call's result is
                    // returned.
                    return sessionStore.complete(ApiClient.parseResponse(ApiClient.request(apiClient, "/auth/verify-email", "POST", new JSONObject().put("email", StringHelpers.trim(email).toString()).put("code", StringHelpers.trim(str).toString()), null, 24)), request);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves unchanged through sneakyThrow. That call
            // always throws, so the throw keyword is never reached and only ends the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown without being
        // wrapped.
        throw (T) thrown;
    }
}
