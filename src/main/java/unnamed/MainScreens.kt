@file:JvmName("MainScreens")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.structuralEqualityPolicy
import android.content.Intent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Build
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.foundation.clickable
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/*
 * The main screen's composables on material3: the connection screen, the inbound-profile dialog,
 * the log, connection panel, settings and account overlays, and the app-update dialogs. The Java
 * holders (ContentKeys, SuspendMarkers, ComposeUiUtils, ComponentsKt, MathUtils, TileScaffold)
 * call them with the real composer; callbacks arrive as the files' function types.
 */

@Suppress("UNCHECKED_CAST")
private fun call0(f: Any?) {
    (f as (() -> Any?)?)?.invoke()
}

@Suppress("UNCHECKED_CAST")
private fun call1(f: Any?, value: Any?) {
    (f as ((Any?) -> Any?)?)?.invoke(value)
}

@Suppress("UNCHECKED_CAST")
private fun call2(f: Any?, first: Any?, second: Any?) {
    (f as ((Any?, Any?) -> Any?)?)?.invoke(first, second)
}

/** The files' composable lambda (composer, changed) as a composable. */
@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?): (@Composable () -> Unit)? = content?.let {
    { (it as (Any?, Any?) -> Any?).invoke(currentComposer, 0) }
}

/** The first commit's text of ToolbarContentLambda's case (the screens' shared texts). */
@Composable
private fun ToolbarText(case: Int) {
    ToolbarContentLambda(case).e(ComposerAdapter.of(currentComposer), 0)
}

/** The first commit's button label of ComposableActionLambda's case, in the button's row. */
@Composable
private fun RowScope.ActionLabel(case: Int) {
    ComposableActionLambda(case).apply(RowContext(this), ComposerAdapter.of(currentComposer), 0)
}

@Composable
fun ConfirmDialog(onDismiss: Any?, confirmButton: Any?, dismissButton: Any?, title: Any?, text: Any?) =
    AlertDialog(
        onDismissRequest = { call0(onDismiss) },
        confirmButton = slot(confirmButton) ?: {},
        dismissButton = slot(dismissButton),
        title = slot(title),
        text = slot(text),
    )

@Composable
private fun Options(options: List<LabeledOption>, selected: Any?, onSelect: (Any?) -> Unit) =
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (option in options) {
            FilterChip(option.value == selected, { onSelect(option.value) }, { Text(option.label) })
        }
    }

private val connectionModes = listOf(LabeledOption("proxy", "Proxy Mode"), LabeledOption("vpn", "Full VPN"))
private val transportModes = listOf("auto", "dns", "qwdtt", "xray").map { LabeledOption(it, it) }
private val themes = listOf(LabeledOption("system", "Auto"), LabeledOption("light", "Light"), LabeledOption("dark", "Dark"))

/**
 * The main screen: the first commit's connection screen, then the error's message (the screen only tints its status
 * with it), the connection mode, the background-work banner (shown while the app's battery use is optimised) and the
 * way to the notification settings (shown while they are off).
 */
@Composable
fun MainScreen(
    screen: ConnectionStatusContent, connectionMode: String?, onConnectionMode: Any?, backgroundRestricted: Boolean,
    onAllowBackground: Any?, notificationsOff: Boolean, onNotifications: Any?,
) = Surface(Modifier.fillMaxSize()) {
    Column {
        Box(Modifier.weight(1f)) { screen.invoke(ComposerAdapter.of(currentComposer), 0) }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            screen.label?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Options(connectionModes, connectionMode) { call1(onConnectionMode, it) }
            if (backgroundRestricted) {
                Row(verticalAlignment = Alignment.CenterVertically) { ScreenText(18) }
                OutlinedButton({ call0(onAllowBackground) }) { ScreenText(23) }
            }
            if (notificationsOff) TextButton({ call0(onNotifications) }) { Text("Уведомления") }
        }
    }
}

/** A full-screen overlay; its title is ToolbarContentLambda's titleCase where the first commit has one, its close icon closeCase. */
@Composable
private fun Overlay(title: String, onClose: Any?, titleCase: Int? = null, closeCase: Int = 26, content: @Composable () -> Unit) =
    Dialog({ call0(onClose) }, DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (titleCase != null) Box(Modifier.weight(1f)) { ToolbarText(titleCase) }
                    else Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                    IconButton({ call0(onClose) }) { ToolbarText(closeCase) }
                }
                content()
            }
        }
    }

