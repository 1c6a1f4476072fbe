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

    /** Starts a task as the newest account request; an older request's results are dropped. */
    public ErrorHandlingJob runAction(Function2 task) {
        sequence += 1L;
        return launch(task);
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
}
