package unnamed;

/**
 * The account overlay's two-argument actions (kinds 1 to 5: sign in (e-mail, password), set a new
 * password (e-mail code, password), order a plan and pay it from the balance (plan, places), rename a
 * device). Sign-in runs SignInAction, a new password PasswordReset, an order PlanCheckout, a balance
 * payment BalanceCharge; the request behind the rename is not part of this build, so it reports that
 * on the account screen.
 */
public final class AccountCallback extends FunctionReference implements SuspendFunction2 {
    private static final String[] NAMES = {"", "signIn", "resetPassword", "checkout", "chargePayment", "renameDevice"};

    public final int kind;

    public AccountCallback(AccountDevice account, int kind) {
        super(2, account, AccountDevice.class, NAMES[kind], NAMES[kind] + "(Ljava/lang/Object;Ljava/lang/Object;)V", 0, 0);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        AccountDevice account = (AccountDevice) getBoundReceiver();
        switch (kind) {
            case 1:
                return run(account, new SignInAction(account, (String) first, (String) second, "", ""));
            case 2:
                return run(account, new PasswordReset(account, (String) first, (String) second));
            case 3:
                return run(account, new PlanCheckout(account, (PlanItem) first));
            case 4:
                return run(account, new BalanceCharge(account, (Plan) first));
            default:
                return unavailable(account, getName());
        }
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