/** The log overlay: the joined status lines, with a copy button. */
@Composable
fun LogOverlay(text: String, onClose: Any?) = Overlay("Логи", onClose, titleCase = 7, closeCase = 9) {
    val clipboard = LocalClipboardManager.current
    TextButton({ clipboard.setText(AnnotatedString(text)) }) { ActionLabel(12) }
    Text(text, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
}

/** The connection panel: the saved connection profiles to choose from, and QR import. */
@Composable
fun ConnectionPanel(
    settings: WhiteZiaSettings?, profileId: String?, onClose: Any?, onSelect: Any?, onScan: Any?, updateAvailable: Boolean,
    onUpdate: Any?, onEdit: Any?,
) = Overlay("Импорт профиля", onClose, titleCase = 5) {
    for (profile in settings?.connectionProfiles.orEmpty().filterIsInstance<ConnectionProfile>()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            FilterChip(profile.id == profileId, { call2(onSelect, settings, profile.id) }, { Text(profile.label ?: profile.id) },
                Modifier.weight(1f))
            TextButton({ call2(onEdit, settings, profile.id) }) { Text("Настройки") }
        }
    }
    OutlinedButton({ call0(onScan) }) { ScreenText(22) }
    // A pasted profile or subscription link: a new profile link is parsed into the settings, a refused one says why.
    var link by remember { mutableStateOf(settings?.subscriptionLink.orEmpty()) }
    var refusal by remember { mutableStateOf<String?>(null) }
    OutlinedTextField(link, { link = it }, Modifier.fillMaxWidth(), label = { ToolbarText(27) }, singleLine = true)
    refusal?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    Button({
        try {
            val next = ProfileLinkParser.resolveProfileLink(settings!!.edit(subscriptionLink = link), settings)
            call2(onSelect, next, next.selectedConnectionProfileId)
        } catch (e: Exception) {
            refusal = e.message
        }
    }) { ActionLabel(9) }
    if (updateAvailable) TextButton({ call0(onUpdate) }) { ToolbarText(3) }
}

/** The first commit's screen text of ScreenActionLambda's case (a label, with its icon where it has one). */
@Composable
private fun ScreenText(case: Int) {
    ScreenActionLambda(case).apply(null, ComposerAdapter.of(currentComposer), 0)
}

private val languages = listOf(LabeledOption("en", "English"), LabeledOption("fa", "فارسی"))

/** These settings with the fields that the settings overlay and the connection panel edit replaced, the rest kept. */
private fun WhiteZiaSettings.edit(
    connectionMode: String? = this.connectionMode, themeMode: String? = this.themeMode, languageCode: String? = this.languageCode,
    resolverProfileId: String? = selectedResolverProfileId, advancedProfileId: String? = selectedAdvancedProfileId,
    minUploadMtu: String? = this.minUploadMtu, minDownloadMtu: String? = this.minDownloadMtu, maxUploadMtu: String? = this.maxUploadMtu,
    maxDownloadMtu: String? = this.maxDownloadMtu, rxTxWorkers: String? = this.rxTxWorkers,
    tunnelProcessWorkers: String? = this.tunnelProcessWorkers, txChannelSize: String? = this.txChannelSize,
    rxChannelSize: String? = this.rxChannelSize, customResolversEnabled: Boolean = this.customResolversEnabled,
    customResolverText: String? = this.customResolverText, subscriptionLink: String? = this.subscriptionLink,
    transportMode: String? = this.transportMode, logLevel: String? = this.logLevel, manualMode: Boolean = this.manualMode,
    forceDnsTunnel: Boolean = this.forceDnsTunnel,
): WhiteZiaSettings = WhiteZiaSettings.copyWith(
    this,
    null, null, resolverProfileId, null, advancedProfileId, null, null, null, null, 0, connectionMode, null, null,
    themeMode, languageCode, null, null, null, false, null, false, null, null, 0, null, null, 0, 0, false, minUploadMtu,
    minDownloadMtu, maxUploadMtu, maxDownloadMtu, null, null, null, null, null, null, rxTxWorkers, tunnelProcessWorkers,
    null, null, txChannelSize, rxChannelSize, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
    null, null, null, false, null, null, false, null, false, null, null, customResolversEnabled, customResolverText, false,
    manualMode, subscriptionLink, forceDnsTunnel, transportMode, null, null, null, null, 0L, null, null, null, null, null, null,
    logLevel,
    // A clear bit replaces field i (bit i % 32 of mask i / 32): 2, 4, 10, 14, 15, 30-33, 40, 41, 44, 45, 74, 75, 77-80, 92.
    (1 shl 2 or (1 shl 4) or (1 shl 10) or (1 shl 14) or (1 shl 15) or (1 shl 30) or (1 shl 31)).inv(),
    (1 or 2 or (1 shl 8) or (1 shl 9) or (1 shl 12) or (1 shl 13)).inv(), (1 shl 10 or (1 shl 11) or (1 shl 13) or (1 shl 14) or (1 shl 15) or (1 shl 16) or (1 shl 28)).inv())

/** A settings group: its section's icon, title and summary; a tap opens it (closing the open one) or closes it. */
@Composable
private fun SettingsGroup(section: SettingsSection, open: SnapshotValue, mode: Int, key: String, content: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { ToggleOptionAction(open, mode).a() }, verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Icon(section.icon.vector, null)
        Column {
            Text(section.title, style = MaterialTheme.typography.titleMedium)
            Text(section.summary, style = MaterialTheme.typography.bodySmall)
        }
    }
    if (open.value == key) content()
}

@Composable
private fun SettingsField(label: String, value: String?, onChange: (String) -> Unit) =
    OutlinedTextField(value.orEmpty(), onChange, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)

/**
 * The settings overlay: theme, language, modes, resolver and advanced profiles, MTU and workers, custom resolvers,
 * log level and split tunnelling; "Сохранить" hands the edited settings to onSave.
 */
