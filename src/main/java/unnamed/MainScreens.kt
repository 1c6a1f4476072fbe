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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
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
    ToolbarContentLambda(case).e(yj0.of(currentComposer), 0)
}

/** The first commit's button label of ComposableActionLambda's case, in the button's row. */
@Composable
private fun RowScope.ActionLabel(case: Int) {
    ComposableActionLambda(case).apply(RowContext(this), yj0.of(currentComposer), 0)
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

/** The connection screen: toolbar, status, the connect button, mode choices and warnings. */
@Composable
fun MainContent(
    profileId: String?, settings: WhiteZiaSettings?, status: ConnectionState?, networkAvailable: Boolean, errorText: String?,
    buttonText: String, disconnecting: Boolean, switchingMode: Boolean, forceDnsTunnel: Boolean, onDispatch: Any?,
    onConnectionMode: Any?, onTransportMode: Any?, onForceDnsTunnel: Any?, onAccount: Any?, onPanel: Any?, onLogs: Any?,
    onSettings: Any?, notificationsEnabled: Boolean, onNotifications: Any?, backgroundRestricted: Boolean, onBackground: Any?,
) = Surface(Modifier.fillMaxSize()) {
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            TextButton({ call0(onAccount) }) { Text("Личный кабинет") }
            TextButton({ call0(onLogs) }) { Text("Логи") }
            TextButton({ call0(onSettings) }) { Text("Настройки") }
        }
        OutlinedButton({ call0(onPanel) }, Modifier.fillMaxWidth()) { Text(profileId?.takeIf { it.isNotBlank() } ?: "Импорт профиля") }
        // While a connection is up the button reads as the way out of it.
        if (status == ConnectionState.CONNECTED) {
            OutlinedButton({ call0(onDispatch) }, Modifier.fillMaxWidth(), enabled = !disconnecting && !switchingMode) { Text(buttonText) }
        } else {
            Button({ call0(onDispatch) }, Modifier.fillMaxWidth(), enabled = !disconnecting && !switchingMode) { Text(buttonText) }
        }
        if (errorText != null) Text(errorText, color = MaterialTheme.colorScheme.error)
        if (!networkAvailable) Text("Жду восстановления сети")
        Options(connectionModes, settings?.connectionMode) { call1(onConnectionMode, it) }
        Options(transportModes, settings?.transportMode) { call1(onTransportMode, it) }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Switch(forceDnsTunnel, { call1(onForceDnsTunnel, it) })
            Text("DNS")
        }
        if (backgroundRestricted) {
            Text("Фоновая работа ограничена", color = MaterialTheme.colorScheme.error)
            OutlinedButton({ call0(onBackground) }) { Text("Разрешить работу в фоне") }
        }
        if (!notificationsEnabled) TextButton({ call0(onNotifications) }) { Text("Уведомления") }
    }
}

@Composable
private fun Overlay(title: String, onClose: Any?, content: @Composable () -> Unit) =
    Dialog({ call0(onClose) }, DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                    TextButton({ call0(onClose) }) { ActionLabel(7) }
                }
                content()
            }
        }
    }

/** The log overlay: the joined status lines, with a copy button. */
@Composable
fun LogOverlay(text: String, onClose: Any?) = Overlay("Логи", onClose) {
    val clipboard = LocalClipboardManager.current
    TextButton({ clipboard.setText(AnnotatedString(text)) }) { ActionLabel(12) }
    Text(text, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
}

/** The connection panel: the saved connection profiles to choose from, and QR import. */
@Composable
fun ConnectionPanel(
    settings: WhiteZiaSettings?, profileId: String?, onClose: Any?, onSelect: Any?, onScan: Any?, updateAvailable: Boolean,
    onUpdate: Any?, onEdit: Any?,
) = Overlay("Импорт профиля", onClose) {
    for (profile in settings?.connectionProfiles.orEmpty().filterIsInstance<ConnectionProfile>()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            FilterChip(profile.id == profileId, { call2(onSelect, settings, profile.id) }, { Text(profile.label ?: profile.id) },
                Modifier.weight(1f))
            TextButton({ call2(onEdit, settings, profile.id) }) { Text("Настройки") }
        }
    }
    OutlinedButton({ call0(onScan) }) { Text("Сканировать QR") }
    ToolbarText(27)
    if (updateAvailable) TextButton({ call0(onUpdate) }) { ToolbarText(3) }
}

