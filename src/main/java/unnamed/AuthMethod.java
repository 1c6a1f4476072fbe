package unnamed;

/**
 * Which account screen is shown. LOADING (ordinal 0) shows the plain default section and
 * DASHBOARD (ordinal 6) the signed-in account.
 */
public enum AuthMethod {
    LOADING,
    SIGN_IN,
    REGISTER,
    VERIFY_EMAIL,
    RECOVERY,
    RESET_PASSWORD,
    DASHBOARD
}