@Composable
fun SettingsOverlay(settings: WhiteZiaSettings, onDismiss: Any?, onSave: Any?) = Overlay("Настройки", onDismiss) {
    var draft by remember { mutableStateOf(settings) }
    var splitTunnel by remember { mutableStateOf(false) }
    if (splitTunnel) {
        SplitTunnelPanel(draft, { draft = it as WhiteZiaSettings; splitTunnel = false }) { splitTunnel = false }
        return@Overlay
    }
    val s = draft
    Options(themes, s.themeMode) { draft = s.edit(themeMode = it as String) }
    Options(languages, s.languageCode) { draft = s.edit(languageCode = it as String) }
    Options(connectionModes, s.connectionMode) { draft = s.edit(connectionMode = it as String) }
    // As the main screen's switch (StateUpdater kind 2): a chosen transport is manual mode and lifts the forced DNS tunnel.
    Options(transportModes, s.transportMode) { draft = s.edit(transportMode = it as String, manualMode = it != "auto", forceDnsTunnel = false) }
    Options(NetworkUtils.getResolversList(s).filterIsInstance<ResolverProfile>().map { LabeledOption(it.id, it.label) }, s.selectedResolverProfileId) {
        draft = s.edit(resolverProfileId = it as String)
    }
    Options(NetworkUtils.filterAdvancedProfiles(s).filterIsInstance<AdvancedProfile>().map { LabeledOption(it.id, it.label) }, s.selectedAdvancedProfileId) {
        draft = s.edit(advancedProfileId = it as String)
    }
    // The tuning groups, one open at a time (ToggleOptionAction's "mtu", "tunnel" and "queues").
    val group = remember { SnapshotValue("", structuralEqualityPolicy<Any?>()) }
    SettingsGroup(SettingsSection("MTU", "Upload and download MTU range", ImageVector(Icons.Rounded.Settings)), group, 0, "mtu") {
        SettingsField("Min upload MTU", s.minUploadMtu) { draft = s.edit(minUploadMtu = it) }
        SettingsField("Max upload MTU", s.maxUploadMtu) { draft = s.edit(maxUploadMtu = it) }
        SettingsField("Min download MTU", s.minDownloadMtu) { draft = s.edit(minDownloadMtu = it) }
        SettingsField("Max download MTU", s.maxDownloadMtu) { draft = s.edit(maxDownloadMtu = it) }
    }
    SettingsGroup(SettingsSection("Tunnel", "RX/TX and tunnel workers", ImageVector(Icons.Rounded.Build)), group, 1, "tunnel") {
        SettingsField("RX/TX workers", s.rxTxWorkers) { draft = s.edit(rxTxWorkers = it) }
        SettingsField("Tunnel workers", s.tunnelProcessWorkers) { draft = s.edit(tunnelProcessWorkers = it) }
    }
    SettingsGroup(SettingsSection("Queues", "Send and receive channel sizes", ImageVector(Icons.Rounded.Menu)), group, 2, "queues") {
        SettingsField("TX channel size", s.txChannelSize) { draft = s.edit(txChannelSize = it) }
        SettingsField("RX channel size", s.rxChannelSize) { draft = s.edit(rxChannelSize = it) }
    }
    ModeSwitch("Custom resolvers", s.customResolversEnabled, true, { draft = s.edit(customResolversEnabled = !s.customResolversEnabled) })
    if (s.customResolversEnabled) {
        OutlinedTextField(s.customResolverText.orEmpty(), { draft = s.edit(customResolverText = it) }, Modifier.fillMaxWidth(),
            label = { ToolbarText(28) }, placeholder = { ToolbarText(29) })
    }
    Options(PickerOptions.LOG_LEVELS, s.logLevel) { draft = s.edit(logLevel = it as String) }
    ResolverSection(settings)
    OutlinedButton({ splitTunnel = true }) { ScreenText(19) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton({ call0(onDismiss) }) { ActionLabel(5) }
        // The resolver list is the one the discovery or the scan left, not the one at opening.
        Button({ call1(onSave, draft.copy(resolverText = settings.resolverText)) }) { ActionLabel(13) }
    }
}

/**
 * Split tunnelling: all apps, only the chosen ones, or all but them, over the launcher's apps; "Сохранить" hands
 * the settings with the choice to onSave (XrayLaunchTask kind 0 makes them).
 */
@Composable
private fun SplitTunnelPanel(settings: WhiteZiaSettings, onSave: (Any?) -> Unit, onCancel: () -> Unit) {
    val context = LocalContext.current
    val apps = remember {
        val packages = context.packageManager
        val toApp = SwitchedContinuation(21, context, packages)
        packages.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .mapNotNull { toApp.invoke(it) as AppInfo? }.distinctBy { it.packageName }
    }
    val mode = remember { SnapshotValue(settings.splitTunnelMode, structuralEqualityPolicy<Any?>()) }
    val chosen = remember { SnapshotValue(settings.splitTunnelPackages.orEmpty().toSet(), structuralEqualityPolicy<Any?>()) }
    ToolbarText(8)
    Options(PickerOptions.FILTER_MODES, mode.value) { mode.value = it }
    if (mode.value != "off") {
        for (app in apps) {
            val packages = chosen.value as Set<*>
            FilterChip(app.packageName in packages, {
                chosen.value = if (app.packageName in packages) packages - app.packageName else packages + app.packageName
            }, { Text(app.label) })
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onCancel) { ScreenText(20) }
        Button({ XrayLaunchTask(apps, Callback(0, onSave), mode, chosen, settings).execute() }) { ScreenText(21) }
    }
}

