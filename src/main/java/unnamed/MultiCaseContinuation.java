/*
 * Packs many unrelated one-argument callbacks into one function object. A constructor fixes an
 * integer label and three captured values, and invoke switches on that label to run one behaviour
 * on its argument. The branches cover text-field work: value and focus sync, key commands, undo
 * and redo, highlight drawing, and building menus and text actions. Other branches handle scroll
 * consumption, outlined-label clipping, activity results for QR import and package installs, an
 * account HTTP request, and scanning VPN and proxy log lines for MTU failures. Each branch casts
 * the first, second and third fields to its own types, so the label and the captured values must
 * match. Most branches return Unit.INSTANCE; a few return a dispose handle, a transformed range, a
 * response string or a Boolean.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import shop.whitezia.client.MainActivity;
import shop.whitezia.client.proxy.WhiteZiaProxyService;
import shop.whitezia.client.vpn.WhiteZiaVpnService;
import kotlin.Unit;

/**
 * The constructors differ only in which argument lands in which field. After construction, the
 * label alone decides how invoke reads the three fields.
 */
public final class MultiCaseContinuation implements SuspendFunction1 {
    /**
     * Set once at construction and never changed. Values 0 through 21 select named branches, and
     * any other value falls into the default branch, which checks saved login data.
     */
    public final int label;
    /**
     * Holds a different type for each label, such as a state object, a settings profile or a
     * request method name. Every branch casts it, so a label paired with the wrong values fails
     * with ClassCastException only when invoke runs.
     */
    public final Object second;
    /**
     * Like second, typed only by the branch that reads it. For several labels it is the callback
     * that receives the branch's result.
     */
    public final Object first;
    /**
     * Also typed per branch. For the log-line branches it is the AtomicReference shared across
     * lines that collects the first MTU failure.
     */
    public final Object third;

    /**
     * Always builds a label-4 instance. The state goes into second, items into first and
     * extraItems into third, matching that branch's casts; the boolean flag is not stored.
     */
    public MultiCaseContinuation(MutableState state, ArrayList items, List extraItems, boolean flag) {
        label = 4;
        second = state;
        first = items;
        third = extraItems;
    }

    /**
     * Runs for label 15, with the layout owner in first, a task scope in second and a context in
     * third. It appends cut, copy, paste, select-all and autofill entries, in that order, to the
     * delegate's action list, each only when its own condition holds. The menu order therefore
     * stays fixed while individual entries drop out. The delegate is refreshed before the list is
     * filled and again after the last entry.
     */
    private final Object buildTextActions(Object obj) {
        LayoutOwner layoutOwner = (LayoutOwner) first;
        TaskScope scope = (TaskScope) second;
        Context context = (Context) third;
        SuspendDelegate sd = (SuspendDelegate) obj;
        sd.refresh();

        MenuItems actions = sd.actions;
        TextActionMode mode = TextActionMode.Autofill;
        // Cut needs four things: a non-collapsed selection, an editable field, an IME state that
        // is not TextCharsets, and a clipboard manager. The int 1 or 0 only records the result of
        // that test.
        int isVisible = (!SelectionRange.isCollapsed(layoutOwner.getState().selection)
                && layoutOwner.isEditable()
                && !(layoutOwner.imeState instanceof TextCharsets)
                && layoutOwner.clipboardManager != null) ? 1 : 0;
        // Handler code 1 marks the cut action. The same chain, an ActionHandler wrapped by
        // LambdaWrapper 24 with the task scope and then by ActionRunnable, is rebuilt with codes 2
        // and 3 for copy and paste.
        ActionHandler handler = new ActionHandler(layoutOwner, null, 1);
        LambdaWrapper wrapper = new LambdaWrapper(24, scope, handler);
        Resources res = context.getResources();
        ActionRunnable onClick = new ActionRunnable(wrapper, null, 1);
        // <editor-fold defaultstate="collapsed" desc="CUT">
        if (isVisible != 0) {
            Object icon = MathUtils.cutIcon;
            String label = res.getString(android.R.string.cut);
            actions.add(new ActionItem(icon, label, android.R.attr.actionModeCutDrawable, onClick));
        }
        // </editor-fold>
        mode = TextActionMode.Autofill;
        // Copy drops the editable test that cut has, so a read-only field with a selection offers
        // copy but not cut.
        isVisible = (!SelectionRange.isCollapsed(layoutOwner.getState().selection)
                && !(layoutOwner.imeState instanceof TextCharsets)
                && layoutOwner.clipboardManager != null) ? 1 : 0;
        handler = new ActionHandler(layoutOwner, null, 2);
        wrapper = new LambdaWrapper(24, scope, handler);
        res = context.getResources();
        onClick = new ActionRunnable(wrapper, null, 1);
        // <editor-fold defaultstate="collapsed" desc="COPY">
        if (isVisible != 0) {
            Object icon = MathUtils.copyIcon;
            String label = res.getString(android.R.string.copy);
            actions.add(new ActionItem(icon, label, android.R.attr.actionModeCopyDrawable, onClick));
        }
        // </editor-fold>
        mode = TextActionMode.Autofill;
        // Paste ignores the selection. It needs an editable field, a true value in clipboardState
        // and a clipboard manager.
        isVisible = (layoutOwner.isEditable()
                && ((Boolean) layoutOwner.clipboardState.getValue()).booleanValue()
                && layoutOwner.clipboardManager != null) ? 1 : 0;
        handler = new ActionHandler(layoutOwner, null, 3);
        wrapper = new LambdaWrapper(24, scope, handler);
        res = context.getResources();
        onClick = new ActionRunnable(wrapper, null, 1);
        // <editor-fold defaultstate="collapsed" desc="PASTE">
        if (isVisible != 0) {
            Object icon = MathUtils.pasteIcon;
            String label = res.getString(android.R.string.paste);
            actions.add(new ActionItem(icon, label, android.R.attr.actionModePasteDrawable, onClick));
        }
        // </editor-fold>
        mode = TextActionMode.Autofill;
        // Select all is hidden once the selection length equals the text length. For "abc"
        // selected 0..3, 3 equals 3 and the entry is skipped. Empty text with a collapsed
        // selection gives 0 equals 0, so it is skipped as well.
        isVisible = (SelectionRange.getLength(layoutOwner.getState().selection)
                != layoutOwner.getState().text.text.length()) ? 1 : 0;
        SelectionCallback callback = new SelectionCallback(layoutOwner, 0);
        SelectionCallback callback2 = new SelectionCallback(layoutOwner, 1);
        res = context.getResources();
        // Unlike the other entries, this runnable gets two callbacks: code 1 in the first slot and
        // code 0 in the second.
        onClick = new ActionRunnable(callback2, callback, 1);
        // <editor-fold defaultstate="collapsed" desc="SELECT_ALL">
        if (isVisible != 0) {
            Object icon = MathUtils.selectAllIcon;
            String label = res.getString(android.R.string.selectAll);
            actions.add(new ActionItem(icon, label, android.R.attr.actionModeSelectAllDrawable, onClick));
        }
        // </editor-fold>
        mode = TextActionMode.Autofill;
        // Autofill uses the reverse of cut's selection rule: it shows only for an editable field
        // with a collapsed selection, so cut and autofill never appear together.
        isVisible = (layoutOwner.isEditable()
                && SelectionRange.isCollapsed(layoutOwner.getState().selection)) ? 1 : 0;
        callback = new SelectionCallback(layoutOwner, 2);
        res = context.getResources();
        onClick = new ActionRunnable(callback, null, 1);
        // <editor-fold defaultstate="collapsed" desc="AUTOFILL">
        if (isVisible != 0) {
            // Icon, label resource and drawable attribute all come from the mode value, not from
            // MathUtils and android.R as in the other four entries.
            Object icon = mode.icon;
            String label = res.getString(mode.labelRes);
            int iconDrawable = mode.drawable;
            actions.add(new ActionItem(icon, label, iconDrawable, onClick));
        }
        // </editor-fold>

        sd.refresh();

        // The built entries live in the delegate's action list, so the caller reads them from
        // there. The return value carries nothing.
        return Unit.INSTANCE;
    }

