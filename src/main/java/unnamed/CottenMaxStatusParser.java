/*
 * Reads tunnel log lines to decide whether a connection in cottenmax mode has finished or failed.
 * In any other mode, connected starts true and every line is ignored. In cottenmax mode it starts
 * false until a WD_PROGRESS line reports phase connected, mode cottenmax and percent 100. Certain
 * authentication lines record a failure reason instead. Once connected is true or a reason is set,
 * later lines are ignored.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CottenMaxStatusParser implements StatusLineParser {
    /**
     * Captures a word-character key and a non-whitespace value; for example, "phase=connected"
     * gives the key phase and the value connected.
     */
    public static final NetworkState keyValuePattern = new NetworkState("(\\w+)=([^\\s]+)");
    public final boolean cottenMaxMode;
    public final AtomicBoolean connected;
    public final AtomicReference failureReason;

    public CottenMaxStatusParser(String str) {
        String lowerCase = StringHelpers.trim((CharSequence) str).toString().toLowerCase(Locale.ROOT);
        // Only a trimmed, case-insensitive "cottenmax" turns the mode on. For example, " CottenMax
        // " does, and any other text means normal.
        this.cottenMaxMode = (lowerCase.equals("cottenmax") ? "cottenmax" : "normal").equals("cottenmax");
        this.connected = new AtomicBoolean(!this.cottenMaxMode);
        // Holds the first failure message; null means no failure has been seen yet.
        this.failureReason = new AtomicReference((Object) null);
    }

    /**
     * Synchronized, so lines arriving from several threads are handled one at a time.
     */
    public final synchronized void onLogLine(String str) {
        if (this.cottenMaxMode && !this.connected.get() && this.failureReason.get() == null) {
            int index = StringHelpers.indexOf(6, str, "WD_PROGRESS", false);
            if (index >= 0) {
                // Skip the 11-character "WD_PROGRESS" marker.
                index += 11;
                MatchSequence matchResults = NetworkState.findAll(keyValuePattern, str.substring(index));
                // A later duplicate key overwrites an earlier one; for example, "percent=50
                // percent=100" ends with percent 100.
                LinkedHashMap details = new LinkedHashMap<>();
                MatchIterator it = new MatchIterator(matchResults);
                while (it.hasNext()) {
                    RegexMatch result = (RegexMatch) it.next();
                    details.put(((MatchGroups) result.groups()).get(1), ((MatchGroups) result.groups()).get(2));
                }
                // Values must match exactly. "100%" or a missing key leaves the state unchanged,
                // and the line falls through to the failure checks.
                if (BuildOps.areEqual(details.get("phase"), "connected") && BuildOps.areEqual(details.get("mode"), "cottenmax") && BuildOps.areEqual(details.get("percent"), "100")) {
                    this.connected.set(true);
                    return;
                }
            }
            if (StringHelpers.startsWith((CharSequence) str, "CottenMax authentication failed:", false)) {
                AtomicReference reason = this.failureReason;
                // The loop sets the reason only while it is still null and stops once any reason
                // exists, so the first recorded failure wins.
                while (!reason.compareAndSet((Object) null,
                        "CottenMax authentication failed; check server Max support, session quota and the selected profile")
                        && reason.get() == null) {
                }
            } else if (StringHelpers.startsWith((CharSequence) str, "CottenMax authenticated, but tunnel transfer verification failed;", false)) {
                AtomicReference reason = this.failureReason;
                while (!reason.compareAndSet((Object) null, "CottenMax transfer verification failed") && reason.get() == null) {
                }
            }
        }
    }
}