@Composable
private fun Field(label: String, value: String, password: Boolean = false, onChange: (String) -> Unit) =
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(label) },
        visualTransformation = if (password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None)

/**
 * The account overlay: a full-screen dialog whose body is the first commit's account screen (body: ScreenContentLambda
 * kind 0). A new payment page (the checkout's web URL; a resumed top-up keeps its order code there) opens in the browser
 * (ActionContinuation kind 2), then onPaymentOpened notes it.
 */
@Composable
fun AccountOverlay(state: AuthState, onClose: Any?, onPaymentOpened: Any?, body: ScreenContentLambda) =
    Dialog({ call0(onClose) }, DialogProperties(usePlatformDefaultWidth = false)) {
        val paymentUrl = (state.checkout as? String)?.takeIf { it.startsWith("http") }
        CharUtils.runEffect(ActionContinuation(AccountUiState(paymentUrl, null), onPaymentOpened, LocalContext.current, null, 2), currentComposer, paymentUrl)
        body.invoke(ComposerAdapter.of(currentComposer), 0)
    }

/** The account screen's title row: the title and the close button. */
@Composable
fun AccountHeader(title: String, onClose: Any?) =
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        TextButton({ call0(onClose) }) { ActionLabel(7) }
    }

/** The account screen while the account loads. */
@Composable
fun AccountLoading() = Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) { CircularProgressIndicator() }

/**
 * The account screen while signed out: the first commit's form items (AuthFlowInitializer) in a lazy list over the
 * fields' states (name, e-mail, password, invite, code). Its submit is sign-in, or the registration with the name and
 * the invite while the form registers.
 */
@Composable
fun AuthSection(state: AuthState, showSignIn: Supplier2, showRegister: Supplier2, showRecovery: Supplier2, signIn: SuspendFunction2,
                register: QuadFunction, verifyEmail: SuspendFunction1, resendCode: Supplier2, requestReset: SuspendFunction1,
                resetPassword: SuspendFunction2) {
    val fields = remember { List(5) { SnapshotValue(if (it == 1) state.email.orEmpty() else "", structuralEqualityPolicy<Any?>()) } }
    val (name, email, password, invite, code) = fields
    val submit = object : SuspendFunction2 {
        override fun invoke(first: Any?, second: Any?): Any? =
            if (state.method == AuthMethod.REGISTER) register.invoke(first, second, name.value, invite.value) else signIn.invoke(first, second)
    }
    androidx.compose.foundation.lazy.LazyColumn(Modifier.fillMaxWidth(), contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        AuthFlowInitializer(state, showSignIn, showRegister, name, email, password, invite, code, null, verifyEmail, requestReset, submit,
            resetPassword, showRecovery, resendCode).invoke(ContentBuilder(this))
    }
}

