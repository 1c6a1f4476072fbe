/*
 * Builds a VPN client's main screen as a composable function object that a Composer invokes with a
 * change mask. Variant 0 reads the theme mode and language code and wraps a second instance of
 * this class, with variant 1, in a themed scaffold. The other variant does the main work. It reads
 * state from the MainActivity view models and the session state flow, caches callbacks and state
 * holders in composer slots, and starts side effects keyed on request stamps. It then derives the
 * connection label and error text and draws the main content. After that it draws each overlay
 * whose saveable Boolean flag is set, and finally the update layout. Because rememberedValue takes
 * no key, every cached value is matched to its slot by call order, so the sequence of remember
 * steps and the paired start and end group calls must stay stable across recompositions.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import shop.whitezia.client.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves both the themed wrapper and the screen body, chosen by variant. invoke returns
 * Unit on every path except the unreachable-ordinal branch, which returns null after calling
 * Contracts.unreachable.
 */
public final class MainScreenContent implements Function2 {
    /**
     * Picks the switch branch in invoke: 0 selects the themed wrapper and any other value selects
     * the screen body. Case 0 builds its nested instance with 1, so a new variant number would
     * silently render the body rather than fail.
     */
    public final int variant;
    /**
     * Supplies every view model, the session flow, the pending values and the lazily created
     * monitor read during composition. Its identity is also the input to most changedInstance
     * checks, so a different activity instance rebuilds nearly every cached callback.
     */
    public final MainActivity mainActivity;
    /**
     * Seed text for the first saveable value through SessionStateFactory. composer.changed(str)
     * rebuilds that factory when the text differs between compositions, and case 0 forwards the
     * same text unchanged to the nested instance.
     */
    public final String initialText;

    /**
     * Parameter order differs from field order: the activity comes first, the seed text second and
     * the variant last, which matches the call in case 0.
     */
    public MainScreenContent(MainActivity mainActivity, String str, int i) {
        this.variant = i;
        this.mainActivity = mainActivity;
        this.initialText = str;
    }