/** The settings overlay: theme and log level; saving hands the chosen values to onSave as a map. */
@Composable
fun SettingsOverlay(settings: WhiteZiaSettings?, onDismiss: Any?, onSave: Any?) = Overlay("Настройки", onDismiss) {
    var theme by remember { mutableStateOf<Any?>(settings?.themeMode) }
    var logLevel by remember { mutableStateOf<Any?>(settings?.logLevel) }
    Options(themes, theme) { theme = it }
    Options(PickerOptions.LOG_LEVELS, logLevel) { logLevel = it }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton({ call0(onDismiss) }) { ActionLabel(5) }
        Button({ call1(onSave, mapOf("themeMode" to theme, "logLevel" to logLevel)) }) { ActionLabel(13) }
    }
}

@Composable
private fun Field(label: String, value: String, password: Boolean = false, onChange: (String) -> Unit) =
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(label) },
        visualTransformation = if (password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None)

/** The account overlay: the sign-in flow while signed out, the account actions while signed in. */
@Composable
fun AccountOverlay(
    state: AuthState, onClose: Any?, onShowSignIn: Any?, onShowRegister: Any?, onShowRecovery: Any?, onSignIn: Any?,
    onRegister: Any?, onResetPassword: Any?, onVerifyEmail: Any?, onResendCode: Any?, onRequestReset: Any?,
    onRefresh: Any?, onTopUp: Any?, onAttachDevice: Any?, onCheckStatus: Any?, onSignOut: Any?,
) = Overlay("Личный кабинет", onClose) {
    var email by remember { mutableStateOf(state.email.orEmpty()) }
    var secret by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    if (!state.message.isNullOrBlank()) {
        Text(state.message, color = if (state.errorVisible) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
    }
    if (state.busy || state.method == AuthMethod.LOADING) CircularProgressIndicator()
    when {
        state.authenticated || state.method == AuthMethod.DASHBOARD -> {
            if (state.email != null) Text(state.email)
            TextButton({ call0(onRefresh) }) { Text("Обновить данные") }
            Field("Сумма пополнения, ₽", code) { code = it.filter(Char::isDigit) }
            Button({ code.toLongOrNull()?.let { call1(onTopUp, it) } }) { ActionLabel(27) }
            OutlinedButton({ call0(onAttachDevice) }) { ActionLabel(18) }
            TextButton({ call0(onCheckStatus) }) { ActionLabel(16) }
            TextButton({ call0(onSignOut) }) { ActionLabel(15) }
        }
        state.method == AuthMethod.VERIFY_EMAIL -> {
            Field("Код из письма", code) { code = it }
            Button({ call1(onVerifyEmail, code) }) { ActionLabel(4) }
            TextButton({ call0(onResendCode) }) { Text("Отправить код снова") }
            TextButton({ call0(onShowSignIn) }) { Text("Назад ко входу") }
        }
        state.method == AuthMethod.RECOVERY -> {
            Field("Почта", email) { email = it }
            Button({ call1(onRequestReset, email) }) { Text("Отправить код снова") }
            TextButton({ call0(onShowSignIn) }) { Text("Назад ко входу") }
        }
        state.method == AuthMethod.RESET_PASSWORD -> {
            Field("Код из письма", code) { code = it }
            Field("Пароль", secret, true) { secret = it }
            Button({ call2(onResetPassword, code, secret) }) { ActionLabel(13) }
            TextButton({ call0(onShowSignIn) }) { Text("Назад ко входу") }
        }
        else -> {
            val register = state.method == AuthMethod.REGISTER
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(!register, { call0(onShowSignIn) }, { Text("Вход") })
                FilterChip(register, { call0(onShowRegister) }, { Text("Регистрация") })
            }
            Field("Почта", email) { email = it }
            Field("Пароль", secret, true) { secret = it }
            Button({ call2(if (register) onRegister else onSignIn, email, secret) }) { Text(if (register) "Регистрация" else "Вход") }
            TextButton({ call0(onShowRecovery) }) { Text("Забыли пароль?") }
        }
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

/** A labelled switch of the connection screen's options. */
@Composable
fun ModeSwitch(label: String, checked: Boolean, enabled: Boolean, onToggle: Any?) =
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Switch(checked, { call0(onToggle) }, enabled = enabled)
        Text(label)
    }

/** The round connect button: a stop mark while connected, a start mark otherwise, a spinner while reconnecting. */
@Composable
fun ConnectButton(connected: Boolean, warning: Boolean, reconnecting: Boolean, onClick: Any?) =
    Button({ call0(onClick) }, Modifier.size(160.dp), shape = CircleShape,
        colors = if (warning) ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error) else ButtonDefaults.buttonColors()) {
        if (reconnecting) CircularProgressIndicator(color = MaterialTheme.colorScheme.onPrimary)
        else Icon(if (connected) Icons.Rounded.Close else Icons.Rounded.PlayArrow, null, Modifier.size(64.dp))
    }