/** The form's message (an error in the error colour), or with kind 2 the e-mail address it is about. */
@Composable
fun AuthTitle(state: AuthState, kind: Int) {
    if (kind == 2) Text(state.email.orEmpty(), style = MaterialTheme.typography.titleMedium)
    else if (!state.message.isNullOrBlank()) {
        Text(state.message, color = if (state.errorVisible) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
    }
}

/**
 * The form's submit by its method: sign in or register (e-mail, password), the e-mail code, the reset code's request
 * (e-mail), the new password (code, password); a spinner while a request runs.
 */
@Composable
fun AuthActions(state: AuthState, verifyEmail: SuspendFunction1, requestReset: SuspendFunction1, submit: SuspendFunction2,
                resetPassword: SuspendFunction2, email: MutableState, password: MutableState, code: MutableState) {
    if (state.busy) CircularProgressIndicator()
    val enabled = !state.busy
    when (state.method) {
        AuthMethod.VERIFY_EMAIL -> Button({ verifyEmail.invoke(code.value) }, enabled = enabled) { ActionLabel(4) }
        AuthMethod.RECOVERY -> Button({ requestReset.invoke(email.value) }, enabled = enabled) { ScreenText(8) }
        AuthMethod.RESET_PASSWORD -> Button({ resetPassword.invoke(code.value, password.value) }, enabled = enabled) { ActionLabel(13) }
        AuthMethod.REGISTER -> Button({ submit.invoke(email.value, password.value) }, enabled = enabled) { Text("Зарегистрироваться") }
        else -> Button({ submit.invoke(email.value, password.value) }, enabled = enabled) { Text("Войти") }
    }
}

/** The form's way elsewhere: recovery from sign-in and registration, the code again, back to sign-in. */
@Composable
fun AuthNav(state: AuthState, showRecovery: Supplier2, showSignIn: Supplier2, resendCode: Supplier2) = Row {
    when (state.method) {
        AuthMethod.SIGN_IN, AuthMethod.REGISTER -> TextButton({ showRecovery.invoke() }) { ScreenText(6) }
        AuthMethod.VERIFY_EMAIL -> {
            TextButton({ resendCode.invoke() }) { ScreenText(8) }
            TextButton({ showSignIn.invoke() }) { ScreenText(9) }
        }
        else -> TextButton({ showSignIn.invoke() }) { ScreenText(9) }
    }
}

/**
 * The account screen while signed in: the state's message, the e-mail, the dashboard, and "Обновить данные" and "Выйти".
 * Callbacks in ComponentsKt.extendedSection's order.
 */
@Composable
fun AccountSection(state: AuthState, refresh: Supplier2, checkout: SuspendFunction2, upgradeDevices: SuspendFunction1,
                   resumePayment: Supplier2, refreshBalance: Supplier2, topUp: SuspendFunction1, resumeTopUp: SuspendFunction1,
                   setAutorenew: TriFunction, attachDevice: Supplier2, signOut: Supplier2, disableDevice: SuspendFunction1,
                   checkStatus: Supplier2, createDevice: SuspendFunction1, chargePayment: SuspendFunction2) {
    // The overview is the top of the section: the account and its subscription.
    val scroll = rememberScrollState()
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val showOverview = { scope.launch { scroll.animateScrollTo(0) }; Unit }
    Column(Modifier.verticalScroll(scroll).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (!state.message.isNullOrBlank()) {
            Text(state.message, color = if (state.errorVisible) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
        }
        if (state.busy) CircularProgressIndicator()
        val dashboard = state.account as? AccountDashboard
        if (dashboard == null) {
            if (state.email != null) Text(state.email)
            TextButton({ refresh.invoke() }) { ActionLabel(24) }
            TextButton({ signOut.invoke() }) { ActionLabel(15) }
        } else {
            // The account card (ContentSlotFunction kind 0): the account, the web cabinet, refresh and sign out.
            val context = LocalContext.current
            androidx.compose.material3.Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Slot(ContentSlotFunction(dashboard, remember(context) { ActionTarget(context) }, state, refresh, signOut), object : bv {})
                }
            }
            Dashboard(state, dashboard, refresh, checkout, upgradeDevices, resumePayment, topUp, resumeTopUp, setAutorenew, attachDevice,
                disableDevice, checkStatus, createDevice, chargePayment, showOverview)
        }
    }
}

/** A first-commit slot of the account card (scope, composer, changed flags). */
@Composable
private fun Slot(content: vi0, scope: Any) {
    content.d(scope, ComposerAdapter.of(currentComposer), 0)
}

/**
 * The signed-in account's plans: the first commit's subscription details of the plan chosen in its period menu, over the
 * device places (the included ones, or more when the subscription has more); pay, or pay from the balance.
 */
@Composable
fun PlansContent(dashboard: AccountDashboard, busy: Boolean, onPay: ui0, onPayFromBalance: ui0) {
    val plans = ArrayList(dashboard.plans.filterIsInstance<Plan>().filterNot { CommonUtils.isTrialOnly(it) })
    if (plans.isEmpty()) return
    val chosen = remember { SnapshotValue(plans.first(), structuralEqualityPolicy<Any?>()) }
    val menuOpen = remember { SnapshotValue(false, structuralEqualityPolicy<Any?>()) }
    val plan = plans.firstOrNull { it == chosen.value } ?: plans.first()
    val included = maxOf(plan.devicePricing.count, 1)
    val most = maxOf(included, dashboard.subscription.total)
    val places = remember { SnapshotValue(most, structuralEqualityPolicy<Any?>()) }
    FirstCommitContent(SubscriptionDetailsContent(most, included, places.value as Int, busy, places, plan, plan, onPay as SuspendFunction2,
        dashboard, menuOpen, plans, chosen, onPayFromBalance as SuspendFunction2))
}

/** The account's device limit: one place fewer, one more. */
@Composable
fun DeviceLimitContent(places: DeviceState, busy: Boolean, onChangeLimit: gi0) =
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton({ onChangeLimit.invoke(places.total - 1) }, enabled = !busy && places.total > 1) { ToolbarText(12) }
        TextButton({ onChangeLimit.invoke(places.total + 1) }, enabled = !busy) { ToolbarText(13) }
    }

/** A first-commit composable body (scope, composer, changed flags) in a group of its own. */
@Composable
private fun FirstCommitContent(content: TriFunction, scope: Any? = null) {
    content.apply(scope, ComposerAdapter.of(currentComposer), 0)
}

/**
 * Reads the device's link with the session's token in the account view model's scope, after asking for
 * a new one when rotate, and hands it on as a copy request; a profile not ready yet is told instead.
 */
