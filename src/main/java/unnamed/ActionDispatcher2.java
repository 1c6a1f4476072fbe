/*
 * Dispatches a one-argument call to one of many actions on a receiver, picked by the integer kind
 * fixed when the object is built, while also acting as a function reference whose name and JVM
 * signature the constructors pass to the superclass. invoke casts both its argument and the
 * receiver held by the superclass to the types that kind expects, so a kind paired with the wrong
 * receiver fails with a ClassCastException. Most kinds forward to the receiver and return Unit;
 * kinds 2, 13, 14, 17 and 20 return a computed value instead. Any throwable raised inside invoke,
 * checked or not, is rethrown unchanged.
 */
package unnamed;

import android.util.Base64;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import javax.crypto.Cipher;

import org.json.JSONObject;

import shop.whitezia.client.QrScannerActivity;
import shop.whitezia.client.proxy.WhiteZiaProxyService;
import shop.whitezia.client.vpn.WhiteZiaVpnService;
import kotlin.Unit;

public final class ActionDispatcher2 extends FunctionReference implements SuspendFunction1 {
    /**
     * Chooses the branch taken in invoke; it never changes after construction.
     */
    public final int kind;

    /**
     * Binds an AccountDevice action. The reference name and signature come from the kind, but
     * invoke still dispatches on the kind itself.
     */
    public ActionDispatcher2(AccountDevice accountDevice, int i) {
        super(1, accountDevice, AccountDevice.class, methodName(i), methodSignature(i), 0, 0);
        this.kind = i;
    }

    /**
     * Kinds 5 to 10 each get their own name; every other kind, including 4, is labelled
     * verifyEmail.
     */
    private static String methodName(int i) {
        switch (i) {
            case 5:
                return "requestPasswordReset";
            case 6:
                return "upgradeDevices";
            case 7:
                return "topup";
            case 8:
                return "resumeTopup";
            case 9:
                return "disableDevice";
            case 10:
                return "createSubscriptionDevice";
            default:
                return "verifyEmail";
        }
    }

