package unnamed;

/** The sign-in form's last item: recovery, the code sent again, back to sign-in (by the form's method). */
public final class AuthNavContent implements TriFunction {
    public final AuthState state;
    public final Supplier2 showRecovery;
    public final Supplier2 showSignIn;
    public final Supplier2 resendCode;
    public final int kind;

    public AuthNavContent(AuthState state, Supplier2 showRecovery, Supplier2 showSignIn, Supplier2 resendCode, int kind) {
        this.state = state;
        this.showRecovery = showRecovery;
        this.showSignIn = showSignIn;
        this.resendCode = resendCode;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item, Object composer, Object changed) {
        MainScreens.AuthNav(state, showRecovery, showSignIn, resendCode, ComposerAdapter.real(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