private fun requestLink(context: android.content.Context, device: BindingResult, rotate: Boolean, notReady: (String) -> Unit, done: (CopyRequest) -> Unit) {
    var owner = context
    while (owner !is androidx.lifecycle.ViewModelStoreOwner && owner is android.content.ContextWrapper) owner = owner.baseContext
    val account = androidx.lifecycle.ViewModelProvider(owner as androidx.lifecycle.ViewModelStoreOwner)[AccountDevice::class.java]
    val task: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        val link = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            account.controller.withSession { token ->
                // The rotate path is invented: the first commit names no server path for a new link.
                if (rotate) ApiClient.request(account.api(), "/me/devices/${device.key}/rotate", "POST", org.json.JSONObject(), token as String, 16)
                CommonUtils.selectConfig(device, account.api().fetchConfig(token as String))
            } as String?
        }
        if (link == null) notReady("Профиль ещё готовится. Повторно добавлять устройство не нужно")
        else done(CopyRequest(link, if (rotate) LinkAction.ROTATE else LinkAction.COPY))
    }
    @Suppress("UNCHECKED_CAST")
    account.runAction(task as (Any?, Any?) -> Any?)
}

/** The signed-in account: its subscription card, plans, latest payment, wallet and device limit. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
private fun Dashboard(state: AuthState, dashboard: AccountDashboard, refresh: Supplier2, checkout: SuspendFunction2,
                      upgradeDevices: SuspendFunction1, resumePayment: Supplier2, topUp: SuspendFunction1, resumeTopUp: SuspendFunction1,
                      setAutorenew: TriFunction, attachDevice: Supplier2, disableDevice: SuspendFunction1, checkStatus: Supplier2,
                      createDevice: SuspendFunction1, chargePayment: SuspendFunction2, showOverview: () -> Unit) {
    val places = dashboard.subscription
    val current = places.current
    // The first commit's subscription card; its button checks, reloads, attaches this phone or activates the trial
    // (a trial-only plan, listed by the dashboard only while the account may still use a trial).
    val trial = dashboard.plans.filterIsInstance<Plan>().firstOrNull { CommonUtils.isTrialOnly(it) }
    val activate = object : Supplier2 {
        override fun invoke(): Any? = checkout.invoke(trial, places.total)
    }
    // The server's open order of a plan (GET /me/orders); its status is checked when it is the one whose page the app opened.
    val order = dashboard.payments.orEmpty().filterIsInstance<TopUpResult>().lastOrNull { it.status == "pending" && it.planId.isNotBlank() }
    val pendingOrder = order?.let { PendingOrder(it.id, Objects2.planName(it.planId, dashboard.plans), it.createdAt) }
    // Renewal orders the subscription's plan again; with none, the plan the details below offer first.
    val upgrade = object : Supplier2 {
        override fun invoke(): Any? = checkout.invoke(dashboard.plans.filterIsInstance<Plan>().filterNot { CommonUtils.isTrialOnly(it) }
            .let { plans -> plans.firstOrNull { it.id == current?.planId } ?: plans.firstOrNull() }, places.total)
    }
    // "Подключить устройство" attaches this phone while the account has no device; "Мои устройства" brings the devices into view.
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val devicesInView = remember { androidx.compose.foundation.relocation.BringIntoViewRequester() }
    val connect = object : Supplier2 {
        override fun invoke(): Any? = if (places.occupied == 0) attachDevice.invoke() else scope.launch { devicesInView.bringIntoView() }
    }
    FirstCommitContent(SubscriptionScreen(current?.status == "active", "Подписка", current?.status == "pending", current, trial, pendingOrder,
        places, dashboard, order?.id?.takeIf { order.paymentUrl == state.checkout }, state.busy, checkStatus, resumePayment, refresh,
        connect, activate, upgrade))
    // The open order's payment page and what it asks (RubCurrencyPageAction).
    if (order != null) FirstCommitContent(RubCurrencyPageAction(order.amountMinor), object : ContentScope {})
    // The account card's plans (kind 1) and device limit (kind 2); a plan to pay from the balance is confirmed first.
    val fromBalance = remember { SnapshotValue(null, structuralEqualityPolicy<Any?>()) }
    Slot(ContentSlotFunction(dashboard, state, null, checkout, fromBalance), object : cw0 {})
    Slot(ContentSlotFunction(places, state, dashboard, upgradeDevices, remember { SnapshotValue(null, structuralEqualityPolicy<Any?>()) }),
        object : cw0 {})
    (fromBalance.value as? Plan)?.let { plan ->
        AlertDialog({ fromBalance.value = null }, { TextButton({ fromBalance.value = null; chargePayment.invoke(plan, places.total) }) { ScreenText(10) } },
            dismissButton = { TextButton({ fromBalance.value = null }) { ActionLabel(5) } }, title = { ToolbarText(19) })
    }
    val payment = dashboard.payments.orEmpty().filterIsInstance<TopUpResult>().lastOrNull()
    if (payment?.status == "pending") {
        FirstCommitContent(PaymentStatusContent(false, true, Order(payment.status), dashboard, false, resumePayment))
        TextButton({ checkStatus.invoke() }) { ActionLabel(16) }
    }
    // A device's link is its profile (/me/devices/config); copy and confirmed rotate put it on the clipboard (ActionContinuation kind 3).
    val context = LocalContext.current
    var copy by remember { mutableStateOf<CopyRequest?>(null) }
    var copied by remember { mutableStateOf<String?>(null) }
    val copyMessage = object : Callback2 {
        override fun invoke(message: Any?, failed: Any?): Any? { copied = message as String; return Unit }
    }
    CharUtils.runEffect(ActionContinuation(AccountUiState(null, copy), copyMessage, context, null, 3), currentComposer, copy)
    // Each device is the first commit's row (LinkDeviceContent): its copy button and the menu's rotate and disable, whose
    // flags raise the confirmations below; onCopy(rotate) asks for the link, a rotated one when rotate.
    Column(Modifier.bringIntoViewRequester(devicesInView)) {
    for (device in dashboard.devices.orEmpty().filterIsInstance<BindingResult>()) key(device.key) {
        val flags = remember { List(3) { SnapshotValue(false, structuralEqualityPolicy<Any?>()) } }
        val (expanded, rotate, disable) = flags
        val onCopy = object : SuspendFunction1 {
            override fun invoke(value: Any?): Any? = requestLink(context, device, value as Boolean, { copied = it }) { copy = it }
        }
        FirstCommitContent(LinkDeviceContent(device.active, state.busy, onCopy, device, refresh, false, expanded, rotate, disable),
            SizeModifiers.instance)
        if (rotate.value == true) {
            AlertDialog({ rotate.value = false }, { TextButton({ rotate.value = false; onCopy(true) }) { Text("Перевыпустить") } },
                dismissButton = { TextButton({ rotate.value = false }) { ActionLabel(5) } }, title = { ConfirmDialogAction(false).e(ComposerAdapter.of(currentComposer), 0) })
        }
        if (disable.value == true) {
            AlertDialog({ disable.value = false }, { TextButton({ disable.value = false; disableDevice.invoke(device.key) }) { ToolbarText(16) } },
                dismissButton = { TextButton({ disable.value = false }) { ActionLabel(5) } }, title = { ConfirmDialogAction(true).e(ComposerAdapter.of(currentComposer), 0) })
        }
    }
    }
    copied?.let { Text(it) }
    // The device card (DeviceSetupContent): while this phone isn't attached, attaching it (when the account has places left),
    // a profile for another device (its form, with the device's name, replaces the card while open).
    val profileForm = remember { SnapshotValue(false, structuralEqualityPolicy<Any?>()) }
    var deviceName by remember { mutableStateOf("") }
    if (profileForm.value == true) {
        Field("Название устройства", deviceName) { deviceName = it }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton({ profileForm.value = false }) { ActionLabel(5) }
            OutlinedButton({ profileForm.value = false; createDevice.invoke(deviceName) }) { ActionLabel(19) }
        }
    } else {
        val managed = context.getSharedPreferences("account_tokens", 0).getBoolean("managed_profile_installed", false)
        val forTarget = object : ArgCallback {
            override fun invoke(target: Any?): Any? { deviceName = (target as TargetKind).label; profileForm.value = true; return Unit }
        }
        // Its header attaches this phone while it isn't attached, else brings the devices into view.
        val header = CardAction { if (managed) scope.launch { devicesInView.bringIntoView() } else attachDevice.invoke() }
        FirstCommitContent(DeviceSetupContent(header, !managed,
            current?.status == "active", CardAction(showOverview), places.occupied >= places.total, if (managed) state.email else "",
            managed, CardAction(attachDevice), profileForm, forTarget), ComposeScope(null))
    }
    (dashboard.referrals as? ReferralSnapshot)?.let { referral ->
        val copied = remember { SnapshotValue(false, androidx.compose.runtime.structuralEqualityPolicy<Any?>()) }
        TextButton({ ActionDispatcher(context, referral.code, copied, 14).a() }) { Text("Поделиться приглашением") }
    }
    val wallet = state.wallet as? WalletSnapshot ?: return
    Text(ComponentsKt.formatAmount(wallet.currency, wallet.balanceMinor))
    var amount by remember { mutableStateOf("") }
    Field("Сумма пополнения, ₽", amount) { amount = it.filter(Char::isDigit) }
    Button({ amount.toLongOrNull()?.let { topUp.invoke(it * 100) } }) { ActionLabel(27) }
    wallet.pendingTopUp?.let { TextButton({ resumeTopUp.invoke(it.id) }) { ActionLabel(28) } }
    // Auto-renewal as the dashboard last loaded it (SignInAction reloads the dashboard after switching it).
    val renewing = ((dashboard.wallet as? WalletSnapshot) ?: wallet).autorenew?.enabled == true
    val plans = dashboard.plans.filterIsInstance<Plan>().filterNot { CommonUtils.isTrialOnly(it) }
    val plan = plans.firstOrNull { it.id == current?.planId } ?: plans.firstOrNull()
    TextButton({ setAutorenew.apply(!renewing, current?.id.orEmpty(), plan) }, enabled = plan != null) {
        Text(if (renewing) "Отключить автопродление" else "Настроить автопродление")
    }
}

/**
 * The app-update dialogs: an offered update, the download in progress, a downloaded one ready to
 * install, a failed one, and a forced check that found none. A mandatory update has no "later".
 */