    /**
     * Gives the JVM descriptor that matches methodName for the same kind. For example, kind 7
     * takes a long (J) and kind 6 takes an int (I).
     */
    private static String methodSignature(int i) {
        switch (i) {
            case 5:
                return "requestPasswordReset(Ljava/lang/String;)V";
            case 6:
                return "upgradeDevices(I)V";
            case 7:
                return "topup(J)V";
            case 8:
                return "resumeTopup(Ljava/lang/String;)V";
            case 9:
                return "disableDevice(Ljava/lang/String;)V";
            case 10:
                return "createSubscriptionDevice(Ljava/lang/String;)V";
            default:
                return "verifyEmail(Ljava/lang/String;)V";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Holds the boolean result for kind 17. It stays false unless a key event is consumed.
            boolean z = false;
            switch (this.kind) {
                case 0: {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    InteractionNode node = (InteractionNode) receiver;
                    ScopeState scopeState = node.pending;
                    // True only activates the node. False cancels outstanding work, then empties
                    // the pending table, drops the active marker and deactivates.
                    if (booleanValue) {
                        node.activate();
                    } else {
                        // Cancel tasks are launched only when a source is attached. The clear,
                        // reset and deactivate steps below run either way.
                        if (node.source != null) {
                            Object[] objArr = scopeState.values;
                            long[] metadata = scopeState.metadata;
                            // The final metadata word is never scanned as a group. With three
                            // words, lastGroup is 1, so groups 0 and 1 are visited; with one word,
                            // lastGroup is -1 and the scan is skipped.
                            int lastGroup = metadata.length - 2;
                            // Walk the occupied slots of the open-addressing table, eight control bytes per group
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Per byte, the mask keeps bit 7 only when bit 7 is set and
                                    // bit 0 is clear. A group is skipped only when all eight of
                                    // its bytes match that pattern.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 slots for every group before the last and 7 for
                                        // the last one. When group equals lastGroup, ~0 >>> 31 is
                                        // 1; when group is smaller, the difference is negative,
                                        // its complement is non-negative, and the shift gives 0.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A control byte below 128 has its high bit clear,
                                            // which marks the slot as filled.
                                            if ((0xffL & word) < 128L) {
                                                // Each group covers eight value slots, so group 1,
                                                // slot 2 reads values[10].
                                                TimeMarker marker = (TimeMarker) objArr[(group << 3) + slot];
                                                CoroutineHelpers.launch(node.scope(), null, new InteractionCancelTask(node, marker, null, 0), 3);
                                            }
                                            // Moves the next slot's control byte into the low
                                            // eight bits that the check above reads.
                                            word >>= 8;
                                        }
                                        // Only the last group scans fewer than eight slots, so
                                        // this ends the walk after it.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // The active marker is cancelled in its own task, separately from the
                            // pending ones.
                            TimeMarker timeMarker = node.active;
                            if (timeMarker != null) {
                                CoroutineHelpers.launch(node.scope(), null, new InteractionCancelTask(node, timeMarker, null, 1), 3);
                            }
                        }
                        // This clear must come after the loop, because the loop reads the pending
                        // table to find what to cancel.
                        scopeState.clear();
                        node.active = null;
                        node.deactivate();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    String token = (String) obj;
                    token.getClass();
                    TokenStore tokenStore = (TokenStore) receiver;
                    // Locking the store keeps a clear and an encrypted write from interleaving
                    // with other synchronized users of it.
                    synchronized (tokenStore) {
                        // A blank token wipes the stored token rather than encrypting an empty
                        // value.
                        if (Strings.isBlank(token)) {
                            tokenStore.clear();
                        } else {
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed in, so the IV is read
                            // back from the cipher after encryption.
                            cipher.init(1, TokenStore.secretKey());
                            byte[] bytes = token.getBytes(TextCharsets.DEFAULT);
                            bytes.getClass();
                            byte[] encrypted = cipher.doFinal(bytes);
                            // Flag 2 is Base64.NO_WRAP, so neither string contains line breaks.
                            // The ciphertext and its IV go into one edit, because both are needed
                            // to decrypt.
                            tokenStore.prefs.edit().putString("refresh_token", Base64.encodeToString(encrypted, 2)).putString("refresh_token_iv", Base64.encodeToString(cipher.getIV(), 2)).apply();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    String token = (String) obj;
                    token.getClass();
                    ApiClient apiClient = (ApiClient) receiver;
                    apiClient.getClass();
                    // POSTs a JSON body holding only the refresh_token field to /auth/refresh and
                    // returns whatever ApiClient.unwrap makes of the response.
                    return ApiClient.unwrap(ApiClient.request(apiClient, "/auth/refresh", "POST", new JSONObject().put("refresh_token", token), null, 24));
                }
                // Passes the failure straight to the receiver's handle method.
                case 3: {
                    Throwable th = (Throwable) obj;
                    ((CompletionHandler) receiver).handle(th);
                    return Unit.INSTANCE;
                }
                case 4: {
                    String value = (String) obj;
                    value.getClass();
                    AccountDevice accountDevice = (AccountDevice) receiver;
                    accountDevice.getClass();
                    // Kind 4 (verifyEmail) and kind 5 (requestPasswordReset) share
                    // AddDeviceCoroutine and differ only in the step they run.
                    accountDevice.runAction((scope, completion) -> new AddDeviceCoroutine(accountDevice, value).updateSession((kotlin.coroutines.Continuation) completion));
                    return Unit.INSTANCE;
                }
                case 5: {
                    String value = (String) obj;
                    value.getClass();
                    AccountDevice accountDevice = (AccountDevice) receiver;
                    accountDevice.getClass();
                    // Same as kind 4, but runs the resetPassword step.
                    accountDevice.runAction((scope, completion) -> new AddDeviceCoroutine(accountDevice, value).resetPassword((kotlin.coroutines.Continuation) completion));
                    return Unit.INSTANCE;
                }
                case 6: {
                    int intValue = ((Number) obj).intValue();
                    AccountDevice accountDevice = (AccountDevice) receiver;
                    accountDevice.getClass();
                    // Hands the requested device count to UpgradeDevicesTask, which runs through
                    // runAction.
                    accountDevice.runAction(new UpgradeDevicesTask(intValue, null, accountDevice));
                    return Unit.INSTANCE;
                }
                case 7: {
                    // The top-up amount arrives as any Number and is narrowed to long, matching
                    // the topup(J) signature.
                    long longValue = ((Number) obj).longValue();
                    AccountDevice accountDevice = (AccountDevice) receiver;
                    accountDevice.getClass();
                    accountDevice.runAction((scope, completion) -> new BalanceTopUpCoroutine(accountDevice, longValue).invoke((kotlin.coroutines.Continuation) completion));
                    return Unit.INSTANCE;
                }
                case 8: {
                    String value = (String) obj;
                    value.getClass();
                    AccountDevice accountDevice = (AccountDevice) receiver;
                    accountDevice.getClass();
                    // Kind 8, named resumeTopup, runs StatusRefreshAction with the given string.
                    accountDevice.runAction((scope, completion) -> new StatusRefreshAction(accountDevice, value).invoke((kotlin.coroutines.Continuation) completion));
                    return Unit.INSTANCE;
                }
                case 9: {
                    String value = (String) obj;
                    value.getClass();
                    AccountDevice accountDevice = (AccountDevice) receiver;
                    accountDevice.getClass();
                    // Queues DisableDeviceTask for the given device string through the same
                    // runAction path.
                    accountDevice.runAction(new DisableDeviceTask(null, accountDevice, value));
                    return Unit.INSTANCE;
                }
                case 10: {
                    String value = (String) obj;
                    value.getClass();
                    AccountDevice accountDevice = (AccountDevice) receiver;
                    accountDevice.getClass();
                    // Kind 10 runs AddDeviceCoroutine's addDevice step.
                    accountDevice.runAction((scope, completion) -> new AddDeviceCoroutine(accountDevice, value).addDevice((kotlin.coroutines.Continuation) completion));
                    return Unit.INSTANCE;
                }
                case 11: {
                    UpdateInfo release = (UpdateInfo) obj;
                    release.getClass();
                    ((UpdateStore) receiver).download(release);
                    return Unit.INSTANCE;
                }
                case 12: {
                    String value = (String) obj;
                    value.getClass();
                    QrScannerActivity qrScannerActivity = (QrScannerActivity) receiver;
                    // Only the first result flips the flag from false to true, so later scans are
                    // ignored and at most one result reaches the UI thread.
                    if (qrScannerActivity.scanned.compareAndSet(false, true)) {
                        qrScannerActivity.runOnUiThread(new IndexedRunnable(22, qrScannerActivity, value));
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    String value = (String) obj;
                    value.getClass();
                    // Returns the filter's verdict on the given value; kind 14 asks the opposite
                    // question through isAllowed.
                    return ((DnsServerFilter) receiver).isRejected(value);
                }
                case 14: {
                    String value = (String) obj;
                    value.getClass();
                    return ((DnsServerFilter) receiver).isAllowed(value);
                }
                case 15: {
                    long position = ((Offset) obj).packedValue;
                    ContentHost contentHost = (ContentHost) receiver;
                    contentHost.getClass();
                    // The toolbar is shown only if an ancestor is registered under
                    // ToolbarKeys.HOST. Otherwise the position is dropped.
                    ServiceAction serviceAction = (ServiceAction) CommonUtils.findAncestor(contentHost, ToolbarKeys.HOST);
                    if (serviceAction != null) {
                        ServiceArgs serviceArgs = new ServiceArgs(contentHost, position);
                        CoroutineHelpers.launch(contentHost.scope(), null, (scope, completion) -> serviceAction.showToolbar(serviceArgs, (kotlin.coroutines.Continuation) completion), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    SuspendFunction1 callback = (SuspendFunction1) obj;
                    ((CallbackOwner) receiver).callbacks.register(callback);
                    return Unit.INSTANCE;
                }
                case 17: {
                    // Handles typed characters first and falls back to the key mapping for
                    // anything that yields no character.
                    KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                    KeyInputHandler handler = (KeyInputHandler) receiver;
                    CompositionState composition = handler.composition;
                    boolean editable = handler.editable;
                    TextCommand command;
                    // Action 0 is KeyEvent.ACTION_DOWN. ISO control characters such as newline
                    // skip this path and can reach the key mapping instead.
                    if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        DeadKeyState deadKeyState = handler.deadKeyState;
                        deadKeyState.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // A set high bit marks a dead key that combines with the next character
                        if ((0x80000000 & unicodeChar) != 0) {
                            // The accent is stored and nothing is typed yet; the next key decides
                            // what is produced.
                            deadKeyState.pendingDeadChar = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer pending = deadKeyState.pendingDeadChar;
                            if (pending != null) {
                                deadKeyState.pendingDeadChar = null;
                                // getDeadChar returns 0 when the accent and the key do not
                                // combine.
                                int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                // If the accent combines with the key, the combined character is
                                // typed. If it does not, only the plain key is typed and the
                                // pending accent is dropped.
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            String text = new StringBuilder().appendCodePoint(intValue).toString();
                            // Commits the single code point as text with new cursor position 1.
                            command = new TextCommand(text, 1);
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    if (command != null) {
                        // A typed character in a non-editable field is neither sent nor consumed,
                        // and it is not tried against the key mapping.
                        if (editable) {
                            handler.sendCommands(Lists.listOf(command));
                            composition.pending = null;
                            z = true;
                        }
                    } else if (ComposeUiUtils.keyEventType(keyEvent) == 2) {
                        KeyCommand keyCommand = handler.keyMapping.map(keyEvent);
                        // Commands that change text are refused when the field is not editable;
                        // navigation-only commands still run.
                        if (keyCommand != null && (!keyCommand.modifiesText || editable)) {
                            BooleanHolder consumed = new BooleanHolder();
                            // Starts as consumed; the command may set it to false.
                            consumed.value = true;
                            CapturingLambda action = new CapturingLambda(keyCommand, handler, consumed, 14);
                            EditorValue state = handler.state;
                            EditBuffer buffer = new EditBuffer(state, handler.offsetMapping, handler.layoutHolder.current(), composition);
                            action.invoke(buffer);
                            // onValueChange fires only if the command changed the text or the
                            // selection, so a no-op command does not report a new value.
                            if (!TextRanges.areEqual(buffer.selection, state.selection) || !Equality.areEqual(buffer.text, state.text)) {
                                handler.onValueChange.invoke(EditorValue.copy(state, buffer.text, buffer.selection, 4));
                            }
                            InputTimer inputTimer = handler.inputTimer;
                            if (inputTimer != null) {
                                // Flags the timer to restart after any mapped command runs, even
                                // one that changed nothing.
                                inputTimer.restart = true;
                            }
                            z = consumed.value;
                        }
                    }
                    return z;
                }
                case 18: {
                    String value = (String) obj;
                    value.getClass();
                    ProfileController profileController = (ProfileController) receiver;
                    profileController.getClass();
                    value.getClass();
                    // Selects the named profile through the controller's view model.
                    profileController.viewModel.selectProfile(value);
                    return Unit.INSTANCE;
                }
                case 19: {
                    String value = (String) obj;
                    value.getClass();
                    WhiteZiaProxyService whiteZiaProxyService = (WhiteZiaProxyService) receiver;
                    // Passes the string to the proxy service's handleMessage.
                    whiteZiaProxyService.handleMessage(value);
                    return Unit.INSTANCE;
                }
                case 20: {
                    int intValue = ((Number) obj).intValue();
                    VpnController vpnController = (VpnController) receiver;
                    vpnController.getClass();
                    // Returns the controller's isAllowed answer for the given integer.
                    return VpnController.isAllowed(intValue);
                }
                case 21: {
                    // Kinds 21 and 23 pass the string to handleOutput; kind 22 sends it to
                    // handleError.
                    String value = (String) obj;
                    value.getClass();
                    ((VpnController) receiver).handleOutput(value);
                    return Unit.INSTANCE;
                }
                case 22: {
                    String value = (String) obj;
                    value.getClass();
                    ((VpnController) receiver).handleError(value);
                    return Unit.INSTANCE;
                }
                case 23: {
                    String value = (String) obj;
                    value.getClass();
                    ((VpnController) receiver).handleOutput(value);
                    return Unit.INSTANCE;
                }
                case 24: {
                    String value = (String) obj;
                    value.getClass();
                    WhiteZiaVpnService whiteZiaVpnService = (WhiteZiaVpnService) receiver;
                    // Kind 24 and every higher kind pass the string to the VPN service's
                    // handleMessage.
                    whiteZiaVpnService.handleMessage(value);
                    return Unit.INSTANCE;
                }
                case 25: {
                    String value = (String) obj;
                    value.getClass();
                    WhiteZiaVpnService whiteZiaVpnService = (WhiteZiaVpnService) receiver;
                    whiteZiaVpnService.handleMessage(value);
                    return Unit.INSTANCE;
                }
                case 26: {
                    String value = (String) obj;
                    value.getClass();
                    WhiteZiaVpnService whiteZiaVpnService = (WhiteZiaVpnService) receiver;
                    whiteZiaVpnService.handleMessage(value);
                    return Unit.INSTANCE;
                }
                case 27: {
                    String value = (String) obj;
                    value.getClass();
                    WhiteZiaVpnService whiteZiaVpnService = (WhiteZiaVpnService) receiver;
                    whiteZiaVpnService.handleMessage(value);
                    return Unit.INSTANCE;
                }
                default: {
                    String value = (String) obj;
                    value.getClass();
                    WhiteZiaVpnService whiteZiaVpnService = (WhiteZiaVpnService) receiver;
                    whiteZiaVpnService.handleMessage(value);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable without wrapping it, so callers see, for
            // example, a cipher exception as is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes the kind at 11 and binds the reference to UpdateStore.download, the target of invoke's
     * kind-11 branch.
     */
    public ActionDispatcher2(UpdateStore updateStore) {
        super(1, updateStore, UpdateStore.class, "download", "download(Lshop/whitezia/client/update/AppRelease;)V", 0, 0);
        this.kind = 11;
    }

    /**
     * Lets a caller give every reference field and the kind directly; nothing checks that they
     * agree.
     */
    public ActionDispatcher2(int arity, Object target, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, target, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the throw compiles without a throws clause.
        // The declared RuntimeException return only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
