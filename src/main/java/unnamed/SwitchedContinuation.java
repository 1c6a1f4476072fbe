/*
 * Packs many small, unrelated callbacks into one SuspendFunction1. The int label fixed at
 * construction picks which branch resume runs, and the captured first and second objects are cast
 * to whatever that branch needs. The argument to resume is cast per branch too: a completion
 * cause, an access token, a draw scope, a regex match, a resolved activity or a changed value.
 * Branches cover account and plan loading through the API client, device binding with config
 * fetch, continuation resumption, drawing, rule matching, font resolution, layout placement,
 * observer invalidation and coroutine launching. Any throwable from a branch is rethrown
 * unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONObject;

import shop.whitezia.client.MainActivity;
import kotlin.Unit;

/**
 * Each instance stands for one callback. The types expected in first, second and the resume
 * argument are set by label, so a mismatched combination fails only when resume runs, with a
 * ClassCastException.
 */
public final class SwitchedContinuation implements SuspendFunction1 {

    /**
     * Chooses the branch in resume. Values 0 to 28 have their own cases, and any other value falls
     * to the default branch, which launches a coroutine on a scope and channel.
     */
    public final int label;
    /**
     * Untyped first capture. Each branch casts it to its own type, so the constructor cannot check
     * it.
     */
    public final Object first;
    /**
     * Untyped second capture, cast per branch like first. For the key-recording branch it stays a
     * plain Object.
     */
    public final Object second;

    /**
     * Fixed to the reconcile branch. owner is accepted but not stored; only state and model are
     * kept, as first and second.
     */
    public SwitchedContinuation(ScopeOwner owner, ScopeState state, ModelHolder model) {
        this.label = 22;
        this.first = state;
        this.second = model;
    }

    /**
     * General constructor. The caller must pair i with captures of the types that branch casts to.
     */
    public SwitchedContinuation(int i, Object obj, Object ref) {
        this.label = i;
        this.first = obj;
        this.second = ref;
    }

