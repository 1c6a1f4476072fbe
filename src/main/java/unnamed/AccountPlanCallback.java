package unnamed;

/**
 * The account overlay's four-argument actions: kind 0 registers (e-mail, password, name, invite) through
 * SignInAction; kind 1, the device form, has no request in this build and reports that.
 */
public final class AccountPlanCallback extends FunctionReference implements ValueCallback, ActionsProvider, wi0 {
    public AccountPlanCallback(AccountDevice account, int kind) {
        super(4, account, AccountDevice.class, kind == 0 ? "register" : "deviceForm",
                (kind == 0 ? "register" : "deviceForm") + "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
    }

    @Override
    public Object invoke(Object email, Object password, Object name, Object invite) {
        AccountDevice account = (AccountDevice) getBoundReceiver();
        return getName().equals("register") ? AccountCallback.run(account, new SignInAction(account, (String) email, (String) password,
                (String) name, (String) invite)) : AccountCallback.unavailable(account, getName());
    }

    @Override
    public Object invoke(Object value) {
        return AccountCallback.unavailable((AccountDevice) getBoundReceiver(), getName());
    }
}