@Composable
fun UpdateDialogs(state: UpdateState?, onDownload: Any?, onCancel: Any?, onInstall: Any?, onRetry: Any?, onDismiss: Any?) {
    when (state) {
        is UpdatePrompt -> AlertDialog(
            onDismissRequest = { if (!state.info.mandatory) call0(onDismiss) },
            confirmButton = { TextButton({ call1(onDownload, state.info) }) { ToolbarText(3) } },
            dismissButton = if (state.info.mandatory) null else ({ TextButton({ call0(onDismiss) }) { ActionLabel(8) } }),
            title = { Text("WhiteZia ${state.info.version}") },
        )
        is UpdateAvailable -> AlertDialog(
            onDismissRequest = {},
            confirmButton = { ToolbarText(2) },
            dismissButton = { TextButton({ call0(onCancel) }) { ActionLabel(5) } },
            title = { ToolbarText(3) },
            text = { LinearProgressIndicator() },
        )
        is InstallIntent -> AlertDialog(
            onDismissRequest = { if (!state.info.mandatory) call0(onDismiss) },
            confirmButton = { TextButton({ call1(onInstall, state) }) { ActionLabel(4) } },
            dismissButton = if (state.info.mandatory) null else ({ TextButton({ call0(onDismiss) }) { ActionLabel(8) } }),
            title = { Text("WhiteZia ${state.info.version}") },
        )
        is UpdateFailed -> AlertDialog(
            onDismissRequest = { call0(onDismiss) },
            confirmButton = { TextButton({ call0(onRetry) }) { ActionLabel(6) } },
            dismissButton = { TextButton({ call0(onDismiss) }) { ActionLabel(7) } },
            title = { ToolbarText(4) },
            text = state.message?.let { message -> { Text(message) } },
        )
        is UpToDateState -> AlertDialog(
            onDismissRequest = { call0(onDismiss) },
            confirmButton = { TextButton({ call0(onDismiss) }) { ActionLabel(4) } },
            title = { ToolbarText(1) },
        )
        else -> {}
    }
}

