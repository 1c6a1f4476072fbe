package unnamed;

/** The sign-in form's top item (kind 1: the message) or the e-mail it is about (kind 2). */
public final class AuthTitleContent implements TriFunction {
    public final AuthState state;
    public final int kind;

    public AuthTitleContent(AuthState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        MainScreens.AuthTitle(state, kind, ComposerAdapter.real(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
