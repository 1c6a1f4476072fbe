package unnamed;

/**
 * The account overlay's form submissions (kinds 1 to 5: sign in, register with a name and an
 * invite, confirm the e-mail code, set a new password, name a device). Sign-in and registration run SignInAction, a new
 * password PasswordReset; the requests behind the others are not part of this build, so those report that on the
 * account screen.
 */
public final class AccountCallback extends FunctionReference implements Function2, kotlin.jvm.functions.Function4 {
    private static final String[] NAMES = {"", "signIn", "register", "confirmEmail", "resetPassword", "renameDevice"};

    public final int kind;

    public AccountCallback(AccountDevice account, int kind) {
        // Registration takes four arguments: the e-mail, the password, the name and the invite.
        super(kind == 2 ? 4 : 2, account, AccountDevice.class, NAMES[kind],
                NAMES[kind] + (kind == 2 ? "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V" : "(Ljava/lang/String;Ljava/lang/String;)V"), 0, 0);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        AccountDevice account = (AccountDevice) getBoundReceiver();
        if (kind <= 2) {
            return run(account, new SignInAction(account, (String) first, (String) second, "", ""));
        }
        if (kind == 4) {
            return run(account, new PasswordReset(account, (String) first, (String) second));
        }
        return unavailable(account, getName());
    }

    /** Registration with the name and the friend's invite (link or code, optional). */
    @Override
    public Object invoke(Object email, Object password, Object name, Object invite) {
        AccountDevice account = (AccountDevice) getBoundReceiver();
        return run(account, new SignInAction(account, (String) email, (String) password, (String) name, (String) invite));
    }

    /** Runs an account action as the newest account request; it shows busy until it ends, then its error if any. */
    static Object run(AccountDevice account, kotlin.jvm.functions.Function1 action) {
        account.sequence += 1L;
        long generation = account.sequence;
        account.setState(AuthState.copy(account.getState(), null, true, false, null, "", false, null, null, null, null, null,
                null, null, 0L, 16333));
        account.launch((scope, completion) -> VpnStateJob.INSTANCE.runAccountAction(account, generation, action,
                (kotlin.coroutines.Continuation) completion));
        return kotlin.Unit.INSTANCE;
    }

    static Object unavailable(AccountDevice account, String action) {
        account.setState(AuthState.copy(account.getState(), null, false, false, null,
                AccountDevice.errorMessage(new UnsupportedOperationException(action)), true, null, null, null, null, null,
                null, null, 0L, 16335));
        return kotlin.Unit.INSTANCE;
    }
}