    /**
     * Sends one account API call on the given connection and returns the body text for any 2xx
     * status. Any other status throws CodedException carrying the code. Checked exceptions
     * escape unwrapped through sneakyThrow.
     */
    private final Object requestAccountApi(Object obj) {
        try {
            // For label 16, first is the JSON body or null, second the HTTP method name and third
            // the access token. The argument must not have connected yet, because the method and
            // headers can only be set before that.
            JSONObject body = (JSONObject) first;
            String method = (String) second;
            String accessToken = (String) third;
            HttpURLConnection connection = (HttpURLConnection) obj;
            connection.setRequestMethod(method);
            // The connect timeout is 4 seconds and the read timeout 8. Redirects are not followed,
            // so a 3xx reply goes through the non-2xx path below and is thrown as an error.
            connection.setConnectTimeout(4000);
            connection.setReadTimeout(8000);
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("X-WhiteZia-Capabilities", "qwdtt.v1");
            connection.setRequestProperty("User-Agent", "ExampleVpn/1.5.8.28");
            // No Authorization header is sent when the token is blank, so such requests go out
            // unauthenticated.
            if (!StringHelpers.isBlank(accessToken)) {
                connection.setRequestProperty("Authorization", "Bearer ".concat(accessToken));
            }
            if (body != null) {
                // setDoOutput has to be set before getOutputStream, which HttpURLConnection
                // rejects otherwise. With a null body, no body or Content-Type is sent.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            }
            if (body != null) {
                // The body is encoded with CharsetHolder.DEFAULT. Closing the buffered writer
                // flushes it and closes the connection's output stream, and that has to finish
                // before the response code is read.
                OutputStream outputStream = connection.getOutputStream();
                Charset charset = CharsetHolder.DEFAULT;
                OutputStreamWriter streamWriter = new OutputStreamWriter(outputStream, charset);
                BufferedWriter writer = new BufferedWriter(streamWriter, 8192);
                try {
                    writer.write(body.toString());
                } catch (Throwable e) {
                    // Close without hiding the original failure
                    MathUtils.closeFinally(writer, e);
                    throw e;
                }
                writer.close();
            }
            // Reading the response code completes the exchange. From here, the reply sits in
            // either the input stream or the error stream.
            int responseCode = connection.getResponseCode();
            InputStream inputStream;
            // 2xx replies are read from the input stream and all others from the error stream. The
            // error stream can be null when the server sent no body, which leaves responseText
            // null.
            if (200 <= responseCode && responseCode < 300) {
                inputStream = connection.getInputStream();
            } else {
                inputStream = connection.getErrorStream();
            }
            String responseText;
            if (inputStream != null) {
                try {
                    // readText gets 1048576 as its second argument. On success the stream is
                    // closed normally; on failure it is closed while the read error is kept as the
                    // one thrown.
                    responseText = SliderFactory.readText(inputStream, 1048576);
                } catch (Throwable e) {
                    MathUtils.closeFinally(inputStream, e);
                    throw e;
                }
                inputStream.close();
            } else {
                responseText = null;
            }
            String message = "";
            if (responseText == null) {
                // A missing body becomes the empty string, so both the success return and the JSON
                // parse below get a non-null value.
                responseText = "";
            }
            if (200 <= responseCode && responseCode < 300) {
                // A 2xx reply returns its body text, which may be empty.
                return responseText;
            }
            Object parsed;
            // The message comes from the body's "error" field, and optString gives "" when that
            // field is absent. A body that is not JSON throws here; the catch turns that into a
            // FailureResult, which is treated as no message.
            try {
                parsed = new JSONObject(responseText).optString("error");
            } catch (Throwable e) {
                parsed = new FailureResult(e);
            }
            String error = (String) (!(parsed instanceof FailureResult) ? parsed : null);
            if (error != null) {
                message = error;
            }
            // A blank message falls back to the status code. A 503 with an empty body throws
            // "Account API returned HTTP 503", while a 401 whose body is {"error":"expired"}
            // throws "expired". In both cases CodedException also carries the code.
            String errorMessage = StringHelpers.isBlank(message)
                    ? Util.concat("Account API returned HTTP ", responseCode)
                    : message;
            throw new CodedException(errorMessage, responseCode);
        } catch (Throwable thrown) {
            // This catch also receives the CodedException thrown just above and passes it on as
            // is, so callers can still read the status code from it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs for label 20, with the settings profile in second, an update callback in first and the
     * UI state captured at construction in third. The argument says whether web mode is chosen.
     * The callback receives the result of copyWith, whose profile argument is a copy of the
     * settings profile with a new mode string.
     */
    private final Object updateCallMode(Object obj) {
        QwdttProfile settings = (QwdttProfile) second;
        Function1 onUpdate = (Function1) first;
        WhiteZiaSettings uiState = (WhiteZiaSettings) third;
        boolean useWeb = (Boolean) obj;
        // Nothing is sent when web mode is off and the profile has no call hashes. So choosing the
        // static mode has an effect only once at least one hash is stored.
        if (useWeb || !settings.callHashes.isEmpty()) {
            // The profile copy gets the web mode string when useWeb is true and "static"
            // otherwise. The many other arguments, the two -1 values and the trailing integers are
            // passed to copyWith and QwdttProfile.copy exactly as written.
            onUpdate.invoke(WhiteZiaSettings.copyWith(uiState, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null,
                    null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null,
                    null, false, null, false, null, null, false, null, false, false, null, false, null, null, null,
                    null, null, 0L, null, null, QwdttProfile.copy(settings, null, useWeb ? "vk_web" : "static", 1919), null, null,
                    null, null, -1, -1, 520093695));
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for label 21, with the VPN service in first, a status-line parser in second and a
     * shared AtomicReference in third. Every line is reported to the service and parsed before the
     * phrase check, so status updates happen even for lines that match nothing.
     */
    private final Object handleVpnLogLine(Object obj) {
        WhiteZiaVpnService service = (WhiteZiaVpnService) first;
        StatusLineParser parser = (StatusLineParser) second;
        AtomicReference reference = (AtomicReference) third;
        String line = (String) obj;
        int marker = WhiteZiaVpnService.initMarker;
        service.reportStatus(line);
        parser.parse(line);
        String lower = line.toLowerCase(Locale.ROOT);
        String failure;
        // Any of the three phrases, anywhere in the line and in any letter case, maps to the same
        // fixed message. A line containing none of them leaves failure null, and the reference is
        // not touched.
        if (!StringHelpers.contains(lower, "no valid connections found after mtu testing", false)
                && !StringHelpers.contains(lower, "mtu tests failed: no valid connections", false)
                && !StringHelpers.contains(lower, "no valid connections after mtu testing", false)) {
            failure = null;
        } else {
            failure = "No DNS resolver passed MTU testing";
        }
        if (failure != null) {
            // Keep only the first reported failure
            while (!reference.compareAndSet(null, failure) && reference.get() == null) {}
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (label) {
            case 0: {
                // Label 0 syncs a text field's value. valueState always takes the new value and
                // textState takes its text, but onTextChange fires only when the text differs from
                // what textState held before. The comparison therefore has to run before textState
                // is overwritten. A change to the selection alone, such as moving the cursor in
                // "abc", leaves the text equal and fires nothing.
                Function1 onTextChange = (Function1) first;
                MutableState valueState = (MutableState) second;
                MutableState textState = (MutableState) third;
                FieldValue newValue = (FieldValue) obj;
                valueState.setValue(newValue);
                boolean unchanged = Equality.areEqual((String) textState.getValue(), newValue.text.text);
                TextValue text = newValue.text;
                textState.setValue(text.text);
                if (!unchanged) {
                    onTextChange.invoke(text.text);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Label 1 passes one scroll delta to the host and cancels the animation task when
                // the host does not take all of it. The delta is signed by direction, converted to
                // units, consumed through the host's drag state, converted back and multiplied by
                // the sign again.
                ScrollConfig scrollConfig = (ScrollConfig) first;
                CancellableTask task = (CancellableTask) second;
                ClassifierHost classifierHost = (ClassifierHost) third;
                float floatValue = (Float) obj;
                float sign;
                if (scrollConfig.forward) {
                    sign = 1.0f;
                } else {
                    sign = -1.0f;
                }
                // With forward false and a delta of 10, the host is asked for -10. If it reports
                // consuming -4, consumed becomes -4 times -1, which is 4.
                float scaled = sign * floatValue;
                DragState dragState = scrollConfig.dragState;
                long units = dragState.toUnits(dragState.fromFloat(scaled));
                DragState hostState = classifierHost.dragState;
                float consumed = dragState.toFloat(dragState.toUnits(hostState.consume(hostState.state, units, 1))) * sign;
                // Continuing that example, 4 is less than 10, so the task is cancelled with a
                // CancellationException that names both values. Had the host consumed the full 10,
                // the task would keep running.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    CancellationException ex = new CancellationException("Scroll animation cancelled because scroll was not consumed ("
                            + consumed + " < " + floatValue + ")");
                    ex.initCause(null);
                    task.cancel(ex);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Label 2 draws a text field: one highlight first, then the paragraphs on top,
                // clipped when the text overflows. first is the animator state, second the current
                // field value whose selection is used, and third the offset mapping. Nothing is
                // drawn while the animator has no layout snapshot.
                AnimatorState animatorState = (AnimatorState) first;
                long coreRevision = ((FieldValue) second).selection;
                LayoutIndex layoutIndex = (LayoutIndex) third;
                CanvasRenderer renderer = (CanvasRenderer) obj;
                LayoutSnapshot snapshot = animatorState.getLayout();
                if (snapshot != null) {
                    DrawingCanvas canvas = renderer.getDrawContext().getCanvas();
                    long highlightRange = ((SelectionRange) animatorState.highlightState.getValue()).packedValue;
                    long previewRange = ((SelectionRange) animatorState.previewState.getValue()).packedValue;
                    TextLayoutData layout = snapshot.result;
                    ParagraphSet paragraphs = layout.paragraphs;
                    LayoutInput input = layout.input;
                    PaintSpec paint = animatorState.highlightPaint;
                    long highlightColor = animatorState.highlightColor;
                    // Only one highlight is painted, picked in priority order. A non-collapsed
                    // highlight range comes first, then a non-collapsed preview range, then the
                    // field's own selection.
                    if (!SelectionRange.isCollapsed(highlightRange)) {
                        paint.setColor(highlightColor);
                        // Range ends are mapped through the layout index into displayed offsets.
                        // When both ends map to the same offset, there is no path to draw.
                        int start = layoutIndex.toTransformed(SelectionRange.getMin(highlightRange));
                        int end = layoutIndex.toTransformed(SelectionRange.getMax(highlightRange));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint);
                        }
                    } else if (!SelectionRange.isCollapsed(previewRange)) {
                        // The preview tint starts from the text style's colour. A colour equal to
                        // 16 is treated as no colour and replaced by ColorValue.FALLBACK.
                        long styleColor = input.style.getColor();
                        ColorValue boxedColor = new ColorValue(styleColor);
                        if (styleColor == 16L) {
                            boxedColor = null;
                        }
                        long textColor;
                        if (boxedColor != null) {
                            textColor = boxedColor.value;
                        } else {
                            textColor = ColorValue.FALLBACK;
                        }
                        // The tint keeps the colour but scales its alpha to a fifth, so an opaque
                        // text colour with alpha 1.0 is painted at 0.2.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(textColor) * 0.2f, textColor));
                        int start = layoutIndex.toTransformed(SelectionRange.getMin(previewRange));
                        int end = layoutIndex.toTransformed(SelectionRange.getMax(previewRange));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint);
                        }
                    } else if (!SelectionRange.isCollapsed(coreRevision)) {
                        paint.setColor(highlightColor);
                        int start = layoutIndex.toTransformed(SelectionRange.getMin(coreRevision));
                        int end = layoutIndex.toTransformed(SelectionRange.getMax(coreRevision));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint);
                        }
                    }
                    // Overflowing text is clipped to the layout size unless the overflow mode
                    // equals 3. The save here pairs with the restore in the finally block, so the
                    // canvas stack stays balanced even if painting throws.
                    boolean clipped = layout.hasVisualOverflow() && input.overflow != 3;
                    if (clipped) {
                        long size = layout.size;
                        // The clip bounds start at offset 0 and take a size packed into one long,
                        // with the width part in the high 32 bits and the height part in the low
                        // 32.
                        Bounds bounds = Rects.fromSize(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                        canvas.save();
                        DrawingCanvas.clipToBounds(canvas, bounds);
                    }
                    SpanStyleSpec spanStyle = input.style.spanStyle;
                    DecorationSpec decorationValue = spanStyle.decoration;
                    ColorSource colorSource = spanStyle.colorSource;
                    // A missing decoration, shadow or draw style falls back to NONE, NONE or FILL
                    // respectively, so the paint calls always get non-null values.
                    DecorationSpec decoration = decorationValue == null ? DecorationSpec.NONE : decorationValue;
                    ShadowSpec shadowValue = spanStyle.shadow;
                    ShadowSpec shadow = shadowValue == null ? ShadowSpec.NONE : shadowValue;
                    DrawStyleSpec drawStyleValue = spanStyle.drawStyle;
                    DrawStyleSpec drawStyle = drawStyleValue == null ? DefaultStyles.FILL : drawStyleValue;
                    try {
                        BrushSpec brush = colorSource.getBrush();
                        UnspecifiedColor unspecified = UnspecifiedColor.INSTANCE;
                        // A brush source paints with its brush, using the source's alpha or 1.0
                        // for the unspecified singleton. Without a brush, a solid colour is used,
                        // with FALLBACK when the source is unspecified.
                        if (brush != null) {
                            ParagraphSet.paintBrush(paragraphs, canvas, brush,
                                    colorSource != unspecified ? colorSource.getAlpha() : 1.0F, shadow, decoration, drawStyle);
                        } else {
                            long color;
                            if (colorSource != unspecified) {
                                color = colorSource.getColor();
                            } else {
                                color = ColorValue.FALLBACK;
                            }
                            ParagraphSet.paintColor(paragraphs, canvas, color, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (clipped) {
                            canvas.restore();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Label 3 fills a menu from an action list in list order: plain action items,
                // text-classifier actions and separators, while entries of any other type are
                // skipped. first is the list, second a context that may be null, and third the
                // menu state handed to item click wrappers.
                ActionList list = (ActionList) first;
                Context context = (Context) second;
                MenuState menuState = (MenuState) third;
                ComposableList menu = (ComposableList) obj;

                for (Object element : list.items) {
                    ActionEntry entry = (ActionEntry) element;
                    if (entry instanceof ActionItem) {
                        ActionItem item = (ActionItem) entry;
                        NodeWrapper node = new NodeWrapper(5, item);
                        HoverState hoverState = null;
                        // An icon slot is attached only when the item names a non-zero icon
                        // attribute; otherwise the item is added without one.
                        if (item.iconAttr != 0) {
                            IconPainter painter = new IconPainter(0, item);
                            hoverState = new HoverState(-1930700965, true, painter);
                        }
                        ComposableList.addChild(menu, node, hoverState, new LambdaWrapper(11, item, menuState), 6);
                    } else if (entry instanceof TextActionEntry) {
                        // Classifier entries need API 28, where TextClassification.getActions
                        // exists, and a non-null context. Without either, the entry adds nothing
                        // to the menu.
                        if (Build.VERSION.SDK_INT >= 28) {
                            TextActionEntry textActionEntry = (TextActionEntry) entry;
                            if (context != null) {
                                int actionIndex = textActionEntry.actionIndex;
                                TextClassification classification = textActionEntry.classification;
                                // A negative index stands for the classification as a whole, shown
                                // with its own icon when it has one. A non-negative index selects
                                // one RemoteAction from getActions.
                                if (actionIndex < 0) {
                                    NodeWrapper node = new NodeWrapper(23, classification);
                                    Drawable icon = classification.getIcon();
                                    HoverState hoverState;
                                    if (icon != null) {
                                        IconPainter painter = new IconPainter(2, icon);
                                        hoverState = new HoverState(-1123224187, true, painter);
                                    } else {
                                        hoverState = null;
                                    }
                                    ComposableList.addChild(menu, node, hoverState, new LambdaWrapper(23, context, classification), 6);
                                } else {
                                    RemoteAction action = classification.getActions().get(actionIndex);
                                    boolean isPrimary = actionIndex == 0;
                                    NodeWrapper node = new NodeWrapper(24, action);
                                    HoverState hoverState;
                                    // The action at index 0 always shows its icon, and later
                                    // actions only when shouldShowIcon is true. For index 2 with
                                    // shouldShowIcon false, no icon slot is added.
                                    if (isPrimary || action.shouldShowIcon()) {
                                        hoverState = new HoverState(-1261173016, true, new IconPainter(3, action));
                                    } else {
                                        hoverState = null;
                                    }
                                    ComposableList.addChild(menu, node, hoverState, new RemoteActionWrapper(26, action), 6);
                                }
                            }
                        }
                    } else if (entry instanceof SeparatorEntry) {
                        // A separator adds the shared Equality.separator object straight to the
                        // children, instead of building a child node through addChild.
                        menu.children.add(Equality.separator);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Label 4 sets the scope active, applies every item and then every extra item in
                // list order, and sets it inactive again, so each applyTo call runs while active
                // is true. The state value is read afterwards and the result is discarded. Sizes
                // are read once before each loop, so entries appended during a loop are not
                // visited.
                State state = (MutableState) second;
                ArrayList items = (ArrayList) first;
                List extraItems = (List) third;
                ItemScope scope = (ItemScope) obj;
                scope.active = true;
                for (int i = 0, size = items.size(); i < size; ++i) {
                    ((ScopeItem) items.get(i)).applyTo(scope);
                }
                for (int j = 0, size = extraItems.size(); j < size; ++j) {
                    ((ScopeItem) extraItems.get(j)).applyTo(scope);
                }
                scope.active = false;
                state.getValue();
                return Unit.INSTANCE;
            }
            case 5: {
                // Label 5 adds an EventObserver to the host's lifecycle. It returns a
                // DisposeHandle built from the host, the observer and the ObjectRef they share,
                // with mode 0. Because the observer and the handle get the same holder, a value
                // one stores there is visible to the other.
                LifecycleHost host = (LifecycleHost) second;
                EventHandler eventHandler = (EventHandler) third;
                Function1 callback = (Function1) first;
                EffectScope scope = (EffectScope) obj;
                kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
                EventObserver observer = new EventObserver(eventHandler, holder, callback);
                host.getLifecycle().addObserver(observer);
                return new DisposeHandle(host, observer, holder, 0);
            }
            case 6: {
                // Label 6 runs when the activity result arrives but never reads the outcome, only
                // the tile view model's current state. If that state is an install intent and
                // installs are allowed, onInstall runs with it. If it is an install intent and
                // installs are still not allowed, an error message is shown. Any other state does
                // nothing.
                MainActivity mainActivity = (MainActivity) second;
                Context context = (Context) third;
                Function1 onInstall = (Function1) first;
                ActivityOutcome outcome = (ActivityOutcome) obj;
                int marker = MainActivity.initMarker;
                UpdateState status = mainActivity.getTileViewModel().getState();
                InstallIntent installIntent = null;
                if (status instanceof InstallIntent) {
                    installIntent = (InstallIntent) status;
                }
                if (installIntent != null && context.getPackageManager().canRequestPackageInstalls()) {
                    onInstall.invoke(installIntent);
                } else {
                    if (installIntent != null) {
                        mainActivity.getTileViewModel().showError("Разрешение на установку приложений не выдано");
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Label 7 starts an install. With permission already granted, onInstall runs at
                // once; otherwise the launcher opens the system screen for allowing unknown app
                // sources, aimed at this app through a URI such as package:com.example.app.
                Context context = (Context) second;
                Function1 onInstall = (Function1) first;
                ActivityLauncher activityLauncher = (ActivityLauncher) third;
                InstallIntent installIntent = (InstallIntent) obj;
                int marker = MainActivity.initMarker;
                if (context.getPackageManager().canRequestPackageInstalls()) {
                    onInstall.invoke(installIntent);
                } else {
                    activityLauncher.launch(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                            Uri.parse("package:" + context.getPackageName())));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Label 8 consumes a QR scanner result, with the activity in first, the
                // imported-name state in second and the import-error state in third. The scanned
                // value is read from an extra and trimmed, and it becomes "" when the intent data
                // or the extra is missing.
                MainActivity mainActivity = (MainActivity) first;
                MutableState importedProfileName = (MutableState) second;
                MutableState importError = (MutableState) third;
                ActivityOutcome outcome = (ActivityOutcome) obj;
                int marker = MainActivity.initMarker;
                int resultCode = outcome.resultCode;
                Intent data = outcome.data;
                String rawValue;
                String qrValue;
                if (data != null
                        && (rawValue = data.getStringExtra("shop.whitezia.client.extra.QR_VALUE")) != null) {
                    qrValue = StringHelpers.trim(rawValue).toString();
                } else {
                    qrValue = null;
                }
                if (qrValue == null) {
                    qrValue = "";
                }
                // A resultCode of -1 is Activity.RESULT_OK. Only values starting with one of the
                // two profile schemes, ignoring case, are imported. An OK result with any other
                // text sets the not-a-link error, and any other result code shows the scanner's
                // own error extra or a default cancelled message.
                if (resultCode == -1 && (StringSearch.startsWith(qrValue, "stormbundle://", true)
                        || StringSearch.startsWith(qrValue, "stormdns://", true))) {
                    VpnConnectionController sessionState = mainActivity.getSessionState();
                    ProfileController bridge = sessionState.bridge;
                    Object importResult;
                    try {
                        // Import is refused unless the session phase is Idle and the connection
                        // status is DISCONNECTED. In that case the IllegalStateException's message
                        // becomes the import error through the catch below.
                        if (((ConnectionState3) sessionState.stateHolder.getValue()).phase != ConnectionState2.Idle
                                || bridge.viewModel.uiState().connectionStatus != ConnectionState.DISCONNECTED) {
                            throw new IllegalStateException("Отключите VPN перед импортом профиля");
                        }
                        // throwOnFailure turns a failed import result into an exception. The catch
                        // stores it as a FailureResult, exactly like the state check above.
                        ResultChecks.throwOnFailure(bridge.importProfile(qrValue));
                        importResult = Unit.INSTANCE;
                    } catch (Throwable t) {
                        importResult = new FailureResult(t);
                    }
                    // On success, the trimmed QR text itself becomes the imported name and any
                    // earlier error is cleared. On failure, the exception message is shown, or a
                    // default text when that message is null.
                    if (!(importResult instanceof FailureResult)) {
                        importedProfileName.setValue(qrValue);
                        importError.setValue(null);
                    }
                    Throwable failure = Results.exceptionOf(importResult);
                    if (failure != null) {
                        String message = failure.getMessage();
                        importError.setValue(message == null
                                ? "Не удалось импортировать профиль"
                                : message);
                    }
                } else if (resultCode == -1) {
                    importError.setValue("QR не содержит ссылку ExampleVpn");
                } else {
                    String scanError;
                    if (data == null
                            || (scanError = data.getStringExtra("shop.whitezia.client.extra.QR_ERROR")) == null) {
                        scanError = "Сканирование QR отменено";
                    }
                    importError.setValue(scanError);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Label 9 draws content with a gap cut out around a floating label. The label size
                // arrives packed: width in the high 32 bits and height in the low 32, each stored
                // as float bits. A zero or negative width skips clipping and draws the content
                // directly.
                TaskCallable sizeSource = (TaskCallable) first;
                InsetSpec insets = (InsetSpec) second;
                PaddingSource alignment = (PaddingSource) third;
                CutoutDrawScope drawScope = (CutoutDrawScope) obj;
                long packedSize = ((PackedSize) sizeSource.get()).packed;
                float labelWidth = Float.intBitsToFloat((int) (packedSize >> 32));
                if (labelWidth > 0.0f) {
                    float gap = drawScope.toPx(4.0f);
                    CanvasContext drawContext = drawScope.drawContext;
                    float startInset = drawScope.toPx(insets.startInset(drawScope.getLayoutDirection()));
                    float endInset = drawScope.toPx(insets.endInset(drawScope.getLayoutDirection()));
                    // The label's start is its aligned position inside the width left after both
                    // insets, plus the start inset. Both the label width and the available width
                    // are rounded to whole pixels before alignment.
                    float labelStart = alignment.align(SliderFactory.roundToInt(labelWidth),
                            SliderFactory.roundToInt(Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - startInset - endInset),
                            drawScope.getLayoutDirection()) + startInset;
                    float halfWidth = labelWidth / 2.0f;
                    float center = labelStart + halfWidth;
                    // The gap is 4 units converted to pixels on each side, clamped to the
                    // container. Example: container 200, insets 16 and 16, a 50-wide label aligned
                    // at the start, and gap 4. The start is 16 and the centre 41, so left is 12
                    // and right 70, and the clip spans 12..70.
                    float left = center - halfWidth - gap;
                    float clipLeft = left < 0.0f ? 0.0f : left;
                    float right = center + halfWidth + gap;
                    float containerWidth = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                    float clipRight = right > containerWidth ? containerWidth : right;
                    float labelHeight = Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL));
                    // The clip rectangle is centred vertically on the top edge, running from minus
                    // half to plus half the label height, and clipRect gets op 0.
                    float clipTop = -labelHeight / 2.0f;
                    float clipBottom = labelHeight / 2.0f;
                    CanvasTransform transform = drawContext.transform;
                    long savedSize = transform.getSize();
                    // Saving before clipRect and restoring in the finally block keeps the clip
                    // from reaching later drawing even when drawContent throws. restoreCanvas also
                    // gets the size read before clipping.
                    transform.getCanvas().save();
                    try {
                        transform.getCanvas()
                                .clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                        drawScope.drawContent();
                    } finally {
                        Util.restoreCanvas(transform, savedSize);
                    }
                } else {
                    drawScope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Label 10 registers slot content under a key and returns a DisposeHandle for it
                // with mode 1. The key is removed from pending before it joins the registry. A key
                // already in the registry goes to Checks.fail instead, and the branch returns
                // null.
                LabeledOption labeledOption = (LabeledOption) first;
                SlotContent slot = (SlotContent) third;
                EffectScope scope = (EffectScope) obj;
                Object key = second;

                KeyMap mapStore = labeledOption.registry;

                if (!mapStore.containsKey(key)) {
                    labeledOption.pending.remove(key);
                    mapStore.put(key, slot);
                    return new DisposeHandle(labeledOption, key, slot, 1);
                } else {
                    Checks.fail("Key ", key, " was used multiple times ");
                    return null;
                }
            }
            case 11: {
                // Label 11 consumes a pointer event that lands inside the hit area and raises the
                // flag. Events outside the area leave both the event and the flag unchanged.
                ProbeSettings settings = (ProbeSettings) first;
                HitArea hitArea = (HitArea) second;
                MutableBoolean shouldInitializeNodes = (MutableBoolean) third;
                PointerEvent event = (PointerEvent) obj;

                if (settings.contains(event.position, hitArea)) {
                    event.consume();
                    shouldInitializeNodes.value = true;
                }

                return Unit.INSTANCE;
            }
            case 12: {
                // Label 12 maps one styled range. When the flag is set and the range is a span
                // style with exactly prevText's start and end, it is rebuilt with the captured
                // style, or with an all-default span style when that style is null; any other
                // range passes through. The flag then becomes whether prevText equals the incoming
                // range, which decides the next call. Example: with prevText 2..5, a 2..5
                // span-style range is restyled when the flag was set, while a 0..3 range passes
                // through unchanged.
                MutableBoolean shouldInitializeNodes1 = (MutableBoolean) first;
                StyledRange prevText = (StyledRange) second;
                SpanStyleSpec style1 = (SpanStyleSpec) third;
                StyledRange textFieldValue1 = (StyledRange) obj;
                StyledRange result;

                if (shouldInitializeNodes1.value) {
                    Object item = textFieldValue1.item;
                    int end = textFieldValue1.end;
                    int start = textFieldValue1.start;
                    if (item instanceof SpanStyleSpec && start == prevText.start && end == prevText.end) {
                        result = new StyledRange(start, end,
                                style1 == null
                                ? new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535) : style1);
                    } else {
                        result = textFieldValue1;
                    }
                } else {
                    result = textFieldValue1;
                }
                shouldInitializeNodes1.value = prevText.equals(textFieldValue1);
                return result;
            }
            case 13: {
                // Label 13 applies a batch of edit commands through the applier and publishes the
                // new value twice. First it goes to the listener in the ObjectRef, with null as
                // the first argument, then to onValueChange. The listener is read before apply
                // runs, so a listener stored during apply is not told about this batch.
                EditApplier applier = (EditApplier) second;
                Function1 onValueChange = (Function1) first;
                kotlin.jvm.internal.Ref.ObjectRef holder = (kotlin.jvm.internal.Ref.ObjectRef) third;
                List commands = (List) obj;

                ValueListener listener = (ValueListener) holder.element;
                FieldValue newState = applier.apply(commands);
                if (listener != null) {
                    listener.onChange(null, newState);
                }
                onValueChange.invoke(newState);

                return Unit.INSTANCE;
            }
            case 14: {
                // Label 14 runs one keyboard command, chosen by its ordinal, against the selection
                // editor. second supplies the clipboard manager, undo history and field options,
                // and third receives whether an IME action handled the key. Ordinals with no case
                // go to Branches.unexpected and return null.
                KeyCommand command = (KeyCommand) first;
                KeyInputHandler keyHandler = (KeyInputHandler) second;
                MutableBoolean consumed = (MutableBoolean) third;
                SelectionEditor editor = (SelectionEditor) obj;
                switch (command.ordinal()) {
                    case 0:
                        // The horizontal and text-boundary moves reset columnCache; the vertical
                        // line and page moves leave it untouched.
                        editor.columnCache.value = null;
                        if (editor.text.text.length() > 0) {
                            // A collapsed cursor moves one step. A selection instead collapses
                            // onto its visual left edge: 2..5 becomes 2..2 in left-to-right text
                            // and 5..5 in right-to-left text. Case 1 mirrors this for the right
                            // edge.
                            if (SelectionRange.isCollapsed(editor.selection)) {
                                editor.moveCursorLeft();
                                break;
                            }
                            boolean ltr = editor.isLtr();
                            long selection = editor.selection;
                            if (ltr) {
                                int min = SelectionRange.getMin(selection);
                                editor.setSelection(min, min);
                                break;
                            }
                            int max = SelectionRange.getMax(selection);
                            editor.setSelection(max, max);
                        }
                        break;
                    case 1:
                        editor.columnCache.value = null;
                        if (editor.text.text.length() > 0) {
                            if (SelectionRange.isCollapsed(editor.selection)) {
                                editor.moveCursorRight();
                                break;
                            }
                            boolean ltr = editor.isLtr();
                            long selection = editor.selection;
                            if (ltr) {
                                int max = SelectionRange.getMax(selection);
                                editor.setSelection(max, max);
                                break;
                            }
                            int min = SelectionRange.getMin(selection);
                            editor.setSelection(min, min);
                        }
                        break;
                    case 2: {
                        ColumnCache cache = editor.columnCache;
                        cache.value = null;
                        TextValue text = editor.text;
                        String current = text.text;
                        String currentText = text.text;
                        // Word moves swap direction in right-to-left text, so ordinal 2 means
                        // previous word only for left-to-right. A null offset from the editor
                        // leaves the selection unchanged.
                        if (current.length() > 0) {
                            if (editor.isLtr()) {
                                cache.value = null;
                                if (currentText.length() > 0) {
                                    Number number = editor.getPreviousWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editor.setSelection(offset, offset);
                                    }
                                }
                                break;
                            }
                            cache.value = null;
                            if (currentText.length() > 0) {
                                Number number = editor.getNextWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    editor.setSelection(offset, offset);
                                }
                            }
                        }
                        break;
                    }
                    case 3: {
                        ColumnCache cache = editor.columnCache;
                        cache.value = null;
                        TextValue text = editor.text;
                        String current = text.text;
                        String currentText = text.text;
                        if (current.length() > 0) {
                            if (editor.isLtr()) {
                                cache.value = null;
                                if (currentText.length() > 0) {
                                    Number number = editor.getNextWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editor.setSelection(offset, offset);
                                    }
                                }
                                break;
                            }
                            cache.value = null;
                            if (currentText.length() > 0) {
                                Number number = editor.getPreviousWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    editor.setSelection(offset, offset);
                                }
                            }
                        }
                        break;
                    }
                    case 4:
                        // Paragraph and plain line-start or line-end moves are passed to the
                        // editor as they are, with no empty-text check here.
                        editor.moveCursorPrevByParagraph();
                        break;
                    case 5:
                        editor.moveCursorNextByParagraph();
                        break;
                    case 6:
                        editor.moveCursorToLineStart();
                        break;
                    case 7:
                        editor.moveCursorToLineEnd();
                        break;
                    case 8:
                        editor.columnCache.value = null;
                        if (editor.text.text.length() > 0) {
                            // Ordinals 8 and 9 pick line start or line end by text direction, so
                            // in right-to-left text ordinal 8 goes to the line end.
                            if (editor.isLtr()) {
                                editor.moveCursorToLineStart();
                                break;
                            }
                            editor.moveCursorToLineEnd();
                        }
                        break;
                    case 9:
                        editor.columnCache.value = null;
                        if (editor.text.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveCursorToLineEnd();
                                break;
                            }
                            editor.moveCursorToLineStart();
                        }
                        break;
                    case 10:
                        // Vertical line moves need a layout result. Without one, or with empty
                        // text, the selection stays where it is.
                        if (editor.text.text.length() > 0) {
                            TextLayoutData layout = editor.layoutResult;
                            if (layout != null) {
                                int offset = editor.verticalLineOffset(layout, -1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 11:
                        if (editor.text.text.length() > 0) {
                            TextLayoutData layout = editor.layoutResult;
                            if (layout != null) {
                                int offset = editor.verticalLineOffset(layout, 1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        break;
                    // Ordinals 12 and 48 are accepted and do nothing, unlike ordinals with no case
                    // at all.
                    case 12:
                    case 48:
                        break;
                    case 13:
                        // Page moves measure against layoutProxy rather than layoutResult and
                        // otherwise follow the same empty-text and null rules.
                        if (editor.text.text.length() > 0) {
                            LayoutSnapshot proxy = editor.layoutProxy;
                            if (proxy != null) {
                                int offset = editor.verticalPageOffset(proxy, -1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 14:
                        if (editor.text.text.length() > 0) {
                            LayoutSnapshot proxy = editor.layoutProxy;
                            if (proxy != null) {
                                int offset = editor.verticalPageOffset(proxy, 1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 15:
                        editor.columnCache.value = null;
                        if (editor.text.text.length() > 0) {
                            // Moving to the start or end of the text does nothing on empty text,
                            // because there is no other position to reach.
                            editor.setSelection(0, 0);
                        }
                        break;
                    case 16: {
                        editor.columnCache.value = null;
                        TextValue text = editor.text;
                        if (text.text.length() > 0) {
                            int length = text.text.length();
                            editor.setSelection(length, length);
                        }
                        break;
                    }
                    case 17:
                        // Clipboard commands go to the selection manager; copy is called with
                        // false.
                        keyHandler.selectionManager.copy(false);
                        break;
                    case 18:
                        keyHandler.selectionManager.paste();
                        break;
                    case 19:
                        keyHandler.selectionManager.cut();
                        break;
                    case 20: {
                        // Ordinals 20 to 25 pass DeleteCommand codes 9 to 14 to
                        // deleteIfSelectedOr. A null result means there are no edits to apply.
                        List edits = editor.deleteIfSelectedOr(new DeleteCommand(9));
                        if (edits != null) {
                            keyHandler.apply(edits);
                        }
                        break;
                    }
                    case 21: {
                        List edits = editor.deleteIfSelectedOr(new DeleteCommand(10));
                        if (edits != null) {
                            keyHandler.apply(edits);
                        }
                        break;
                    }
                    case 22: {
                        List edits = editor.deleteIfSelectedOr(new DeleteCommand(11));
                        if (edits != null) {
                            keyHandler.apply(edits);
                        }
                        break;
                    }
                    case 23: {
                        List edits = editor.deleteIfSelectedOr(new DeleteCommand(12));
                        if (edits != null) {
                            keyHandler.apply(edits);
                        }
                        break;
                    }
                    case 24: {
                        List edits = editor.deleteIfSelectedOr(new DeleteCommand(13));
                        if (edits != null) {
                            keyHandler.apply(edits);
                        }
                        break;
                    }
                    case 25: {
                        List edits = editor.deleteIfSelectedOr(new DeleteCommand(14));
                        if (edits != null) {
                            keyHandler.apply(edits);
                        }
                        break;
                    }
                    case 26: {
                        editor.columnCache.value = null;
                        TextValue text = editor.text;
                        if (text.text.length() > 0) {
                            // Select all spans 0 to the text length and is skipped on empty text.
                            editor.setSelection(0, text.text.length());
                        }
                        break;
                    }
                    case 27:
                        // Ordinals 27 to 42 repeat the moves above and then call selectMovement.
                        // That call still runs when the text is empty or no layout exists, even
                        // though the move itself was skipped.
                        editor.moveCursorLeft();
                        editor.selectMovement();
                        break;
                    case 28:
                        editor.moveCursorRight();
                        editor.selectMovement();
                        break;
                    case 29:
                        if (editor.text.text.length() > 0) {
                            TextLayoutData layout = editor.layoutResult;
                            if (layout != null) {
                                int offset = editor.verticalLineOffset(layout, -1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        editor.selectMovement();
                        break;
                    case 30:
                        if (editor.text.text.length() > 0) {
                            TextLayoutData layout = editor.layoutResult;
                            if (layout != null) {
                                int offset = editor.verticalLineOffset(layout, 1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        editor.selectMovement();
                        break;
                    case 31:
                        if (editor.text.text.length() > 0) {
                            LayoutSnapshot proxy = editor.layoutProxy;
                            if (proxy != null) {
                                int offset = editor.verticalPageOffset(proxy, -1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        editor.selectMovement();
                        break;
                    case 32:
                        if (editor.text.text.length() > 0) {
                            LayoutSnapshot proxy = editor.layoutProxy;
                            if (proxy != null) {
                                int offset = editor.verticalPageOffset(proxy, 1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        editor.selectMovement();
                        break;
                    case 33:
                        editor.columnCache.value = null;
                        if (editor.text.text.length() > 0) {
                            editor.setSelection(0, 0);
                        }
                        editor.selectMovement();
                        break;
                    case 34: {
                        editor.columnCache.value = null;
                        TextValue text = editor.text;
                        if (text.text.length() > 0) {
                            int length = text.text.length();
                            editor.setSelection(length, length);
                        }
                        editor.selectMovement();
                        break;
                    }
                    case 35: {
                        ColumnCache cache = editor.columnCache;
                        cache.value = null;
                        TextValue text = editor.text;
                        String current = text.text;
                        String currentText = text.text;
                        if (current.length() > 0) {
                            if (editor.isLtr()) {
                                cache.value = null;
                                if (currentText.length() > 0) {
                                    Number number = editor.getNextWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editor.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                cache.value = null;
                                if (currentText.length() > 0) {
                                    Number number = editor.getPreviousWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editor.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        editor.selectMovement();
                        break;
                    }
                    case 36: {
                        ColumnCache cache = editor.columnCache;
                        cache.value = null;
                        TextValue text = editor.text;
                        String current = text.text;
                        String currentText = text.text;
                        if (current.length() > 0) {
                            if (editor.isLtr()) {
                                cache.value = null;
                                if (currentText.length() > 0) {
                                    Number number = editor.getPreviousWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editor.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                cache.value = null;
                                if (currentText.length() > 0) {
                                    Number number = editor.getNextWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editor.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        editor.selectMovement();
                        break;
                    }
                    case 37:
                        editor.moveCursorPrevByParagraph();
                        editor.selectMovement();
                        break;
                    case 38:
                        editor.moveCursorNextByParagraph();
                        editor.selectMovement();
                        break;
                    case 39:
                        editor.moveCursorToLineStart();
                        editor.selectMovement();
                        break;
                    case 40:
                        editor.moveCursorToLineEnd();
                        editor.selectMovement();
                        break;
                    case 41:
                        editor.columnCache.value = null;
                        if (editor.text.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveCursorToLineStart();
                            } else {
                                editor.moveCursorToLineEnd();
                            }
                        }
                        editor.selectMovement();
                        break;
                    case 42:
                        editor.columnCache.value = null;
                        if (editor.text.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveCursorToLineEnd();
                            } else {
                                editor.moveCursorToLineStart();
                            }
                        }
                        editor.selectMovement();
                        break;
                    case 43:
                        editor.columnCache.value = null;
                        if (editor.text.text.length() > 0) {
                            long selection = editor.selection;
                            int marker = SelectionRange.MARKER;
                            // Collapses the selection onto the offset kept in the low 32 bits of
                            // the packed selection. A value packed as (3 << 32) | 7 becomes 7..7.
                            int end = (int) (selection & 0xffffffffL);
                            editor.setSelection(end, end);
                        }
                        break;
                    case 44: {
                        // Enter inserts a newline in multi-line fields. In single-line fields it
                        // runs the configured IME action and stores whether that was handled in
                        // consumed.
                        if (!keyHandler.singleLine) {
                            keyHandler.apply(Lists.of(new CommitText("\n", 1)));
                            break;
                        }
                        ImeHandler imeHandler = keyHandler.layoutHolder.imeHandler;
                        int imeAction = keyHandler.imeAction;
                        consumed.value = imeHandler.session.actionRunner.performImeAction(imeAction);
                        break;
                    }
                    case 45:
                        // Tab inserts a tab character in multi-line fields. In single-line fields
                        // it reports the key as not consumed.
                        if (!keyHandler.singleLine) {
                            keyHandler.apply(Lists.of(new CommitText("\t", 1)));
                            break;
                        }
                        consumed.value = false;
                        break;
                    case 46: {
                        Object restored = null;
                        UndoHistory history = keyHandler.undoManager;
                        // Undo first records the current text and selection through the history.
                        // It then moves the top entry onto the redo stack and restores the entry
                        // beneath it. With fewer than two entries, nothing is restored and
                        // onValueChange is not called.
                        if (history != null) {
                            history.record(FieldValue.copy(editor.originalValue, editor.text, editor.selection, 4));
                        }
                        UndoHistory undoHistory = keyHandler.undoManager;
                        if (undoHistory != null) {
                            StackNode top = undoHistory.undoStack;
                            if (top != null) {
                                StackNode next = (StackNode) top.next;
                                if (next != null) {
                                    undoHistory.undoStack = next;
                                    // storedLength drops by the popped entry's text length, and
                                    // redo adds the same amount back when it pushes an entry onto
                                    // the undo stack.
                                    undoHistory.storedLength -= ((FieldValue) top.value).text.text.length();
                                    FieldValue undone = (FieldValue) top.value;
                                    StackNode redo = undoHistory.redoStack;
                                    undoHistory.redoStack = new StackNode(27, redo, undone);
                                    restored = (FieldValue) next.value;
                                }
                            }
                            if (restored != null) {
                                keyHandler.onValueChange.invoke(restored);
                            }
                        }
                        break;
                    }
                    case 47: {
                        Object restored = null;
                        UndoHistory history = keyHandler.undoManager;
                        if (history != null) {
                            // Redo pops the newest redo entry, pushes it onto the undo stack and
                            // restores it. An empty redo stack changes nothing.
                            StackNode redo = history.redoStack;
                            if (redo != null) {
                                history.redoStack = (StackNode) redo.next;
                                FieldValue redone = (FieldValue) redo.value;
                                StackNode undo = history.undoStack;
                                history.undoStack = new StackNode(27, undo, redone);
                                int storedLength = history.storedLength;
                                history.storedLength = redone.text.text.length() + storedLength;
                                restored = (FieldValue) redo.value;
                            }
                            if (restored != null) {
                                keyHandler.onValueChange.invoke(restored);
                            }
                        }
                        break;
                    }
                    default:
                        Branches.unexpected();
                        return null;
                }
                return Unit.INSTANCE;
            }
            case 15:
                return buildTextActions(obj);
            case 16:
                return requestAccountApi(obj);
            case 17: {
                // Label 17 handles log lines the same way as the label 21 helper but reports to
                // the proxy service instead of the VPN service. The same three phrases and the
                // same first-failure-wins update of the shared reference apply.
                WhiteZiaProxyService service = (WhiteZiaProxyService) first;
                StatusLineParser parser = (StatusLineParser) second;
                AtomicReference reference = (AtomicReference) third;
                String line = (String) obj;
                int marker = WhiteZiaProxyService.initMarker;
                service.reportStatus(line);
                parser.parse(line);
                String lower = line.toLowerCase(Locale.ROOT);
                String failure;
                if (!StringHelpers.contains(lower, "no valid connections found after mtu testing", false)
                        && !StringHelpers.contains(lower, "mtu tests failed: no valid connections", false)
                        && !StringHelpers.contains(lower, "no valid connections after mtu testing", false)) {
                    failure = null;
                } else {
                    failure = "No DNS resolver passed MTU testing";
                }
                if (failure != null) {
                    // Keep only the first reported failure
                    while (!reference.compareAndSet(null, failure) && reference.get() == null) {}
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Label 18 runs the input string through the reducer against the UI state captured
                // at construction and passes the result to onUpdate. That state is the one from
                // construction, not necessarily the newest.
                Function1 onUpdate = (Function1) first;
                StateReducer reducer = (StateReducer) second;
                WhiteZiaSettings uiState = (WhiteZiaSettings) third;
                String input = (String) obj;
                onUpdate.invoke(reducer.applyInput(uiState, input));
                return Unit.INSTANCE;
            }
            case 19: {
                // Label 19 copies focus into focusedState. When focus is lost and textState
                // differs from the captured text, textState is reset. If it holds "ab" and the
                // captured text is "abc", losing focus puts "abc" back, while edits made during
                // focus are kept.
                String text = (String) first;
                MutableState focusedState = (MutableState) second;
                MutableState textState = (MutableState) third;
                FocusInfo focus = (FocusInfo) obj;
                focusedState.setValue(focus.isFocused());
                if (!focus.isFocused() && !Equality.areEqual((String) textState.getValue(), text)) {
                    textState.setValue(text);
                }
                return Unit.INSTANCE;
            }
            case 20:
                return updateCallMode(obj);
            case 21:
                return handleVpnLogLine(obj);
            default: {
                // The default branch serves any label above 21. first is the VPN service, second a
                // profile id, third that profile's access token, and the argument a reason string.
                // Saved login data from the app's no-backup directory is used only when its
                // profile id matches.
                WhiteZiaVpnService service = (WhiteZiaVpnService) first;
                String profileId = (String) second;
                String profileAccessToken = (String) third;
                String reason = (String) obj;
                int marker = WhiteZiaVpnService.initMarker;
                boolean callUnavailable = false;
                Context applicationContext = service.getApplicationContext();
                // requireNonNull fails right away with a NullPointerException when
                // getNoBackupFilesDir returns null.
                ProfileRequests profileRequests = new ProfileRequests(Objects.requireNonNull(applicationContext.getNoBackupFilesDir()));
                LoginData saved = profileRequests.loadLoginData();
                if (saved != null) {
                    LoginData matched = null;
                    if (Equality.areEqual(saved.profileId, profileId)) {
                        matched = saved;
                    }
                    if (matched != null) {
                        // LoginReuseTask gets the result flag together with the context, profile
                        // id, token and reason. The flag is read only after saveLoginData returns.
                        MutableBoolean result = new MutableBoolean();
                        profileRequests.saveLoginData(matched,
                                new LoginReuseTask(result, applicationContext, profileId, profileAccessToken, reason, 2));
                        callUnavailable = result.value;
                    }
                }
                // When the flag is set, a status line is reported before returning true. With no
                // saved data, or data for another profile, the branch returns false and reports
                // nothing.
                if (callUnavailable) {
                    service.reportStatus("Прежний звонок VK недоступен. Создаю новый");
                }
                return callUnavailable;
            }
        }
    }

    /**
     * Puts the lifecycle host in second, the function in first and the extra value in third,
     * matching the casts label 5 uses.
     */
    public MultiCaseContinuation(LifecycleHost host, Object third, Function1 first, int label) {
        this.label = label;
        this.second = host;
        this.third = third;
        this.first = first;
    }

    /**
     * Keeps the same slot order as the named fields, with the function always in first; the caller
     * supplies the label.
     */
    public MultiCaseContinuation(Object second, Function1 first, Object third, int label) {
        this.label = label;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Stores each argument in the field of the same name, in order.
     */
    public MultiCaseContinuation(Object first, Object second, Object third, int label) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The second argument is accepted but never stored; the other three values keep their named
     * positions.
     */
    public MultiCaseContinuation(Object first, Object ignored, Object second, Object third, int label) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * At call sites T is inferred as RuntimeException, and erasure makes the cast do nothing at
     * run time. So any Throwable, checked or not, is rethrown without a throws clause. The
     * declared RuntimeException return type lets callers write throw sneakyThrow(t), even though
     * the method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
