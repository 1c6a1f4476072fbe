package unnamed;

import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function2;

/**
 * View model of the account part of the main screen: the account state (a Compose state the
 * screen shows), the stores of the signed-in session and the jobs of the account requests. Each
 * request runs as a task in the view model's scope; sequence tells the newest request apart.
 */
public final class AccountDevice extends AndroidViewModel {
    /** The stores the account code reads: the refresh token, the session and the preferences. */
    public static final class Repository {
        public final Object tokenStore;
        public Object sessionStore;
        public final Object preferences;

        Repository(Object tokenStore, Object preferences) {
            this.tokenStore = tokenStore;
            this.preferences = preferences;
        }
    }

    public final SavedStateHandle savedState;
    public final Repository repository;
    private final MutableState<AuthState> state = SnapshotStateKt.mutableStateOf(
            new AuthState(AuthMethod.SIGN_IN, false, null, null, null, null, null, null, 0L, 16382), SnapshotStateKt.structuralEqualityPolicy());
    public long sequence;
    public long loadRequestId;
    public long refreshRequestId;
    public Object pendingCheckout;
    public ErrorHandlingJob loadJob;
    public ErrorHandlingJob refreshJob;
    public long lastRefreshMillis;

    public AccountDevice(Application application, SavedStateHandle savedState) {
        super(application);
        this.savedState = savedState;
        this.repository = new Repository(new TokenStore(application),
                new PreferenceStore(application.getSharedPreferences("account", 0)));
        this.controller = accountController();
    }

    public AuthState getAuthState() {
        return state.getValue();
    }

    public AuthState getState() {
        return getAuthState();
    }

    public AuthState state() {
        return getAuthState();
    }

    public void setState(AuthState next) {
        state.setValue(next);
    }

    public void update(AuthState next) {
        setState(next);
    }

    public void updateAuthState(AuthState next) {
        setState(next);
    }

    /** Starts an account task in the view model's scope. */
    public ErrorHandlingJob launch(Function2 task) {
        return CoroutineHelpers.launch(CoroutineHelpers.scopeOf(this), null, task, 3);
    }

    public ErrorHandlingJob dispatch(Function2 task) {
        return launch(task);
    }

    /** Starts a task as the newest account request; an older request's results are dropped, its error shows on the account screen. */
    public ErrorHandlingJob runAction(Function2 task) {
        sequence += 1L;
        long generation = sequence;
        return launch((scope, completion) -> VpnStateJob.INSTANCE.runAccountAction(this, generation,
                (kotlin.jvm.functions.Function1) step -> task.invoke(scope, step), (kotlin.coroutines.Continuation) completion));
    }

    /** Reloads the signed-in account. */
    public void refresh() {
        lastRefreshMillis = System.currentTimeMillis();
        dispatch(new RefreshAction(2, null, this));
    }

    /** The message shown for a failed account request. */
    public static String errorMessage(Throwable error) {
        String message = error.getMessage();
        return message == null || message.isEmpty() ? error.getClass().getSimpleName() : message;
    }

    // Managed device profile (ManagedProfileController).
    /** The id of a device profile handed to the system for installation and not yet confirmed. */
    public String pendingProfile;
    /** The account device's id, in two halves; a restore runs only while it stays the same. */
    public long high;
    public long low;
    /** Runs one profile restore per device at a time. */
    public final SingleFlight cache = new SingleFlight();

    public void updateState(AuthState next) {
        setState(next);
    }
    // Account jobs (VpnStateJob, AddDeviceCoroutine, BalanceTopUpCoroutine, StatusRefreshAction):
    // the session they keep and the account API calls they make.

    public ApiClient api() {
        return new ApiClient(getApplication());
    }

    public AuthState uiState() {
        return getAuthState();
    }

    public AuthState currentState() {
        return getAuthState();
    }

    public void setUiState(AuthState next) {
        setState(next);
    }

    /**
     * Loads the account's dashboard with the kept session, or one renewed from the stored refresh
     * token (/auth/refresh); null when signed out (no session and no token stored).
     */
    public static AccountDashboard fetch(AccountDevice device) throws Exception {
        if (((SessionStore) device.repository.sessionStore).session == null && ((TokenStore) device.repository.tokenStore).load() == null) {
            return null;
        }
        return device.loadDashboard();
    }

    /** Keeps a session (in the session store) and stores its refresh token (encrypted, see ActionDispatcher2 kind 1). */
    public static void keepSession(AccountDevice device, AccountSession session) {
        SessionStore store = (SessionStore) device.repository.sessionStore;
        synchronized (store.lock) {
            store.session = session;
        }
        new ActionDispatcher2(1, device.repository.tokenStore, TokenStore.class, "save", "save(Ljava/lang/String;)V", 0, 0, 1)
                .invoke(session.refreshToken);
    }

