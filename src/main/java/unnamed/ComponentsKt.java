package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's own small components on the material ones ({@link Material}): labelled buttons, the
 * sign-in tabs, section headers and empty states.
 */
public final class ComponentsKt {
    public static void button(String label, boolean enabled, Object onClick, Object composer, int changed) {
        Material.LabelButton(label, enabled, (Function0) onClick, yj0.real(composer), 0);
    }

    public static void Button(String label, boolean enabled, Object onClick, Object composer, int changed) {
        button(label, enabled, onClick, composer, changed);
    }

    public static void primaryButton(String label, boolean enabled, Object onClick, Object composer, int changed) {
        button(label, enabled, onClick, composer, changed);
    }

    public static void tabButton(Object modifier, String label, boolean selected, Object onClick, Object composer, int changed) {
        Material.TabButton(modifier, label, selected, (Function0) onClick, yj0.real(composer), 0);
    }

    public static void EmptyState(String text, Object composer, int changed) {
        Material.EmptyState(text, yj0.real(composer), 0);
    }

    public static void SectionHeader(String text, Object composer, int changed) {
        Material.SectionHeader(text, yj0.real(composer), 0);
    }

    // The account overlay (helper k6)

    /**
     * The account overlay. The callbacks come in the main screen's order; those the overlay offers
     * are wired, the others (plan, checkout, autorenew, top-up resume, device actions) belong to
     * account screens that are not in this build.
     */
    public static void showComponents(AuthState state, ComposableBlock onClose, ComposableBlock onShowSignIn,
            ComposableBlock onShowRegister, ComposableBlock onShowRecovery, kotlin.jvm.functions.Function2 onSignIn,
            ValueCallback onSelectPlan, SuspendFunction1 onVerifyEmail, ComposableBlock onResendCode,
            SuspendFunction1 onRequestReset, kotlin.jvm.functions.Function2 onRegister, ComposableBlock onRetryProfile,
            kotlin.jvm.functions.Function2 onResetPassword, SuspendFunction1 onUpgradeDevices, ComposableBlock onResumePayment,
            SuspendFunction1 onTopUp, SuspendFunction1 onResumeTopUp, ValueCallback onCheckout,
            kotlin.jvm.functions.Function3 onSetAutorenew, ComposableBlock onRefresh, ComposableBlock onPaymentOpened,
            ComposableBlock onAttachDevice, SuspendFunction1 onDisableDevice, ComposableBlock onSignOut,
            SuspendFunction1 onCreateDevice, kotlin.jvm.functions.Function2 onRenameDevice,
            kotlin.jvm.functions.Function2 onDeviceForm, ComposableBlock onCheckStatus, Object composer, int changed) {
        MainScreens.AccountOverlay(state, new Object[] {onClose, onShowSignIn, onShowRegister, onShowRecovery, onSignIn, onSelectPlan,
                onVerifyEmail, onResendCode, onRequestReset, onRegister, onRetryProfile, onResetPassword, onUpgradeDevices,
                onResumePayment, onTopUp, onResumeTopUp, onCheckout, onSetAutorenew, onRefresh, onPaymentOpened, onAttachDevice,
                onDisableDevice, onSignOut, onCreateDevice, onRenameDevice, onDeviceForm, onCheckStatus}, yj0.real(composer), 0);
    }

    // Account payments (helper m3)

    /** An amount in minor units with its currency: kopecks as a decimal part only when there are some, RUB as ₽. */
    public static String formatAmount(String currency, long amountMinor) {
        java.math.BigDecimal amount = amountMinor % 100 == 0 ? java.math.BigDecimal.valueOf(amountMinor / 100)
                : java.math.BigDecimal.valueOf(amountMinor, 2);
        return amount.toPlainString().replace('.', ',') + " " + ("RUB".equals(currency) ? "₽" : currency);
    }

    /** The words for a payment order's status; an unknown status shows as it is. */
    public static String statusLabel(String status) {
        switch (status) {
            case "pending":
                return "ожидает оплаты";
            case "paid":
                return "оплачен";
            case "canceled":
            case "cancelled":
                return "отменён";
            case "expired":
                return "истёк";
            case "failed":
                return "ошибка оплаты";
            default:
                return status;
        }
    }

