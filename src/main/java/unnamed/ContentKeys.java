package unnamed;

/** Composable lambdas remembered in the composition, as the screens make them. */
public final class ContentKeys {
    private ContentKeys() {
    }

    /**
     * The composable lambda remembered at this point of the composition, taking this pass's block
     * (the real rememberComposableLambda).
     */
    public static ContentKey composableLambda(int key, Object block, Object composer) {
        ComposerAdapter c = ComposerAdapter.of(composer);
        Object remembered = c.rememberedValue();
        if (remembered == ComposerCommon.EMPTY) {
            remembered = new ContentKey(key, true, block);
            c.updateRememberedValue(remembered);
        }
        ContentKey lambda = (ContentKey) remembered;
        lambda.update(block);
        return lambda;
    }

    public static ContentKey wrap(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }

    public static ContentKey rememberContent(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }

    public static ContentKey H(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }

    /** A composition local whose default comes from defaultValue. */
    public static ProviderKey create(kotlin.jvm.functions.Function0 defaultValue) {
        return new ProviderKey(defaultValue);
    }

    // Activity results (AndroidX activity-compose)

    /**
     * A launcher for the contract, remembered here and registered with the activity's result
     * registry under a key saved with the composition; results go to the latest onResult, and
     * leaving the composition unregisters it (the real rememberLauncherForActivityResult).
     */
    public static ActivityLauncher rememberLauncher(Restorer contract, SuspendFunction1 onResult, Object composer) {
        androidx.compose.runtime.Composer c = ComposerAdapter.real(composer);
        androidx.compose.runtime.State currentOnResult = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onResult, c, 0);
        kotlin.jvm.functions.Function0<String> newKey = () -> java.util.UUID.randomUUID().toString();
        String key = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(new Object[0], null, null, newKey, c, 0, 6);
        ResultRegistry registry = ((HostActivity) androidx.activity.compose.LocalActivityResultRegistryOwner.INSTANCE.getCurrent(c, 6)).activityResultRegistry;
        Object holder = c.rememberedValue();
        if (holder == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            holder = new LauncherHolder();
            c.updateRememberedValue(holder);
        }
        LauncherHolder launcherHolder = (LauncherHolder) holder;
        Object launcher = c.rememberedValue();
        if (launcher == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            launcher = new ActivityLauncher(launcherHolder);
            c.updateRememberedValue(launcher);
        }
        androidx.compose.runtime.EffectsKt.DisposableEffect(registry, key, contract, scope -> {
            launcherHolder.launcher = registry.register(key, contract,
                    result -> ((SuspendFunction1) currentOnResult.getValue()).invoke(result));
            return () -> {
                RegisteredLauncher registered = launcherHolder.launcher;
                if (registered != null) {
                    registered.registry.unregister(registered.key);
                }
            };
        }, c, 0);
        return (ActivityLauncher) launcher;
    }

    // Lazy values

    /** A value computed by initializer on first use (the real lazy). */
    public static LazyValue lazy(kotlin.jvm.functions.Function0 initializer) {
        return Lazies.lazy(initializer);
    }

    // The main screen

    /**
     * The main screen: the first commit's connection screen (ConnectionStatusContent) over the
     * values MainScreenContent hands on, and under it the connection mode, the background-work
     * banner and the notification button. wifiConnected is whether the active network is Wi-Fi (the
     * network monitor's Wi-Fi state); no part of the connection screen reads it. The options' three
     * switches set the forced DNS tunnel and the xray and qwdtt transports ("auto" when switched
     * off); the toolbar icons open the account, the log and the settings, the button under the
     * status the connection panel, and "Раздельное туннелирование" the settings, where split
     * tunnelling is chosen. While a tunnel is up or coming up (busy) those buttons hide and the
     * settings icon is off, as the screen's code does for its isIdle flag. An error tints the round
     * button; its other flags (network, retry, details, hint, cancel) get no value from here, as the
     * button draws only the connected state, the tint and the switch's spinner.
     */
    public static void showMainContent(String profileId, WhiteZiaSettings settings, ConnectionState status, boolean wifiConnected,
            String errorText, String statusText, boolean disconnecting, boolean switchingMode, boolean forceDnsTunnel,
            ComposableBlock onDispatch, SuspendFunction1 onConnectionMode, SuspendFunction1 onTransportMode,
            SuspendFunction1 onForceDnsTunnel, ComposableBlock onAccount, ComposableBlock onPanel, ComposableBlock onLogs,
            ComposableBlock onSettings, boolean batteryOptimizationIgnored, ComposableBlock onAllowBackground,
            boolean notificationsOff, ComposableBlock onNotifications, Object composer, int changed) {
        android.content.Context context = (android.content.Context) ComposerAdapter.of(composer).consume(CompositionLocals.LocalContext);
        boolean busy = status != ConnectionState.DISCONNECTED;
        ConnectionStatusContent screen = new ConnectionStatusContent(errorText, status, status == ConnectionState.CONNECTING,
                switchingMode, disconnecting, statusText, "qwdtt".equals(settings.transportMode), new ContextActionSupplier(context, 5),
                true, forceDnsTunnel, settings, true, switchingMode, onForceDnsTunnel, "xray".equals(settings.transportMode),
                transport(onTransportMode, "xray"), transport(onTransportMode, "qwdtt"), busy, false, call(onPanel), call(onSettings),
                call(onAccount), call(onLogs), call(onSettings), errorText != null, false, true, status == ConnectionState.CONNECTED,
                false, false, false, false, call(onDispatch));
        MainScreens.MainScreen(screen, settings.connectionMode, onConnectionMode, !batteryOptimizationIgnored, onAllowBackground,
                notificationsOff, onNotifications, ComposerAdapter.real(composer), 0);
    }

    /** f as the connection screen's callback type. */
    private static Supplier2 call(ComposableBlock f) {
        return new Supplier2() {
            @Override
            public Object invoke() {
                return f.invoke();
            }
        };
    }

    /** A transport switch: on chooses mode, off goes back to "auto". */
    private static SuspendFunction1 transport(SuspendFunction1 onTransportMode, String mode) {
        return new SuspendFunction1() {
            @Override
            public Object invoke(Object on) {
                return onTransportMode.invoke(Boolean.TRUE.equals(on) ? mode : "auto");
            }
        };
    }

    // Saved state
    /** A bundle of the given key/value pairs. */
    public static android.os.Bundle createBundle(bg1... pairs) {
        KeyValue[] keyValues = new KeyValue[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            keyValues[i] = new KeyValue(pairs[i].first, pairs[i].second);
        }
        return Bundles.bundleOf(keyValues);
    }

    // Account payments

    /** The pay button's label. */
    public static final ContentKey BUTTON_KEY = label(1405112731, "Оплатить");

    /** The device card's button labels: open the overview, add a profile. */
    public static final ContentKey activateContent = new ContentKey(-1462281390, false, new ComposableActionLambda(17));
    public static final ContentKey createProfileContent = new ContentKey(1318012087, false, new ComposableActionLambda(19));

    /** The account card's buttons: continue in the web cabinet, refresh the data, sign out. */
    public static final ContentKey accountActionContent = new ContentKey(-1950226811, false, new ComposableActionLambda(29));
    public static final ContentKey primaryActionContent = new ContentKey(1020391416, false, new ScreenActionLambda(16));
    public static final ContentKey secondaryActionContent = new ContentKey(-409873357, false, new ComposableActionLambda(15));

    private static ContentKey label(int key, String text) {
        return new ContentKey(key, false, (TriFunction) (scope, composer, changed) -> {
            TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            return kotlin.Unit.INSTANCE;
        });
    }

    // The account screen's navigation bar and fields

    /** The colour roles of the navigation items' default colours (material's navigation bar tokens). */
    public static final ColorToken selectedIconToken = ColorToken.OnSecondaryContainer;
    public static final ColorToken selectedTextToken = ColorToken.OnSurface;
    public static final ColorToken indicatorToken = ColorToken.SecondaryContainer;
    public static final ColorToken unselectedIconToken = ColorToken.OnSurfaceVariant;
    public static final ColorToken unselectedTextToken = ColorToken.OnSurfaceVariant;

    /** Keyboard options of the name, e-mail and code fields. */
    public static final Object nameFieldOptions = MainScreens.NameFieldOptions;
    public static final Object emailFieldOptions = MainScreens.NextFieldOptions;
    public static final Object codeFieldOptions = MainScreens.DoneFieldOptions;

    // The connection screen

    /** An empty space of the modifier's size (in a row, its weight). */
    public static void weightSpacer(ChainableStep modifier, Object composer, int changed) {
        Checks.spacer(composer, modifier);
    }

    /** The DNS tunnel option: on when selected, usable when available and not loading. */
    public static void profileOption(boolean selected, boolean available, boolean animate, boolean loading, Supplier2 onToggle, Object composer, int changed) {
        MainScreens.ModeSwitch("DNS", selected, available && !loading, onToggle, ComposerAdapter.real(composer), 0);
    }

    /** The xray option: usable once an xray URI is set. */
    public static void uriOption(boolean selected, boolean animate, boolean available, Supplier2 onToggle, Object composer, int changed) {
        MainScreens.ModeSwitch("xray", selected, available, onToggle, ComposerAdapter.real(composer), 0);
    }

    /** The qwdtt option: usable once a qwdtt profile is set. */
    public static void modeOption(boolean selected, boolean animate, boolean available, Supplier2 onToggle, Object composer, int changed) {
        MainScreens.ModeSwitch("qwdtt", selected, available, onToggle, ComposerAdapter.real(composer), 0);
    }

    /** The round connect button for the connection state; warning tints it with the error colour. */
    public static void connectionButton(ConnectionState state, boolean warning, boolean hasLabel, boolean networkOnly, boolean showRetry,
            boolean reconnecting, boolean showDetails, boolean hintOrConnected, boolean showCancel, Supplier2 onClick, Object composer, int changed) {
        MainScreens.ConnectButton(state == ConnectionState.CONNECTED, warning, reconnecting, onClick, ComposerAdapter.real(composer), 0);
    }

    /** A switch showing selected, as its restart (ToggleContentFunction) calls it; a click runs onClick. */
    public static void toggleRow(boolean enabled, boolean showLabel, boolean selected, ei0 onClick, Object composer, int changed) {
        RestartedContent.ToggleSwitch(enabled, selected, onClick, ComposerAdapter.real(composer), 0);
    }

    /** The item form of toggleRow: the same switch. */
    public static void toggleItem(boolean enabled, boolean showLabel, boolean selected, ei0 onClick, Object composer, int changed) {
        toggleRow(enabled, showLabel, selected, onClick, composer, changed);
    }

    // Text field, fonts and settings (TypefaceLoader)
    /** Whether the interactions of source have it focused now, as a state (Compose's collectIsFocusedAsState). */
    public static androidx.compose.runtime.State collectFocusState(ProfileCollector source, Object composer, int changed) {
        return androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState(source, ComposerAdapter.real(composer), 0);
    }

    // Subscription screens
    /** profileOption under the name its restart (ButtonSlot) calls. */
    public static void renderButton(boolean selected, boolean available, boolean animate, boolean loading, Supplier2 onToggle, Object composer, int changed) {
        profileOption(selected, available, animate, loading, onToggle, composer, changed);
    }

    // Linked-device row (LinkDeviceContent)
    /** The label of the button under "the profile is still being prepared": "check readiness". */
    public static final ContentKey RETRY_LABEL = new ContentKey(-1150417012, false, new ComposableActionLambda(23));
}
