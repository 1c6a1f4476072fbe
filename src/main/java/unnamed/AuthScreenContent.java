package unnamed;

/**
 * The sign-in form's submit item: confirm the code or ask for a reset code (one string), sign in or
 * register, or set the new password (two strings), over the fields' states.
 */
public final class AuthScreenContent implements TriFunction {
    public final AuthState state;
    public final SuspendFunction1 verifyEmail;
    public final SuspendFunction1 requestReset;
    public final SuspendFunction2 signIn;
    public final SuspendFunction2 resetPassword;
    public final ScopeProvider scope;
    public final ObservableState email;
    public final ObservableState password;
    public final ObservableState name;
    public final ObservableState invite;
    public final ObservableState code;

    public AuthScreenContent(AuthState state, SuspendFunction1 verifyEmail, SuspendFunction1 requestReset, SuspendFunction2 signIn,
            SuspendFunction2 resetPassword, ScopeProvider scope, ObservableState email, ObservableState password, ObservableState name,
            ObservableState invite, ObservableState code) {
        this.state = state;
        this.verifyEmail = verifyEmail;
        this.requestReset = requestReset;
        this.signIn = signIn;
        this.resetPassword = resetPassword;
        this.scope = scope;
        this.email = email;
        this.password = password;
        this.name = name;
        this.invite = invite;
        this.code = code;
    }

    @Override
    public Object apply(Object item, Object composer, Object changed) {
        MainScreens.AuthActions(state, verifyEmail, requestReset, signIn, resetPassword, email, password, code, ComposerAdapter.real(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