    // (helper m6)
    /**
     * The account overlay under the name its restart (ContentLayoutFunction) calls: the arguments in
     * showComponents' order, then the composer and the changed flags.
     */
    public static void mainContent(AuthState state, Object... a) {
        MainScreens.AccountOverlay(state, java.util.Arrays.copyOf(a, 27), yj0.real(a[27]), 0);
    }

    // The account screen's navigation bar and fields (helper m4)

    /** The accent colour: the primary colour of the baseline light scheme. */
    public static final long accent = PaletteLocals.colorOf(LightColorTokens.scheme(), ColorToken.Primary);

    /**
     * A labelled text field bound to value; keyboardType is Compose's keyboard type number (0 keeps
     * the options' own), options the keyboard options (null for the default ones).
     */
    public static void textField(String value, SuspendFunction1 onValueChange, String label, int keyboardType, boolean password,
            Object options, Object composer, int changed, int defaults) {
        MainScreens.TextInput(value, onValueChange, label, keyboardType, password, options, yj0.real(composer), 0);
    }

    /**
     * This phone's part of the device card: the account it is bound to, or a button that binds it
     * (onAttach), offered while places are free and the phone is not managed yet.
     */
    public static void profileSection(String accountName, boolean limitReached, boolean managed, Object onAttach, Object composer, int changed) {
        if (!StringHelpers.isBlank(accountName)) {
            TextKt.Text(accountName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        button("Подключить устройство", !limitReached && !managed, onAttach, composer, 0);
    }

    /** A server date-time (ISO 8601) as a day on this phone's clock, dd.MM.yyyy; a text that is no such date shows as it is. */
    public static String formatDate(String dateTime) {
        try {
            return java.time.OffsetDateTime.parse(dateTime).atZoneSameInstant(java.time.ZoneId.systemDefault())
                    .format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        } catch (java.time.format.DateTimeParseException e) {
            return dateTime;
        }
    }

    /** What an order is for, with the day it was made. */
    public static String formatLocalizedTime(String placeName, String createdAt) {
        return placeName + " от " + formatDate(createdAt);
    }

    // Subscription screens (helper r6-subs)

    /** formatAmount under the name the subscription details call. */
    public static String formatPrice(String currency, long amountMinor) {
        return formatAmount(currency, amountMinor);
    }

    /** The device places of a subscription: label and count, stepped between min and max. */
    public static void deviceSection(String label, int value, int min, int max, boolean enabled, SuspendFunction1 onChange,
            Object composer, int changed) {
        Material.Stepper(label, value, min, max, enabled, onChange, yj0.real(composer), 0);
    }

    /** Paying for the plan from the wallet's balance (shown with the balance). */
    public static void offerButton(SubscriptionState wallet, long price, boolean busy, Supplier2 onClick, Object composer, int changed) {
        WalletSnapshot balance = (WalletSnapshot) wallet;
        button("С баланса · " + formatAmount(balance.currency, balance.balanceMinor), !busy, onClick, composer, changed);
    }

    /**
     * The account screen while signed out ({@link MainScreens#SignInSection}), as its restart
     * (ScaffoldContent) calls it: show sign-in, registration and recovery, sign in (e-mail,
     * password), register (e-mail, password, name, invite), confirm the e-mail code, send it again,
     * ask for a reset code (e-mail), set the new password (code, password).
     */
    public static void Scaffold(AuthState state, Supplier2 showSignIn, Supplier2 showRegister, Supplier2 showRecovery,
            SuspendFunction2 signIn, ActionsProvider register, SuspendFunction1 verifyEmail, Supplier2 resendCode,
            SuspendFunction1 requestReset, SuspendFunction2 resetPassword, Object composer, int changed) {
        MainScreens.SignInSection(state, showSignIn, showRegister, showRecovery, signIn, register, verifyEmail, resendCode,
                requestReset, resetPassword, yj0.real(composer), 0);
    }
}