    @Override
    public final Object resume(Object original) {
        try {
            switch (this.label) {
                case 0:
                    {
                        // Completion handler: whatever the completion cause, including null, the
                        // request is removed from the collector.
                        ProfileCollector collector = (ProfileCollector) this.first;
                        ClientRequest request = (ClientRequest) this.second;
                        Throwable throwable = (Throwable) original;
                        collector.remove(request);
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        AccountDashboard dashboard = (AccountDashboard) this.first;
                        VpnSessionController controller = (VpnSessionController) this.second;
                        String accessToken = (String) original;
                        // Acts as a null check on the token: a null token throws
                        // NullPointerException before any request is made.
                        accessToken.getClass();
                        // Rebuilds the dashboard from the existing one with fresh device state and
                        // subscriptions. The device-state request runs first and the subscriptions
                        // request second, and a failure in either propagates out of resume.
                        return AccountDashboard.copy(dashboard, ((ApiClient) controller.api).fetchDeviceState(accessToken), null,
                                ((ApiClient) controller.api).fetchSubscriptions(accessToken), 117);
                    }
                case 2:
                    {
                        SessionToken2 session = (SessionToken2) this.first;
                        VpnSessionController source = (VpnSessionController) this.second;
                        String accessToken = (String) original;
                        accessToken.getClass();
                        // A missing session is filled from the /me/ endpoint before anything else,
                        // so the dashboard returned below never carries the null it was given
                        // unless parseSession returns one.
                        if (session == null) {
                            ApiClient meClient = (ApiClient) source.api;
                            meClient.getClass();
                            String meBody = ApiClient.request(meClient, "/me/", null, null, accessToken, 22);
                            session = ApiClient.parseSession(new JSONObject(meBody));
                        }
                        ApiClient client = (ApiClient) source.api;
                        DeviceState deviceState = client.fetchDeviceState(accessToken);
                        // Devices are loaded after device state. Each JSON object is parsed with a
                        // fixed fallback label passed as the second argument to parseDevice.
                        String devicesBody = ApiClient.request(client, "/me/devices", null, null, accessToken, 22);
                        JSONArray devicesJson = new JSONArray(devicesBody);
                        // Presized to the array length; ListUtils.build then turns the builder
                        // into the list the dashboard stores.
                        GrowableList devicesBuilder = new GrowableList(devicesJson.length());
                        int deviceCount = devicesJson.length();
                        for (int index = 0; index < deviceCount; index++) {
                            JSONObject deviceJson = devicesJson.getJSONObject(index);
                            deviceJson.getClass();
                            devicesBuilder.add(ApiClient.parseDevice(deviceJson, "\u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e"));
                        }
                        GrowableList devices = ListUtils.build(devicesBuilder);
                        GrowableList subscriptions = client.fetchSubscriptions(accessToken);
                        // Plans are requested without the access token, since the fifth argument
                        // is null here where the other calls pass it.
                        String plansBody = ApiClient.request(client, "/plans", null, null, null, 30);
                        JSONArray plansJson = new JSONArray(plansBody);
                        GrowableList plansBuilder = new GrowableList(plansJson.length());
                        int planCount = plansJson.length();
                        for (int index = 0; index < planCount; index++) {
                            JSONObject planJson = plansJson.getJSONObject(index);
                            planJson.getClass();
                            // org.json optString yields an empty string for a missing key, so a
                            // plan without an id gets "" rather than null.
                            String id = planJson.optString("id");
                            id.getClass();
                            String displayName = planJson.optString("display_name");
                            // A blank display_name falls back to title, then to id. For
                            // {"id":"m1","display_name":" "} with no title, the name becomes "m1".
                            if (StringHelpers.isBlank(displayName)) {
                                displayName = planJson.optString("title", planJson.optString("id"));
                            }
                            displayName.getClass();
                            // optInt and optLong return 0 for absent or unparsable fields, so a
                            // plan missing prices gets 0 minor units.
                            int durationDays = planJson.optInt("duration_days");
                            long priceMinor = planJson.optLong("price_minor");
                            long originalPriceMinor = planJson.optLong("original_price_minor");
                            DevicePricing devicePricing = ApiClient.parseDevicePricing(planJson.optJSONObject("device_pricing"));
                            // Currency defaults to "RUB" only when the key is absent.
                            String currency = planJson.optString("currency", "RUB");
                            currency.getClass();
                            plansBuilder.add(new Plan(id, displayName, durationDays, priceMinor, originalPriceMinor, currency, devicePricing));
                        }
                        GrowableList plans = ListUtils.build(plansBuilder);
                        // Captured before filtering so every plan is checked against the same
                        // trial flag.
                        boolean trialAvailable = deviceState.trialAvailable;
                        plans.getClass();
                        ArrayList visiblePlans = new ArrayList<>();
                        // Walks the plan list in order, so visiblePlans keeps the server's order.
                        // With trialAvailable false and three plans of which one is trial-only,
                        // two remain.
                        ListIterator iterator = plans.listIterator(0);
                        while (true) {
                            GrowableListIterator planIterator = (GrowableListIterator) iterator;
                            if (!planIterator.hasNext()) {
                                break;
                            }
                            Object plan = planIterator.next();
                            // trial-only plans are hidden unless the device may still use a trial
                            if (CommonUtils.isTrialOnly((Plan) plan) && !trialAvailable) {
                                continue;
                            }
                            visiblePlans.add(plan);
                        }
                        // Mode 0 fetches extra profile data. It is best effort: any exception
                        // except a CodedException with code 401 becomes null, while a 401
                        // propagates out of resume.
                        AccountFetchTask profileFetch = new AccountFetchTask(source, accessToken, 0);
                        Object profileExtra;
                        try {
                            profileExtra = profileFetch.invoke();
                        } catch (Exception e) {
                            if (e instanceof CodedException && ((CodedException) e).code == 401) {
                                throw e;
                            }
                            profileExtra = null;
                        }
                        ExtraProfileInfo profileInfo = (ExtraProfileInfo) profileExtra;
                        // Mode 1 fetches extra account data under the same rule: failures other
                        // than 401 leave accountInfo null.
                        AccountFetchTask accountFetch = new AccountFetchTask(source, accessToken, 1);
                        Object accountExtra;
                        try {
                            accountExtra = accountFetch.invoke();
                        } catch (Exception e) {
                            if (e instanceof CodedException && ((CodedException) e).code == 401) {
                                throw e;
                            }
                            accountExtra = null;
                        }
                        ExtraAccountInfo accountInfo = (ExtraAccountInfo) accountExtra;
                        // Only the two extra fetches above tolerate failure. An error in the /me/,
                        // devices, subscriptions or plans requests aborts the whole branch before
                        // this point.
                        return new AccountDashboard(session, deviceState, devices, subscriptions, visiblePlans, profileInfo, accountInfo);
                    }
                case 3:
                    {
                        VpnSessionController embeddedSessionController = (VpnSessionController) this.first;
                        SuspendFunction1 onPhase = (SuspendFunction1) this.second;
                        String accessToken = (String) original;
                        accessToken.getClass();
                        DeviceIdentity identity = (DeviceIdentity) embeddedSessionController.identity;
                        String storedDeviceId = identity.getStoredDeviceId();
                        // Reuses the stored device id, or creates one when none is stored.
                        String cachedDeviceId = storedDeviceId == null ? identity.createDeviceId() : storedDeviceId;
                        DeviceIdentity boundIdentity = (DeviceIdentity) embeddedSessionController.identity;
                        String osLabel = boundIdentity.getOsLabel();
                        // Phase callbacks bracket the work: BINDING is reported before the bind
                        // request, and PROVISIONING only after the bind succeeded and was marked.
                        onPhase.resume(LoadPhase.BINDING);
                        BindingResult binding = ((ApiClient) embeddedSessionController.api).bindDevice(accessToken, cachedDeviceId, osLabel,
                                (String) embeddedSessionController.clientId);
                        // Reached only when bindDevice returned without throwing, so a failed bind
                        // leaves the identity unmarked.
                        boundIdentity.markBound();
                        onPhase.resume(LoadPhase.PROVISIONING);
                        String vpnConfig;
                        // Config is fetched only for an active binding, whether the flag or a
                        // status of exactly "active" says so. Otherwise the outcome carries a null
                        // config.
                        if (binding.active || binding.status.equals("active")) {
                            try {
                                vpnConfig = CommonUtils.selectConfig(binding, ((ApiClient) embeddedSessionController.api).fetchConfig(accessToken));
                            } catch (Exception e) {
                                // Only CodedExceptions that isIgnorable accepts are swallowed,
                                // giving a null config. Any other failure escapes resume even
                                // though the bind already succeeded.
                                if (!(e instanceof CodedException) || !CommonUtils.isIgnorable((CodedException) e)) {
                                    throw e;
                                }
                                vpnConfig = null;
                            }
                        } else {
                            vpnConfig = null;
                        }
                        return new BindingOutcome(binding, vpnConfig);
                    }
                case 4:
                    {
                        JobHolder holder = (JobHolder) this.first;
                        ResumeSlot slot = (ResumeSlot) this.second;
                        CompletionEvent event = (CompletionEvent) original;
                        Unit unit = Unit.INSTANCE;
                        // Any pending job is cancelled and dropped first, so it cannot fire after
                        // this completion event.
                        CancelHandle pendingJob = holder.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.cancel();
                        }
                        holder.pendingJob = null;
                        ResumableContinuation continuation = slot.continuation;
                        if (continuation != null) {
                            Object outcome;
                            // Retries while tryResume reports RETRY. RESUMED or CANCELLED ends the
                            // branch without completeResume, and any other token is treated as a
                            // claim on the resume and passed to completeResume.
                            do {
                                outcome = continuation.tryResume(ResumableContinuation.STATE.get(continuation), unit);
                                if (outcome == ResumeMarkers.RESUMED || outcome == ResumeMarkers.CANCELLED) {
                                    slot.continuation = null;
                                    return unit;
                                }
                            } while (outcome == ResumeMarkers.RETRY);
                            continuation.completeResume(outcome);
                        }
                        // The slot is cleared on every path, so a second event finds no
                        // continuation and does nothing.
                        slot.continuation = null;
                        return unit;
                    }
                case 5:
                    {
                        ActionHolder actionHolder = (ActionHolder) this.first;
                        ActionScope handlerScope = (ActionScope) this.second;
                        Outcome outcome = (Outcome) original;
                        VpnSessionController controller = actionHolder.controller;
                        // A direct controller gets the scope's listener registered on it. Without
                        // one, the listener is built lazily from the provider.
                        if (controller != null) {
                            VpnSessionController.register(controller, handlerScope.listener);
                        } else {
                            ControllerProvider provider = actionHolder.provider;
                            // With neither controller nor provider the branch logs and returns
                            // null instead of a Resumption.
                            if (provider == null) {
                                Logger.error("Unreachable");
                                return null;
                            }
                            Dispatcher dispatcher = handlerScope.dispatcher;
                            dispatcher.getClass();
                            // The observer wraps the dispatcher and an emitter tied to it, and is
                            // added to the dispatcher's observer list before registration so it is
                            // listed by the time the controller can call it.
                            DispatchEmitter emitter = new DispatchEmitter(dispatcher, null);
                            DispatchObserver observer = new DispatchObserver(dispatcher, emitter);
                            dispatcher.observers.add(observer);
                            VpnSessionController.register(provider.get(), observer);
                        }
                        // Returns a Resumption that carries the same holder and scope, with kind
                        // 0.
                        return new Resumption(0, actionHolder, handlerScope);
                    }
                case 6:
                    {
                        ShapeStyle style = (ShapeStyle) this.first;
                        DrawScope brush = (DrawScope) this.second;
                        ForwardingDrawScope drawScope = (ForwardingDrawScope) original;
                        // Content is drawn first so the outline painted next lies on top of it.
                        drawScope.drawContent();
                        CanvasRenderer.drawOutline(drawScope, style, brush, 0.0F, null, 60);
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        NodeRef content = (NodeRef) this.first;
                        DrawScope brush = (DrawScope) this.second;
                        ForwardingDrawScope drawScope = (ForwardingDrawScope) original;
                        drawScope.drawContent();
                        // Same as the previous branch, but the outline style is read from the node
                        // each time it draws.
                        CanvasRenderer.drawOutline(drawScope, content.style, brush, 0.0F, null, 60);
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        RequestTracker tracker = (RequestTracker) this.first;
                        ChannelSink sink = (ChannelSink) this.second;
                        Throwable throwable = (Throwable) original;
                        // Completion handler: removes the sink from the tracker whether the
                        // completion was normal or failed.
                        tracker._requests.remove(sink);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        FilterRule selectionGroup = (FilterRule) this.first;
                        BooleanHolder branchMatched = (BooleanHolder) this.second;
                        boolean branchResult = ((RuleMatcher) original).matchesFilter(selectionGroup);
                        // The holder ORs results across calls. The return value is true only while
                        // no call has matched yet; calls returning false, true, false give true,
                        // false, false.
                        branchMatched.value = branchMatched.value || branchResult;
                        return Boolean.valueOf(!branchMatched.value);
                    }
                case 10:
                    {
                        ProbeRule preprocessorGroup = (ProbeRule) this.first;
                        BooleanHolder animationMatched = (BooleanHolder) this.second;
                        boolean animationResult = ((RuleMatcher) original).matchesProbe(preprocessorGroup);
                        // Same accumulation as the filter branch, for probe rules: once any probe
                        // matches, every later call returns false.
                        animationMatched.value = animationMatched.value || animationResult;
                        return Boolean.valueOf(!animationMatched.value);
                    }
                case 11:
                    {
                        AnimatorState animatorState = (AnimatorState) this.first;
                        DrawScope brush = (DrawScope) this.second;
                        ForwardingDrawScope drawScope = (ForwardingDrawScope) original;
                        drawScope.drawContent();
                        // The highlight rectangle is drawn over the content only while hovered or
                        // focused. Otherwise only the content is drawn.
                        if (((Boolean) animatorState.hovered.getValue()).booleanValue() || ((Boolean) animatorState.focused.getValue()).booleanValue()) {
                            CanvasRenderer.drawRect(drawScope, brush, 0L, 0L, 0.0F, null, 126);
                        }
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        ProfileCollector collector = (ProfileCollector) this.first;
                        TransitionSpec spec = (TransitionSpec) this.second;
                        Throwable throwable = (Throwable) original;
                        // Completion handler removing the transition spec from the collector,
                        // ignoring the completion cause.
                        collector.remove(spec);
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        TextLayoutState fontMeasurementHandler = (TextLayoutState) this.first;
                        TextRequest fontMeasurementKey = (TextRequest) this.second;
                        SuspendFunction1 fontMeasurementCallback = (SuspendFunction1) original;
                        // Three sources: the async loader supplies the cache and scope, the
                        // platform loader loads individual entries, and createDefaultTypeface
                        // yields the fallback for a request.
                        FontFamilyRef fontLoader = fontMeasurementHandler.asyncLoader;
                        FontFamilyRef fontSource = fontMeasurementHandler.platformLoader;
                        FlowTransform fontFallbackProvider = fontMeasurementHandler.createDefaultTypeface;
                        fontLoader.getClass();
                        FontSpec fontSpec = fontMeasurementKey.family;
                        Object fontResult;
                        // Only font-family groups go through weight matching. Any other family
                        // leaves fontResult null and is resolved by the platform resolver further
                        // down.
                        if (!(fontSpec instanceof FontFamilyGroup)) {
                            fontResult = null;
                        } else {
                            List candidates = ((FontFamilyGroup) fontSpec).fonts;
                            FontWeight weight = fontMeasurementKey.weight;
                            int style = fontMeasurementKey.style;
                            ArrayList matching = new ArrayList<>(candidates.size());
                            int candidateCount = candidates.size();
                            for (int index = 0; index < candidateCount; index++) {
                                Object entry = candidates.get(index);
                                // The first pass keeps entries whose weight equals the requested
                                // one; this pass also requires style 0.
                                if (CommonUtils.areEqual(((FontEntry) entry).weight, weight) && style == 0) {
                                    matching.add(entry);
                                }
                            }
                            // Without an exact weight match, the nearest weight is chosen. The
                            // search can first be narrowed to the entries that the style test
                            // keeps, and falls back to all candidates if it keeps none.
                            if (matching.isEmpty()) {
                                ArrayList sameStyle = new ArrayList<>(candidates.size());
                                int sameStyleCount = candidates.size();
                                for (int index = 0; index < sameStyleCount; index++) {
                                    Object entry = candidates.get(index);
                                    ((FontEntry) entry).getClass();
                                    if (style == 0) {
                                        sameStyle.add(entry);
                                    }
                                }
                                if (!sameStyle.isEmpty()) {
                                    candidates = sameStyle;
                                }
                                // Splits the search into three bands: below NORMAL, above MEDIUM,
                                // and NORMAL through MEDIUM.
                                int normalCompare = weight.compareTo(FontWeight.NORMAL);
                                int desired = weight.value;
                                if (normalCompare < 0) {
                                    // lighter than normal: prefer the closest lighter weight
                                    int count = candidates.size();
                                    // lighter tracks the heaviest weight below desired and heavier
                                    // the lightest weight above it. An equal weight sets both and
                                    // stops. For desired 300 and candidates 100, 200, 400 it ends
                                    // with lighter 200 and heavier 400.
                                    FontWeight lighter = null;
                                    FontWeight heavier = null;
                                    for (int index = 0; index < count; index++) {
                                        FontWeight candidate = ((FontEntry) candidates.get(index)).weight;
                                        int value = candidate.value;
                                        if (CommonUtils.compare(value, desired) < 0) {
                                            if (lighter == null || CommonUtils.compare(value, lighter.value) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (CommonUtils.compare(value, desired) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || CommonUtils.compare(value, heavier.value) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                    // When nothing lighter exists, the closest heavier weight is
                                    // used. For desired 300 and candidates 400, 500 the choice is
                                    // 400.
                                    if (lighter == null) {
                                        lighter = heavier;
                                    }
                                    // Every entry of the chosen weight is kept, and later only the
                                    // first of them is loaded.
                                    matching = new ArrayList<>(candidates.size());
                                    int filterCount = candidates.size();
                                    for (int index = 0; index < filterCount; index++) {
                                        Object entry = candidates.get(index);
                                        if (CommonUtils.areEqual(((FontEntry) entry).weight, lighter)) {
                                            matching.add(entry);
                                        }
                                    }
                                } else {
                                    FontWeight medium = FontWeight.MEDIUM;
                                    if (weight.compareTo(medium) > 0) {
                                        // heavier than medium: prefer the closest heavier weight
                                        int count = candidates.size();
                                        // Same scan as the light band, but the heavier result
                                        // wins. For desired 700 and candidates 400, 600, 900 the
                                        // choice is 900.
                                        FontWeight lighter = null;
                                        FontWeight heavier = null;
                                        for (int index = 0; index < count; index++) {
                                            FontWeight candidate = ((FontEntry) candidates.get(index)).weight;
                                            int value = candidate.value;
                                            if (CommonUtils.compare(value, desired) < 0) {
                                                if (lighter == null || CommonUtils.compare(value, lighter.value) > 0) {
                                                    lighter = candidate;
                                                }
                                            } else {
                                                if (CommonUtils.compare(value, desired) <= 0) {
                                                    lighter = candidate;
                                                    heavier = lighter;
                                                    break;
                                                }
                                                if (heavier == null || CommonUtils.compare(value, heavier.value) < 0) {
                                                    heavier = candidate;
                                                }
                                            }
                                        }
                                        // Falls back to the closest lighter weight only when none
                                        // is heavier. For desired 700 and candidates 400, 600 the
                                        // choice is 600.
                                        if (heavier != null) {
                                            lighter = heavier;
                                        }
                                        matching = new ArrayList<>(candidates.size());
                                        int filterCount = candidates.size();
                                        for (int index = 0; index < filterCount; index++) {
                                            Object entry = candidates.get(index);
                                            if (CommonUtils.areEqual(((FontEntry) entry).weight, lighter)) {
                                                matching.add(entry);
                                            }
                                        }
                                    } else {
                                        // between normal and medium: first look at weights up to medium
                                        int count = candidates.size();
                                        FontWeight lighter = null;
                                        FontWeight heavier = null;
                                        for (int index = 0; index < count; index++) {
                                            FontWeight candidate = ((FontEntry) candidates.get(index)).weight;
                                            // Only weights up to MEDIUM count in this scan, and
                                            // the closest heavier one within that range wins over
                                            // a lighter one. For desired 400 and candidates 300,
                                            // 500, 700 with MEDIUM at 500 this picks 500.
                                            if (CommonUtils.compare(candidate.value, medium.value) <= 0) {
                                                int value = candidate.value;
                                                if (CommonUtils.compare(value, desired) < 0) {
                                                    if (lighter == null || CommonUtils.compare(value, lighter.value) > 0) {
                                                        lighter = candidate;
                                                    }
                                                } else {
                                                    if (CommonUtils.compare(value, desired) <= 0) {
                                                        lighter = candidate;
                                                        heavier = lighter;
                                                        break;
                                                    }
                                                    if (heavier == null || CommonUtils.compare(value, heavier.value) < 0) {
                                                        heavier = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        if (heavier != null) {
                                            lighter = heavier;
                                        }
                                        matching = new ArrayList<>(candidates.size());
                                        int filterCount = candidates.size();
                                        for (int index = 0; index < filterCount; index++) {
                                            Object entry = candidates.get(index);
                                            if (CommonUtils.areEqual(((FontEntry) entry).weight, lighter)) {
                                                matching.add(entry);
                                            }
                                        }
                                        // Reached when no candidate at or below MEDIUM was usable.
                                        // The same nearest-weight scan then runs over weights from
                                        // MEDIUM upward, again preferring the heavier side.
                                        if (matching.isEmpty()) {
                                            // then fall back to weights from medium upwards
                                            FontWeight lowerBound = FontWeight.MEDIUM;
                                            int upperCount = candidates.size();
                                            FontWeight upperLighter = null;
                                            FontWeight upperHeavier = null;
                                            for (int index = 0; index < upperCount; index++) {
                                                FontWeight candidate = ((FontEntry) candidates.get(index)).weight;
                                                if (lowerBound == null || CommonUtils.compare(candidate.value, lowerBound.value) >= 0) {
                                                    int value = candidate.value;
                                                    if (CommonUtils.compare(value, desired) < 0) {
                                                        if (upperLighter == null || CommonUtils.compare(value, upperLighter.value) > 0) {
                                                            upperLighter = candidate;
                                                        }
                                                    } else {
                                                        if (CommonUtils.compare(value, desired) <= 0) {
                                                            upperLighter = candidate;
                                                            upperHeavier = upperLighter;
                                                            break;
                                                        }
                                                        if (upperHeavier == null || CommonUtils.compare(value, upperHeavier.value) < 0) {
                                                            upperHeavier = candidate;
                                                        }
                                                    }
                                                }
                                            }
                                            if (upperHeavier != null) {
                                                upperLighter = upperHeavier;
                                            }
                                            matching = new ArrayList<>(candidates.size());
                                            int upperFilterCount = candidates.size();
                                            for (int index = 0; index < upperFilterCount; index++) {
                                                Object entry = candidates.get(index);
                                                if (CommonUtils.areEqual(((FontEntry) entry).weight, upperLighter)) {
                                                    matching.add(entry);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            FontCache fontCache = fontLoader.cache;
                            Pair matchedFont;
                            if (matching.size() > 0) {
                                // Only the first matching entry is loaded; later matches of the
                                // same weight are ignored.
                                FontEntry fontEntry = (FontEntry) matching.get(0);
                                fontEntry.getClass();
                                Object cacheLock = fontCache.lock;
                                Object loadedFont;
                                // The cache is checked under its lock: resultCache first, then
                                // permanentCache. A hit skips loading, even a cached null, which
                                // then takes the fallback below.
                                cacheLookup: {
                                    synchronized (cacheLock) {
                                        fontSource.getClass();
                                        CacheKey key = new CacheKey(fontEntry);
                                        CachedValue cached = (CachedValue) ((MapStore) fontCache.resultCache).get(key);
                                        if (cached == null) {
                                            cached = (CachedValue) ((MutableLookup) fontCache.permanentCache).get(key);
                                        }
                                        if (cached != null) {
                                            loadedFont = cached.value;
                                            break cacheLookup;
                                        }
                                    }
                                    try {
                                        // Loading runs outside the lock, so two callers can load
                                        // the same entry at once and the later write wins. A
                                        // failed load uses the fallback typeface as the loaded
                                        // value.
                                        loadedFont = fontSource.load(fontEntry);
                                    } catch (Exception e) {
                                        loadedFont = fontFallbackProvider.resume(fontMeasurementKey);
                                    }
                                    fontCache.getClass();
                                    fontSource.getClass();
                                    CacheKey key = new CacheKey(fontEntry);
                                    // A null load is remembered in permanentCache and a non-null
                                    // one in resultCache. Either way the next lookup for this
                                    // entry skips loading.
                                    synchronized (fontCache.lock) {
                                        if (loadedFont == null) {
                                            ((MutableLookup) fontCache.permanentCache).set(key, new CachedValue(null));
                                        } else {
                                            ((MapStore) fontCache.resultCache).put(key, new CachedValue(loadedFont));
                                        }
                                    }
                                }
                                // A null typeface, whether from the cache or from the load, is
                                // replaced by the fallback before synthesis.
                                Object typeface = loadedFont == null ? fontFallbackProvider.resume(fontMeasurementKey) : loadedFont;
                                // Synthesis is applied with the requested weight and style, not
                                // those of the matched entry, so the result can be adjusted toward
                                // the request.
                                Object synthesized = ListUtils.synthesize(fontMeasurementKey.synthesis, typeface, fontEntry,
                                        fontMeasurementKey.weight, fontMeasurementKey.style);
                                matchedFont = new Pair(null, synthesized);
                            } else {
                                // A group with no usable match gets the fallback typeface without
                                // touching the cache.
                                Object fallback = fontFallbackProvider.resume(fontMeasurementKey);
                                matchedFont = new Pair(null, fallback);
                            }
                            List pendingFonts = (List) matchedFont.first;
                            Object initialTypeface = matchedFont.second;
                            if (pendingFonts == null) {
                                // The typeface is wrapped directly as a FontResult with true as
                                // its second argument.
                                fontResult = new FontResult(initialTypeface, true);
                            } else {
                                FontCache fontCache2 = fontLoader.cache;
                                FontLoading fontLoading = new FontLoading(pendingFonts, initialTypeface, fontMeasurementKey, fontCache2,
                                        fontMeasurementCallback, fontSource);
                                CoroutineHelpers.launch(fontLoader.scope, null, new MultiCaseSuspendLambda(fontLoading, null, 3), 1);
                                fontResult = new AsyncFontResult(fontLoading);
                            }
                        }
                        // Non-group families are resolved by the platform loader. Null and default
                        // families map to the default typeface, generic families to a named
                        // sans-serif variant, and anything else stays null.
                        if (fontResult == null) {
                            ProfileLinkParser typefaceLoader = (ProfileLinkParser) fontMeasurementHandler.platformResolver.loader;
                            FontSpec family = fontMeasurementKey.family;
                            int style = fontMeasurementKey.style;
                            FontWeight weight = fontMeasurementKey.weight;
                            resolveTypeface: {
                                Typeface typeface;
                                if (family != null && !(family instanceof DefaultFontFamily)) {
                                    if (!(family instanceof GenericFontFamily)) {
                                        fontResult = null;
                                        break resolveTypeface;
                                    }
                                    GenericFontFamily genericFamily = (GenericFontFamily) family;
                                    switch (typefaceLoader.kind) {
                                        case 8:
                                            {
                                                genericFamily.getClass();
                                                // This loader kind asks for "sans-serif" directly
                                                // and skips the weight-band lookup.
                                                typeface = ProfileLinkParser.createTypeface("sans-serif", weight, style);
                                                break;
                                            }
                                        default:
                                            {
                                                genericFamily.getClass();
                                                // Weight is bucketed by hundreds: 300 gives class 3
                                                // and "sans-serif-light", 500 gives
                                                // "sans-serif-medium", 900 gives "sans-serif-black",
                                                // and 400 gives plain "sans-serif".
                                                int weightClass = weight.value / 100;
                                                String familyName;
                                                if (weightClass >= 0 && weightClass < 2) {
                                                    familyName = "sans-serif-thin";
                                                } else if (2 <= weightClass && weightClass < 4) {
                                                    familyName = "sans-serif-light";
                                                } else if (weightClass != 4) {
                                                    if (weightClass == 5) {
                                                        familyName = "sans-serif-medium";
                                                    } else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                                        familyName = "sans-serif-black";
                                                    } else {
                                                        familyName = "sans-serif";
                                                    }
                                                } else {
                                                    familyName = "sans-serif";
                                                }
                                                // a named family that resolves to the plain default is treated as missing
                                                if (familyName.length() == 0
                                                        || CommonUtils.areEqual(typeface = ProfileLinkParser.createTypefaceOrDefault(familyName, weight, style),
                                                                Typeface.create(Typeface.DEFAULT, ComposeUiUtils.resolveScrollDirection(style, weight)))
                                                        || CommonUtils.areEqual(typeface, ProfileLinkParser.createTypefaceOrDefault(null, weight, style))) {
                                                    typeface = null;
                                                }
                                                // A name dropped above, or an empty one, falls back
                                                // to plain "sans-serif" with the same weight and
                                                // style.
                                                if (typeface == null) {
                                                    typeface = ProfileLinkParser.createTypefaceOrDefault("sans-serif", weight, style);
                                                }
                                                break;
                                            }
                                    }
                                } else {
                                    // Null or default families use the loader with no family name,
                                    // so only weight and style shape the result.
                                    switch (typefaceLoader.kind) {
                                        case 8:
                                            typeface = ProfileLinkParser.createTypeface(null, weight, style);
                                            break;
                                        default:
                                            typeface = ProfileLinkParser.createTypefaceOrDefault(null, weight, style);
                                            break;
                                    }
                                }
                                fontResult = new FontResult(typeface, true);
                            }
                            // Logs when no typeface could be produced, and null is returned from
                            // resume.
                            if (fontResult == null) {
                                Logger.error("Could not load font");
                                fontResult = null;
                            }
                        }
                        return fontResult;
                    }
                case 14:
                    {
                        HandlerHolder handlerRef = (HandlerHolder) this.first;
                        ResumeTask resumeTask = (ResumeTask) this.second;
                        Throwable throwable = (Throwable) original;
                        // Completion handler: removes the posted task from the handler's queue so
                        // it no longer runs after the completion.
                        handlerRef.handler.removeCallbacks(resumeTask);
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        IntHolder indexRef = (IntHolder) this.first;
                        IntHolder lastIndex = (IntHolder) this.second;
                        MatchResult match = (MatchResult) original;
                        // indexRef starts at -1 and is set only on the first match, so it keeps
                        // the earliest match's start. lastIndex is overwritten on each match with
                        // the end of the latest one plus 1.
                        if (indexRef.value == -1) {
                            Matcher firstMatcher = match.matcher;
                            indexRef.value = Ranges.range(firstMatcher.start(), firstMatcher.end()).first;
                        }
                        Matcher matcher = match.matcher;
                        lastIndex.value = Ranges.range(matcher.start(), matcher.end()).last + 1;
                        // Every match is replaced with an empty string.
                        return "";
                    }
                case 16:
                    {
                        ToggleState toggleState = (ToggleState) this.first;
                        ValueHolder valueRef = (ValueHolder) this.second;
                        Outcome outcome = (Outcome) original;
                        // The value is recorded and the active flag is set before the Resumption
                        // is built.
                        toggleState.items.add(valueRef);
                        toggleState.active.setValue(Boolean.TRUE);
                        return new Resumption(1, toggleState, valueRef);
                    }
                case 17:
                    {
                        Slot slot = (Slot) this.first;
                        Object key = this.second;
                        Outcome outcome = (Outcome) original;
                        // Duplicate keys are passed to the set unchanged; whether they are
                        // collapsed depends on activeKeys.
                        slot.activeKeys.add(key);
                        return new Resumption(2, slot, key);
                    }
                case 18:
                    {
                        SlotHost slotHost = (SlotHost) this.first;
                        SlotContent content = (SlotContent) this.second;
                        Map slots = (Map) original;
                        // Builds a slot from the resolved slot map, keeping the host and content
                        // captured at construction.
                        return new Slot(slotHost, slots, content);
                    }
                case 19:
                    {
                        List slots = (List) this.first;
                        SelectionPlan plan = (SelectionPlan) this.second;
                        Measurement scope = (Measurement) original;
                        // Pairs the measured slots with the plan entries. A null result places
                        // nothing.
                        ArrayList measured = ComposeUiUtils.zipMeasured(slots, plan.entries);
                        if (measured != null) {
                            int size = measured.size();
                            for (int index = 0; index < size; index++) {
                                Pair entry = (Pair) measured.get(index);
                                Placeable placeable = (Placeable) entry.first;
                                OffsetProvider offsetProvider = (OffsetProvider) entry.second;
                                // An entry without an offset provider is placed at packed offset
                                // 0L, and an entry with one reads its current packed size value
                                // each time this runs.
                                Measurement.placeAtOffset(scope, placeable,
                                        offsetProvider != null ? ((Size3) offsetProvider.get()).packedValue : 0L);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        MainActivity activity = (MainActivity) this.first;
                        Context context = (Context) this.second;
                        InstallIntent intent = (InstallIntent) original;
                        Unit unit = Unit.INSTANCE;
                        intent.getClass();
                        Object outcome;
                        try {
                            // Any Throwable from building or starting the installer intent is
                            // caught and kept as a Failure rather than escaping resume.
                            context.startActivity(IntentFactory.installIntent(context, intent.source));
                            outcome = unit;
                        } catch (Throwable e) {
                            outcome = new Failure(e);
                        }
                        if (!(outcome instanceof Failure)) {
                            // Only a successful start dispatches InstallerLaunched.
                            activity.getTileViewModel().dispatch(InstallerLaunched.INSTANCE);
                        }
                        // A stored failure makes the view model show a fixed error message to the
                        // user.
                        if (ResultUtils.exceptionOrNull(outcome) != null) {
                            activity.getTileViewModel().showError("Не удалось открыть системный установщик");
                        }
                        return unit;
                    }
                case 21:
                    {
                        Context context = (Context) this.first;
                        PackageManager packageManager = (PackageManager) this.second;
                        ResolveInfo info = (ResolveInfo) original;
                        Object appInfo = null;
                        ActivityInfo activityInfo = info.activityInfo;
                        // Entries without activityInfo or package name are skipped, and so is this
                        // app's own package, giving null.
                        if (activityInfo != null) {
                            String packageName = activityInfo.packageName;
                            if (packageName != null && !packageName.equals(context.getPackageName())) {
                                String label = StringHelpers.trim(info.loadLabel(packageManager).toString()).toString();
                                // The label is trimmed first, so a blank label such as "  " falls
                                // back to the package name.
                                String displayName = label.length() > 0 ? label : packageName;
                                appInfo = new AppInfo(packageName, displayName);
                            }
                        }
                        return appInfo;
                    }
                case 22:
                    {
                        ScopeState scopeState = (ScopeState) this.first;
                        ModelHolder nextModelRef = (ModelHolder) this.second;
                        TextLayoutSnapshot snapshot = (TextLayoutSnapshot) original;
                        // Reconciles across the whole current text, from index 0 to its length.
                        ScopeOwner.reconcile(scopeState, nextModelRef, snapshot, 0, snapshot.layout.input.text.value.length());
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        Set silentDeps = (Set) this.first;
                        ObserverSet dependencyTracker = (ObserverSet) this.second;
                        // Only changes to values in silentDeps invalidate anything. Other values
                        // fall through to Unit.
                        if (silentDeps.contains(original)) {
                            MutableLookup observersByKey = dependencyTracker.observersByKey;
                            Node invalidated = dependencyTracker.invalidated;
                            Object observed = observersByKey.get(original);
                            if (observed != null) {
                                // The observer entry is either a single Observer or a Node holding
                                // many. Node contents are collected by walking their metadata
                                // words.
                                if (observed instanceof Node) {
                                    Node group = (Node) observed;
                                    Object[] elements = group.elements;
                                    long[] metadata = group.metadata;
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int groupIndex = 0;
                                        while (true) {
                                            long word = metadata[groupIndex];
                                            // skip metadata words in which no slot is occupied
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Every word scans 8 slots except the last, which
                                                // scans 7: with lastGroup 3, groupIndex 0 to 2 gives
                                                // 8 - 0 = 8 and groupIndex 3 gives 8 - 1 = 7.
                                                int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                                for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                                                    // A low byte below 128, meaning its high bit is
                                                    // clear, marks an occupied slot. The element index
                                                    // is groupIndex times 8 plus slotIndex, so group 2,
                                                    // slot 5 reads elements[21].
                                                    if ((0xffL & word) < 128L) {
                                                        invalidated.add((Observer) elements[(groupIndex << 3) + slotIndex]);
                                                    }
                                                    word >>= 8;
                                                }
                                                // A word scanned with fewer than 8 slots is the last
                                                // one, so the loop ends after it.
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (groupIndex == lastGroup) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                    }
                                } else {
                                    invalidated.add((Observer) observed);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        ObserverSet observerSet = (ObserverSet) this.first;
                        Observer observer = (Observer) this.second;
                        // The change is queued together with its observer instead of being applied
                        // here.
                        observerSet.pendingChanges.add(new ObservedChange(original, observer));
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        ScrollState offsetState = (ScrollState) this.first;
                        Placeable child = (Placeable) this.second;
                        Measurement position = (Measurement) original;
                        boolean rtlAware = offsetState.rtlAware;
                        float offsetX = offsetState.offsetX;
                        // An RTL-aware state mirrors the horizontal offset under right-to-left
                        // layout through placeRelative, while place uses the offset as given. Both
                        // round the offsets to whole pixels.
                        if (rtlAware) {
                            Measurement.placeRelative(position, child, position.roundToPx(offsetX), position.roundToPx(offsetState.offsetY));
                        } else {
                            Measurement.place(position, child, position.roundToPx(offsetX), position.roundToPx(offsetState.offsetY));
                        }
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        ChangeRecorder recorder = (ChangeRecorder) this.first;
                        Node sub = (Node) this.second;
                        // Every value is recorded. The optional sub node also collects it when
                        // present.
                        recorder.record(original);
                        if (sub != null) {
                            sub.add(original);
                        }
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        JobState jobState = (JobState) this.first;
                        Throwable finalState = (Throwable) this.second;
                        Throwable throwable = (Throwable) original;
                        // closeCause and the ShutDown state are set under the same lock, so a
                        // reader holding that lock sees both or neither.
                        synchronized (jobState.lock) {
                            if (finalState != null) {
                                if (throwable != null) {
                                    // A cancellation cause is not attached. Any other non-null
                                    // cause is added as suppressed to finalState, and a null
                                    // finalState stays null.
                                    if (throwable instanceof CancellationException) {
                                        throwable = null;
                                    }
                                    if (throwable != null) {
                                        ExceptionUtils.addSuppressed(finalState, throwable);
                                    }
                                }
                            } else {
                                finalState = null;
                            }
                            jobState.closeCause = finalState;
                            StateCell state = jobState.state;
                            RecomposerPhase shutDown = RecomposerPhase.ShutDown;
                            state.getClass();
                            state.update(null, shutDown);
                        }
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        ClassifierHost dragHost = (ClassifierHost) this.first;
                        DragState dragState = (DragState) this.second;
                        DragDelta dragDelta = (DragDelta) original;
                        // A reversed drag flips the delta's sign.
                        float direction = dragDelta.reversed ? -1.0F : 1.0F;
                        long delta = dragDelta.delta;
                        // The orientation chooses which form of the delta is dispatched, and the
                        // scaled offset is passed to dispatchScroll with 1 as its first argument.
                        dragHost.dispatchScroll(1, Offset.times(direction, dragState.orientation == Orientation.Horizontal
                                ? Offset.copy(delta, 0.0F, 1)
                                : Offset.copy(delta, 0.0F, 2)));
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        CoroutineScope scope = (CoroutineScope) this.first;
                        Channel2 channel = (Channel2) this.second;
                        Event event = (Event) original;
                        // Handling runs in a new coroutine on the scope, so resume returns Unit
                        // without waiting for it.
                        CoroutineHelpers.launch(scope, null, new SwitchedSuspendLambda(channel, event, null, 23), 1);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable error) {
            // Checked and unchecked throwables leave resume as they are, without being wrapped.
            throw rethrow(error);
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so the original throwable is thrown as is.
     * The RuntimeException return type only lets callers write throw, since the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
