package shop.whitezia.client;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;

import java.io.File;
import java.util.regex.Pattern;

import shop.whitezia.client.qwdtt.QwdttCaptchaActivity;
import shop.whitezia.client.qwdtt.VkCallActivity;

import unnamed.AccountDevice;
import unnamed.ActivityLambda;
import unnamed.AppEventReceiver;
import unnamed.AppScope;
import unnamed.AuthMethod;
import unnamed.BarStyle;
import unnamed.CancellableJob;
import unnamed.Checks;
import unnamed.ClassReferences;
import unnamed.ContentKey;
import unnamed.ConflatedStateFlow;
import unnamed.ConnectionState2;
import unnamed.ConnectionState3;
import unnamed.ConnectionUiState;
import unnamed.CoroutineHelpers;
import unnamed.DarkModeDetector;
import unnamed.DelegatingValue;
import unnamed.EdgeToEdgeConfig;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImpl28;
import unnamed.EdgeToEdgeImpl29;
import unnamed.EdgeToEdgeImpl30;
import unnamed.EdgeToEdgeImpl35;
import unnamed.EdgeToEdgeRunner;
import unnamed.ErrorHandlingJob;
import unnamed.Failure;
import unnamed.FileIo;
import unnamed.HostActivity;
import unnamed.LayoutDefaults;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerLookup;
import unnamed.MainScreenContent;
import unnamed.CommonHelpers;
import unnamed.NetworkMonitor;
import unnamed.NotificationHelper;
import unnamed.ObservableState;
import unnamed.OverlayView;
import unnamed.PendingSession;
import unnamed.ProfileController;
import unnamed.RefreshAction;
import unnamed.SavedStateOwnerLookup;
import unnamed.SessionJobBody;
import unnamed.SettableValue;
import unnamed.StatusRefreshTask;
import unnamed.StringHelpers;
import unnamed.TextCharsets;
import unnamed.TokenStore;
import unnamed.TunnelModeChangeCoroutine;
import unnamed.UpdateStore;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelProducer;
import unnamed.ViewModelStoreOwnerLookup;
import unnamed.VpnConnectionController;
import unnamed.VpnController;
import unnamed.VpnRuntimeBinding;
import unnamed.WhiteZiaSettings;

/**
 * Main screen host. Holds three lazily resolved view models and the pending deep link, tile
 * request and captcha state for the composed UI.
 */
public final class MainActivity extends HostActivity {
    public static final int STABILITY = 0;
    // Names under which other files read the same marker.
    public static final int defaultFlags = STABILITY, initMarker = STABILITY, stability = STABILITY;
    public ErrorHandlingJob sessionJob;
    public final ViewModelDelegate mainViewModel$delegate;
    public final ViewModelDelegate tileViewModel$delegate;
    public final ViewModelDelegate dashboardViewModel$delegate;
    public final LazyValue appLazy;
    public final LazyValue closeableLazy;
    public final ObservableState pendingUrl;
    public final ObservableState pendingTileRequest;
    public final ObservableState pendingCaptcha;
    public final AppEventReceiver pendingReceiver;

    public MainActivity() {
        ViewModelProducer owner = new ViewModelProducer(0, this);
        this.mainViewModel$delegate = new ViewModelDelegate(ClassReferences.of(VpnController.class), new ViewModelProducer(1, this), owner, new ViewModelProducer(2, this));
        ViewModelProducer owner2 = new ViewModelProducer(3, this);
        this.tileViewModel$delegate = new ViewModelDelegate(ClassReferences.of(UpdateStore.class), new ViewModelProducer(4, this), owner2, new ViewModelProducer(5, this));
        ViewModelProducer owner3 = new ViewModelProducer(6, this);
        this.dashboardViewModel$delegate = new ViewModelDelegate(ClassReferences.of(AccountDevice.class), new ViewModelProducer(7, this), owner3, new ViewModelProducer(8, this));
        this.appLazy = new LazyValue(new ActivityLambda(this, 0));
        this.closeableLazy = new LazyValue(new ActivityLambda(this, 2));
        // The empty string means no pending link. clearPendingUrl resets to the same value.
        this.pendingUrl = CommonHelpers.newStateHolder("");
        this.pendingTileRequest = CommonHelpers.newStateHolder(Boolean.FALSE);
        this.pendingCaptcha = CommonHelpers.newStateHolder(null);
        this.pendingReceiver = new AppEventReceiver(3, this);
    }

