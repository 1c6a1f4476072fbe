/*
 * Fetches the signed-in user's wallet or referral data and parses the JSON reply into a snapshot
 * object, with kind choosing which. Kind 0 calls the wallet endpoint and builds a WalletSnapshot.
 * Any other kind calls the referrals endpoint and builds a ReferralSnapshot, or null when the mode
 * is not supported. The controller's api field supplies the client and accessToken is sent with
 * the request. invoke runs the request in the calling thread, and any failure, including a missing
 * required JSON field, escapes unchecked through rethrow.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AccountFetchTask implements ComposableBlock {
    public final int kind;
    public final VpnSessionController holder;
    public final String accessToken;

    public AccountFetchTask(VpnSessionController controller, String token, int kind) {
        this.kind = kind;
        this.holder = controller;
        this.accessToken = token;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            VpnSessionController controller = this.holder;
            // Only kind 0 selects the wallet; every other value falls through to the referrals
            // branch.
            switch (i) {
                case 0: {
                    ApiClient api = (ApiClient) controller.api;
                    String body = ApiClient.request(api, "/me/wallet", null, null, this.accessToken, 22);
                    JSONObject payload = new JSONObject(body);
                    JSONArray jSONArray = payload.optJSONArray("entries");
                    // A reply without "entries" gives an empty entry list instead of failing.
                    if (jSONArray == null) {
                        jSONArray = new JSONArray();
                    }

                    // getLong and getString throw on a missing or mistyped key, so these fields
                    // are required. optBoolean makes "blocked" optional and defaults it to false.
                    final long balanceMinor = payload.getLong("balance_minor");
                    final long availableMinor = payload.getLong("available_minor");
                    String currency = payload.getString("currency");
                    boolean blocked = payload.optBoolean("blocked");

                    // The list is sized to the entry count because each array element adds exactly
                    // one WalletEntry.
                    final int entryCount = jSONArray.length();
                    final ArrayList entries = new ArrayList<>(entryCount);

                    for (int index = 0; index < entryCount; ++index) {
                        JSONObject entry = jSONArray.getJSONObject(index);
                        final String id = entry.getString("id");
                        final long amountMinor = entry.getLong("amount_minor");
                        final String entryKind = entry.getString("kind");
                        final String createdAt = entry.getString("created_at");
                        entries.add(new WalletEntry(amountMinor, id, entryKind, createdAt));
                    }

                    // The pending top-up is optional and stays null when the key is absent.
                    JSONObject pendingTopUp = payload.optJSONObject("pending_topup");
                    TopUpResult pending = pendingTopUp != null ? ComposeUiUtils.parsePaymentInfo(pendingTopUp) : null;

                    JSONObject autorenew = payload.optJSONObject("autorenew");
                    AutorenewSnapshot autorenewSnapshot;
                    // Autorenew is optional as a whole, and its inner fields use opt getters, so
                    // missing ones become false, empty text or zero rather than errors.
                    if (autorenew != null) {
                        final boolean enabled = autorenew.optBoolean("enabled");
                        final String planId = autorenew.optString("plan_id");
                        final long maximumPriceMinor = autorenew.optLong("maximum_price_minor");
                        final String autorenewState = autorenew.optString("state");
                        final int durationDays = autorenew.optInt("duration_days");
                        autorenewSnapshot = new AutorenewSnapshot(enabled, planId, maximumPriceMinor, autorenewState, durationDays);
                    } else {
                        autorenewSnapshot = null;
                    }

                    // The top-up limits are read last but are still required, so their absence
                    // fails the whole wallet fetch.
                    long minimumTopUpMinor = payload.getLong("minimum_topup_minor");
                    long maximumTopUpMinor = payload.getLong("maximum_topup_minor");
                    return new WalletSnapshot(
                            balanceMinor,
                            availableMinor,
                            currency,
                            blocked,
                            entries,
                            pending,
                            autorenewSnapshot,
                            minimumTopUpMinor,
                            maximumTopUpMinor);
                }
                default: {
                    ApiClient api = (ApiClient) controller.api;
                    String body = ApiClient.request(api, "/me/referrals", null, null, this.accessToken, 22);
                    JSONObject obj = new JSONObject(body);

                    ReferralSnapshot referral;
                    // Only the "hybrid" mode is parsed; any other mode logs a warning and returns
                    // null, so callers must handle a missing referral snapshot.
                    if (KotlinChecks.areEqual(obj.getString("mode"), "hybrid")) {
                        String code = obj.getString("code");
                        long invited = obj.getLong("invited");
                        long pendingMinor = obj.getLong("pending_minor");
                        long earnedMinor = obj.getLong("earned_minor");
                        long rewardMinor = obj.getLong("reward_minor");
                        int ratePercent = obj.getInt("rate_percent");
                        long minimumPurchaseMinor = obj.getLong("minimum_purchase_minor");
                        int holdDays = obj.getInt("hold_days");
                        referral = new ReferralSnapshot(code, invited, pendingMinor, earnedMinor, rewardMinor, ratePercent, minimumPurchaseMinor, holdDays);
                    } else {
                        Logger.warn("Referral conditions have changed. Open the website for details.");
                        referral = null;
                    }
                    return referral;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including JSON errors, is passed on unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