/** Keyboard options of the account screen's name, e-mail and code fields. */
@JvmField
val NameFieldOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next)

@JvmField
val NextFieldOptions = KeyboardOptions(imeAction = ImeAction.Next)

@JvmField
val DoneFieldOptions = KeyboardOptions(imeAction = ImeAction.Done)

private val keyboardTypes = mapOf(
    1 to KeyboardType.Text, 2 to KeyboardType.Ascii, 3 to KeyboardType.Number, 4 to KeyboardType.Phone, 5 to KeyboardType.Uri,
    6 to KeyboardType.Email, 7 to KeyboardType.Password, 8 to KeyboardType.NumberPassword, 9 to KeyboardType.Decimal,
)

/** A labelled text field of the account screen; keyboardType is Compose's number of the keyboard type (0: the options' own). */
@Composable
fun TextInput(value: String, onValueChange: Any?, label: String, keyboardType: Int, password: Boolean, options: Any?) {
    val base = options as? KeyboardOptions ?: KeyboardOptions.Default
    OutlinedTextField(value, { call1(onValueChange, it) }, Modifier.fillMaxWidth(), label = { Text(label) },
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = keyboardTypes[keyboardType]?.let { base.copy(keyboardType = it) } ?: base, singleLine = true)
}

/** A labelled switch of the connection screen's options; a tap on the row or the switch toggles it. */
@Composable
fun ModeSwitch(label: String, checked: Boolean, enabled: Boolean, onToggle: Any?) =
    Row(Modifier.toggleable(checked, enabled = enabled, role = Role.Switch) { call0(onToggle) },
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Switch(checked, null, enabled = enabled)
        Text(label)
    }

/**
 * The round connect button: a stop mark while connected, a start mark otherwise, a spinner while reconnecting; its word
 * (the marks have none) says what a tap does.
 */
@Composable
fun ConnectButton(connected: Boolean, warning: Boolean, reconnecting: Boolean, onClick: Any?) =
    Button({ call0(onClick) }, Modifier.size(160.dp).semantics { contentDescription = if (connected) "Отключить" else "Подключить" },
        shape = CircleShape,
        colors = if (warning) ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error) else ButtonDefaults.buttonColors()) {
        if (reconnecting) CircularProgressIndicator(color = MaterialTheme.colorScheme.onPrimary)
        else Icon(if (connected) Icons.Rounded.Close else Icons.Rounded.PlayArrow, null, Modifier.size(64.dp))
    }

/** The settings' resolver list, with the DNS discovery and the resolver scan that change it. */
@Composable
private fun ResolverSection(settings: WhiteZiaSettings?) {
    var context = LocalContext.current
    while (context !is shop.whitezia.client.MainActivity && context is android.content.ContextWrapper) context = context.baseContext
    val model = (context as? shop.whitezia.client.MainActivity)?.getMainViewModel()
    ToolbarText(28)
    Text(settings?.resolverText.orEmpty(), fontFamily = FontFamily.Monospace)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton({ model?.findResolvers() }) { Text("Найти DNS") }
        OutlinedButton({ model?.startResolverScan() }) { Text("Сканировать resolver'ы") }
    }
}
