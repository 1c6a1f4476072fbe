/*
 * Runs one of two suspend-style jobs chosen by kind. Kind 0 recomputes a ValueBinding from arg1
 * and stores the result in both its source state and its current value. Kind 1 takes one text line
 * and feeds a VpnController: it folds traffic counters into running totals, tracks opened and
 * closed request ids, throttles progress and resolver updates into the UI state, caches a working
 * resolver per carrier in shared preferences, and passes unrecognised lines to handleLine. invoke
 * builds a fresh instance bound to the given continuation and runs it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;

public final class ResolverDispatch extends SuspendLambda implements SuspendFunction1 {
    /**
     * kind selects the job; arg0 and arg1 are its inputs, cast per kind in invoke and
     * invokeSuspend.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;

    public ResolverDispatch(Object obj, Object obj2, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.arg1;
        Object first = this.arg0;
        Continuation continuation = (Continuation) obj;
        switch (kind) {
            case 0:
                // Kind 0 runs to completion and returns Unit, ignoring what invokeSuspend
                // returned.
                ResolverDispatch resolverDispatch = new ResolverDispatch((ValueBinding) first, second, continuation, 0);
                resolverDispatch.invokeSuspend(unit);
                return unit;
            default:
                // Kind 1 returns invokeSuspend's result directly.
                ResolverDispatch resolverDispatch2 = new ResolverDispatch((String) first, (VpnController) second, continuation, 1);
                return resolverDispatch2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CommonHelpers.unwrapAndThrow(obj);
                ValueBinding binding = (ValueBinding) this.arg0;
                ValueBinding.prepare(binding);
                // prepare runs first; the value computed from arg1 is then written to the source
                // state and to current, so both end up holding the same value.
                Object value = ValueBinding.compute(binding, this.arg1);
                binding.source.state.setValue(value);
                binding.current.setValue(value);
                return Unit.INSTANCE;
            default:
                {
                    CommonHelpers.unwrapAndThrow(obj);
                    // The same line is tried against three parsers: traffic counters, connection
                    // progress, and the resolver regex below; any of them may yield null.
                    TrafficSample sample = TrafficParser.parse((String) this.arg0);
                    ConnectionProgressState progress = ProgressParser.parse((String) this.arg0);
                    String line = (String) this.arg0;
                    NetworkState resolverRegex = ResolverParser.resolverRegex;
                    line.getClass();
                    // The resolver regex runs on the line after cleanupRegex matches are removed
                    // and the text is trimmed, not on the raw line.
                    String cleaned = TextOps.trim(ResolverParser.cleanupRegex.replace(line, "")).toString();
                    NetworkState regex = ResolverParser.resolverRegex;
                    regex.getClass();
                    cleaned.getClass();
                    Matcher matcher = ((Pattern) regex.pattern).matcher(cleaned);
                    matcher.getClass();
                    RegexMatch match;
                    if (!matcher.find(0)) {
                        match = null;
                    } else {
                        match = new RegexMatch(matcher, cleaned);
                    }
                    // Stays 1 when the line carries something this handler understands.
                    int recognized = 1;
                    ConnectionLog resolvers;
                    if (match == null) {
                        resolvers = null;
                    } else {
                        // Match groups 1, 2 and 3 are each parsed into a list, one per constructor
                        // argument.
                        resolvers = new ConnectionLog(
                                ResolverParser.parseList((String) ((MatchGroups) match.groupValues()).get(1)),
                                ResolverParser.parseList((String) ((MatchGroups) match.groupValues()).get(2)),
                                ResolverParser.parseList((String) ((MatchGroups) match.groupValues()).get(3)));
                    }
                    if (sample != null) {
                        TrafficTotals totals = ((VpnController) this.arg1).trafficTotals;
                        // The delta, both running sums, lastSample and current are all read and
                        // written under the totals monitor, so they change together.
                        synchronized (totals) {
                            TrafficSample last = (TrafficSample) totals.lastSample;
                            long totalRx = totals.totalRx;
                            long rxDelta = sample.rxBytes;
                            Long lastRx;
                            if (last != null) {
                                lastRx = last.rxBytes;
                            } else {
                                lastRx = null;
                            }
                            long txDelta = 0L;
                            // A counter below the previous sample means it was reset, so it counts in full.
                            if (lastRx == null) {
                                if (rxDelta < 0L) {
                                    rxDelta = 0L;
                                }
                            } else if (rxDelta >= lastRx) {
                                rxDelta -= lastRx;
                            } else if (rxDelta < 0L) {
                                rxDelta = 0L;
                            }
                            // Example: a last rx of 1000 and a new 1500 adds 500; a new 300 after
                            // 1000 counts as a reset and adds 300; with no previous sample the raw
                            // value is added, floored at 0.
                            totals.totalRx = totalRx + rxDelta;
                            long totalTx = totals.totalTx;
                            long sent = sample.txBytes;
                            Long lastTx;
                            if (last != null) {
                                lastTx = last.txBytes;
                            } else {
                                lastTx = null;
                            }
                            // Transmit bytes follow the same rules: with no previous sample or
                            // after a reset the raw value counts, negatives add nothing, and
                            // otherwise only the growth over the last sample counts.
                            if (lastTx == null) {
                                if (sent >= 0L) {
                                    txDelta = sent;
                                }
                            } else if (sent >= lastTx) {
                                txDelta = sent - lastTx;
                            } else if (sent >= 0L) {
                                txDelta = sent;
                            }
                            long newTx = totals.totalTx = totalTx + txDelta;
                            totals.lastSample = sample;
                            long newRx = totals.totalRx;
                            long rxSpeed = sample.rxSpeed;
                            long txSpeed = sample.txSpeed;
                            // current pairs the cumulative totals with this sample's speeds.
                            totals.current = new TrafficSample(newRx, newTx, rxSpeed, txSpeed);
                        }
                    }
                    VpnController controller = (VpnController) this.arg1;
                    String text = (String) this.arg0;
                    NetworkState statusRegex = VpnController.statusRegex;
                    controller.getClass();
                    // now is read once and used as the timestamp for both opening and closing a
                    // request below.
                    long now = System.currentTimeMillis();
                    NetworkState openRegex = VpnController.openRegex;
                    openRegex.getClass();
                    text.getClass();
                    Matcher openMatcher = ((Pattern) openRegex.pattern).matcher(text);
                    openMatcher.getClass();
                    RegexMatch openMatch;
                    if (!openMatcher.find(0)) {
                        openMatch = null;
                    } else {
                        openMatch = new RegexMatch(openMatcher, text);
                    }
                    // When the open regex yields a parsable integer in group 1, the id is recorded
                    // with now and break track skips the close check; otherwise the line is tried
                    // as a close.
                    track: {
                        if (openMatch != null) {
                            String id = (String) ListOps.getOrNull(1, openMatch.groupValues());
                            if (id != null) {
                                Number number = NumberParser.parseIntOrNull(id);
                                if (number != null) {
                                    int requestId = number.intValue();
                                    // Both here and in the close branch, pendingRequests and
                                    // updatePending are touched only while holding pendingLock.
                                    synchronized (controller.pendingLock) {
                                        controller.pendingRequests.put(requestId, now);
                                        controller.updatePending(now);
                                        break track;
                                    }
                                }
                            }
                        }
                        NetworkState closeRegex = VpnController.closeRegex;
                        closeRegex.getClass();
                        Matcher closeMatcher = ((Pattern) closeRegex.pattern).matcher(text);
                        closeMatcher.getClass();
                        RegexMatch closeMatch;
                        if (!closeMatcher.find(0)) {
                            closeMatch = null;
                        } else {
                            closeMatch = new RegexMatch(closeMatcher, text);
                        }
                        if (closeMatch != null) {
                            String id = (String) ListOps.getOrNull(1, closeMatch.groupValues());
                            if (id != null) {
                                Integer requestId = NumberParser.parseIntOrNull(id);
                                if (requestId != null) {
                                    synchronized (controller.pendingLock) {
                                        Long started = (Long) controller.pendingRequests.remove(requestId);
                                        controller.updatePending(now);
                                    }
                                }
                            }
                        }
                    }
                    // recognized drops to 0 only when none of the three parsers matched and the
                    // line contains neither WD_PROGRESS nor WD_RESOLVERS.
                    if (sample == null && progress == null && resolvers == null
                            && !TextOps.contains((String) this.arg0, "WD_PROGRESS", false)
                            && !TextOps.contains((String) this.arg0, "WD_RESOLVERS", false)) {
                        recognized = 0;
                    }
                    Unit result;
                    // A line that carried only a traffic sample or one of the markers stops here,
                    // since its counters and request tracking are already done.
                    if (progress == null && resolvers == null && recognized != 0) {
                        result = Unit.INSTANCE;
                    } else {
                        if (progress != null) {
                            VpnController ctl = (VpnController) this.arg1;
                            ConnectionProgressState shown = ctl.getUiState().connectionProgress;
                            // Progress is applied only when it differs from what the UI shows, and
                            // then only if the phase or percent changed or at least 250 ms passed
                            // since the last applied update; for example, another field changing
                            // 100 ms later is dropped.
                            if (!progress.equals(shown)) {
                                long nowMillis = System.currentTimeMillis();
                                if (!progress.phase.equals(shown.phase) || progress.percent != shown.percent
                                        || nowMillis - ctl.lastProgressUpdate >= 250L) {
                                    // lastProgressUpdate is stamped only when the UI state is
                                    // written, so the 250 ms window counts from the last applied
                                    // update.
                                    ctl.lastProgressUpdate = nowMillis;
                                    ctl.setUiState(ConnectionUiState.copy(ctl.getUiState(), null, null, null, null, false, false, null, null,
                                            null, null, progress, null, null, null, null, 260095));
                                }
                            }
                        }
                        if (resolvers != null) {
                            VpnController ctl = (VpnController) this.arg1;
                            // The resolver cache is written only when custom resolvers are off,
                            // the first entry of candidates followed by active yields a valid
                            // host, and that host is in the configured resolver list.
                            if (!ctl.getUiState().settings.customResolversEnabled) {
                                String firstResolver = (String) ListOps.firstOrNull(ListOps.concat(resolvers.candidates, resolvers.active));
                                if (firstResolver != null) {
                                    String host = (String) ListOps.firstOrNull(AddressParser.parse(firstResolver).hosts);
                                    if (host != null && HostValidator.isValid(host)) {
                                        String key = ctl.carrier;
                                        if (ConnectionStartSupportKt.resolverSettings(ctl.getUiState().settings).getResolvers().contains(host)) {
                                            MultiStateHolder settings = ctl.store;
                                            settings.getClass();
                                            // The per-carrier key is last_successful_resolver.
                                            // plus the normalized carrier; it and the generic key
                                            // both get the host, but only when the stored
                                            // per-carrier value differs, which avoids a write and
                                            // a log line for every repeat.
                                            String prefKey = "last_successful_resolver.".concat(MultiStateHolder.normalizeCarrier(key));
                                            SharedPrefs prefs = (SharedPrefs) settings.primary;
                                            if (!Equality.areEqual(prefs.getString(prefKey, null), host)) {
                                                PrefsEditor editor = new PrefsEditor(prefs);
                                                editor.putString("last_successful_resolver", host);
                                                editor.putString(prefKey, host);
                                                editor.apply();
                                                ctl.log("Cached fast resolver: ".concat(host));
                                            }
                                        }
                                    }
                                }
                            }
                            ConnectionLog previous = ctl.getUiState().resolverRuntimeState;
                            List previousActive = previous.active;
                            // When active resolvers were already shown, the new state is rebuilt
                            // with the previous active entries followed by the new ones and
                            // duplicates removed, so a resolver shown once stays listed.
                            if (!previousActive.isEmpty()) {
                                List merged = ListOps.distinct(ListOps.concat(previousActive, resolvers.active));
                                List candidates = resolvers.candidates;
                                List fallbacks = resolvers.fallbacks;
                                candidates.getClass();
                                fallbacks.getClass();
                                resolvers = new ConnectionLog(candidates, fallbacks, merged);
                            }
                            // An unchanged resolver state skips the UI write but still calls
                            // onResolversChanged; a changed one is written and reported only if
                            // the previous state is the empty default or 500 ms have passed since
                            // the last write, and otherwise it is dropped.
                            if (resolvers.equals(previous)) {
                                ctl.onResolversChanged(resolvers);
                            } else {
                                long nowMillis = System.currentTimeMillis();
                                if (previous.equals(new ConnectionLog()) || nowMillis - ctl.lastResolverUpdate >= 500L) {
                                    ctl.lastResolverUpdate = nowMillis;
                                    ctl.setUiState(ConnectionUiState.copy(ctl.getUiState(), null, null, null, null, false, false, null, null,
                                            null, resolvers, null, null, null, null, null, 261119));
                                    ctl.onResolversChanged(resolvers);
                                }
                            }
                        }
                        // Lines that no parser or marker recognised fall through to the
                        // controller's general line handler.
                        if (recognized == 0) {
                            VpnController.handleLine((VpnController) this.arg1, (String) this.arg0);
                        }
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
        }
    }
}
