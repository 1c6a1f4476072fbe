/*
 * Builds an auth section by appending content items to a ContentBuilder in a fixed order, choosing
 * which items appear from authState.method and authState.email. invoke always adds a title first
 * and a screen item and a navigation item last. Between them it adds each item whose set of
 * AuthMethod values contains the current method, so one method can produce several items. The
 * constructor only stores the state, callbacks and dependencies, which invoke passes unchanged
 * into the content objects it creates.
 */
package unnamed;

/**
 * Nothing is computed until invoke runs, so each call reflects authState.method and
 * authState.email as they read at that moment.
 */
public final class AuthFlowInitializer implements SuspendFunction1 {
    public AuthFlowInitializer(AuthState authState, Supplier2 onSignIn, Supplier2 onRegister, ObservableState onRecovery, ObservableState onResetPassword, ObservableState onVerifyEmail, ObservableState onNavigate, ObservableState onConfirmCode, ScopeProvider scope, SuspendFunction1 dependencyA, SuspendFunction1 dependencyB, SuspendFunction2 dependencyC, SuspendFunction2 dependencyD, Supplier2 dependencyE, Supplier2 dependencyF) {
        this.authState = authState;
        this.onSignIn = onSignIn;
        this.onRegister = onRegister;
        this.onRecovery = onRecovery;
        this.onResetPassword = onResetPassword;
        this.onVerifyEmail = onVerifyEmail;
        this.onNavigate = onNavigate;
        this.onConfirmCode = onConfirmCode;
        this.scope = scope;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
    }

    @Override
    public final Object invoke(Object $this$section) {
        // The argument must be a ContentBuilder; any other type fails here with a
        // ClassCastException.
        ContentBuilder $this$section2 = (ContentBuilder) $this$section;
        $this$section2.getClass();
        ContentBuilder.addItem($this$section2, null, new ContentKey(81595832, true, new AuthTitleContent(this.authState, 1)), 3);
        // REGISTER matches this check and the next four, so it gets every optional item except
        // confirm-code. SIGN_IN matches only this check, the reset-password one and the
        // reset-content one, and skips the recovery and navigate items.
        if (CollectionsUtils.asSet(new AuthMethod[]{AuthMethod.SIGN_IN, AuthMethod.REGISTER}).contains(this.authState.method)) {
            ContentBuilder.addItem($this$section2, null, new ContentKey(-1596650029, true, new AuthContent(this.authState, this.onSignIn, this.onRegister, 0)), 3);
        }
        if (CommonHelpers.singletonSet(AuthMethod.REGISTER).contains(this.authState.method)) {
            ContentBuilder.addItem($this$section2, null, new ContentKey(-730558454, true, new SettingsItemContent(this.onRecovery, 2)), 3);
        }
        if (CollectionsUtils.asSet(new AuthMethod[]{AuthMethod.SIGN_IN, AuthMethod.REGISTER, AuthMethod.RECOVERY}).contains(this.authState.method)) {
            ContentBuilder.addItem($this$section2, null, new ContentKey(1329364043, true, new SettingsItemContent(this.onResetPassword, 3)), 3);
        }
        if (CollectionsUtils.asSet(new AuthMethod[]{AuthMethod.SIGN_IN, AuthMethod.REGISTER, AuthMethod.RESET_PASSWORD}).contains(this.authState.method)) {
            ContentBuilder.addItem($this$section2, null, new ContentKey(-905680756, true, new ResetPasswordContent(5, this.onVerifyEmail, this.authState)), 3);
        }
        if (this.authState.method == AuthMethod.REGISTER) {
            ContentBuilder.addItem($this$section2, null, new ContentKey(1154241741, true, new SettingsItemContent(this.onNavigate, 4)), 3);
        }
        // Only VERIFY_EMAIL and RESET_PASSWORD reach the confirm-code item; RESET_PASSWORD also
        // gets the reset content added above.
        if (CollectionsUtils.asSet(new AuthMethod[]{AuthMethod.VERIFY_EMAIL, AuthMethod.RESET_PASSWORD}).contains(this.authState.method)) {
            ContentBuilder.addItem($this$section2, null, new ContentKey(-1080803058, true, new SettingsItemContent(this.onConfirmCode, 5)), 3);
        }
        // The second title variant is added only when an email is present.
        if (!StringHelpers.isEmpty(this.authState.email)) {
            ContentBuilder.addItem($this$section2, null, new ContentKey(979119439, true, new AuthTitleContent(this.authState, 2)), 3);
        }
        // The screen item receives the four suspend dependencies, the scope and all five
        // ObservableState callbacks, and it is added for every method whichever optional items
        // were skipped.
        ContentBuilder.addItem($this$section2, null, new ContentKey(1450977967, true, new AuthScreenContent(this.authState, this.dependencyA, this.dependencyB, this.dependencyC, this.dependencyD, this.scope, this.onResetPassword, this.onVerifyEmail, this.onRecovery, this.onNavigate, this.onConfirmCode)), 3);
        // The navigation item closes the section for every method and carries the sign-in callback
        // together with dependencyE and dependencyF.
        ContentBuilder.addItem($this$section2, null, new ContentKey(-784066832, true, new AuthNavContent(this.authState, this.dependencyE, this.onSignIn, this.dependencyF, 4)), 3);
        return UnitResult.VALUE;
    }

    public final AuthState authState;
    public final Supplier2 onSignIn;
    public final Supplier2 onRegister;
    public final ObservableState onRecovery;
    public final ObservableState onResetPassword;
    public final ObservableState onVerifyEmail;
    public final ObservableState onNavigate;
    public final ObservableState onConfirmCode;
    public final ScopeProvider scope;
    public final SuspendFunction1 dependencyA;
    public final SuspendFunction1 dependencyB;
    public final SuspendFunction2 dependencyC;
    public final SuspendFunction2 dependencyD;
    public final Supplier2 dependencyE;
    public final Supplier2 dependencyF;
}
