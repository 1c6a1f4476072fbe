package unnamed;

/**
 * The account overlay's two-field form submissions (kinds 1 to 5: sign in, register, confirm the
 * e-mail code, set a new password, name a device). The account API requests behind them are not
 * part of this build, so a submission reports that on the account screen.
 */
public final class AccountCallback extends FunctionReference implements Function2 {
    private static final String[] NAMES = {"", "signIn", "register", "confirmEmail", "resetPassword", "renameDevice"};

    public final int kind;

    public AccountCallback(AccountDevice account, int kind) {
        super(2, account, AccountDevice.class, NAMES[kind], NAMES[kind] + "(Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return unavailable((AccountDevice) getBoundReceiver(), getName());
    }

    static Object unavailable(AccountDevice account, String action) {
        account.setState(AuthState.copy(account.getState(), null, false, false, null,
                AccountDevice.errorMessage(new UnsupportedOperationException(action)), true, null, null, null, null, null,
                null, null, 0L, 16335));
        return kotlin.Unit.INSTANCE;
    }
}
