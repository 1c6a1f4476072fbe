/*
 * One continuation class carries six coroutine bodies, picked by kind, each capturing up to three
 * arguments plus L$0. invoke builds a fresh copy through create, which re-casts the captured
 * arguments for the current kind and, except for kind 1, stores the launch scope in L$0. It then
 * runs invokeSuspend with the unit value. Kind 0 launches two ConnectionHandler jobs, kind 1
 * starts a pending VPN permission request, kind 2 opens a pending URL, kind 3 copies a pending
 * link and reports the outcome, kind 4 prewarms a runtime, and kind 5 restarts the VPN service
 * with new settings.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.VpnService;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import java.util.Objects;

import shop.whitezia.client.MainActivity;
import shop.whitezia.client.vpn.WhiteZiaVpnService;

public final class ActionContinuation extends SuspendBlock implements Callback2 {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Holds the launch scope passed to create for every kind except 1, where it keeps the
     * MainActivity instead.
     */
    public Object L$0;

    /**
     * Constructor for kind 1. The activity goes into L$0 rather than an arg field, and create for
     * kind 1 never overwrites it with the scope.
     */
    public ActionContinuation(MainActivity activity, Context context, ActivityLauncher launcher, StateValue requestState, ContinuationHandle continuation) {
        super(2, continuation);
        this.kind = 1;
        this.L$0 = activity;
        this.arg1 = context;
        this.arg2 = launcher;
        this.arg3 = requestState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the launch scope and obj2 the continuation. Each call runs a new instance from
        // create, so this instance's L$0 is not changed by invoke.
        return ((ActionContinuation) create((ContinuationHandle) obj2, (LaunchScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        int kind = this.kind;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // Every case returns a new instance with the same kind and arguments. The casts throw
        // ClassCastException if the captured arguments do not fit the kind.
        switch (kind) {
            case 0: {
                ActionContinuation next = new ActionContinuation((ConnectionHost) arg1, (ProgressCallback) arg2, (LayoutOwner) arg3, continuation, 0);
                next.L$0 = obj;
                return next;
            }
            case 1:
                // Kind 1 keeps the activity from L$0 and ignores obj.
                return new ActionContinuation((MainActivity) this.L$0, (Context) arg1, (ActivityLauncher) arg2, (MutableStateValue) arg3, continuation);
            case 2: {
                ActionContinuation next = new ActionContinuation((AccountUiState) arg1, (Callback0) arg2, (Context) arg3, continuation, 2);
                next.L$0 = obj;
                return next;
            }
            case 3: {
                ActionContinuation next = new ActionContinuation((AccountUiState) arg1, (Callback2) arg2, (Context) arg3, continuation, 3);
                next.L$0 = obj;
                return next;
            }
            case 4: {
                ActionContinuation next = new ActionContinuation((TunnelManager) arg1, (RuntimeProfile) arg2, (ProfileSettings) arg3, continuation, 4);
                next.L$0 = obj;
                return next;
            }
            // Any kind above 4 is rebuilt as kind 5.
            default: {
                ActionContinuation next = new ActionContinuation((TunnelManager) arg1, (String) arg2, (ProfileSettings) arg3, continuation, 5);
                next.L$0 = obj;
                return next;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        String url = null;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object unit = UnitValue.INSTANCE;
        Object arg3 = this.arg3;
        switch (kind) {
            case 0: {
                CommonHelpers.unwrapAndThrow(result);
                LaunchScope scope = (LaunchScope) this.L$0;
                ConnectionHost host = (ConnectionHost) arg1;
                // Both jobs run in the scope from L$0 and get the same host. They differ only in
                // the second argument and the trailing selector, 0 or 10.
                CoroutineHelpers.launch(scope, null, new ConnectionHandler(host, (ProgressCallback) arg2, null, 0), 1);
                CoroutineHelpers.launch(scope, null, new ConnectionHandler(host, (LayoutOwner) arg3, null, 10), 1);
                return unit;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.L$0;
                CommonHelpers.unwrapAndThrow(result);
                StateValue requestState = (MutableStateValue) arg3;
                int stability = MainActivity.stability;
                // Only a pending launch request id starts anything; null means there is nothing to
                // do.
                Long requestedId = ((ConnectionState3) requestState.getValue()).launchRequest;
                if (requestedId != null) {
                    long id = requestedId;
                    VpnConnectionController controller = activity.getSessionState();
                    Long currentId = ((ConnectionState3) controller.stateHolder.getValue()).launchRequest;
                    // Acts only if the controller's own state still carries the same id and no
                    // permission request is recorded. A repeat of the id is ignored while
                    // pendingPermissionId is set.
                    if (currentId != null && currentId.longValue() == id && controller.pendingPermissionId == null) {
                        controller.pendingPermissionId = requestedId;
                        ConflatedStateFlow stateFlow = controller.stateFlow;
                        // The id is recorded as pending, and a copied state is published through
                        // stateFlow before permission is asked.
                        ConnectionState3 updated = ConnectionState3.copy((ConnectionState3) controller.stateHolder.getValue(), null, null, null, 13);
                        stateFlow.updateState(null, updated);
                        // VpnService.prepare returns null when the app already holds VPN consent,
                        // so the result is reported as granted at once. Otherwise the returned
                        // intent is handed to the launcher and the answer comes back later.
                        Intent intent = VpnService.prepare((Context) arg1);
                        if (intent == null) {
                            activity.getSessionState().onPermissionResult(true);
                        } else {
                            ((ActivityLauncher) arg2).launch(intent);
                        }
                    }
                }
                return unit;
            }
            case 2: {
                LaunchScope scope = (LaunchScope) this.L$0;
                CommonHelpers.unwrapAndThrow(result);
                String pendingUrl = ((AccountUiState) arg1).pendingUrl;
                // A null or blank pendingUrl leaves url null and nothing happens; for example, a
                // value of only spaces is skipped.
                if (pendingUrl != null) {
                    if (!StringHelpers.isBlank(pendingUrl)) {
                        url = pendingUrl;
                    }
                    if (url != null) {
                        Callback0 onOpened = (Callback0) arg2;
                        Context context = (Context) arg3;
                        try {
                            // The builder's intent gets the parsed URL as its data and is started
                            // with the builder's start options.
                            BrowserIntent browserIntent = new BrowserIntentBuilder().build();
                            Uri uri = Uri.parse(url);
                            Intent intent = (Intent) browserIntent.intent;
                            intent.setData(uri);
                            context.startActivity(intent, (Bundle) browserIntent.startOptions);
                        } catch (Throwable e) {
                            // A missing browser is ignored.
                        }
                        // onOpened runs whether or not starting the activity threw.
                        onOpened.invoke();
                    }
                }
                return unit;
            }
            case 3: {
                LaunchScope scope = (LaunchScope) this.L$0;
                CommonHelpers.unwrapAndThrow(result);
                CopyRequest request = ((AccountUiState) arg1).pendingCopy;
                if (request != null) {
                    Context context = (Context) arg3;
                    Object outcome;
                    try {
                        // The clip gets a fixed label, with request.link as its text.
                        ClipData data = ClipData.newPlainText("\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 Northvane",
                                request.link);
                        // On API 33 and above, the clip description carries the platform's
                        // IS_SENSITIVE extra, which asks the system to hide the content in
                        // clipboard previews.
                        if (Build.VERSION.SDK_INT >= 33) {
                            ClipDescription description = data.getDescription();
                            PersistableBundle bundle = new PersistableBundle();
                            ((BaseBundle) bundle).putBoolean("android.content.extra.IS_SENSITIVE", true);
                            description.setExtras(bundle);
                        }
                        Object systemService = context.getSystemService(ClipboardManager.class);
                        // A missing clipboard service is turned into an exception, so it is caught
                        // below and reported like any other copy failure.
                        if (systemService == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        ((ClipboardManager) systemService).setPrimaryClip(data);
                        outcome = unit;
                    } catch (Throwable e) {
                        outcome = new FailureResult(e);
                    }
                    boolean failed = outcome instanceof FailureResult;
                    // One of three fixed messages is chosen. It is a failure text if copying
                    // threw, otherwise one text for a ROTATE action and another for any other
                    // action. The failed flag goes to the callback with it.
                    String message = failed
                            ? "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0441\u0441\u044b\u043b\u043a\u0443"
                            : request.action == LinkAction.ROTATE
                            ? "\u041d\u043e\u0432\u0430\u044f \u0441\u0441\u044b\u043b\u043a\u0430 \u0441\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u0430. \u0417\u0430\u043c\u0435\u043d\u0438\u0442\u0435 \u0435\u0451 \u043d\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430\u0445, \u0433\u0434\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043b\u0438 \u043f\u0440\u0435\u0436\u043d\u044e\u044e"
                            : "\u0421\u0441\u044b\u043b\u043a\u0430 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438 \u0441\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u0430";
                    ((Callback2) arg2).invoke(message, failed);
                }
                return unit;
            }
            case 4: {
                LaunchScope scope = (LaunchScope) this.L$0;
                CommonHelpers.unwrapAndThrow(result);
                TunnelManager manager = (TunnelManager) arg1;
                RuntimeProfile profile = (RuntimeProfile) arg2;
                ProfileSettings settings = (ProfileSettings) arg3;
                Object outcome;
                try {
                    // Any exception while preparing becomes a FailureResult instead of escaping,
                    // including the one requireNonNull throws for a null runtimeSource.
                    outcome = new RuntimePreparer(Objects.requireNonNull(manager.runtimeSource)).prepare(profile, SettingsMapper.toOptions(settings));
                } catch (Throwable e) {
                    outcome = new FailureResult(e);
                }
                if (!(outcome instanceof FailureResult)) {
                    PreparedRuntime prepared = (PreparedRuntime) outcome;
                    try {
                        // The prepared config and output files are deleted at once. Errors while
                        // deleting are swallowed, so the success line is still logged.
                        prepared.configFile.delete();
                    } catch (Throwable e) {
                    }
                    try {
                        prepared.outputFile.delete();
                    } catch (Throwable e) {
                    }
                    NetworkState pattern = TunnelManager.logPattern;
                    manager.log("Runtime prewarmed");
                }
                // For a failure, the log line uses the exception message or, when that is null,
                // the exception's simple class name; for example, "Runtime prewarm skipped:
                // NullPointerException".
                Throwable error = ResultUtils.exceptionOrNull(outcome);
                if (error != null) {
                    String message = error.getMessage();
                    String text = "Runtime prewarm skipped: "
                            .concat(message == null ? error.getClass().getSimpleName() : message);
                    NetworkState pattern = TunnelManager.logPattern;
                    manager.log(text);
                }
                return unit;
            }
            default: {
                ProfileSettings settings = (ProfileSettings) arg3;
                LaunchScope scope = (LaunchScope) this.L$0;
                CommonHelpers.unwrapAndThrow(result);
                TunnelManager manager = (TunnelManager) arg1;
                String activeProfileId = manager.activeProfileId;
                String profileId = (String) arg2;
                // Restarts only when the given profile is the active one, the tunnel is CONNECTED
                // and the resolved settings mode is "vpn"; otherwise nothing happens.
                if (BuildOps.areEqual(activeProfileId, profileId) && manager.getState().status == ConnectionState.CONNECTED
                        && BuildOps.areEqual(SettingsResolver.resolve(settings).mode, "vpn")) {
                    Object outcome;
                    try {
                        int stability = WhiteZiaVpnService.stability;
                        Context context = manager.context;
                        Context applicationContext = context.getApplicationContext();
                        // The service is started through the application context rather than the
                        // manager's own context, using the manager's server config and the new
                        // settings.
                        VpnServiceStarter.start(applicationContext, profileId, manager.serverConfig, settings, true);
                        outcome = unit;
                    } catch (Throwable e) {
                        outcome = new FailureResult(e);
                    }
                    if (!(outcome instanceof FailureResult)) {
                        kotlin.Unit done = (kotlin.Unit) outcome;
                        manager.log("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0433\u043e VPN \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u044b");
                    }
                    Throwable error = ResultUtils.exceptionOrNull(outcome);
                    if (error != null) {
                        // The error is logged against the manager's active profile id as read at
                        // that moment, not against profileId.
                        String currentProfileId = manager.activeProfileId;
                        String message = error.getMessage();
                        manager.logError(currentProfileId, "Failed to update VPN settings: "
                                .concat(message == null ? error.getClass().getSimpleName() : message));
                    }
                }
                return unit;
            }
        }
    }

    /**
     * General constructor used by create for kinds 0 and 2 to 5. create sets L$0 right after
     * construction.
     */
    public ActionContinuation(Object arg1, Object arg2, Object arg3, ContinuationHandle continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
