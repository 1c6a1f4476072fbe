/*
 * Holds three untyped operands and an integer kind, and when a() is called it runs the one action
 * that the kind selects, casting each operand to the type that branch expects. Cases 0 through 21
 * have their own branches, and any other kind runs the default branch. The actions include
 * restarting the VPN or saving one of its values, passing edited settings copies to a callback,
 * rewriting a redacted session file, updating UI states, building pages of DNS profiles, reading
 * process output line by line, and handling an unauthorized session error. The constructors set
 * the operands once and nothing changes them afterwards. Any throwable from a branch, checked or
 * not, leaves a() unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AtomicFile;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

import shop.whitezia.client.MainActivity;
import shop.whitezia.client.vpn.WhiteZiaVpnService;
import kotlin.Unit;

/**
 * Supplier2's single method a() is the only entry point, and each of the three operand fields
 * means something different in each branch.
 */
public final class ActionDispatcher
implements Supplier2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in a(). A value outside 0 to 21 goes to the default branch, which
     * restarts the VPN.
     */
    public final int kind;

    /**
     * Fixes kind at 6, whose branch reads owner, value and slot as the first, second and third
     * operands. The fourth argument is not stored.
     */
    public ActionDispatcher(ComposerAdapter owner, tr value, l22 slot, r61 ignored) {
        this.kind = 6;
        this.first = owner;
        this.second = value;
        this.third = slot;
    }

    /**
     * The caller must pass operands whose runtime types match the casts in the branch for kind, or
     * a() fails with a ClassCastException.
     */
    public ActionDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        // Wrapping the whole switch lets checked exceptions, such as those from the session file
        // write, pass through without being declared.
        try {
            switch (this.kind) {
                default: {
                    // Any kind that has no case of its own lands here. The first operand is the
                    // service, the second gives the profile id and the third gives the session id.
                    WhiteZiaVpnService whiteZiaVpnService = (WhiteZiaVpnService)this.first;
                    VpnLaunchConfig launchConfig = (VpnLaunchConfig)this.second;
                    DesiredVpnState vpnMode = (DesiredVpnState)this.third;
                    Context context = whiteZiaVpnService.getApplicationContext();
                    // Restarts the VPN with the launch config's profile for the desired session,
                    // using the application context rather than the service itself.
                    VpnRuntimeBinding.startVpn(context, launchConfig.profileId, vpnMode.sessionId, "Восстановление VPN после перезапуска процесса", null, 32);
                    return Unit.INSTANCE;
                }
                case 21: {
                    WhiteZiaVpnService whiteZiaVpnService = (WhiteZiaVpnService)this.first;
                    String string = (String)this.second;
                    String string2 = (String)this.third;
                    Context context = whiteZiaVpnService.getApplicationContext();
                    // Passes the two string operands, in order, to writeValue under the fixed name
                    // "vpn", using the application context.
                    VpnRuntimeBinding.writeValue(context, "vpn", string, string2);
                    return Unit.INSTANCE;
                }
                case 20: {
                    ((Function1)this.first).invoke(WhiteZiaSettings.copyWith((WhiteZiaSettings)this.second, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, false, null, false, null, null, false, null, false, false, null, false, null, null, null, null, null, 0L, null, null, null, null, null, null, (String)((LabeledOption)this.third).value, -1, -1, 268435455));
                    return Unit.INSTANCE;
                }
                case 19: {
                    ((Function1)this.first).invoke(WhiteZiaSettings.copyWith((WhiteZiaSettings)this.second, null, null, null, null, null, null, null, null, null, 0, null, null, ((ResolverMode)this.third).value, null, null, null, null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, false, null, false, null, null, false, null, false, false, null, false, null, null, null, null, null, 0L, null, null, null, null, null, null, null, -8193, -1, 536870911));
                    return Unit.INSTANCE;
                }
                case 18: {
                    ((Function1)this.first).invoke(WhiteZiaSettings.copyWith((WhiteZiaSettings)this.second, null, null, null, null, null, null, null, null, null, 0, null, (String)this.third, null, null, null, null, null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, false, null, false, null, null, false, null, false, false, null, false, null, null, null, null, null, 0L, null, null, null, null, null, null, null, -4097, -1, 536870911));
                    return Unit.INSTANCE;
                }
                case 17: {
                    Context context = (Context)this.first;
                    String profileId = (String)this.second;
                    Function1 transform = (Function1)this.third;
                    // Reads the profile's runtime state file, lets the transform choose the entry
                    // to store, and writes that entry back. If the transform returns null, the
                    // file is left as it is.
                    File file = VpnRuntimeBinding.runtimeStateFile(context, profileId);
                    ProfileEntry profileEntry = (ProfileEntry)transform.invoke(VpnRuntimeBinding.readSessionFile(file));
                    if (profileEntry != null) {
                        // Only the message is redacted before the entry is written back. Every other
                        // field is copied as it is.
                        String rawLink = Redactor.redact(profileEntry.message, EmptyList.INSTANCE);
                        String id = profileEntry.sessionId;
                        String displayName = profileEntry.mode;
                        String description = profileEntry.status;
                        String address = profileEntry.connectionProfileId;
                        String region = profileEntry.listenIp;
                        int port = profileEntry.listenPort;
                        long updatedAt = profileEntry.updatedAtMillis;
                        String sourceLabel = profileEntry.transportMode;
                        boolean favorite = profileEntry.recoveryWaiting;
                        int sortOrder = profileEntry.schemaVersion;
                        // The locals hold, in order, the entry's session id, mode, status,
                        // connection profile id, listen IP, listen port, update time, transport
                        // mode, recovery flag and schema version. The redacted message goes
                        // between update time and transport mode.
                        ProfileEntry updated = new ProfileEntry(id, displayName, description, address, region, port, updatedAt, rawLink, sourceLabel, favorite, sortOrder);
                        // AtomicFile writes to a separate file and swaps it in on finishWrite, so
                        // a reader never sees half-written JSON. failWrite throws away the partial
                        // data.
                        AtomicFile atomicFile = new AtomicFile(file);
                        FileOutputStream stream = null;
                        try {
                            stream = atomicFile.startWrite();
                            String json = VpnRuntimeBinding.sessionToJson(updated).toString();
                            byte[] bytes = json.getBytes(Charsets.UTF_8);
                            stream.write(bytes);
                            atomicFile.finishWrite(stream);
                        }
                        catch (Throwable throwable) {
                            // stream is still null if startWrite itself failed, and then there is
                            // nothing to discard.
                            if (stream != null) {
                                atomicFile.failWrite(stream);
                            }
                            // The failure still goes up after cleanup and leaves a() through
                            // sneakyThrow.
                            throw throwable;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    ActionHandler actionHandler = (ActionHandler)this.first;
                    PendingAction pendingAction = (PendingAction)this.second;
                    ((MutableState)this.third).setValue(null);
                    actionHandler.perform(pendingAction.type, pendingAction.target, pendingAction.value, pendingAction.extra);
                    return Unit.INSTANCE;
                }
                case 15: {
                    PlanItem planItem = (PlanItem)this.first;
                    MutableState mutableState = (MutableState)this.second;
                    MutableState mutableState2 = (MutableState)this.third;
                    // Stores the chosen plan's id, then sets the second state to false.
                    mutableState.setValue(planItem.id);
                    mutableState2.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 14: {
                    Context context = (Context)this.first;
                    String string = (String)this.second;
                    MutableState mutableState = (MutableState)this.third;
                    // getSystemService can return null. In that case nothing is copied and the
                    // flag state is not touched, because it is set to true only after the clip is
                    // placed.
                    ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("Приглашение ExampleApp", string));
                        mutableState.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    DeviceState deviceState = (DeviceState)this.first;
                    MutableState mutableState = (MutableState)this.second;
                    MutableState mutableState2 = (MutableState)this.third;
                    // The first state is true only when the device count is zero, for example 0
                    // gives true and 3 gives false. The second state then switches the screen to
                    // the devices screen.
                    mutableState.setValue(deviceState.count == 0);
                    mutableState2.setValue(AppScreen.DEVICES);
                    return Unit.INSTANCE;
                }
                case 12: {
                    DesiredVpnStore vpnModeStore = (DesiredVpnStore)this.first;
                    DesiredVpnState vpnMode = (DesiredVpnState)this.second;
                    ei0 action = (ei0)this.third;
                    // When the equality check fails, this returns false and the action never runs.
                    if (!Intrinsics.areEqual(vpnModeStore.readState(), vpnMode)) return false;
                    action.a();
                    // True tells the caller that the stored state matched and the action has run.
                    return true;
                }
                case 11: {
                    // Returns whatever the reducer produces for this event applied to these
                    // settings.
                    return ((SettingsReducer)this.first).reduce((SettingsEvent)this.second, (WhiteZiaSettings)this.third);
                }
                case 10: {
                    DnsProfileCursor cursor = (DnsProfileCursor)this.first;
                    DnsProfilePager pager = (DnsProfilePager)this.second;
                    Subscriber subscriber = (Subscriber)this.third;
                    // With a cursor, moveBy gets the gap between the cursor's position and the
                    // current offset. For example, position 30 and offset 10 give moveBy(20).
                    if (cursor != null) {
                        pager.moveBy(pager.positionOf(cursor) - pager.offset);
                    }
                    // The page is loaded from pager.offset, which is read after any move.
                    List loaded = DnsProfileQueries.page(pager, null, pager.offset, null);
                    DnsProfile lastLoaded = (DnsProfile)CollectionUtils.lastOrNull(loaded);
                    // The last loaded profile's group id decides which pending profiles the
                    // subscriber supplies. An empty page gives a null id.
                    Integer groupId = lastLoaded != null ? lastLoaded.groupId : null;
                    List pending = subscriber.profilesFor(groupId);
                    // When there is a group id and pending entries, the first entry is replaced by
                    // a new profile that keeps its id and carries the group id, and the remaining
                    // entries follow in their order.
                    if (groupId != null && !pending.isEmpty()) {
                        DnsProfile head = (DnsProfile)kotlin.collections.CollectionsKt.first(pending);
                        // the pending entries without the first one
                        List rest = EmptyList.INSTANCE;
                        int restSize = pending.size() - 1;
                        if (restSize > 0) {
                            // A single remaining entry becomes a one-element list. For example,
                            // three pending entries give restSize 2 and a copy of entries 1 and 2.
                            if (restSize == 1) {
                                rest = j30.F(kotlin.collections.CollectionsKt.last(pending));
                            } else {
                                ArrayList copy = new ArrayList<>(restSize);
                                rest = copy;
                                // RandomAccess lists are copied by index and other lists through
                                // an iterator that starts at index 1, so both paths skip the head.
                                if (pending instanceof RandomAccess) {
                                    int size = pending.size();
                                    for (int n = 1; n < size; n++) {
                                        copy.add(pending.get(n));
                                    }
                                } else {
                                    Iterator iterator = pending.listIterator(1);
                                    while (iterator.hasNext()) {
                                        copy.add(iterator.next());
                                    }
                                }
                            }
                        }
                        pending = CollectionUtils.concat(j30.F(new DnsProfile(head.id, null, groupId)), rest);
                    }
                    // Loaded profiles come first and pending ones after them. The page also
                    // records whether the subscriber reports more to load.
                    ArrayList combined = CollectionUtils.concat(loaded, pending);
                    boolean hasMore = subscriber.hasMore();
                    return new DnsProfilePage(combined, hasMore);
                }
                case 9: {
                    MainActivity mainActivity = (MainActivity)this.first;
                    MutableState mutableState = (MutableState)this.second;
                    State profileIdState = (MutableState)this.third;
                    // The first state is cleared before the connection phase is checked, so it is
                    // cleared even when nothing else happens.
                    mutableState.setValue(null);
                    VpnConnectionController vpnConnectionController = mainActivity.getSessionState();
                    ManagedProfileController managedProfileController = (ManagedProfileController)mainActivity.appLazy.getValue();
                    String string = (String)profileIdState.getValue();
                    DelegatingValue connectionState = vpnConnectionController.stateHolder;
                    // Nothing else happens while the controller is disconnecting or switching
                    // mode.
                    if (((ConnectionState3)connectionState.getValue()).phase != ConnectionState2.Disconnecting && ((ConnectionState3)connectionState.getValue()).phase != ConnectionState2.SwitchingMode) {
                        // Connects with the current profile id only when the phase is Idle and the
                        // UI status is DISCONNECTED. Any other combination calls disconnect with
                        // false.
                        if (((ConnectionState3)connectionState.getValue()).phase == ConnectionState2.Idle && vpnConnectionController.bridge.viewModel.uiState().connectionStatus == ConnectionState.DISCONNECTED) {
                            VpnConnectionController.requestConnect(vpnConnectionController, managedProfileController, string);
                        } else {
                            vpnConnectionController.disconnect(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    SharedPrefs sharedPrefs = (SharedPrefs)this.first;
                    String string = (String)this.second;
                    String defaultValue = (String)this.third;
                    // Loads the properties again on each call, parses the raw value stored for the
                    // key, and returns it only if parsing yields a String.
                    Properties properties = sharedPrefs.loadProperties();
                    String result = null;
                    if (string != null) {
                        Object object = SharedPrefs.parseValue(properties.getProperty(string));
                        if (object instanceof String) {
                            result = (String)object;
                        }
                        // Any result that is not a String, including null, falls back to
                        // defaultValue.
                        if (result == null) {
                            result = defaultValue;
                        }
                    } else {
                        df.r("Required value was null.");
                    }
                    return result;
                }
                case 7: {
                    hx0 provider = (hx0)((f60)this.first).getValue();
                    sx0 sx = (sx0)this.second;
                    IntProgression nearestRange = (IntRange)((rw0)sx.e.e).getValue();
                    z8 keyIndexMap = new z8();
                    z8 intervals = provider.a;
                    // The range is clamped at the top to the last valid index. For example, range
                    // 5..20 over 12 items gives 5..11 and a count of 7.
                    int first = nearestRange.first;
                    if (first < 0) {
                        lq0.c("negative nearestRange.first");
                    }
                    int last = Math.min(nearestRange.last, intervals.a - 1);
                    // An empty clamped range, such as one that starts past the last item, gives an
                    // empty map with base 0 and no keys.
                    if (last < first) {
                        t71 empty = lb1.a;
                        keyIndexMap.b = empty;
                        keyIndexMap.c = new Object[0];
                        keyIndexMap.a = 0;
                    } else {
                        // The key array is indexed from first, so the key for position i goes in
                        // slot i minus first.
                        int count = last - first + 1;
                        keyIndexMap.c = new Object[count];
                        keyIndexMap.a = first;
                        t71 indexes = new t71(count);
                        MutableVector vector = (MutableVector)intervals.b;
                        if (first < 0 || first >= intervals.a) {
                            lq0.e(jb1.i("Index ", first, ", size ").append(intervals.a).toString());
                        }
                        if (last < 0 || last >= intervals.a) {
                            lq0.e(jb1.i("Index ", last, ", size ").append(intervals.a).toString());
                        }
                        if (last < first) {
                            lq0.a("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")");
                        }
                        // Walks the intervals from the looked-up index, adding each interval's
                        // size to start, until start passes last.
                        int index = j30.d(first, vector);
                        int start = ((gs0)vector.content[index]).a;
                        while (start <= last) {
                            gs0 interval = (gs0)vector.content[index];
                            Function1 keyFactory = (Function1)interval.c.L;
                            int intervalStart = interval.a;
                            // Clips each interval to the requested range. For example, an interval
                            // starting at 8 with size 6 covers 8..13 and is cut to 8..11 when last
                            // is 11.
                            int from = Math.max(first, intervalStart);
                            int to = Math.min(last, interval.b + intervalStart - 1);
                            if (from <= to) {
                                while (true) {
                                    Object key;
                                    // The key factory gets the position relative to the interval's
                                    // start. With no factory, or when it returns null, a new k40
                                    // made from the absolute position is used as the key.
                                    if (keyFactory == null || (key = keyFactory.invoke(from - intervalStart)) == null) {
                                        key = new k40(from);
                                    }
                                    // Each key is stored both by absolute position in indexes and
                                    // by relative slot in the key array.
                                    indexes.g(from, key);
                                    ((Object[])keyIndexMap.c)[from - keyIndexMap.a] = key;
                                    if (from == to) {
                                        break;
                                    }
                                    from++;
                                }
                            }
                            start += interval.b;
                            index++;
                        }
                        keyIndexMap.b = indexes;
                    }
                    return new ix0(sx, provider, (cw0)this.third, keyIndexMap);
                }
                case 6: {
                    ComposerAdapter owner = (ComposerAdapter)this.first;
                    tr value = (tr)this.second;
                    l22 slot = (l22)this.third;
                    mx changes = owner.M;
                    tr savedValue = changes.b;
                    // always throws; the saved state is restored on the way out
                    try {
                        changes.b = value;
                        l22 savedSlot = owner.G;
                        int[] savedIndices = owner.o;
                        k71 savedMap = owner.v;
                        // The indices and map are cleared for the duration and put back, together
                        // with the saved slot, by the inner finally.
                        owner.o = null;
                        owner.v = null;
                        try {
                            owner.G = slot;
                            boolean savedFlag = changes.e;
                            try {
                                // Each finally restores its own saved value, innermost first, so
                                // the restores run in reverse order of the saves.
                                changes.e = false;
                                throw null;
                            }
                            finally {
                                changes.e = savedFlag;
                            }
                        }
                        finally {
                            owner.G = savedSlot;
                            owner.o = savedIndices;
                            owner.v = savedMap;
                        }
                    }
                    finally {
                        changes.b = savedValue;
                    }
                }
                case 5: {
                    Process process = (Process)this.first;
                    ProcessRunner processRunner = (ProcessRunner)this.second;
                    Function1 onLine = (Function1)this.third;
                    try {
                        InputStream inputStream = process.getInputStream();
                        Charset charset = Charsets.UTF_8;
                        // Reads the process's standard output as UTF-8 text through a buffer of
                        // 8192 characters.
                        Closeable reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                        try {
                            sz lines = new sz(new uf(2, reader));
                            // Only lines accepted through the runner's line filter reach onLine,
                            // one at a time, in the order they are read.
                            FilteringSequence filtered = new FilteringSequence(lines, true, (Function1)processRunner.lineFilter);
                            me0 iterator = new me0(filtered);
                            while (iterator.hasNext()) {
                                onLine.invoke(iterator.next());
                            }
                        }
                        catch (Throwable throwable) {
                            vf.t(reader, throwable);
                            throw throwable;
                        }
                        reader.close();
                    }
                    catch (IOException iOException) {
                        // read errors end the output without failing
                    }
                    finally {
                        // finish runs for the process whether reading ended normally, with an
                        // IOException or with any other error.
                        processRunner.finish(process);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    b00 node = (b00)this.first;
                    bi2 animationState = (bi2)this.second;
                    hl source = (hl)this.third;
                    // Takes requests from the end of the queue. While the last request's bounds
                    // pass the L0 check, or are null, it is removed and completed with Unit. The
                    // first request that fails the check stays queued, and so do all requests
                    // before it.
                    xk queue = node.c0;
                    while (true) {
                        MutableVector requests = queue.a;
                        int size = requests.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        size--;
                        Rect bounds = (Rect)((zz)requests.content[size]).a.a();
                        if (bounds == null ? false : !b00.L0(node, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        MutableVector pending = queue.a;
                        ((zz)pending.removeAt(pending.size - 1)).b.k(Unit.INSTANCE);
                    }
                    // The node's pending flag is cleared only once its own bounds exist and pass
                    // the same check.
                    if (node.d0) {
                        Rect bounds = (Rect)node.b0.a();
                        if (bounds != null && b00.L0(node, bounds, 0L, 0L, 3)) {
                            node.d0 = false;
                        }
                    }
                    animationState.e = b00.J0(node, source, 0L);
                    return Unit.INSTANCE;
                }
                case 3: {
                    el responder = (el)this.first;
                    // If J0 gives no rectangle, the result stays null and no offset is computed.
                    Rect rect = el.J0(responder, (ra1)this.second, (m6)this.third);
                    Object result = null;
                    if (rect != null) {
                        b00 node = responder.Y;
                        if (ur0.a(node.e0, -1L)) {
                            lq0.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // the xor flips the sign of both packed offset components
                        result = rect.translate(node.N0(rect, node.K0(), 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
                case 2: {
                    ResourcePool resourcePool = (ResourcePool)this.first;
                    StateCounter stateCounter = (StateCounter)this.second;
                    IntHolder intHolder = (IntHolder)this.third;
                    // The pool is released before the counter is touched.
                    resourcePool.release();
                    AtomicInteger state = (AtomicState)stateCounter.state;
                    int expected = intHolder.value;
                    int current;
                    // Compare-and-set loop that retries if another thread changed the state
                    // between the read and the swap. Only when the 4-bit field at bits 27 to 30
                    // equals expected is the whole word decremented. For example, with expected 2
                    // the state (2 << 27) + 5 becomes (2 << 27) + 4, and any other field value is
                    // written back unchanged.
                    do {
                        current = state.get();
                    } while (!state.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                    return Unit.INSTANCE;
                }
                case 1: {
                    SessionStore sessionStore = (SessionStore)this.first;
                    SessionToken sessionToken = (SessionToken)this.second;
                    Throwable throwable = (Throwable)this.third;
                    // Acts only when the token's generation is still the current one and the error
                    // is a CodedException with code 401. The callback runs first, then the session
                    // is dropped and the generation is raised, so older tokens no longer match.
                    // The throwable is returned in every case.
                    if (sessionStore.generation == sessionToken.generation && throwable instanceof CodedException && ((CodedException)throwable).code == 401) {
                        ((SessionCallback)sessionStore.onUnauthorized).a();
                        sessionStore.session = null;
                        sessionStore.generation += 1L;
                    }
                    return throwable;
                }
                case 0: {
                    VpnSessionController vpnSessionController = (VpnSessionController)this.first;
                    SessionRequest sessionRequest = (SessionRequest)this.second;
                    AccountDashboard accountDashboard = (AccountDashboard)this.third;
                    SessionStore sessionStore = (SessionStore)vpnSessionController.store;
                    SessionToken2 account = accountDashboard.account;
                    // Updates the store with the request and an action that carries the
                    // dashboard's account, then returns the same dashboard object.
                    sessionStore.update(sessionRequest, new SessionStoreAction(0, sessionStore, account));
                    return accountDashboard;
                }
            }
        }
        catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and leaves the object as it is. The declared return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
