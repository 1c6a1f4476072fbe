/*
 * Handles the outcome of a managed profile install on an AccountDevice and restarts the profile
 * check. Each outcome handler returns at once unless a profile is installing or pending. Otherwise
 * it clears the pending marker and replaces the device state with a copy that carries a message
 * and an updated ProfileStatus, stamped with elapsedRealtime. Only onProfileInstalled writes the
 * installed flag and a SHA-256 based fingerprint to preferences, and restoreProfile later reads
 * that flag.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.coroutines.Continuation;

public final class ManagedProfileController {
    public final AccountDevice host;

    public ManagedProfileController(AccountDevice host) {
        host.getClass();
        this.host = host;
    }

    public final void onProfileInstalled(String profileId) {
        profileId.getClass();
        AccountDevice host = this.host;
        host.getClass();
        // The match is true only for the profile currently being installed. A match on
        // pendingProfile alone still records the install but keeps the old status unchanged.
        boolean matches = Objects2.equal(host.state().installingProfile, profileId);
        if (!matches && !Objects2.equal(host.pendingProfile, profileId)) {
            return;
        }
        ProfileStatus status = null;
        host.pendingProfile = null;
        AccountDevice.Repository controller = host.repository;
        controller.getClass();
        TokenStore tokens = (TokenStore) controller.tokenStore;
        tokens.getClass();
        // A blank id leaves preferences untouched, but the state is still updated.
        if (!StringHelpers.isBlank(profileId)) {
            tokens.prefs.edit().putBoolean("managed_profile_installed", true).putString("managed_profile_fingerprint", CommonHelpers.sha256Encoded(profileId)).apply();
        }
        AuthState current = host.state();
        if (matches) {
            ProfileStatus profile = (ProfileStatus) host.state().profileStatus;
            // With no ProfileStatus present, status stays null in the copied state.
            if (profile != null) {
                Long now = SystemClock.elapsedRealtime();
                status = ProfileStatus.copy(profile, LoadPhase.READY, now, 0, false, null, null, null, 234);
            }
        } else {
            status = (ProfileStatus) host.state().profileStatus;
        }
        host.updateState(AuthState.copy(current, null, true, false, null, "\u041f\u0440\u043e\u0444\u0438\u043b\u044c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430 \u043f\u0440\u0438\u043c\u0435\u043d\u0451\u043d", false, null, null, null, null, null, null, status, 0L, 11245));
    }

    public final void onProfileFailed(String error) {
        AccountDevice host = this.host;
        host.getClass();
        // Returns early when no install is in progress or pending, so failures that arrive late
        // change nothing.
        if (host.state().installingProfile == null && host.pendingProfile == null) {
            return;
        }
        ProfileStatus status = null;
        host.pendingProfile = null;
        AuthState current = host.state();
        ProfileStatus profile = (ProfileStatus) host.state().profileStatus;
        if (profile != null) {
            Long now = SystemClock.elapsedRealtime();
            LoadPhase previousPhase = LoadPhase.APPLYING;
            // The failed status records the error text and APPLYING as the previous phase.
            status = ProfileStatus.copy(profile, LoadPhase.FAILED, now, 0, false, null, error, previousPhase, 42);
        }
        host.updateState(AuthState.copy(current, null, false, false, null, error, true, null, null, null, null, null, null, status, 0L, 11215));
    }

    public final Object restoreProfile(Continuation continuation) {
        AccountDevice host = this.host;
        // The high and low values are read once, so the ConnectResult key and the
        // DeviceChangeCheckJob get the same pair.
        long startTime = host.high;
        long endTime = host.low;
        SingleFlight cache = host.cache;
        Long startBoxed = new Long(startTime);
        Long endBoxed = new Long(endTime);
        // Passes the persisted installed flag (false if never written) and the device id to
        // cache.launch.
        return cache.launch(new ConnectResult(startBoxed, endBoxed), ((TokenStore) host.repository.tokenStore).prefs.getBoolean("managed_profile_installed", false), new DeviceChangeCheckJob(host, startTime, endTime)::run, continuation);
    }
}
