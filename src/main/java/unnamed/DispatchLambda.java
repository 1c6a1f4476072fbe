/*
 * Packs many small callbacks into one class. The type code chosen at construction selects a case
 * in invoke, arg0 and arg1 carry the captured values that the case casts to its own types, and the
 * argument to invoke supplies the per-call input. The cases cover selection and context-menu
 * updates, size scaling, outline drawing and clipping, task chaining, layout placement, a locked
 * cache update, network interface lookup, and log and exit handling for the VPN service. Case 3
 * builds a type 4 instance for drawing, so one instance can create another.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import shop.whitezia.client.vpn.WhiteZiaVpnService;
import kotlin.Unit;

public final class DispatchLambda implements SuspendFunction1 {
    /**
     * Selects the branch of invoke; any value other than 0 through 18 runs the default branch.
     */
    public final int type;
    /**
     * The types of arg0 and arg1 depend on type, and each branch casts them, so a mismatched pair
     * throws ClassCastException only when invoke runs.
     */
    public final Object arg0;
    public final Object arg1;

    public DispatchLambda(int type, Object arg0, Object arg1) {
        this.type = type;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0: {
                SourceFlow flow = (SourceFlow) this.arg0;
                SuspendFunction1 root = (SuspendFunction1) this.arg1;
                ModelHolder selection = (ModelHolder) p0;
                // The selection is stored on the flow before it is forwarded, so root already sees
                // the flow updated.
                flow.updateSelection(selection);
                root.invoke(selection);
                return Unit.INSTANCE;
            }
            case 1: {
                SourceFlow flow = (SourceFlow) this.arg0;
                Context ctx = (Context) this.arg1;
                SuspendDelegate builder = (SuspendDelegate) p0;
                // The builder is refreshed both before and after items are appended, and the copy
                // item is added only when canCopy is true.
                builder.refresh();
                MenuItems list = builder.actions;
                ActionKind copyKind = ActionKind.Autofill;
                boolean can_copy = flow.canCopy();
                ActionCallback cb = new ActionCallback(flow, 5);
                Resources res = ctx.getResources();
                ActionHandler handler = new ActionHandler(cb, null, 0);
                if (can_copy) {
                    Object icon = MathUtils.copyIcon;
                    String label = res.getString(android.R.string.copy);
                    list.add(new ActionItem(icon, label, android.R.attr.actionModeCopyDrawable, handler));
                }
                ActionKind selectAllKind = ActionKind.Autofill;
                AutofillStore store = flow.store;
                // Collects the selectable fields in the container's coordinates; fields_filled
                // starts true and stays true for an empty list, which hides select all.
                ArrayList card_fields = store.selectablesFor(flow.containerCoordinates());
                boolean fields_filled = true;
                if (!card_fields.isEmpty()) {
                    int size = card_fields.size();
                    for (int i = 0; i < size; i++) {
                        FieldEntry field = (FieldEntry) card_fields.get(i);
                        Event fieldText = field.text();
                        // Fields with empty text are skipped. A nonempty field counts as fully
                        // selected only when its subselection spans exactly its text length: for 5
                        // characters, offsets 0 and 5 in either order, because abs is used.
                        if (fieldText.text.length() != 0) {
                            ModelHolder selection = (ModelHolder) store.subselections().get(field.id);
                            if (selection == null || Math.abs(selection.start.offset - selection.end.offset) != fieldText.text.length()) {
                                fields_filled = false;
                                break;
                            }
                        }
                    }
                } else {
                    fields_filled = true;
                }
                ActionCallback selectAllCallback = new ActionCallback(flow, 6);
                ActionCallback prevCb = new ActionCallback(flow, 7);
                Resources resources = ctx.getResources();
                ActionHandler selectAllHandler = new ActionHandler(prevCb, selectAllCallback, 0);
                // Select all is offered only when at least one nonempty field lacks a subselection
                // covering all of its text.
                if (!fields_filled) {
                    Object icon0 = MathUtils.selectAllIcon;
                    String label = resources.getString(android.R.string.selectAll);
                    list.add(new ActionItem(icon0, label, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
                }
                builder.refresh();
                return Unit.INSTANCE;
            }
            case 2: {
                SettingEntry scaleEntry = (SettingEntry) this.arg0;
                MutableState result = (MutableState) this.arg1;
                Size2 raw = (Size2) p0;
                // Width is in the high 32 bits and height in the low 32 bits, each as raw float
                // bits, and both are multiplied by the scale entry; for example, raw 100 by 50
                // with scale 2 gives 200 by 100.
                float scale = ((Number) scaleEntry.getValue()).floatValue();
                float width = Float.intBitsToFloat((int) (raw.packedValue >> 32)) * scale;
                float height = Float.intBitsToFloat((int) (raw.packedValue & 4294967295L)) * scale;
                // The result is written only when a component differs, so an unchanged size is not
                // set again.
                if (Float.intBitsToFloat((int) (((Size2) result.getValue()).packedValue >> 32)) != width
                        || Float.intBitsToFloat((int) (((Size2) result.getValue()).packedValue & 4294967295L)) != height) {
                    // Height is masked to the low word so that sign extension of a negative int
                    // cannot set bits in the high word holding the width.
                    long packed = ((long) Float.floatToRawIntBits(width)) << 32;
                    result.setValue(new Size2(packed | (((long) Float.floatToRawIntBits(height)) & 4294967295L)));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SessionFactory session_factory = (SessionFactory) this.arg0;
                ScopeProvider sb = (ScopeProvider) this.arg1;
                InsetsAdapter adapter = (InsetsAdapter) p0;
                // Builds the helper from the adapter's density size and layout direction, then
                // wraps a type 4 instance so each draw reuses that helper and reads sb.value() at
                // draw time.
                AppHelpers rb = session_factory.create(adapter.density.size(), adapter.density.getLayoutDirection(), adapter);
                DispatchLambda draw = new DispatchLambda(4, rb, sb);
                return adapter.createLayer(new Listener(5, draw));
            }
            case 4: {
                AppHelpers rb1 = (AppHelpers) this.arg0;
                ScopeProvider sb = (ScopeProvider) this.arg1;
                Ranges.drawOutline((CanvasRenderer) p0, rb1, sb.value());
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState state = (MutableState) this.arg0;
                EffectTarget target = (EffectTarget) this.arg1;
                TaskHandle handle = (TaskHandle) p0;
                return new Resumption(3, state, target);
            }
            case 6: {
                StyledRange span_holder = (StyledRange) this.arg0;
                OptionFlags span_options = ((OptionsHolder) this.arg1).flags;
                NodeCursor text_node = (NodeCursor) p0;
                // Up to four layers are merged in order: base, option1, option2, option4, each
                // merged onto the previous result. Mask bits 1, 2 and 4 enable option1, option2
                // and option4. For example, mask 5 gives base merged with option1, then with a
                // null option2, then with option4.
                ShapeStyle style = (ShapeStyle) span_holder.item;
                StyleLayers layers = style.current();
                StyleSpan base;
                if (layers != null) {
                    base = layers.base;
                } else {
                    base = null;
                }
                StyleSpan span_style;
                StyleLayers layers1;
                if ((span_options.mask() & 1) != 0 && (layers1 = style.current()) != null) {
                    span_style = layers1.option1;
                } else {
                    span_style = null;
                }
                if (base != null) {
                    span_style = base.merge(span_style);
                }
                StyleSpan span_flags;
                StyleLayers layers2;
                if ((2 & span_options.mask()) != 0 && (layers2 = style.current()) != null) {
                    span_flags = layers2.option2;
                } else {
                    span_flags = null;
                }
                if (span_style != null) {
                    span_flags = span_style.merge(span_flags);
                }
                StyleSpan last_style = null;
                if ((span_options.mask() & 4) != 0) {
                    StyleLayers layers4 = style.current();
                    if (layers4 != null) {
                        last_style = layers4.option4;
                    }
                }
                Object default_span_style = span_flags != null ? span_flags.merge(last_style) : last_style;
                MutableBoolean target = new MutableBoolean();
                // The node's current value is replaced by a transformed one carrying the holder
                // and the merged style, with a fresh MutableBoolean for that transform.
                text_node.current = text_node.current.transform(new MultiCaseContinuation(target, span_holder, default_span_style, 12));
                return Unit.INSTANCE;
            }
            case 7: {
                TextLinkState linkState = (TextLinkState) this.arg0;
                StyledRange range = (StyledRange) this.arg1;
                LayerProperties layer = (LayerProperties) p0;
                Event text = linkState.text;
                StateValue layoutState = linkState.layoutResult;
                LayoutResult current = (LayoutResult) layoutState.getValue();
                Event layoutText;
                LayoutInput input;
                if (current != null && (input = current.input) != null) {
                    layoutText = input.text;
                } else {
                    layoutText = null;
                }
                PathHolder outline;
                // A clip is applied only when the cached layout was produced for the link's
                // current text; a missing or stale layout leaves the layer unchanged.
                if (Objects.areEqual(text, layoutText)) {
                    LayoutResult result = (LayoutResult) layoutState.getValue();
                    if (result != null) {
                        androidx.compose.ui.text.MultiParagraph lines = result.lines;
                        // A null visible range also leaves the layer without a clip.
                        StyledRange visible = TextLinkState.visibleRange(range, result);
                        if (visible != null) {
                            int end = visible.end;
                            int start = visible.start;
                            outline = result.pathForRange(start, end);
                            Rect2 firstBox = result.boundingBox(start);
                            int last = end - 1;
                            Rect2 lastBox = result.boundingBox(last);
                            // When the first and last characters share a line, the smaller of
                            // their left edges is used; a range that wraps across lines uses 0, so
                            // the path keeps its horizontal positions.
                            float left = lines.getLineForOffset(start) == lines.getLineForOffset(last) ? Math.min(lastBox.left, firstBox.left) : 0.0F;
                            float top = firstBox.top;
                            long packedLeft = Float.floatToRawIntBits(left);
                            // Negated (left, top) packed into one long: moves the path to the origin
                            long offset = (Float.floatToRawIntBits(top) & 0xffffffffL | packedLeft << 32) ^ 0x8000000080000000L;
                            // For example, left 10 and top 5 give translate(-10, -5), which moves
                            // the range's top-left corner to 0,0 within the layer.
                            Matrix matrix = outline.matrix;
                            // An existing matrix is reused and reset, so translations from earlier
                            // calls do not accumulate on the path.
                            if (matrix == null) {
                                outline.matrix = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            Matrix translation = outline.matrix;
                            translation.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                                    Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            Path path = outline.path;
                            Matrix transform = outline.matrix;
                            path.transform(transform);
                        } else {
                            outline = null;
                        }
                    } else {
                        outline = null;
                    }
                } else {
                    outline = null;
                }
                if (outline != null) {
                    PathShape shape = new PathShape(outline);
                    layer.setShape(shape);
                    layer.setClip(true);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Measurement measurement = (Measurement) p0;
                // Fixed-position pairs are placed first, then pairs whose position comes from
                // invoking a block. A null block places at packed position 0, and a null list is
                // skipped.
                if (((List) this.arg0) != null) {
                    Iterator iterator2 = ((List) this.arg0).iterator();
                    while (iterator2.hasNext()) {
                        Pair pair = (Pair) iterator2.next();
                        Measurement.place(measurement, (Placeable) pair.first, ((Size3) pair.second).packedValue);
                    }
                }
                if (((List) this.arg1) != null) {
                    Iterator iterator3 = ((List) this.arg1).iterator();
                    while (iterator3.hasNext()) {
                        Pair pair = (Pair) iterator3.next();
                        Placeable placeable = (Placeable) pair.first;
                        ComposableBlock position = (ComposableBlock) pair.second;
                        Measurement.place(measurement, placeable, position != null ? ((Size3) position.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.arg0;
                TaskGroup group = (TaskGroup) this.arg1;
                TaskHandle handle = (TaskHandle) p0;
                CoroutineHelpers.launch(scope, null, new TaskBody(group, null), 1);
                return new ImmediateResult(2);
            }
            case 10: {
                TaskGroup group = (TaskGroup) this.arg0;
                TaskGroup pf = (TaskGroup) this.arg1;
                TaskHandle handle1 = (TaskHandle) p0;
                // The child group is registered before the Resumption is returned, so it is
                // already in childGroups when the result is used.
                group.childGroups.add(pf);
                return new Resumption(5, group, pf);
            }
            case 11: {
                TaskGroup group = (TaskGroup) this.arg0;
                TaskItem rf = (TaskItem) this.arg1;
                TaskHandle handle2 = (TaskHandle) p0;
                return new Resumption(6, group, rf);
            }
            case 12: {
                TaskGroup group = (TaskGroup) this.arg0;
                TaskEvent rf0 = (TaskEvent) this.arg1;
                TaskHandle handle3 = (TaskHandle) p0;
                // The event is recorded on the group before returning, matching the order in case
                // 10.
                group.events.add(rf0);
                return new Resumption(7, group, rf0);
            }
            case 13: {
                MultiStateHolder holder = (MultiStateHolder) this.arg0;
                TextRequest request = (TextRequest) this.arg1;
                TextJob job = (TextJob) p0;
                ProfileLinkParser lock = (ProfileLinkParser) holder.primary;
                // The put or remove runs while holding the lock object from holder.primary, which
                // serializes it with other code that locks the same object. A cacheable job
                // replaces any entry for the request; otherwise the request's entry is removed.
                synchronized (lock) {
                    boolean cacheable = job.isCacheable();
                    LruMap cache = (LruMap) holder.secondary;
                    TextJob previous;
                    if (cacheable) {
                        previous = (TextJob) cache.put(request, job);
                    } else {
                        previous = (TextJob) cache.remove(request);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ZeroAnimation animation = (ZeroAnimation) this.arg0;
                SuspendFunction1 callback = (SuspendFunction1) this.arg1;
                Long frameTime = (Long) p0;
                // The current value is read and reset to 0 before the callback runs, so the same
                // value is not passed again on a later frame unless it is set again.
                float value = animation.currentValue;
                animation.currentValue = 0.0f;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 15: {
                String host = (String) this.arg0;
                String prefix = (String) this.arg1;
                NetworkFlags state = (NetworkFlags) p0;
                Set flags = state.flags;
                // True only when the flags hold both entries; for host a and prefix p, both
                // dns-recursion:a and p:a must be present.
                return flags.contains("dns-recursion:".concat(host)) && flags.contains(prefix + ":" + host);
            }
            case 16: {
                ConnectivityManager cm = (ConnectivityManager) this.arg0;
                Set addrs = (Set) this.arg1;
                Network network = (Network) p0;
                ImmutableSet versions = CacheKey.MAX_INT_VERSION;
                // Either lookup can return null, for example for a network that no longer exists,
                // and then null is returned.
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                LinkProperties props = cm.getLinkProperties(network);
                // Only networks reporting transport 4 are checked, and the first link address
                // whose InetAddress is in addrs yields that network's interface name.
                if (caps != null && caps.hasTransport(4) && props != null) {
                    List<LinkAddress> link_addrs = props.getLinkAddresses();
                    if (link_addrs != null && !link_addrs.isEmpty()) {
                        for (LinkAddress addr1 : link_addrs) {
                            if (addrs.contains(addr1.getAddress())) {
                                return props.getInterfaceName();
                            }
                        }
                    }
                    return null;
                }
                return null;
            }
            case 17: {
                WhiteZiaVpnService vpnService = (WhiteZiaVpnService) this.arg0;
                AtomicReference firstError = (AtomicReference) this.arg1;
                String line = (String) p0;
                int notificationId = WhiteZiaVpnService.NOTIFICATION_ID;
                // Every line is logged. A line is kept as an error detail when its lower-case form
                // contains "failed to", or "cannot" together with "start", or "error" without
                // "started".
                vpnService.appendLog(line);
                String lower = line.toLowerCase(Locale.ROOT);
                String detail = null;
                if (StringHelpers.contains(lower, "failed to", false)) {
                    detail = StringHelpers.trim(line).toString();
                } else if (StringHelpers.contains(lower, "cannot", false) && StringHelpers.contains(lower, "start", false)) {
                    detail = StringHelpers.trim(line).toString();
                } else if (StringHelpers.contains(lower, "error", false) && !StringHelpers.contains(lower, "started", false)) {
                    detail = StringHelpers.trim(line).toString();
                }
                if (detail != null) {
                    // The compare-and-set is retried only while it fails and the reference is
                    // still null, so only the first detail is kept and later ones are dropped.
                    do {
                    } while (!firstError.compareAndSet(null, detail) && firstError.get() == null);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                WhiteZiaVpnService vpnService = (WhiteZiaVpnService) this.arg0;
                FontCache session = (FontCache) this.arg1;
                int exitCode = (Integer) p0;
                // An exit after a requested stop is only logged; otherwise the exit code becomes
                // an error message.
                if (vpnService.stopRequested) {
                    Log.i("WhiteZiaVpnService", "tun2proxy stopped with code " + exitCode);
                } else {
                    String message = Strings.concat("tun2proxy exited with code ", exitCode);
                    ProcessResult result = (ProcessResult) ((AtomicReference) session.resultRef).get();
                    // The message is recorded only when this is still the service's current
                    // session, with the same tunnel descriptor and an equal config, so an exit
                    // from an older session cannot overwrite the current error.
                    if (vpnService.session == session
                            && vpnService.tunInterface == (ParcelFileDescriptor) session.descriptor
                            && Objects.areEqual(vpnService.activeConfig, result.config)) {
                        AtomicReference lastError = vpnService.lastError;
                        AtomicReference errorRef = result.errorRef;
                        // Writes only when the result shares the service's lastError reference,
                        // and then only if no error is set yet, which keeps the first error.
                        if (lastError == errorRef) {
                            do {
                            } while (!errorRef.compareAndSet(null, message) && errorRef.get() == null);
                        }
                    }
                    // The follow-up step is launched in the service scope whether or not the
                    // message was recorded.
                    CoroutineHelpers.launch(vpnService.serviceScope, null, new StrategyStep(session, vpnService, message, null, 10), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                PageProvider page_builder = (PageProvider) this.arg0;
                View view = (View) this.arg1;
                TaskHandle handle = (TaskHandle) p0;
                // The page scale is set from the view before the type 8 Resumption carrying both
                // is returned.
                page_builder.setScale(view);
                return new Resumption(8, page_builder, view);
            }
        }
    }

    /**
     * Takes type last plus an extra leading argument that the instance does not keep; otherwise it
     * matches the first constructor.
     */
    public DispatchLambda(Object owner, Object arg0, Object arg1, int type) {
        this.type = type;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