    // Returns the link of a VIEW intent with one of the app's own schemes, or null.
    public static String extractDeepLink(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        String schemeFromUri = data != null ? data.getScheme() : null;
        boolean isViewAction = Checks.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW");
        if (!isViewAction || (!Checks.areEqual(schemeFromUri, "stormdns") && !Checks.areEqual(schemeFromUri, "stormbundle"))) {
            return null;
        }
        // A blank data string counts as no link, so callers never get a whitespace-only link.
        String dataString = intent.getDataString();
        if (dataString == null || StringHelpers.isBlank(dataString)) {
            return null;
        }
        return dataString;
    }

    // A tile request is honoured once: its token is consumed when it matches.
    public static boolean isTileConnectIntent(Intent intent) {
        if (!Checks.areEqual(intent != null ? intent.getAction() : null, "shop.whitezia.client.CONNECT_FROM_TILE")) {
            return false;
        }
        VpnRuntimeBinding lock = VpnRuntimeBinding.VPN_BINDING;
        // A missing extra never matches, even when no token is stored.
        String stringExtra = intent.getStringExtra("shop.whitezia.client.TILE_REQUEST");
        // The compare and the clear run under one lock, so two intents with the same token cannot
        // both succeed.
        synchronized (lock) {
            if (stringExtra != null) {
                if (stringExtra.equals(VpnRuntimeBinding.tileRequestToken)) {
                    VpnRuntimeBinding.tileRequestToken = null;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Also drops the data from the current intent, so a later read of getIntent does not bring the
     * same link back.
     */
    public final void clearPendingUrl() {
        this.pendingUrl.setValue("");
        Intent intent = getIntent();
        if (intent != null) {
            intent.setData(null);
        }
    }

    public final void launchPendingActivities() {
        Object orNull$default;
        try {
            // A captcha id opens the captcha screen only if this file holds 1 to 64 bytes and its
            // whole text is 32 lowercase hex characters. Any other size, content or read error
            // means no captcha.
            File file = new File(this.getNoBackupFilesDir(), "qwdtt/captcha-id");
            long length = file.length();
            File maybeToNull = file;
            // The size is checked before reading, so an empty or oversized file is never loaded.
            if (1 > length || length >= 65) {
                maybeToNull = null;
            }
            if (maybeToNull != null) {
                String text = FileIo.readText(maybeToNull, TextCharsets.UTF_8);
                Pattern compile = Pattern.compile("[0-9a-f]{32}");
                compile.getClass();
                // matches() needs the whole text to match, so a trailing newline rejects the id.
                String matched = compile.matcher(text).matches() ? text : null;
                orNull$default = matched;
            } else {
                orNull$default = null;
            }
        } catch (Throwable th) {
            // A read error is wrapped and then treated the same as no id.
            Failure failure = new Failure(th);
            orNull$default = failure;
        }
        String str = orNull$default instanceof Failure ? null : (String) orNull$default;
        if (str != null) {
            startActivity(new Intent(this, (Class<?>) QwdttCaptchaActivity.class)
                    .putExtra("request_id", str));
        }
        // This check does not depend on the captcha check, so both activities may be started in
        // one call.
        PendingSession readValidPendingSession = VpnRuntimeBinding.readValidPendingSession(this);
        if (readValidPendingSession != null) {
            startActivity(new Intent(this, (Class<?>) VkCallActivity.class)
                    .putExtra("request_id", readValidPendingSession.requestId));
        }
    }

    /**
     * Clears l, then either applies jr in place or cancels the current job and rebuilds the tunnel
     * through a mode switch. str is selected as the profile in both cases.
     */
    public static final void applyConnection(MainActivity mainActivity, SettableValue l, WhiteZiaSettings jr, String str, boolean z) {
        l.setValue(null);
        VpnConnectionController sessionState = mainActivity.getSessionState();
        ConflatedStateFlow stateFlow = sessionState.stateFlow;
        DelegatingValue stateHolder = sessionState.stateHolder;
        ProfileController bridge = sessionState.bridge;
        VpnController viewModel = bridge.viewModel;
        WhiteZiaSettings currentProfile = bridge.currentProfile();
        // Only these four fields decide whether the tunnel must be rebuilt. Other settings are
        // applied without reconnecting.
        boolean noChanges = jr.manualMode == currentProfile.manualMode
                && Checks.areEqual(jr.transportMode, currentProfile.transportMode)
                && jr.forceDnsTunnel == currentProfile.forceDnsTunnel
                && Checks.areEqual(jr.connectionMode, currentProfile.connectionMode);
        // Applying in place happens only while Idle. With any other phase, even an unchanged
        // profile goes through the switch.
        if (noChanges && ((ConnectionState3) stateHolder.delegate.getValue()).phase == ConnectionState2.Idle) {
            viewModel.applySettings(jr);
            if (z) {
                // When z is set, the generation counter is incremented and stored in the copied
                // status.
                ConnectionState3 lz1 = ConnectionState3.copy((ConnectionState3) stateHolder.delegate.getValue(),
                        null, null, sessionState.generation += 1L, 7);
                stateFlow.getClass();
                stateFlow.updateState(null, lz1);
            }
        } else {
            // The old job is cancelled before the generation is read. That value goes to the
            // mode-change coroutine with the new settings.
            sessionState.cancelJob();
            long f = sessionState.generation;
            // The status shows SwitchingMode before the session is reset and the new job is
            // launched.
            ConnectionState3 lz1 = new ConnectionState3(ConnectionState2.SwitchingMode, null, null, null, 14);
            stateFlow.getClass();
            stateFlow.updateState(null, lz1);
            viewModel.resetSession();
            sessionState.connectJob = CoroutineHelpers.launch(sessionState.scope, null,
                    new TunnelModeChangeCoroutine(sessionState, f, jr, z, null), 3);
        }
        mainActivity.getMainViewModel().selectProfile(str);
    }

    public final VpnController getMainViewModel() {
        return (VpnController) this.mainViewModel$delegate.getValue();
    }

    public final UpdateStore getTileViewModel() {
        return (UpdateStore) this.tileViewModel$delegate.getValue();
    }

    public final AccountDevice getDashboardViewModel() {
        return (AccountDevice) this.dashboardViewModel$delegate.getValue();
    }

    /**
     * Resolved through the main view model, so calling this also creates that view model.
     */
    public final VpnConnectionController getSessionState() {
        return (VpnConnectionController) getMainViewModel().connectionControllerLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge setup with transparent status bar and scrimmed navigation bar.
        DarkModeDetector statusDetector = new DarkModeDetector(8);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusDetector);
        int lightScrim = EdgeToEdgeConfig.defaultLightScrim;
        int darkScrim = EdgeToEdgeConfig.defaultDarkScrim;
        DarkModeDetector navigationDetector = new DarkModeDetector(8);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationDetector);
        View decorView = getWindow().getDecorView();
        EdgeToEdgeImpl edgeToEdge = EdgeToEdgeConfig.impl;
        // The implementation is picked once by SDK level and cached in the shared config for later
        // activities.
        if (edgeToEdge == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                edgeToEdge = new EdgeToEdgeImpl35();
            } else if (sdk >= 30) {
                edgeToEdge = new EdgeToEdgeImpl30();
            } else if (sdk >= 29) {
                edgeToEdge = new EdgeToEdgeImpl29();
            } else if (sdk >= 28) {
                edgeToEdge = new EdgeToEdgeImpl28();
            } else {
                edgeToEdge = new EdgeToEdgeImpl();
            }
            EdgeToEdgeConfig.impl = edgeToEdge;
        }
        EdgeToEdgeRunner runner = new EdgeToEdgeRunner(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView, 1);
        // Adds a hidden, tagged helper view to the decor view unless one is already there.
        ViewGroup group = (ViewGroup) decorView;
        int index = 0;
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new OverlayView(runner, context);
                view.setTag(edgeToEdge);
                // 8 is View.GONE: the helper takes no space and never draws.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = index + 1;
            View child = group.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index = next;
        }
        runner.run();
        Window window = getWindow();
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window);
        String oidcProvider = getMainViewModel().getUiState().settings.selectedConnectionProfileId;
        String extractDeepLink = extractDeepLink(getIntent());
        if (extractDeepLink == null) {
            // No link is stored as the empty string, the same value clearPendingUrl uses.
            extractDeepLink = "";
        }
        this.pendingUrl.setValue(extractDeepLink);
        // Only a fresh launch honours a tile intent. After recreation the bundle is non-null, so
        // the token is not checked and the request stays false.
        this.pendingTileRequest.setValue(Boolean.valueOf(bundle == null && isTileConnectIntent(getIntent())));
        MainScreenContent mainScreenContent = new MainScreenContent(this, oidcProvider, 0);
        ContentKey content = new ContentKey(231679818, true, mainScreenContent);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.defaultLayoutParams;
        View contentChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (contentChild instanceof ComposeView) {
            existingView = (ComposeView) contentChild;
        } else {
            existingView = null;
        }
        // If a compose host is already the content, only its content is replaced and the view-tree
        // owners are left as they are.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        // Registers this activity as the view-tree owners where the decor view has none.
        View rootView = getWindow().getDecorView();
        if (LifecycleOwnerLookup.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwnerLookup.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerLookup.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The owners are set on the decor view before setContentView attaches the host.
        setContentView(composeView, layoutParams);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any earlier session job is cancelled first, so only one runs after each resume.
        CancellableJob errorHandlingJob = this.sessionJob;
        if (errorHandlingJob != null) {
            errorHandlingJob.cancel(null);
        }
        this.sessionJob = CoroutineHelpers.launch(AppScope.lifecycleScope(this), null,
                new SessionJobBody(this, null, 14), 3);
        IntentFilter intentFilter = new IntentFilter("shop.whitezia.client.QWDTT_CAPTCHA_PENDING");
        intentFilter.addAction("shop.whitezia.client.VK_CALL_PENDING");
        // Registered on every resume and unregistered in onPause, so the calls stay paired.
        AppScope.registerReceiver(this, this.pendingReceiver, intentFilter, 4);
        // Runs after registration, so pending requests written while paused are still picked up on
        // resume.
        launchPendingActivities();
        VpnController mainViewModel = getMainViewModel();
        CancellableJob statusJob = mainViewModel.statusJob;
        // The status job is also restarted, leaving only one refresh task running.
        if (statusJob != null) {
            statusJob.cancel(null);
        }
        mainViewModel.statusJob = CoroutineHelpers.launch(CoroutineHelpers.viewModelScope(mainViewModel), null,
                new StatusRefreshTask(mainViewModel, null), 3);
        VpnController viewModel = getMainViewModel();
        ConnectionUiState uiState = viewModel.getUiState();
        Context context = viewModel.context;
        // Re-reads whether notifications are enabled on every resume, because the user can change
        // it outside the app.
        viewModel.setUiState(ConnectionUiState.copy(uiState, null, null, null, null, false,
                new NotificationHelper(context).manager.areNotificationsEnabled(), null, null, null, null,
                null, null, null, null, null, 262079));
        getMainViewModel().refreshState();
        AccountDevice dashboardViewModel = getDashboardViewModel();
        // The account's profile imports (managed profile, restore) go into this screen's settings.
        dashboardViewModel.profileStore = getSessionState().bridge;
        // A stored token on the sign-in screen triggers a refresh with no throttle.
        if (dashboardViewModel.getAuthState().method == AuthMethod.SIGN_IN
                && !dashboardViewModel.getAuthState().busy
                && ((TokenStore) dashboardViewModel.repository.tokenStore).getToken() != null) {
            dashboardViewModel.refresh();
            return;
        }
        if (dashboardViewModel.getAuthState().method == AuthMethod.DASHBOARD
                && !dashboardViewModel.getAuthState().busy) {
            long currentTimeMillis = System.currentTimeMillis();
            // Dashboard refreshes are throttled to one per 3000 ms. For example, resuming at 10
            // 000 after a refresh at 8 500 does nothing.
            if (currentTimeMillis - dashboardViewModel.lastRefreshMillis >= 3000L) {
                dashboardViewModel.lastRefreshMillis = currentTimeMillis;
                dashboardViewModel.dispatch(new RefreshAction(2, null, dashboardViewModel));
            }
        }
    }

    @Override
    public final void onPause() {
        // Mirrors onResume: the session job stops and the receiver registered there is removed.
        CancellableJob errorHandlingJob = this.sessionJob;
        if (errorHandlingJob != null) {
            errorHandlingJob.cancel(null);
        }
        unregisterReceiver(this.pendingReceiver);
        super.onPause();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Throws at once on a null intent.
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, which clearPendingUrl depends on.
        setIntent(intent);
        String extractDeepLink = extractDeepLink(intent);
        // An intent without a link leaves any pending link in place instead of clearing it.
        if (extractDeepLink != null) {
            this.pendingUrl.setValue(extractDeepLink);
        }
        // There is no saved-state check here, but the token can still be consumed only once.
        if (isTileConnectIntent(intent)) {
            this.pendingTileRequest.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onDestroy() {
        ((NetworkMonitor) this.closeableLazy.getValue()).close();
        super.onDestroy();
    }
}