    /** Keeps a new session (a sign-in or a confirmed e-mail) and loads its dashboard. */
    public static void applyTokens(AccountDevice device, AccountSession session) {
        keepSession(device, session);
        device.refresh();
    }

    public static void completeSignIn(AccountDevice device, AccountSession session) {
        applyTokens(device, session);
    }

    /** Shows the signed-in account's dashboard. */
    public void handleDevice(AccountDashboard dashboard) {
        setState(AuthState.copy(getAuthState(), AuthMethod.DASHBOARD, false, true, dashboard.account.title, "", false, null, null,
                dashboard, null, null, dashboard.wallet, null, 0L, 14016));
    }

    /** The account (/me/), its places, devices, payments, plans, wallet and referrals (SwitchedContinuation kind 2), with the session's token. */
    public AccountDashboard loadDashboard() throws Exception {
        return (AccountDashboard) controller.withSession(new SwitchedContinuation(2, null, controller));
    }

    /**
     * The profile link kept from the last managed profile install, to fall back on when the
     * account API cannot be reached; null for any other error or when none is kept.
     */
    public String loadSavedProfile(Exception error) {
        if (!(error instanceof java.io.IOException)) {
            return null;
        }
        return ((PreferenceStore) repository.preferences).prefs.getString("managed_profile_link", null);
    }

    /** Imports a profile link into the connection settings; the screen sets it to the main view model's. */
    public ProfileController profileStore;

    /** Starts a wallet top-up of amount (minor units), with the session's token; its payment page is in the result. */
    public TopUpResult requestTopUp(long amount) throws Exception {
        org.json.JSONObject body = new org.json.JSONObject().put("amount_minor", amount);
        return (TopUpResult) controller.withSession(token -> {
            try {
                return ComposeUiUtils.parsePaymentResponse(ApiClient.request(api(), "/me/wallet/topups", "POST", body, (String) token, 16));
            } catch (Exception e) {
                throw AccountDevice.<RuntimeException>rethrow(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The wallet (/me/wallet): balances, entries, pending top-up, auto-renewal and the top-up limits. */
    public WalletSnapshot loadAccount() throws Exception {
        return (WalletSnapshot) controller.withSession(token -> new AccountFetchTask(controller, (String) token, 0).invoke());
    }

    // The account repository (AuthContinuation): the signed-in session's store, shared with the
    // repository's sessionStore, and the account API client its requests go through.
    public final VpnSessionController controller;

    private VpnSessionController accountController() {
        Object tokenStore = repository.tokenStore;
        SessionStore store = new SessionStore(new ActionRouter(0, tokenStore, TokenStore.class, "load", "load()Ljava/lang/String;", 0, 0, 0),
                new ActionRouter(0, tokenStore, TokenStore.class, "clear", "clear()V", 0, 0, 1), (SessionCallback) this::sessionRefused);
        repository.sessionStore = store;
        VpnSessionController accountController = new VpnSessionController(getApplication().getNoBackupFilesDir());
        accountController.store = store;
        accountController.api = api();
        // A renewed session's refresh token is stored, as at sign-in.
        accountController.refresher = (kotlin.jvm.functions.Function1) refreshToken -> {
            AccountSession session = (AccountSession) new ActionDispatcher2(1, accountController.api, ApiClient.class, "refresh",
                    "refresh(Ljava/lang/String;)Lunnamed/AccountSession;", 0, 0, 2).invoke(refreshToken);
            keepSession(this, session);
            return session;
        };
        return accountController;
    }

    /** The server refused the session and its renewal: signed out, the stored refresh token dropped. */
    private Object sessionRefused() {
        ((TokenStore) repository.tokenStore).clear();
        setState(new AuthState(AuthMethod.SIGN_IN, false, null, null, null, null, null, null, 0L, 16382));
        return kotlin.Unit.INSTANCE;
    }

    public AuthState accountState() {
        return getAuthState();
    }

    // Managed profile restore (DeviceChangeCheckJob).
    /** The account's dashboard loaded again for this device, shown once loaded; null when signed out. */
    public static AccountDashboard sync(AccountDevice device, long high, long low) throws Exception {
        AccountDashboard dashboard = fetch(device);
        if (dashboard != null) {
            device.handleDevice(dashboard);
        }
        return dashboard;
    }

    // Profile install phases (ThrottleCoroutine): the attach run whose phases the account state shows.
    /** The account request (sequence) of the running attach, and its count of attach runs; a phase another run reports is dropped. */
    public long currentId;
    public long currentVersion;
}
