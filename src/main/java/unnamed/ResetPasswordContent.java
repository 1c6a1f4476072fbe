package unnamed;

/** The sign-in form's password field (sign-in, registration and the new password), bound to its state. */
public final class ResetPasswordContent implements TriFunction {
    public final int kind;
    public final MutableState password;
    public final AuthState state;

    public ResetPasswordContent(int kind, MutableState password, AuthState state) {
        this.kind = kind;
        this.password = password;
        this.state = state;
    }

    @Override
    public Object apply(Object item, Object composer, Object changed) {
        ComponentsKt.textField((String) password.getValue(), new WifiStateSink(password, kind), "Пароль", 7, true,
                ContentKeys.codeFieldOptions, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
