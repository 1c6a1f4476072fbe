package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's own small components on the material ones ({@link Material}): labelled buttons, the
 * sign-in tabs, section headers and empty states.
 */
public final class ComponentsKt {
    public static void button(String label, boolean enabled, Object onClick, Object composer, int changed) {
        Material.LabelButton(label, enabled, (Function0) onClick, ComposerAdapter.real(composer), 0);
    }

    public static void Button(String label, boolean enabled, Object onClick, Object composer, int changed) {
        button(label, enabled, onClick, composer, changed);
    }

    public static void primaryButton(String label, boolean enabled, Object onClick, Object composer, int changed) {
        button(label, enabled, onClick, composer, changed);
    }

    public static void tabButton(Object modifier, String label, boolean selected, Object onClick, Object composer, int changed) {
        Material.TabButton(modifier, label, selected, (Function0) onClick, ComposerAdapter.real(composer), 0);
    }

    public static void EmptyState(String text, Object composer, int changed) {
        Material.EmptyState(text, ComposerAdapter.real(composer), 0);
    }

    public static void SectionHeader(String text, Object composer, int changed) {
        Material.SectionHeader(text, ComposerAdapter.real(composer), 0);
    }

    // The account overlay

    /**
     * The account overlay: a dialog over the main screen whose body is the first commit's account
     * screen (ScreenContentLambda: the header, then the section of the state's method). The
     * callbacks come in the main screen's order; the section's are handed on by type and name
     * (signed out: 2-10; signed in: the rest, see extendedSection). The payment page's opening
     * (onPaymentOpened) is the overlay's own. Its restart is ContentLayoutFunction.
     */
    public static void showComponents(AuthState state, ComposableBlock onClose, ComposableBlock onShowSignIn,
            ComposableBlock onShowRegister, ComposableBlock onShowRecovery, kotlin.jvm.functions.Function2 onSignIn,
            ValueCallback onRegister, SuspendFunction1 onVerifyEmail, ComposableBlock onResendCode,
            SuspendFunction1 onRequestReset, kotlin.jvm.functions.Function2 onResetPassword, ComposableBlock onRefresh,
            kotlin.jvm.functions.Function2 onCheckout, SuspendFunction1 onUpgradeDevices, ComposableBlock onResumePayment,
            SuspendFunction1 onTopUp, SuspendFunction1 onResumeTopUp, ValueCallback onDeviceForm,
            kotlin.jvm.functions.Function3 onSetAutorenew, ComposableBlock onRefreshBalance, ComposableBlock onPaymentOpened,
            ComposableBlock onAttachDevice, SuspendFunction1 onDisableDevice, ComposableBlock onSignOut,
            SuspendFunction1 onCreateDevice, kotlin.jvm.functions.Function2 onChargePayment,
            kotlin.jvm.functions.Function2 onRenameDevice, ComposableBlock onCheckStatus, Object composer, int changed) {
        ComposerImpl c = ComposerAdapter.of(composer).startRestartGroup(-1318402311);
        ScreenContentLambda body = new ScreenContentLambda(state, (Supplier2) onClose, (Supplier2) onRefresh, (SuspendFunction2) onCheckout,
                onUpgradeDevices, (Supplier2) onResumePayment, (Supplier2) onRefreshBalance, onTopUp, onResumeTopUp,
                (QuadFunction) onDeviceForm, (TriFunction) onSetAutorenew, (Supplier2) onAttachDevice, (Supplier2) onSignOut,
                onDisableDevice, (Supplier2) onCheckStatus, onCreateDevice, (SuspendFunction2) onChargePayment,
                (Supplier2) onShowSignIn, (Supplier2) onShowRegister, (Supplier2) onShowRecovery, (SuspendFunction2) onSignIn,
                (QuadFunction) onRegister, onVerifyEmail, (Supplier2) onResendCode, onRequestReset, (SuspendFunction2) onResetPassword, 0);
        MainScreens.AccountOverlay(state, onClose, onPaymentOpened, body, ComposerAdapter.real(c), 0);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLayoutFunction(state, (ei0) onClose, (ei0) onShowSignIn, (ei0) onShowRegister, (ei0) onShowRecovery,
                    (ui0) onSignIn, (wi0) onRegister, (gi0) onVerifyEmail, (ei0) onResendCode, (gi0) onRequestReset, (ui0) onResetPassword,
                    (ei0) onRefresh, (ui0) onCheckout, (gi0) onUpgradeDevices, (ei0) onResumePayment, (gi0) onTopUp, (gi0) onResumeTopUp,
                    (wi0) onDeviceForm, (vi0) onSetAutorenew, (ei0) onRefreshBalance, (ei0) onPaymentOpened, (ei0) onAttachDevice,
                    (gi0) onDisableDevice, (ei0) onSignOut, (gi0) onCreateDevice, (ui0) onChargePayment, (ui0) onRenameDevice,
                    (ei0) onCheckStatus, 0);
        }
    }

    /** The account screen's title row: its title and the close button (onClose). */
    public static void header(String title, Supplier2 onClose, Object composer, int changed) {
        MainScreens.AccountHeader(title, onClose, ComposerAdapter.real(composer), 0);
    }

    /** The account screen while the account loads (LOADING). */
    public static void defaultSection(Object composer, int changed) {
        MainScreens.AccountLoading(ComposerAdapter.real(composer), 0);
    }

    /**
     * The account screen while signed out: the first commit's form (AuthFlowInitializer) in a lazy
     * list, over the fields' states (name, e-mail, password, invite, code). Callbacks: show sign-in,
     * registration and recovery, sign in (e-mail, password), register (e-mail, password, name,
     * invite), confirm the e-mail code, send it again, ask for a reset code (e-mail), set the new
     * password (code, password). Its restart is ScaffoldContent.
     */
    public static void standardSection(AuthState state, Supplier2 showSignIn, Supplier2 showRegister, Supplier2 showRecovery,
            SuspendFunction2 signIn, QuadFunction register, SuspendFunction1 verifyEmail, Supplier2 resendCode,
            SuspendFunction1 requestReset, SuspendFunction2 resetPassword, Object composer, int changed) {
        ComposerImpl c = ComposerAdapter.of(composer).startRestartGroup(-1906471437);
        MainScreens.AuthSection(state, showSignIn, showRegister, showRecovery, signIn, register, verifyEmail, resendCode,
                requestReset, resetPassword, ComposerAdapter.real(c), 0);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ScaffoldContent(state, showSignIn, showRegister, showRecovery, signIn, (ActionsProvider) register,
                    verifyEmail, resendCode, requestReset, resetPassword, 0);
        }
    }

    /**
     * The account screen while signed in: refresh the dashboard, order a plan (plan, places),
     * change the device limit, resume the payment, refresh the balance, top up, resume a top-up,
     * the device form (not drawn by any screen of this build), switch auto-renewal (on, subscription,
     * plan), attach this phone, sign out, disable a device, check the order's status, add a device
     * profile (name), pay a plan from the balance (plan, places).
     */
    public static void extendedSection(AuthState state, Supplier2 refresh, SuspendFunction2 checkout, SuspendFunction1 upgradeDevices,
            Supplier2 resumePayment, Supplier2 refreshBalance, SuspendFunction1 topUp, SuspendFunction1 resumeTopUp,
            QuadFunction deviceForm, TriFunction setAutorenew, Supplier2 attachDevice, Supplier2 signOut,
            SuspendFunction1 disableDevice, Supplier2 checkStatus, SuspendFunction1 createDevice, SuspendFunction2 chargePayment,
            Object composer, int changed) {
        MainScreens.AccountSection(state, refresh, checkout, upgradeDevices, resumePayment, refreshBalance, topUp, resumeTopUp,
                setAutorenew, attachDevice, signOut, disableDevice, checkStatus, createDevice, chargePayment, ComposerAdapter.real(composer), 0, 0);
    }

    /**
     * The signed-in account's plans (the account card's kind 1): the first commit's subscription details
     * for the chosen plan; onPay orders it (plan, places), onPayFromBalance asks to pay it from the balance.
     */
    public static void dashboardContent(AccountDashboard dashboard, boolean busy, ui0 onPay, ui0 onPayFromBalance, Object composer, int changed) {
        MainScreens.PlansContent(dashboard, busy, onPay, onPayFromBalance, ComposerAdapter.real(composer), 0);
    }

    /** The account's device limit (the account card's kind 2): one place fewer or more (onChangeLimit with the new count). */
    public static void deviceContent(DeviceState places, boolean busy, SubscriptionState wallet, gi0 onChangeLimit, ui0 onAsk,
            Object composer, int changed) {
        MainScreens.DeviceLimitContent(places, busy, onChangeLimit, ComposerAdapter.real(composer), 0);
    }

    // Account payments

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

    /**
     * The account overlay under the name its restart (ContentLayoutFunction) calls: the arguments in
     * showComponents' order, then the composer and the changed flags.
     */
    public static void mainContent(AuthState state, Object... a) {
        showComponents(state, (ComposableBlock) a[0], (ComposableBlock) a[1], (ComposableBlock) a[2], (ComposableBlock) a[3],
                (kotlin.jvm.functions.Function2) a[4], (ValueCallback) a[5], (SuspendFunction1) a[6], (ComposableBlock) a[7],
                (SuspendFunction1) a[8], (kotlin.jvm.functions.Function2) a[9], (ComposableBlock) a[10],
                (kotlin.jvm.functions.Function2) a[11], (SuspendFunction1) a[12], (ComposableBlock) a[13], (SuspendFunction1) a[14],
                (SuspendFunction1) a[15], (ValueCallback) a[16], (kotlin.jvm.functions.Function3) a[17], (ComposableBlock) a[18],
                (ComposableBlock) a[19], (ComposableBlock) a[20], (SuspendFunction1) a[21], (ComposableBlock) a[22],
                (SuspendFunction1) a[23], (kotlin.jvm.functions.Function2) a[24], (kotlin.jvm.functions.Function2) a[25],
                (ComposableBlock) a[26], a[27], 0);
    }

    // The account screen's navigation bar and fields

    /** The accent colour: the primary colour of the baseline light scheme. */
    public static final long accent = PaletteLocals.colorOf(LightColorTokens.scheme(), ColorToken.Primary);

    /**
     * A labelled text field bound to value; keyboardType is Compose's keyboard type number (0 keeps
     * the options' own), options the keyboard options (null for the default ones).
     */
    public static void textField(String value, SuspendFunction1 onValueChange, String label, int keyboardType, boolean password,
            Object options, Object composer, int changed, int defaults) {
        MainScreens.TextInput(value, onValueChange, label, keyboardType, password, options, ComposerAdapter.real(composer), 0);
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

    // Subscription screens

    /** formatAmount under the name the subscription details call. */
    public static String formatPrice(String currency, long amountMinor) {
        return formatAmount(currency, amountMinor);
    }

    /** The device places of a subscription: label and count, stepped between min and max. */
    public static void deviceSection(String label, int value, int min, int max, boolean enabled, SuspendFunction1 onChange,
            Object composer, int changed) {
        Material.Stepper(label, value, min, max, enabled, onChange, ComposerAdapter.real(composer), 0);
    }

    /** Paying for the plan from the wallet's balance (shown with the balance). */
    public static void offerButton(SubscriptionState wallet, long price, boolean busy, Supplier2 onClick, Object composer, int changed) {
        WalletSnapshot balance = (WalletSnapshot) wallet;
        button("С баланса · " + formatAmount(balance.currency, balance.balanceMinor), !busy, onClick, composer, changed);
    }

    /** standardSection under the name its restart (ScaffoldContent) calls. */
    public static void Scaffold(AuthState state, Supplier2 showSignIn, Supplier2 showRegister, Supplier2 showRecovery,
            SuspendFunction2 signIn, ActionsProvider register, SuspendFunction1 verifyEmail, Supplier2 resendCode,
            SuspendFunction1 requestReset, SuspendFunction2 resetPassword, Object composer, int changed) {
        standardSection(state, showSignIn, showRegister, showRecovery, signIn, register, verifyEmail, resendCode, requestReset,
                resetPassword, composer, changed);
    }
}
