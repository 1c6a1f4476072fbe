/*
 * Runs one context-bound action, chosen by the kind given at construction, and returns its result
 * from get. Kinds 0 and 4 request a battery-optimization exemption, and kind 1 returns every entry
 * of a shared preferences file. Kind 2 gathers the active network's DNS servers and, on
 * cellular-only links, a carrier value. Kind 3 opens a web page in a browser tab, and any other
 * kind starts VkCallActivity. Actions that produce no value return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shop.whitezia.client.MainActivity;
import shop.whitezia.client.qwdtt.VkCallActivity;
import kotlin.Unit;

public final class ContextActionSupplier implements Supplier2 {
    public final int kind;
    public final Context context;

    public ContextActionSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Context context = this.context;
                int marker = MainActivity.initMarker;
                NetUtils.requestBatteryOptimizationExemption(context);
                return Unit.INSTANCE;
            case 1:
                // Mode 0 is Context.MODE_PRIVATE. The returned map holds every stored entry and is
                // empty when nothing has been saved.
                Map<String, ?> all = this.context.getSharedPreferences("whitezia_fast_resolver", 0).getAll();
                return all;
            case 2:
                Context context2 = this.context;
                Context applicationContext = context2.getApplicationContext();
                ConnectivityManager connectivityManager = applicationContext.getSystemService(ConnectivityManager.class);
                EmptyList emptyList = EmptyList.INSTANCE;
                if (connectivityManager == null) {
                    // Without a ConnectivityManager, and below without an active network, the
                    // result is an empty DNS list with no carrier value.
                    return new ResultHolder(emptyList, null);
                }
                Network network = NetworkUtils2.activeNetwork(connectivityManager);
                if (network == null) {
                    return new ResultHolder(emptyList, null);
                }
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // Transport 0 is NetworkCapabilities.TRANSPORT_CELLULAR and 1 is TRANSPORT_WIFI.
                // Missing capabilities count as neither transport.
                boolean cellular = networkCapabilities != null && networkCapabilities.hasTransport(0);
                boolean wifi = networkCapabilities != null && networkCapabilities.hasTransport(1);
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                List<InetAddress> dnsServers;
                ArrayList<String> dnsAddresses;
                // Missing link properties or a missing server list give the empty list. Addresses
                // whose host string is null are skipped.
                if (linkProperties != null && (dnsServers = linkProperties.getDnsServers()) != null) {
                    dnsAddresses = new ArrayList<>();
                    for (InetAddress address : dnsServers) {
                        String hostAddress = address.getHostAddress();
                        if (hostAddress != null) {
                            dnsAddresses.add(hostAddress);
                        }
                    }
                } else {
                    dnsAddresses = null;
                }
                List list = dnsAddresses == null ? emptyList : dnsAddresses;
                Object operator = "";
                // A failure during the operator lookup is captured as a Failure rather than
                // propagated, and is then treated as an empty operator code.
                try {
                    TelephonyManager telephonyManager = applicationContext.getSystemService(TelephonyManager.class);
                    if (telephonyManager != null) {
                        // -1 is SubscriptionManager.INVALID_SUBSCRIPTION_ID. Only a valid default
                        // data subscription narrows the TelephonyManager to that subscription
                        // before the operator is read.
                        int defaultDataSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
                        if (defaultDataSubscriptionId != -1) {
                            telephonyManager = telephonyManager.createForSubscriptionId(defaultDataSubscriptionId);
                        }
                        operator = telephonyManager.getNetworkOperator();
                        if (operator == null) {
                            operator = "";
                        }
                    }
                } catch (Throwable error) {
                    operator = new Failure(error);
                }
                String operatorCode = (String) (operator instanceof Failure ? "" : operator);
                // The carrier lookup runs only when the link has cellular transport and no Wi-Fi
                // transport. In every other case the value stays null.
                String carrierValue = cellular && !wifi ? CarrierLookup.query(applicationContext, true).value : null;
                // The carrier value is only kept on cellular-only connections whose operator code is
                // 5 or 6 digits and starts with "250".
                String resolved = null;
                if (cellular && !wifi) {
                    int length = operatorCode.length();
                    if (5 <= length && length < 7) {
                        boolean digitsOnly = true;
                        for (int index = 0; index < operatorCode.length(); index++) {
                            char ch = operatorCode.charAt(index);
                            // ':' is the character right after '9', so any character outside
                            // '0'..'9' fails. For example, "250a1" is rejected here.
                            if ('0' > ch || ch >= ':') {
                                digitsOnly = false;
                                break;
                            }
                        }
                        // For example, 25001 keeps the carrier value, while 31026 has the right
                        // length and digits but the wrong prefix and yields null.
                        if (digitsOnly && StringChecks.startsWith(operatorCode, "250", false)) {
                            resolved = carrierValue;
                        }
                    }
                }
                return new ResultHolder(list, resolved);
            case 3:
                Context context3 = this.context;
                BrowserTab tab = new BrowserTabBuilder().build();
                Intent intent = (Intent) tab.intent;
                // Builds a browser-tab intent, points it at the account page, and starts it with
                // the tab's options bundle as the start options.
                intent.setData(Uri.parse("https://portal.example/account.html#account-wallet"));
                context3.startActivity(intent, (Bundle) tab.options);
                return Unit.INSTANCE;
            case 4:
                Context context4 = this.context;
                NetUtils.requestBatteryOptimizationExemption(context4);
                return Unit.INSTANCE;
            default:
                Context context5 = this.context;
                // Any kind other than 0 to 4 lands here and opens the call activity.
                Intent intent2 = new Intent(context5, VkCallActivity.class);
                context5.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
