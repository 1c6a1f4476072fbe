/*
 * Holds an integer kind and up to four captured values, and in get runs the task that kind
 * selects, casting each slot back to the type that kind's constructor stored. Kinds 0 and 1
 * resolve a bearer token and a session against SessionStore.generation, so work started in an
 * earlier generation falls back to the current session instead of refreshing. Kind 3 signs out and
 * increments that generation under the store's lock. Kinds 4 and 5 run a RecordTask on a file in
 * the no-backup directory under CacheLocks, and kind 2 restarts an animation when its bounds
 * change. Any other kind clears a flag and hands a subscription id and plan item to a callback.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import shop.whitezia.client.MainActivity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SessionTask implements Supplier2
{
    /**
     * Chooses the branch in get; it must agree with the slot order used when the task was built.
     */
    public final int kind;
    /**
     * The four slots have no fixed meaning; each kind's branch defines what it casts them to.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * For kind 1, the request goes into second and the token into third, matching how get reads
     * them back.
     */
    public SessionTask(final SessionStore sessionStore, final SessionToken sessionToken, final AccountSession accountSession, final SessionRequest sessionRequest) {
        this.kind = 1;
        this.first = sessionStore;
        this.third = sessionToken;
        this.fourth = accountSession;
        this.second = sessionRequest;
    }

    /**
     * For kind 4, the holder in fourth receives the Boolean result of the record task.
     */
    public SessionTask(final BooleanHolder booleanHolder, final Context context, final String s, final DesiredVpnState desiredVpnState) {
        this.kind = 4;
        this.fourth = booleanHolder;
        this.first = context;
        this.second = s;
        this.third = desiredVpnState;
    }

    /**
     * For kind 5, the NetworkState in third receives the SessionRecord produced under the lock.
     */
    public SessionTask(final NetworkState networkState, final Context context, final String s, final String s1) {
        this.kind = 5;
        this.third = networkState;
        this.first = context;
        this.second = s;
        this.fourth = s1;
    }

    /**
     * Used for kinds 0, 2, 3 and any other kind; callers must pass objects in the slot order that
     * kind's branch casts.
     */
    public SessionTask(final Object k, final Object l, final Object m, final Object n, final int kind) {
        this.kind = kind;
        this.first = k;
        this.second = l;
        this.third = m;
        this.fourth = n;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                final SessionStore sessionStore = (SessionStore)this.first;
                final SessionRequest sessionRequest = (SessionRequest)this.second;
                final NetworkState networkState = (NetworkState)this.third;
                final BooleanHolder booleanHolder = (BooleanHolder)this.fourth;
                // Read once so the request check and the cache check compare against the same
                // value.
                final long generation = sessionStore.generation;
                if (generation != sessionRequest.generation) {
                    // The request belongs to another generation: hand back the current session instead of a token
                    final AccountSession currentSession = (AccountSession)sessionStore.session;
                    // Example: store generation 3 and request generation 2 lead here; with no
                    // current session this fails with a 401, otherwise the session is published
                    // and null is returned.
                    if (currentSession == null) {
                        throw new CodedException("invalid or expired session", 401);
                    }
                    networkState.value = currentSession;
                    return null;
                }
                final SessionToken tokenCache = (SessionToken)sessionStore.cachedToken;
                // A cached token is reused only if it was made in the current generation, so a
                // token fetched before a sign-out is never returned.
                if (tokenCache != null && tokenCache.generation == generation) {
                    return tokenCache;
                }
                final String bearerToken = (String)((ActionRouter)sessionStore.tokenProvider).invoke();
                if (bearerToken == null) {
                    throw new CodedException("invalid or expired session", 401);
                }
                // The new token is tagged with the generation it was fetched in and cached, and
                // the flag tells the caller a fresh token was obtained.
                final SessionToken sessionToken = new SessionToken(bearerToken, generation);
                sessionStore.cachedToken = sessionToken;
                booleanHolder.value = true;
                return sessionToken;
            }
            case 3: {
                final MainActivity mainActivity = (MainActivity)this.first;
                final AuthState authState = (AuthState)this.second;
                final MutableState mutableState = (MutableState)this.third;
                final MutableState mutableState2 = (MutableState)this.fourth;
                final int defaultFlags = MainActivity.defaultFlags;
                final VpnConnectionController connectionController = mainActivity.getSessionState();
                final StateView status = connectionController.stateView;
                // While the connection is Preparing or WaitingForPermission, its job is cancelled
                // and a new status built with null fields replaces the current one.
                if (((ConnectionState3)status.flow.getValue()).phase == ConnectionState2.Preparing
                        || ((ConnectionState3)status.flow.getValue()).phase == ConnectionState2.WaitingForPermission) {
                    connectionController.cancelJob();
                                        final ConnectionState3 idleStatus = new ConnectionState3(null, null, null, null, 15);
                    connectionController.stateFlow.updateState(null, idleStatus);
                }
                // Only an authenticated user is disconnected; the two UI states are then cleared
                // to null and to an empty string.
                if (authState.authenticated) {
                    mainActivity.getSessionState().disconnect(true);
                    mutableState.setValue(null);
                    mutableState2.setValue("");
                }
                final AccountDevice viewModel = mainActivity.getDashboardViewModel();
                // The checkout entry is removed from savedState either way; if one was present,
                // the branch reports through Logger and returns null without signing out.
                if (viewModel.savedState.remove("account_checkout") != null) {
                    Logger.unexpectedState();
                    return null;
                }
                // Sign out: drop pending work, the stored session and the managed profile markers
                viewModel.loadRequestId += 1L;
                viewModel.refreshRequestId += 1L;
                viewModel.pendingCheckout = null;
                final CancellableJob loadJob = viewModel.loadJob;
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                viewModel.loadJob = null;
                final CancellableJob refreshJob = viewModel.refreshJob;
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                viewModel.refreshJob = null;
                final SessionStore sessionStore3 = (SessionStore)viewModel.repository.sessionStore;
                final SessionLock lock = (SessionLock)sessionStore3.lock;
                final String token;
                // Holding the lock makes the token read, the credential reset and the session and
                // cache clearing one step. Example: generation 5 becomes 6, so a kind 0 or kind 1
                // task built for generation 5 then takes its mismatch path.
                synchronized (lock) {
                    lock.version += 1L;
                    // The token is read before credentialReset runs, so the value captured here
                    // can still be used by the task launched below.
                    token = (String)((ActionRouter)sessionStore3.tokenProvider).invoke();
                    ((ActionRouter)sessionStore3.credentialReset).invoke();
                    sessionStore3.session = null;
                    sessionStore3.generation += 1L;
                    sessionStore3.cachedToken = null;
                }
                ((PreferenceStore)viewModel.repository.preferences).prefs.edit().remove("managed_profile_installed")
                        .remove("managed_profile_fingerprint").apply();
                viewModel.updateAuthState(new AuthState(AuthMethod.SIGN_IN, false, null, null, null, null, null, null, 0L, 16382));
                // The follow-up task starts only for a non-blank token and runs on the default
                // dispatcher in the view model's scope.
                if (token != null && !TextChecks.isBlank(token)) {
                    final TaskScope scope = TaskLauncher.scopeOf(viewModel);
                    final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    TaskLauncher.launch(scope, dispatcher, new AuthContinuation(2, null, viewModel, token), 2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Float start = (Float)this.first;
                final ValueHolder valueHolder = (ValueHolder)this.second;
                final Float end = (Float)this.third;
                final MotionSpec motionSpec = (MotionSpec)this.fourth;
                // Float.equals compares values, so a new boxed Float with the same value does not
                // restart the animation; it also treats NaN as equal to NaN and 0.0 as different
                // from -0.0.
                if (!start.equals(valueHolder.startValue) || !end.equals(valueHolder.endValue)) {
                    valueHolder.startValue = start;
                    valueHolder.endValue = end;
                    // A new FlowState is built from the spec and both bounds, run state is
                    // activated and the flags are set to unfinished and pending.
                    valueHolder.animationState = new FlowState(motionSpec, AppScope.defaultConfig, start, end, null);
                    valueHolder.runState.active.setValue(Boolean.TRUE);
                    valueHolder.finished = false;
                    valueHolder.pending = true;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final SessionStore sessionStore2 = (SessionStore)this.first;
                final SessionToken sessionToken = (SessionToken)this.third;
                final AccountSession accountSession = (AccountSession)this.fourth;
                final SessionRequest sessionRequest2 = (SessionRequest)this.second;
                AccountSession session;
                // Example: a token from generation 4 with the store at 5 skips refresh and returns
                // the current session, or fails with 401 if there is none.
                if (sessionStore2.generation == sessionToken.generation) {
                    session = sessionStore2.refresh(accountSession, sessionRequest2);
                }
                else {
                    session = (AccountSession)sessionStore2.session;
                    if (session == null) {
                        throw new CodedException("invalid or expired session", 401);
                    }
                }
                return session;
            }
            case 4: {
                final BooleanHolder booleanHolder2 = (BooleanHolder)this.fourth;
                final Context context = (Context)this.first;
                final String s = (String)this.second;
                final DesiredVpnState desiredVpnState = (DesiredVpnState)this.third;
                // The controller is bound to a file inside the app's no-backup directory.
                final VpnSessionController vpnSessionController = new VpnSessionController(new File(context.getNoBackupFilesDir(), "qwdtt"));
                final String token = desiredVpnState.sessionId;
                // elapsedRealtime counts from boot and is unaffected by wall-clock changes.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                final ConcurrentHashMap locks = CacheLocks.locks;
                // The RecordTask runs while holding CacheLocks' lock for the controller's File,
                // and its Boolean result goes into the holder.
                booleanHolder2.value = (Boolean)CacheLocks.withLock((File)vpnSessionController.dispatcher, new RecordTask(vpnSessionController, s, token, elapsedRealtime));
                return Unit.INSTANCE;
            }
            case 5: {
                final NetworkState networkState2 = (NetworkState)this.third;
                final Context context2 = (Context)this.first;
                final String s2 = (String)this.second;
                final String s3 = (String)this.fourth;
                final VpnSessionController vpnSessionController2 = new VpnSessionController(new File(context2.getNoBackupFilesDir(), "qwdtt"));
                final long elapsedRealtime2 = SystemClock.elapsedRealtime();
                final ConcurrentHashMap locks2 = CacheLocks.locks;
                // The same lock guards this RecordTask, whose SessionRecord result is stored in
                // the NetworkState.
                networkState2.value = (SessionRecord)CacheLocks.withLock((File)vpnSessionController2.dispatcher, new RecordTask(s3, vpnSessionController2, s2, elapsedRealtime2));
                return Unit.INSTANCE;
            }
            default: {
                final TriFunction triFunction = (TriFunction)this.first;
                final Subscription subscription = (Subscription)this.second;
                final PlanItem planItem = (PlanItem)this.third;
                ((MutableState)this.fourth).setValue(Boolean.FALSE);
                triFunction.apply(Boolean.TRUE, subscription.id, planItem);
                return Unit.INSTANCE;
            }
        }
    }
}
