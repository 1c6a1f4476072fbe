package unnamed;

/**
 * State of the account part of the main screen: which form or screen shows, whether a request
 * runs, the signed-in account with its key, devices, pending checkout and wallet, the profile
 * being installed and its status, the message and whether it is an error, and the stamp that
 * makes the screen re-apply the account's profile.
 */
public final class AuthState {
    public final AuthMethod method;
    public final boolean busy;
    public final boolean authenticated;
    public final String email;
    public final String message;
    public final boolean errorVisible;
    public final String accountKey;
    public final Object checkout;
    public final Object account;
    public final Object devices;
    public final String installingProfile;
    public final Object wallet;
    public final Object profileStatus;
    public final Long refreshStamp;

    public AuthState(AuthMethod method, boolean busy, boolean authenticated, String email, String message, boolean errorVisible,
                     String accountKey, Object checkout, Object account, Object devices, String installingProfile, Object wallet,
                     Object profileStatus, Long refreshStamp) {
        this.method = method;
        this.busy = busy;
        this.authenticated = authenticated;
        this.email = email;
        this.message = message;
        this.errorVisible = errorVisible;
        this.accountKey = accountKey;
        this.checkout = checkout;
        this.account = account;
        this.devices = devices;
        this.installingProfile = installingProfile;
        this.wallet = wallet;
        this.profileStatus = profileStatus;
        this.refreshStamp = refreshStamp;
    }

    /**
     * A state with the given screen, busy flag, email, message, account key, checkout, account,
     * devices and stamp; bit n of defaults (n from 1 = method, in the field order) takes the field's
     * default (LOADING, false, null, "", null...) instead.
     */
    public AuthState(AuthMethod method, boolean busy, String email, String message, String accountKey, Object checkout, Object account,
                     Object devices, long refreshStamp, int defaults) {
        this((defaults & 1) != 0 ? AuthMethod.LOADING : method, (defaults & 2) == 0 && busy, false,
                (defaults & 8) != 0 ? null : email, (defaults & 16) != 0 ? "" : message, false,
                (defaults & 64) != 0 ? null : accountKey, (defaults & 128) != 0 ? null : checkout,
                (defaults & 256) != 0 ? null : account, (defaults & 512) != 0 ? null : devices, null, null, null,
                (defaults & 8192) != 0 ? null : Long.valueOf(refreshStamp));
    }

    /** A set bit of keep (1 = method ... 8192 = refreshStamp) keeps the state's field; a clear bit takes the argument. */
    public static AuthState copy(AuthState s, AuthMethod method, boolean busy, boolean authenticated, String email, String message,
                                 boolean errorVisible, String accountKey, Object checkout, Object account, Object devices, String installingProfile,
                                 Object wallet, Object profileStatus, long refreshStamp, int keep) {
        return new AuthState((keep & 1) != 0 ? s.method : method, (keep & 2) != 0 ? s.busy : busy,
                (keep & 4) != 0 ? s.authenticated : authenticated, (keep & 8) != 0 ? s.email : email,
                (keep & 16) != 0 ? s.message : message, (keep & 32) != 0 ? s.errorVisible : errorVisible,
                (keep & 64) != 0 ? s.accountKey : accountKey, (keep & 128) != 0 ? s.checkout : checkout,
                (keep & 256) != 0 ? s.account : account, (keep & 512) != 0 ? s.devices : devices,
                (keep & 1024) != 0 ? s.installingProfile : installingProfile, (keep & 2048) != 0 ? s.wallet : wallet,
                (keep & 4096) != 0 ? s.profileStatus : profileStatus, (keep & 8192) != 0 ? s.refreshStamp : Long.valueOf(refreshStamp));
    }
}