    /**
     * Both arguments are cast without checks, so any caller must pass a Composer first and a boxed
     * Integer second; other types throw ClassCastException before anything is composed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String rawValue;
        Composer composer = (Composer) obj;
        // The change mask is read twice per branch, once for its lowest bit and once for its two
        // lowest bits, in the shouldExecute call.
        int intValue = ((Integer) obj2).intValue();
        // Unit.INSTANCE is a singleton, so passing it as an effect's value gives an argument that
        // never differs from one composition to the next.
        Unit unit = Unit.INSTANCE;
        String str = this.initialText;
        MainActivity mainActivity = this.mainActivity;
        switch (this.variant) {
            case 0:
                int defaultFlags = MainActivity.defaultFlags;
                // shouldExecute receives bit 0 and whether the low two bits differ from 2. With
                // mask 2 it gets 0 and false; with mask 3 it gets 1 and true. When it answers
                // false, skipToGroupEnd keeps the previous output and nothing below runs.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Theme mode and language code come from the current view snapshot on every run.
                // The content lambda wraps a fresh variant-1 instance sharing this activity and
                // text, and the constant before it is passed through to composableLambda
                // unchanged.
                ScaffoldHelper.render(mainActivity.getMainViewModel().getViewSnapshot().settings.themeMode, mainActivity.getMainViewModel().getViewSnapshot().settings.languageCode, ContentKeys.composableLambda(1462940861, new MainScreenContent(mainActivity, str, 1), composer), composer, 384);
                return unit;
            default:
                int defaultFlags2 = MainActivity.defaultFlags;
                // Same skip test as in case 0. When it fails, the else branch at the end calls
                // skipToGroupEnd, so none of the slots below are visited on that pass.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The Context comes from CompositionLocals.LocalContext rather than from the
                    // activity field. It is a cache input for the permission, launch and
                    // context-action callbacks, so those rebuild when the local context changes.
                    Context context = (Context) composer.consume(CompositionLocals.LocalContext);
                    // The update state and the auth state are read once per composition. Later
                    // branches use these local copies, so one pass sees a single consistent value
                    // even if the view models change meanwhile.
                    UpdateState snapshot = mainActivity.getTileViewModel().getState();
                    AuthState authState = mainActivity.getDashboardViewModel().getAuthState();
                    // Turns the session state flow into a StateValue. Each later getValue call
                    // reads the latest ConnectionState3, which is where phase, error,
                    // launchRequest and dialogRequest come from.
                    StateValue rememberStateFlow = ResultKt.rememberStateFlow(mainActivity.getSessionState().stateFlow, composer);
                    boolean changed = composer.changedInstance(mainActivity);
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker companion = ComposerDefaults.Empty;
                    // This is the caching pattern used throughout: reuse the slot's object unless
                    // an input changed or the slot still holds the Empty marker, which is the case
                    // on first composition. Otherwise build a new object and store it back in the
                    // same slot.
                    if (changed || rememberedValue == companion) {
                        MainActivityLoader mainActivityLoader = new MainActivityLoader(mainActivity, null, 0);
                        composer.updateRememberedValue(mainActivityLoader);
                        rememberedValue = mainActivityLoader;
                    }
                    // Starts the loader effect with Unit as its value. The value never changes, so
                    // only a rebuilt MainActivityLoader, caused by a new activity instance,
                    // differs between passes.
                    CharUtils.runEffect((Function2) rememberedValue, composer, unit);
                    // A single | is used instead of ||, so both changedInstance calls run every
                    // time. Switching to || would skip the later calls whenever an earlier one
                    // already reported a change.
                    boolean changed2 = composer.changedInstance(mainActivity) | composer.changedInstance(context);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == companion) {
                        SwitchedContinuation switchedContinuation = new SwitchedContinuation(20, mainActivity, context);
                        composer.updateRememberedValue(switchedContinuation);
                        rememberedValue2 = switchedContinuation;
                    }
                    // This cached suspend function is used twice: inside the launcher callback
                    // just below and in the update-launch callback near the end.
                    // composer.changed(suspendFunction1) ties both rebuilds to it.
                    SuspendFunction1 suspendFunction1 = (SuspendFunction1) rememberedValue2;
                    // The Restorer is created anew on every composition and is not cached. Only
                    // the callback handed to rememberLauncher goes through the slot check.
                    Restorer restorer = new Restorer(1);
                    boolean changed3 = composer.changedInstance(mainActivity) | composer.changedInstance(context) | composer.changed(suspendFunction1);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == companion) {
                        MultiCaseContinuation multiCaseContinuation = new MultiCaseContinuation(mainActivity, context, suspendFunction1, 6);
                        composer.updateRememberedValue(multiCaseContinuation);
                        rememberedValue3 = multiCaseContinuation;
                    }
                    // The first launcher's result callback captures the activity, the context and
                    // the cached suspend function. The launcher itself is used only by the
                    // update-launch callback passed to the update layout.
                    ActivityLauncher rememberLauncher = ContentKeys.rememberLauncher(restorer, (SuspendFunction1) rememberedValue3, composer);
                    Object[] objArr = new Object[0];
                    // The empty key array means only the factory decides the initial value. The
                    // factory is rebuilt when the seed text changes, but whether an already stored
                    // value is replaced then depends on rememberSaveableValue.
                    boolean changed4 = composer.changed(str);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == companion) {
                        SessionStateFactory sessionStateFactory = new SessionStateFactory(str, 0);
                        composer.updateRememberedValue(sessionStateFactory);
                        rememberedValue4 = sessionStateFactory;
                    }
                    // Holds a String, cast where it is read further down. It feeds the main
                    // content text and the panel text, and it is an input to the profile switch,
                    // network, dispatch, panel and session callbacks, which rebuild when this
                    // holder changes.
                    StateValue rememberSaveableValue = UrlUtils.rememberSaveableValue(objArr, (ComposableBlock) rememberedValue4, composer, 0);
                    Long refreshStamp = authState.refreshStamp;
                    boolean changed5 = composer.changedInstance(authState) | composer.changedInstance(mainActivity) | composer.changed(rememberSaveableValue);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == companion) {
                        // Captures the auth state, the activity and the saveable text. It is
                        // rebuilt when any of them changes and is then handed to runEffect with
                        // refreshStamp.
                        ProfileSwitchStep profileSwitchStep = new ProfileSwitchStep(authState, mainActivity, rememberSaveableValue, null, 4);
                        composer.updateRememberedValue(profileSwitchStep);
                        rememberedValue5 = profileSwitchStep;
                    }
                    // The effect's value is the auth refresh stamp, a Long that may be null. A new
                    // stamp gives the effect a different value on that pass.
                    CharUtils.runEffect((Function2) rememberedValue5, composer, refreshStamp);
                    String accountKey = authState.accountKey;
                    ConnectionState2 tunnelStatus = ((ConnectionState3) rememberStateFlow.getValue()).phase;
                    boolean changed6 = composer.changedInstance(authState) | composer.changedInstance(mainActivity);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed6 || rememberedValue6 == companion) {
                        ErrorReportJob errorReportJob = new ErrorReportJob(authState, mainActivity, null, 3);
                        composer.updateRememberedValue(errorReportJob);
                        rememberedValue6 = errorReportJob;
                    }
                    // The only effect given two values: the account key and the current tunnel
                    // phase. A change in either value reaches runKeyedEffect on that pass, and the
                    // error report job is rebuilt only for a new auth state or activity.
                    CharUtils.runKeyedEffect(accountKey, tunnelStatus, (Function2) rememberedValue6, composer);
                    String subscriptionLink = mainActivity.getMainViewModel().getViewSnapshot().settings.subscriptionLink;
                    boolean changed7 = composer.changed(rememberSaveableValue) | composer.changedInstance(mainActivity);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed7 || rememberedValue7 == companion) {
                        NetworkMonitorCoroutine networkMonitorCoroutine = new NetworkMonitorCoroutine(mainActivity, rememberSaveableValue, null, 2);
                        composer.updateRememberedValue(networkMonitorCoroutine);
                        rememberedValue7 = networkMonitorCoroutine;
                    }
                    // The network coroutine with mode 2 receives the saveable text, and the
                    // effect's value is the subscription link from settings, so editing that link
                    // yields a new value here.
                    CharUtils.runEffect((Function2) rememberedValue7, composer, subscriptionLink);
                    Object rememberedValue8 = composer.rememberedValue();
                    // This holder has no change inputs and is built only when the slot is empty,
                    // so it survives a new activity instance. It stores a String, and as the error
                    // override it beats every other error source.
                    if (rememberedValue8 == companion) {
                        rememberedValue8 = ResultKt.newStateHolder(null);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    StateValue stateValue = (StateValue) rememberedValue8;
                    Restorer restorer2 = new Restorer(1);
                    boolean changed8 = composer.changedInstance(mainActivity) | composer.changed(rememberSaveableValue);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed8 || rememberedValue9 == companion) {
                        MultiCaseContinuation multiCaseContinuation2 = new MultiCaseContinuation(mainActivity, rememberSaveableValue, stateValue, 8);
                        composer.updateRememberedValue(multiCaseContinuation2);
                        rememberedValue9 = multiCaseContinuation2;
                    }
                    // The second launcher's callback captures the activity, the saveable text and
                    // the error override holder. It is used only by the LaunchAction inside the
                    // connection panel branch.
                    ActivityLauncher rememberLauncher2 = ContentKeys.rememberLauncher(restorer2, (SuspendFunction1) rememberedValue9, composer);
                    Object rememberedValue10 = composer.rememberedValue();
                    // The NetworkMonitor is fetched from the activity's lazy holder, and its
                    // snapshot read, only when the slot is empty. Later passes keep the first
                    // holder, whose Boolean value is read as the third argument of the main
                    // content.
                    if (rememberedValue10 == companion) {
                        rememberedValue10 = ResultKt.newStateHolder(((NetworkMonitor) mainActivity.closeableLazy.getValue()).getSnapshot());
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    StateValue stateValue2 = (StateValue) rememberedValue10;
                    // Four Boolean flags follow, each with its own factory constant and the value
                    // 48 as the last argument, unlike the 0 passed for the text value. Their later
                    // use: the second gates settings, the third the connection panel, the fourth
                    // the account components and the fifth the log message.
                    Object[] objArr2 = new Object[0];
                    Object rememberedValue11 = composer.rememberedValue();
                    if (rememberedValue11 == companion) {
                        rememberedValue11 = new CompositionLocalDefault(23);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    StateValue rememberSaveableValue2 = UrlUtils.rememberSaveableValue(objArr2, (ComposableBlock) rememberedValue11, composer, 48);
                    Object[] objArr3 = new Object[0];
                    Object rememberedValue12 = composer.rememberedValue();
                    if (rememberedValue12 == companion) {
                        rememberedValue12 = new CompositionLocalDefault(24);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    StateValue rememberSaveableValue3 = UrlUtils.rememberSaveableValue(objArr3, (ComposableBlock) rememberedValue12, composer, 48);
                    Object[] objArr4 = new Object[0];
                    Object rememberedValue13 = composer.rememberedValue();
                    if (rememberedValue13 == companion) {
                        rememberedValue13 = new CompositionLocalDefault(25);
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    StateValue rememberSaveableValue4 = UrlUtils.rememberSaveableValue(objArr4, (ComposableBlock) rememberedValue13, composer, 48);
                    Object[] objArr5 = new Object[0];
                    Object rememberedValue14 = composer.rememberedValue();
                    if (rememberedValue14 == companion) {
                        rememberedValue14 = new CompositionLocalDefault(26);
                        composer.updateRememberedValue(rememberedValue14);
                    }
                    StateValue rememberSaveableValue5 = UrlUtils.rememberSaveableValue(objArr5, (ComposableBlock) rememberedValue14, composer, 48);
                    Restorer restorer3 = new Restorer(1);
                    boolean changed9 = composer.changedInstance(mainActivity);
                    Object rememberedValue15 = composer.rememberedValue();
                    if (changed9 || rememberedValue15 == companion) {
                        MainActivityHandler activityResultHandler = new MainActivityHandler(mainActivity, 0);
                        composer.updateRememberedValue(activityResultHandler);
                        rememberedValue15 = activityResultHandler;
                    }
                    // The third launcher uses a MainActivityHandler callback that is rebuilt only
                    // for a new activity. It is passed into the launch-request effect below rather
                    // than used directly.
                    ActivityLauncher rememberLauncher3 = ContentKeys.rememberLauncher(restorer3, (SuspendFunction1) rememberedValue15, composer);
                    // launchRequest is a Long stamp from the session state and is the effect's
                    // value. The ActionContinuation captures the flow holder, the context and the
                    // third launcher, so any of those changing also rebuilds it.
                    Long launchRequest = ((ConnectionState3) rememberStateFlow.getValue()).launchRequest;
                    boolean changed10 = composer.changed(rememberStateFlow) | composer.changedInstance(mainActivity) | composer.changedInstance(context) | composer.changedInstance(rememberLauncher3);
                    Object rememberedValue16 = composer.rememberedValue();
                    if (changed10 || rememberedValue16 == companion) {
                        ActionContinuation actionContinuation = new ActionContinuation(mainActivity, context, rememberLauncher3, rememberStateFlow, null);
                        composer.updateRememberedValue(actionContinuation);
                        rememberedValue16 = actionContinuation;
                    }
                    CharUtils.runEffect((Function2) rememberedValue16, composer, launchRequest);
                    // The dialog request effect's ProfileSwitchStep with mode 5 captures the
                    // settings-sheet flag, so the step has that flag's holder available when the
                    // session posts a new dialogRequest stamp.
                    Long dialogRequest = ((ConnectionState3) rememberStateFlow.getValue()).dialogRequest;
                    boolean changed11 = composer.changed(rememberStateFlow) | composer.changed(rememberSaveableValue2) | composer.changedInstance(mainActivity);
                    Object rememberedValue17 = composer.rememberedValue();
                    if (changed11 || rememberedValue17 == companion) {
                        ProfileSwitchStep profileSwitchStep2 = new ProfileSwitchStep(mainActivity, rememberStateFlow, rememberSaveableValue2, null, 5);
                        composer.updateRememberedValue(profileSwitchStep2);
                        rememberedValue17 = profileSwitchStep2;
                    }
                    CharUtils.runEffect((Function2) rememberedValue17, composer, dialogRequest);
                    // Both branches open and close a replaceable group with distinct keys. This
                    // keeps the slot layout of what follows identical whether or not the pending
                    // URL dialog is shown; the empty group in the blank case is needed for that.
                    if (Strings.isBlank((String) mainActivity.pendingUrl.getValue())) {
                        composer.startReplaceableGroup(1444541093);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1443765008);
                        boolean changed12 = composer.changedInstance(mainActivity);
                        Object rememberedValue18 = composer.rememberedValue();
                        if (changed12 || rememberedValue18 == companion) {
                            // A function reference bound to this activity's discardInboundProfile
                            // method with no arguments. It is cached per activity instance and
                            // becomes the dialog's first, block-typed argument.
                            rememberedValue18 = new ActionRouter(0, mainActivity, MainActivity.class, "discardInboundProfile", "discardInboundProfile()V", 0, 0, 20);
                            composer.updateRememberedValue(rememberedValue18);
                        }
                        // The two lambdas capture the activity, and the first also captures the
                        // error override holder. Title and text come from fixed fields on
                        // CoroutineHelpers, and the trailing integers are passed through
                        // unchanged.
                        MathUtils.connectionButton((ComposableBlock) ((FunctionReference) rememberedValue18), ContentKeys.composableLambda(-854371510, new ComposableHandler(11, mainActivity, stateValue), composer), null, ContentKeys.composableLambda(2126765900, new ComposableAction(10, mainActivity), composer), CoroutineHelpers.title, CoroutineHelpers.text, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                        composer.endReplaceableGroup(false);
                    }
                    boolean changed13 = composer.changedInstance(mainActivity);
                    Object rememberedValue19 = composer.rememberedValue();
                    if (changed13 || rememberedValue19 == companion) {
                        // Mode 0 of the network coroutine receives the monitor-backed Boolean
                        // holder. It runs with Unit as its value, so a new activity instance is
                        // the only thing that rebuilds it.
                        NetworkMonitorCoroutine networkMonitorCoroutine2 = new NetworkMonitorCoroutine(mainActivity, stateValue2, null, 0);
                        composer.updateRememberedValue(networkMonitorCoroutine2);
                        rememberedValue19 = networkMonitorCoroutine2;
                    }
                    CharUtils.runEffect((Function2) rememberedValue19, composer, unit);
                    // pendingTileRequest is read as a Boolean and passed as the effect's value, so
                    // each change of that pending value reaches the mode-1 network coroutine on
                    // that pass.
                    Boolean bool = (Boolean) mainActivity.pendingTileRequest.getValue();
                    boolean changed14 = composer.changedInstance(mainActivity) | composer.changed(rememberSaveableValue);
                    Object rememberedValue20 = composer.rememberedValue();
                    if (changed14 || rememberedValue20 == companion) {
                        NetworkMonitorCoroutine networkMonitorCoroutine3 = new NetworkMonitorCoroutine(mainActivity, rememberSaveableValue, null, 1);
                        composer.updateRememberedValue(networkMonitorCoroutine3);
                        rememberedValue20 = networkMonitorCoroutine3;
                    }
                    CharUtils.runEffect((Function2) rememberedValue20, composer, bool);
                    // DISCONNECTED is held in a local and compared against the view model's
                    // connection status several times below.
                    ConnectionState connectionState = ConnectionState.DISCONNECTED;
                    // The label is picked by the ordinal of the session phase. Ordinal 0 delegates
                    // to the view model status; ordinals 1 to 4 each map to one fixed label. For
                    // example, ordinal 3 yields the label the code pairs with the Disconnecting
                    // check further down.
                    int ordinal = ((ConnectionState3) rememberStateFlow.getValue()).phase.ordinal();
                    if (ordinal == 0) {
                        // At ordinal 0, a session error wins over every other status and selects
                        // the fixed error label before the view model is consulted at all.
                        if (((ConnectionState3) rememberStateFlow.getValue()).error != null) {
                            rawValue = "Ошибка подключения. Повторите попытку";
                        } else if (mainActivity.getMainViewModel().getViewSnapshot().connectionStatus != connectionState) {
                            ConnectionState currentState = mainActivity.getMainViewModel().getViewSnapshot().connectionStatus;
                            ConnectionProgressState progress = mainActivity.getMainViewModel().getViewSnapshot().connectionProgress;
                            String phase = progress.phase;
                            if (currentState == ConnectionState.CONNECTED) {
                                rawValue = "Подключение работает";
                            } else if (currentState == connectionState) {
                                rawValue = "Готово к подключению";
                            } else if (phase.equals("checking")) {
                                rawValue = "Проверяю интернет через прокси";
                            } else if (phase.equals("reconnecting")) {
                                rawValue = "Восстанавливаю подключение";
                            } else if (ArrayUtils.asList(new String[]{"waiting-network", "waiting-action"}).contains(phase)) {
                                // For the two waiting phases, a non-blank detail is shown after
                                // normalizeText. A detail of only spaces is treated as absent and
                                // gives the fixed fallback label. For example, detail "  " gives
                                // the fallback, and "no signal" becomes normalizeText("no
                                // signal").
                                String detail = progress.detail;
                                if (Strings.isBlank(detail)) {
                                    detail = null;
                                }
                                rawValue = detail != null ? Intrinsics.normalizeText(detail) : "Жду восстановления сети";
                            } else {
                                // The nested ternary checks "stopping" first, then "preparing",
                                // and uses the generic connecting label for any other phase, such
                                // as "starting".
                                rawValue = phase.equals("stopping") ? "Останавливаю предыдущий маршрут" : phase.equals("preparing") ? "Проверяю доступность маршрутов" : "Подключаю VPN";
                            }
                        } else {
                            rawValue = "Готово к подключению";
                        }
                    } else if (ordinal == 1) {
                        rawValue = "Проверяю конфигурацию";
                    } else if (ordinal == 2) {
                        rawValue = "Проверяю разрешение VPN";
                    } else if (ordinal == 3) {
                        rawValue = "Отключение";
                    } else {
                        // Any ordinal above 4 calls Contracts.unreachable and then returns null
                        // from invoke instead of Unit. Adding a new phase constant therefore
                        // requires a label here.
                        if (ordinal != 4) {
                            Contracts.unreachable();
                            return null;
                        }
                        rawValue = "Останавливаю предыдущий VPN туннель";
                    }
                    String connectionButtonText = rawValue;
                    String text = (String) rememberSaveableValue.getValue();
                    WhiteZiaSettings settings = mainActivity.getMainViewModel().getViewSnapshot().settings;
                    ConnectionState connectionState3 = mainActivity.getMainViewModel().getViewSnapshot().connectionStatus;
                    // The Boolean from the network monitor holder is unboxed here; a null value in
                    // that holder would throw NullPointerException.
                    boolean booleanValue = ((Boolean) stateValue2.getValue()).booleanValue();
                    String errorText = (String) stateValue.getValue();
                    // Error priority is the override holder, then the session error, then the
                    // verification message. Example: with override null and session error null,
                    // status DISCONNECTED and verification status "failed" give that verification
                    // message; with any other status the result stays null.
                    if (errorText == null && (errorText = ((ConnectionState3) rememberStateFlow.getValue()).error) == null) {
                        ErrorState errorState = mainActivity.getMainViewModel().getViewSnapshot().connectionVerification;
                        if (!(mainActivity.getMainViewModel().getViewSnapshot().connectionStatus == connectionState && Intrinsics.isSame(errorState.status, "failed"))) {
                            errorState = null;
                        }
                        errorText = errorState != null ? errorState.message : null;
                    }
                    // normalizeText runs only on a non-null error, so a null result tells the main
                    // content that there is no error to show.
                    String normalizeText = errorText != null ? Intrinsics.normalizeText(errorText) : null;
                    // The two phase flags compare the session phase directly with ConnectionState2
                    // constants rather than ordinals, so reordering the enum affects the label
                    // mapping above but not these flags.
                    boolean disconnecting = ((ConnectionState3) rememberStateFlow.getValue()).phase == ConnectionState2.Disconnecting;
                    boolean switchingMode = ((ConnectionState3) rememberStateFlow.getValue()).phase == ConnectionState2.SwitchingMode;
                    boolean forceDnsTunnel = mainActivity.getMainViewModel().getViewSnapshot().settings.forceDnsTunnel;
                    // featureDisabled is true only when isSame reports the pending captcha value
                    // equal to Boolean.FALSE.
                    boolean featureDisabled = Intrinsics.isSame((Boolean) mainActivity.pendingCaptcha.getValue(), Boolean.FALSE);
                    boolean optionEnabled = mainActivity.getMainViewModel().getViewSnapshot().batteryOptimizationIgnored;
                    boolean changed15 = composer.changedInstance(mainActivity) | composer.changed(rememberSaveableValue);
                    Object rememberedValue21 = composer.rememberedValue();
                    if (changed15 || rememberedValue21 == companion) {
                        // The dispatch action with mode 9 captures the error override and the
                        // saveable text. It is rebuilt for a new activity or text holder, but not
                        // for the override, which has a single stable holder.
                        ActionDispatcher actionDispatcher = new ActionDispatcher(mainActivity, stateValue, rememberSaveableValue, 9);
                        composer.updateRememberedValue(actionDispatcher);
                        rememberedValue21 = actionDispatcher;
                    }
                    ComposableBlock onDispatch = (ComposableBlock) rememberedValue21;
                    boolean changed16 = composer.changedInstance(mainActivity);
                    Object rememberedValue22 = composer.rememberedValue();
                    if (changed16 || rememberedValue22 == companion) {
                        // Modes 1, 2 and 3 of StateUpdater share the activity and the error
                        // override holder and are cached in three separate slots. Each becomes one
                        // of the three suspend callbacks of the main content, in that order.
                        StateUpdater stateUpdater = new StateUpdater(mainActivity, stateValue, 1);
                        composer.updateRememberedValue(stateUpdater);
                        rememberedValue22 = stateUpdater;
                    }
                    SuspendFunction1 onUpdate1 = (SuspendFunction1) rememberedValue22;
                    boolean changed17 = composer.changedInstance(mainActivity);
                    Object rememberedValue23 = composer.rememberedValue();
                    if (changed17 || rememberedValue23 == companion) {
                        StateUpdater stateUpdater2 = new StateUpdater(mainActivity, stateValue, 2);
                        composer.updateRememberedValue(stateUpdater2);
                        rememberedValue23 = stateUpdater2;
                    }
                    SuspendFunction1 onUpdate2 = (SuspendFunction1) rememberedValue23;
                    boolean changed18 = composer.changedInstance(mainActivity);
                    Object rememberedValue24 = composer.rememberedValue();
                    if (changed18 || rememberedValue24 == companion) {
                        StateUpdater stateUpdater3 = new StateUpdater(mainActivity, stateValue, 3);
                        composer.updateRememberedValue(stateUpdater3);
                        rememberedValue24 = stateUpdater3;
                    }
                    SuspendFunction1 onUpdate3 = (SuspendFunction1) rememberedValue24;
                    boolean changed19 = composer.changedInstance(mainActivity) | composer.changed(rememberSaveableValue4);
                    Object rememberedValue25 = composer.rememberedValue();
                    if (changed19 || rememberedValue25 == companion) {
                        // ActivityHandler with mode 0 captures the account-components flag, so its
                        // callback is given that flag's holder; it is rebuilt when that holder or
                        // the activity changes.
                        ActivityHandler activityHandler = new ActivityHandler(mainActivity, rememberSaveableValue4, 0);
                        composer.updateRememberedValue(activityHandler);
                        rememberedValue25 = activityHandler;
                    }
                    ComposableBlock onActivityHandle = (ComposableBlock) rememberedValue25;
                    boolean changed20 = composer.changed(rememberSaveableValue3);
                    Object rememberedValue26 = composer.rememberedValue();
                    if (changed20 || rememberedValue26 == companion) {
                        // StateListener modes 6, 7 and 8 are each bound to one flag: 6 to the
                        // panel flag, 7 to the log flag and 8 to the settings flag. Each is
                        // rebuilt only when its own holder changes.
                        StateListener stateListener = new StateListener(rememberSaveableValue3, 6);
                        composer.updateRememberedValue(stateListener);
                        rememberedValue26 = stateListener;
                    }
                    ComposableBlock onPanelState = (ComposableBlock) rememberedValue26;
                    boolean changed21 = composer.changed(rememberSaveableValue5);
                    Object rememberedValue27 = composer.rememberedValue();
                    if (changed21 || rememberedValue27 == companion) {
                        StateListener stateListener2 = new StateListener(rememberSaveableValue5, 7);
                        composer.updateRememberedValue(stateListener2);
                        rememberedValue27 = stateListener2;
                    }
                    ComposableBlock onLogState = (ComposableBlock) rememberedValue27;
                    boolean changed22 = composer.changed(rememberSaveableValue2);
                    Object rememberedValue28 = composer.rememberedValue();
                    if (changed22 || rememberedValue28 == companion) {
                        StateListener stateListener3 = new StateListener(rememberSaveableValue2, 8);
                        composer.updateRememberedValue(stateListener3);
                        rememberedValue28 = stateListener3;
                    }
                    ComposableBlock onSettingsState = (ComposableBlock) rememberedValue28;
                    boolean changed23 = composer.changedInstance(context);
                    Object rememberedValue29 = composer.rememberedValue();
                    if (changed23 || rememberedValue29 == companion) {
                        // The context action depends only on the local Context, not on the
                        // activity, so a new activity alone keeps the cached supplier.
                        ContextActionSupplier contextHandler = new ContextActionSupplier(context, 0);
                        composer.updateRememberedValue(contextHandler);
                        rememberedValue29 = contextHandler;
                    }
                    ComposableBlock onContextAction = (ComposableBlock) rememberedValue29;
                    boolean changed24 = composer.changedInstance(mainActivity);
                    Object rememberedValue30 = composer.rememberedValue();
                    if (changed24 || rememberedValue30 == companion) {
                        ActivityAction activityAction = new ActivityAction(mainActivity, 1);
                        composer.updateRememberedValue(activityAction);
                        rememberedValue30 = activityAction;
                    }
                    // The main content always renders, before any overlay. Overlays composed after
                    // it come later in the tree, and its many callbacks are the only link between
                    // this view and the flags that open the overlays.
                    ContentKeys.showMainContent(text, settings, connectionState3, booleanValue, normalizeText, connectionButtonText, disconnecting, switchingMode, forceDnsTunnel, onDispatch, onUpdate1, onUpdate2, onUpdate3, onActivityHandle, onPanelState, onLogState, onSettingsState, optionEnabled, onContextAction, featureDisabled, (ComposableBlock) rememberedValue30, composer, 805306368);
                    // The log block shows only while the log flag is true; as with the other
                    // overlays, the empty else group keeps the slot layout stable.
                    if (((Boolean) rememberSaveableValue5.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(1450642513);
                        Iterable statusLines = mainActivity.getMainViewModel().getViewSnapshot().connectionLogs;
                        // Each line from connectionLogs is trimmed; the list is sized from the
                        // source's element count to avoid regrowth.
                        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(statusLines));
                        Iterator it = statusLines.iterator();
                        while (it.hasNext()) {
                            arrayList.add(Strings.trim((String) it.next()).toString());
                        }
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            if (!Strings.isBlank((String) next)) {
                                arrayList2.add(next);
                            }
                        }
                        // Lines exactly equal to "Idle" after trimming are dropped, so a log
                        // holding only idle markers counts as empty.
                        ArrayList arrayList3 = new ArrayList();
                        Iterator it3 = arrayList2.iterator();
                        while (it3.hasNext()) {
                            Object next2 = it3.next();
                            if (!Intrinsics.isSame((String) next2, "Idle")) {
                                arrayList3.add(next2);
                            }
                        }
                        // When no line survives the filters, the lines produced by this
                        // split-trim-not-blank chain are used instead.
                        List fallbackLines = SequenceUtils.toList(new FilteredIterable(new MappingIterable(new SplitRule(5, ""), TrimFunction.INSTANCE, 2), true, NotBlankCheck.INSTANCE));
                        List list = arrayList3.isEmpty() ? fallbackLines : arrayList3;
                        ArrayList arrayList4 = new ArrayList();
                        Iterator it4 = list.iterator();
                        while (it4.hasNext()) {
                            Object next3 = it4.next();
                            // Only consecutive duplicates are collapsed, by comparing each line
                            // with the last one kept. Example: "a ", "", "Idle", "a", "b", "a"
                            // becomes a, b, a, because the final "a" follows "b".
                            if (!Intrinsics.isSame(CollectionUtils.lastOrNull(arrayList4), (String) next3)) {
                                arrayList4.add(next3);
                            }
                        }
                        // The kept lines are joined with newlines into one string; an empty list
                        // gives the empty string passed to showMessage.
                        String logText = CollectionUtils.joinToString$default(arrayList4, "\n", null, null, null, 62);
                        boolean changed25 = composer.changed(rememberSaveableValue5);
                        Object rememberedValue31 = composer.rememberedValue();
                        if (changed25 || rememberedValue31 == companion) {
                            // StateListener mode 9 is bound to the log flag and handed to
                            // showMessage, so the message receives a callback that works on its
                            // own visibility flag.
                            StateListener stateListener4 = new StateListener(rememberSaveableValue5, 9);
                            composer.updateRememberedValue(stateListener4);
                            rememberedValue31 = stateListener4;
                        }
                        SuspendMarkers.showMessage(logText, (ComposableBlock) rememberedValue31, composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1450969253);
                        composer.endReplaceableGroup(false);
                    }
                    // The account block builds many callbacks. Each calls getDashboardViewModel
                    // again and is cached against that returned instance, so a getter returning a
                    // new object rebuilds only the callbacks built from it.
                    if (((Boolean) rememberSaveableValue4.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(1451111109);
                        AccountDevice dashboardViewModel = mainActivity.getDashboardViewModel();
                        boolean changed26 = composer.changedInstance(dashboardViewModel);
                        Object rememberedValue32 = composer.rememberedValue();
                        if (changed26 || rememberedValue32 == companion) {
                            // Three zero-argument references bound to the showSignIn, showRegister
                            // and showRecovery methods of AccountDevice. Their cached order fixes
                            // which slot each occupies, so inserting a callback between them would
                            // misalign the later reads.
                            ActionRouter actionRouter = new ActionRouter(0, dashboardViewModel, AccountDevice.class, "showSignIn", "showSignIn()V", 0, 0, 7);
                            composer.updateRememberedValue(actionRouter);
                            rememberedValue32 = actionRouter;
                        }
                        FunctionReference functionReference = (FunctionReference) rememberedValue32;
                        AccountDevice dashboardViewModel2 = mainActivity.getDashboardViewModel();
                        boolean changed27 = composer.changedInstance(dashboardViewModel2);
                        Object rememberedValue33 = composer.rememberedValue();
                        if (changed27 || rememberedValue33 == companion) {
                            ActionRouter actionRouter2 = new ActionRouter(0, dashboardViewModel2, AccountDevice.class, "showRegister", "showRegister()V", 0, 0, 8);
                            composer.updateRememberedValue(actionRouter2);
                            rememberedValue33 = actionRouter2;
                        }
                        FunctionReference functionReference2 = (FunctionReference) rememberedValue33;
                        AccountDevice dashboardViewModel3 = mainActivity.getDashboardViewModel();
                        boolean changed28 = composer.changedInstance(dashboardViewModel3);
                        Object rememberedValue34 = composer.rememberedValue();
                        if (changed28 || rememberedValue34 == companion) {
                            ActionRouter actionRouter3 = new ActionRouter(0, dashboardViewModel3, AccountDevice.class, "showRecovery", "showRecovery()V", 0, 0, 9);
                            composer.updateRememberedValue(actionRouter3);
                            rememberedValue34 = actionRouter3;
                        }
                        FunctionReference functionReference3 = (FunctionReference) rememberedValue34;
                        AccountDevice dashboardViewModel4 = mainActivity.getDashboardViewModel();
                        boolean changed29 = composer.changedInstance(dashboardViewModel4);
                        Object rememberedValue35 = composer.rememberedValue();
                        if (changed29 || rememberedValue35 == companion) {
                            AccountCallback accountCallback = new AccountCallback(dashboardViewModel4, 1);
                            composer.updateRememberedValue(accountCallback);
                            rememberedValue35 = accountCallback;
                        }
                        FunctionReference functionReference4 = (FunctionReference) rememberedValue35;
                        AccountDevice dashboardViewModel5 = mainActivity.getDashboardViewModel();
                        boolean changed30 = composer.changedInstance(dashboardViewModel5);
                        Object rememberedValue36 = composer.rememberedValue();
                        if (changed30 || rememberedValue36 == companion) {
                            AccountPlanCallback accountPlanCallback = new AccountPlanCallback(dashboardViewModel5, 0);
                            composer.updateRememberedValue(accountPlanCallback);
                            rememberedValue36 = accountPlanCallback;
                        }
                        FunctionReference functionReference5 = (FunctionReference) rememberedValue36;
                        AccountDevice dashboardViewModel6 = mainActivity.getDashboardViewModel();
                        boolean changed31 = composer.changedInstance(dashboardViewModel6);
                        Object rememberedValue37 = composer.rememberedValue();
                        if (changed31 || rememberedValue37 == companion) {
                            ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(dashboardViewModel6, 4);
                            composer.updateRememberedValue(actionDispatcher2);
                            rememberedValue37 = actionDispatcher2;
                        }
                        FunctionReference functionReference6 = (FunctionReference) rememberedValue37;
                        AccountDevice dashboardViewModel7 = mainActivity.getDashboardViewModel();
                        boolean changed32 = composer.changedInstance(dashboardViewModel7);
                        Object rememberedValue38 = composer.rememberedValue();
                        if (changed32 || rememberedValue38 == companion) {
                            ActionRouter actionRouter4 = new ActionRouter(dashboardViewModel7, 10);
                            composer.updateRememberedValue(actionRouter4);
                            rememberedValue38 = actionRouter4;
                        }
                        FunctionReference functionReference7 = (FunctionReference) rememberedValue38;
                        AccountDevice dashboardViewModel8 = mainActivity.getDashboardViewModel();
                        boolean changed33 = composer.changedInstance(dashboardViewModel8);
                        Object rememberedValue39 = composer.rememberedValue();
                        if (changed33 || rememberedValue39 == companion) {
                            ActionDispatcher2 actionDispatcher22 = new ActionDispatcher2(dashboardViewModel8, 5);
                            composer.updateRememberedValue(actionDispatcher22);
                            rememberedValue39 = actionDispatcher22;
                        }
                        FunctionReference functionReference8 = (FunctionReference) rememberedValue39;
                        AccountDevice dashboardViewModel9 = mainActivity.getDashboardViewModel();
                        boolean changed34 = composer.changedInstance(dashboardViewModel9);
                        Object rememberedValue40 = composer.rememberedValue();
                        if (changed34 || rememberedValue40 == companion) {
                            AccountCallback accountCallback2 = new AccountCallback(dashboardViewModel9, 2);
                            composer.updateRememberedValue(accountCallback2);
                            rememberedValue40 = accountCallback2;
                        }
                        FunctionReference functionReference9 = (FunctionReference) rememberedValue40;
                        AccountDevice dashboardViewModel10 = mainActivity.getDashboardViewModel();
                        boolean changed35 = composer.changedInstance(dashboardViewModel10);
                        Object rememberedValue41 = composer.rememberedValue();
                        if (changed35 || rememberedValue41 == companion) {
                            ActionRouter actionRouter5 = new ActionRouter(dashboardViewModel10, 11);
                            composer.updateRememberedValue(actionRouter5);
                            rememberedValue41 = actionRouter5;
                        }
                        FunctionReference functionReference10 = (FunctionReference) rememberedValue41;
                        AccountDevice dashboardViewModel11 = mainActivity.getDashboardViewModel();
                        boolean changed36 = composer.changedInstance(dashboardViewModel11);
                        Object rememberedValue42 = composer.rememberedValue();
                        if (changed36 || rememberedValue42 == companion) {
                            AccountCallback accountCallback3 = new AccountCallback(dashboardViewModel11, 3);
                            composer.updateRememberedValue(accountCallback3);
                            rememberedValue42 = accountCallback3;
                        }
                        FunctionReference functionReference11 = (FunctionReference) rememberedValue42;
                        AccountDevice dashboardViewModel12 = mainActivity.getDashboardViewModel();
                        boolean changed37 = composer.changedInstance(dashboardViewModel12);
                        Object rememberedValue43 = composer.rememberedValue();
                        if (changed37 || rememberedValue43 == companion) {
                            ActionDispatcher2 actionDispatcher23 = new ActionDispatcher2(dashboardViewModel12, 6);
                            composer.updateRememberedValue(actionDispatcher23);
                            rememberedValue43 = actionDispatcher23;
                        }
                        FunctionReference functionReference12 = (FunctionReference) rememberedValue43;
                        AccountDevice dashboardViewModel13 = mainActivity.getDashboardViewModel();
                        boolean changed38 = composer.changedInstance(dashboardViewModel13);
                        Object rememberedValue44 = composer.rememberedValue();
                        if (changed38 || rememberedValue44 == companion) {
                            ActionRouter actionRouter6 = new ActionRouter(dashboardViewModel13, 12);
                            composer.updateRememberedValue(actionRouter6);
                            rememberedValue44 = actionRouter6;
                        }
                        FunctionReference functionReference13 = (FunctionReference) rememberedValue44;
                        AccountDevice dashboardViewModel14 = mainActivity.getDashboardViewModel();
                        boolean changed39 = composer.changedInstance(dashboardViewModel14);
                        Object rememberedValue45 = composer.rememberedValue();
                        if (changed39 || rememberedValue45 == companion) {
                            ActionRouter actionRouter7 = new ActionRouter(dashboardViewModel14, 13);
                            composer.updateRememberedValue(actionRouter7);
                            rememberedValue45 = actionRouter7;
                        }
                        FunctionReference functionReference14 = (FunctionReference) rememberedValue45;
                        AccountDevice dashboardViewModel15 = mainActivity.getDashboardViewModel();
                        boolean changed40 = composer.changedInstance(dashboardViewModel15);
                        Object rememberedValue46 = composer.rememberedValue();
                        if (changed40 || rememberedValue46 == companion) {
                            ActionDispatcher2 actionDispatcher24 = new ActionDispatcher2(dashboardViewModel15, 7);
                            composer.updateRememberedValue(actionDispatcher24);
                            rememberedValue46 = actionDispatcher24;
                        }
                        FunctionReference functionReference15 = (FunctionReference) rememberedValue46;
                        AccountDevice dashboardViewModel16 = mainActivity.getDashboardViewModel();
                        boolean changed41 = composer.changedInstance(dashboardViewModel16);
                        Object rememberedValue47 = composer.rememberedValue();
                        if (changed41 || rememberedValue47 == companion) {
                            ActionDispatcher2 actionDispatcher25 = new ActionDispatcher2(dashboardViewModel16, 8);
                            composer.updateRememberedValue(actionDispatcher25);
                            rememberedValue47 = actionDispatcher25;
                        }
                        FunctionReference functionReference16 = (FunctionReference) rememberedValue47;
                        AccountDevice dashboardViewModel17 = mainActivity.getDashboardViewModel();
                        boolean changed42 = composer.changedInstance(dashboardViewModel17);
                        Object rememberedValue48 = composer.rememberedValue();
                        if (changed42 || rememberedValue48 == companion) {
                            AccountPlanCallback accountPlanCallback2 = new AccountPlanCallback(dashboardViewModel17, 1);
                            composer.updateRememberedValue(accountPlanCallback2);
                            rememberedValue48 = accountPlanCallback2;
                        }
                        FunctionReference functionReference17 = (FunctionReference) rememberedValue48;
                        AccountDevice dashboardViewModel18 = mainActivity.getDashboardViewModel();
                        boolean changed43 = composer.changedInstance(dashboardViewModel18);
                        Object rememberedValue49 = composer.rememberedValue();
                        if (changed43 || rememberedValue49 == companion) {
                            // The only three-argument reference here, bound to setAutorenew. Its
                            // descriptor takes a boolean, a String and an AccountPlan, so it is
                            // cast to Function3 below.
                            PlanFunctionReference planFunctionReference = new PlanFunctionReference(3, dashboardViewModel18, AccountDevice.class, "setAutorenew", "setAutorenew(ZLjava/lang/String;Lshop/whitezia/client/account/AccountPlan;)V", 0, 0);
                            composer.updateRememberedValue(planFunctionReference);
                            rememberedValue49 = planFunctionReference;
                        }
                        FunctionReference functionReference18 = (FunctionReference) rememberedValue49;
                        AccountDevice dashboardViewModel19 = mainActivity.getDashboardViewModel();
                        boolean changed44 = composer.changedInstance(dashboardViewModel19);
                        Object rememberedValue50 = composer.rememberedValue();
                        if (changed44 || rememberedValue50 == companion) {
                            ActionRouter actionRouter8 = new ActionRouter(dashboardViewModel19, 14);
                            composer.updateRememberedValue(actionRouter8);
                            rememberedValue50 = actionRouter8;
                        }
                        FunctionReference functionReference19 = (FunctionReference) rememberedValue50;
                        AccountDevice dashboardViewModel20 = mainActivity.getDashboardViewModel();
                        boolean changed45 = composer.changedInstance(dashboardViewModel20);
                        Object rememberedValue51 = composer.rememberedValue();
                        if (changed45 || rememberedValue51 == companion) {
                            ActionRouter actionRouter9 = new ActionRouter(dashboardViewModel20, 15);
                            composer.updateRememberedValue(actionRouter9);
                            rememberedValue51 = actionRouter9;
                        }
                        FunctionReference functionReference20 = (FunctionReference) rememberedValue51;
                        AccountDevice dashboardViewModel21 = mainActivity.getDashboardViewModel();
                        boolean changed46 = composer.changedInstance(dashboardViewModel21);
                        Object rememberedValue52 = composer.rememberedValue();
                        if (changed46 || rememberedValue52 == companion) {
                            ActionRouter actionRouter10 = new ActionRouter(dashboardViewModel21, 16);
                            composer.updateRememberedValue(actionRouter10);
                            rememberedValue52 = actionRouter10;
                        }
                        FunctionReference functionReference21 = (FunctionReference) rememberedValue52;
                        AccountDevice dashboardViewModel22 = mainActivity.getDashboardViewModel();
                        boolean changed47 = composer.changedInstance(dashboardViewModel22);
                        Object rememberedValue53 = composer.rememberedValue();
                        if (changed47 || rememberedValue53 == companion) {
                            ActionDispatcher2 actionDispatcher26 = new ActionDispatcher2(dashboardViewModel22, 9);
                            composer.updateRememberedValue(actionDispatcher26);
                            rememberedValue53 = actionDispatcher26;
                        }
                        FunctionReference functionReference22 = (FunctionReference) rememberedValue53;
                        AccountDevice dashboardViewModel23 = mainActivity.getDashboardViewModel();
                        boolean changed48 = composer.changedInstance(dashboardViewModel23);
                        Object rememberedValue54 = composer.rememberedValue();
                        if (changed48 || rememberedValue54 == companion) {
                            ActionDispatcher2 actionDispatcher27 = new ActionDispatcher2(dashboardViewModel23, 10);
                            composer.updateRememberedValue(actionDispatcher27);
                            rememberedValue54 = actionDispatcher27;
                        }
                        FunctionReference functionReference23 = (FunctionReference) rememberedValue54;
                        AccountDevice dashboardViewModel24 = mainActivity.getDashboardViewModel();
                        boolean changed49 = composer.changedInstance(dashboardViewModel24);
                        Object rememberedValue55 = composer.rememberedValue();
                        if (changed49 || rememberedValue55 == companion) {
                            AccountCallback accountCallback4 = new AccountCallback(dashboardViewModel24, 4);
                            composer.updateRememberedValue(accountCallback4);
                            rememberedValue55 = accountCallback4;
                        }
                        FunctionReference functionReference24 = (FunctionReference) rememberedValue55;
                        AccountDevice dashboardViewModel25 = mainActivity.getDashboardViewModel();
                        boolean changed50 = composer.changedInstance(dashboardViewModel25);
                        Object rememberedValue56 = composer.rememberedValue();
                        if (changed50 || rememberedValue56 == companion) {
                            AccountCallback accountCallback5 = new AccountCallback(dashboardViewModel25, 5);
                            composer.updateRememberedValue(accountCallback5);
                            rememberedValue56 = accountCallback5;
                        }
                        FunctionReference functionReference25 = (FunctionReference) rememberedValue56;
                        boolean changed51 = composer.changed(rememberSaveableValue4);
                        Object rememberedValue57 = composer.rememberedValue();
                        if (changed51 || rememberedValue57 == companion) {
                            StateListener stateListener5 = new StateListener(rememberSaveableValue4, 10);
                            composer.updateRememberedValue(stateListener5);
                            rememberedValue57 = stateListener5;
                        }
                        ComposableBlock onAccountState = (ComposableBlock) rememberedValue57;
                        // These casts fix each reference's interface for showComponents. A
                        // reference built with the wrong type code would fail here with
                        // ClassCastException rather than when tapped.
                        ComposableBlock onShowSignIn = (ComposableBlock) functionReference;
                        ComposableBlock onShowRegister = (ComposableBlock) functionReference2;
                        ComposableBlock onShowRecovery = (ComposableBlock) functionReference3;
                        Function2 accountCallback1Fn = (Function2) functionReference4;
                        ValueCallback planCallback0Fn = (ValueCallback) functionReference5;
                        SuspendFunction1 viewModelAction4 = (SuspendFunction1) functionReference6;
                        ComposableBlock router10 = (ComposableBlock) functionReference7;
                        SuspendFunction1 viewModelAction5 = (SuspendFunction1) functionReference8;
                        Function2 accountCallback2Fn = (Function2) functionReference9;
                        ComposableBlock router11 = (ComposableBlock) functionReference10;
                        Function2 accountCallback3Fn = (Function2) functionReference11;
                        SuspendFunction1 viewModelAction6 = (SuspendFunction1) functionReference12;
                        ComposableBlock router12 = (ComposableBlock) functionReference13;
                        SuspendFunction1 viewModelAction7 = (SuspendFunction1) functionReference15;
                        SuspendFunction1 viewModelAction8 = (SuspendFunction1) functionReference16;
                        ValueCallback planCallback1Fn = (ValueCallback) functionReference17;
                        kotlin.jvm.functions.Function3 onSetAutorenew = (kotlin.jvm.functions.Function3) functionReference18;
                        ComposableBlock router14 = (ComposableBlock) functionReference19;
                        ComposableBlock router15 = (ComposableBlock) functionReference20;
                        ComposableBlock router16 = (ComposableBlock) functionReference21;
                        SuspendFunction1 viewModelAction9 = (SuspendFunction1) functionReference22;
                        boolean changed52 = composer.changedInstance(mainActivity) | composer.changedInstance(authState) | composer.changed(rememberSaveableValue);
                        Object rememberedValue58 = composer.rememberedValue();
                        if (changed52 || rememberedValue58 == companion) {
                            // The session task with mode 3 captures the activity, auth state,
                            // error override and saveable text, and is passed after the other
                            // callbacks as a ComposableBlock.
                            SessionTask sessionTask = new SessionTask(mainActivity, authState, stateValue, rememberSaveableValue, 3);
                            composer.updateRememberedValue(sessionTask);
                            rememberedValue58 = sessionTask;
                        }
                        // The arguments after the session task (references 23, 24, 25 and 14)
                        // follow their own order, not the build order above. Keep this argument
                        // list aligned with showComponents' parameters when adding callbacks.
                        ComponentsKt.showComponents(authState, onAccountState, onShowSignIn, onShowRegister, onShowRecovery, accountCallback1Fn, planCallback0Fn, viewModelAction4, router10, viewModelAction5, accountCallback2Fn, router11, accountCallback3Fn, viewModelAction6, router12, viewModelAction7, viewModelAction8, planCallback1Fn, onSetAutorenew, router14, router15, router16, viewModelAction9, (ComposableBlock) rememberedValue58, (SuspendFunction1) functionReference23, (Function2) functionReference24, (Function2) functionReference25, (ComposableBlock) functionReference14, composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1453589125);
                        composer.endReplaceableGroup(false);
                    }
                    if (((Boolean) rememberSaveableValue3.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(1453704910);
                        WhiteZiaSettings settings2 = mainActivity.getMainViewModel().getViewSnapshot().settings;
                        String panelText = (String) rememberSaveableValue.getValue();
                        // Whether the user is signed in comes from the auth snapshot taken at the
                        // top of this pass, not from a fresh view model read.
                        boolean loggedIn = authState.authenticated;
                        boolean changed53 = composer.changed(rememberSaveableValue3);
                        Object rememberedValue59 = composer.rememberedValue();
                        if (changed53 || rememberedValue59 == companion) {
                            StateListener stateListener6 = new StateListener(rememberSaveableValue3, 11);
                            composer.updateRememberedValue(stateListener6);
                            rememberedValue59 = stateListener6;
                        }
                        ComposableBlock onClosePanel = (ComposableBlock) rememberedValue59;
                        boolean changed54 = composer.changed(rememberSaveableValue) | composer.changedInstance(mainActivity) | composer.changed(rememberSaveableValue3);
                        Object rememberedValue60 = composer.rememberedValue();
                        if (changed54 || rememberedValue60 == companion) {
                            // Modes 0 and 1 of SettingsHandler capture the same four values:
                            // saveable text, activity, panel flag and error override. They become
                            // the panel's action callback and its final callback.
                            SettingsHandler settingsHandler = new SettingsHandler(rememberSaveableValue, mainActivity, rememberSaveableValue3, stateValue, 0);
                            composer.updateRememberedValue(settingsHandler);
                            rememberedValue60 = settingsHandler;
                        }
                        Function2 onPanelAction = (Function2) rememberedValue60;
                        boolean changed55 = composer.changedInstance(rememberLauncher2) | composer.changedInstance(context);
                        Object rememberedValue61 = composer.rememberedValue();
                        if (changed55 || rememberedValue61 == companion) {
                            LaunchAction launchAction = new LaunchAction(17, rememberLauncher2, context);
                            composer.updateRememberedValue(launchAction);
                            rememberedValue61 = launchAction;
                        }
                        ComposableBlock onLaunch = (ComposableBlock) rememberedValue61;
                        // The update state captured at the top is checked for UpdateAvailable; the
                        // panel only receives a Boolean, not the state itself.
                        boolean tileAvailable = snapshot instanceof UpdateAvailable;
                        boolean changed56 = composer.changedInstance(mainActivity);
                        Object rememberedValue62 = composer.rememberedValue();
                        if (changed56 || rememberedValue62 == companion) {
                            ActivityAction activityAction2 = new ActivityAction(mainActivity, 3);
                            composer.updateRememberedValue(activityAction2);
                            rememberedValue62 = activityAction2;
                        }
                        ComposableBlock onActivityAction = (ComposableBlock) rememberedValue62;
                        boolean changed57 = composer.changed(rememberSaveableValue) | composer.changedInstance(mainActivity) | composer.changed(rememberSaveableValue3);
                        Object rememberedValue63 = composer.rememberedValue();
                        if (changed57 || rememberedValue63 == companion) {
                            SettingsHandler settingsHandler2 = new SettingsHandler(rememberSaveableValue, mainActivity, rememberSaveableValue3, stateValue, 1);
                            composer.updateRememberedValue(settingsHandler2);
                            rememberedValue63 = settingsHandler2;
                        }
                        ComposeUiUtils.showConnectionPanel(settings2, panelText, loggedIn, onClosePanel, onPanelAction, onLaunch, tileAvailable, onActivityAction, (Function2) rememberedValue63, composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1455971909);
                        composer.endReplaceableGroup(false);
                    }
                    if (((Boolean) rememberSaveableValue2.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(1456029972);
                        WhiteZiaSettings settings3 = mainActivity.getMainViewModel().getViewSnapshot().settings;
                        boolean changed58 = composer.changed(rememberSaveableValue2);
                        Object rememberedValue64 = composer.rememberedValue();
                        if (changed58 || rememberedValue64 == companion) {
                            StateListener stateListener7 = new StateListener(rememberSaveableValue2, 12);
                            composer.updateRememberedValue(stateListener7);
                            rememberedValue64 = stateListener7;
                        }
                        ComposableBlock onSettingsDismiss = (ComposableBlock) rememberedValue64;
                        boolean changed59 = composer.changedInstance(mainActivity) | composer.changed(rememberSaveableValue2);
                        Object rememberedValue65 = composer.rememberedValue();
                        if (changed59 || rememberedValue65 == companion) {
                            // StateUpdater mode 0 captures the settings flag, so the settings
                            // sheet receives both a dismiss listener (mode 12) and a suspend
                            // callback bound to the same flag holder.
                            StateUpdater stateUpdater4 = new StateUpdater(mainActivity, rememberSaveableValue2, 0);
                            composer.updateRememberedValue(stateUpdater4);
                            rememberedValue65 = stateUpdater4;
                        }
                        SuspendMarkers.showSettings(settings3, onSettingsDismiss, (SuspendFunction1) rememberedValue65, composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1456415333);
                        composer.endReplaceableGroup(false);
                    }
                    // The update layout always renders last, after every overlay. Its callbacks
                    // are cached against the update view model instance returned by
                    // getTileViewModel at each step.
                    UpdateStore tileViewModel = mainActivity.getTileViewModel();
                    boolean changed60 = composer.changedInstance(tileViewModel);
                    Object rememberedValue66 = composer.rememberedValue();
                    if (changed60 || rememberedValue66 == companion) {
                        ActionDispatcher2 actionDispatcher28 = new ActionDispatcher2(tileViewModel);
                        composer.updateRememberedValue(actionDispatcher28);
                        rememberedValue66 = actionDispatcher28;
                    }
                    SuspendFunction1 onTileAction = (SuspendFunction1) ((FunctionReference) rememberedValue66);
                    UpdateStore tileViewModel2 = mainActivity.getTileViewModel();
                    boolean changed61 = composer.changedInstance(tileViewModel2);
                    Object rememberedValue67 = composer.rememberedValue();
                    if (changed61 || rememberedValue67 == companion) {
                        ActionRouter actionRouter11 = new ActionRouter(tileViewModel2, 17);
                        composer.updateRememberedValue(actionRouter11);
                        rememberedValue67 = actionRouter11;
                    }
                    ComposableBlock tileRouter17 = (ComposableBlock) ((FunctionReference) rememberedValue67);
                    boolean changed62 = composer.changedInstance(context) | composer.changed(suspendFunction1) | composer.changedInstance(rememberLauncher);
                    Object rememberedValue68 = composer.rememberedValue();
                    if (changed62 || rememberedValue68 == companion) {
                        // MultiCaseContinuation mode 7 ties the first launcher to the shared
                        // suspend function and the context. It becomes the layout's launch
                        // callback and is rebuilt if any of those three changes.
                        MultiCaseContinuation multiCaseContinuation3 = new MultiCaseContinuation(context, suspendFunction1, rememberLauncher, 7);
                        composer.updateRememberedValue(multiCaseContinuation3);
                        rememberedValue68 = multiCaseContinuation3;
                    }
                    SuspendFunction1 onTileLaunch = (SuspendFunction1) rememberedValue68;
                    UpdateStore tileViewModel3 = mainActivity.getTileViewModel();
                    boolean changed63 = composer.changedInstance(tileViewModel3);
                    Object rememberedValue69 = composer.rememberedValue();
                    if (changed63 || rememberedValue69 == companion) {
                        ActionRouter actionRouter12 = new ActionRouter(tileViewModel3, 18);
                        composer.updateRememberedValue(actionRouter12);
                        rememberedValue69 = actionRouter12;
                    }
                    ComposableBlock tileRouter18 = (ComposableBlock) ((FunctionReference) rememberedValue69);
                    UpdateStore tileViewModel4 = mainActivity.getTileViewModel();
                    boolean changed64 = composer.changedInstance(tileViewModel4);
                    Object rememberedValue70 = composer.rememberedValue();
                    if (changed64 || rememberedValue70 == companion) {
                        ActionRouter actionRouter13 = new ActionRouter(tileViewModel4, 19);
                        composer.updateRememberedValue(actionRouter13);
                        rememberedValue70 = actionRouter13;
                    }
                    // The layout receives the update state captured at the top of this pass,
                    // matching the snapshot used for the panel's availability flag.
                    TileScaffold.tileLayout(snapshot, onTileAction, tileRouter17, onTileLaunch, tileRouter18, (ComposableBlock) ((FunctionReference) rememberedValue70), composer, 0);
                    return unit;
                } else {
                    // Reached when shouldExecute declines. No slots in this branch are read, so
                    // cached callbacks and effects keep their previous values.
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
    }
}
