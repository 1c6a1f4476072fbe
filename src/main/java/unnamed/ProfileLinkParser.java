package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is defined by its kind value: kind 12 silences the ProfileInstaller logging, while
 * kinds 21, 22 and 24 give fixed toString text.
 */
public class ProfileLinkParser
        implements ModifierFilter, PriorityProvider, OffsetAdjuster, LayoutHandler {
    public final int kind;

    public ProfileLinkParser(int kind) {
        this.kind = kind;
    }

    // Unlinks the slot from the ordered map and retries until the state update succeeds.
    public static final void removeEntry(ProfileLinkParser aSlotId) {
        while (true) {
            // The snapshot is read again on each pass, and a replacement built from it is
            // published only if no other writer changed the cell in between.
            StateCell stateFlow = JobRegistry.stateFlow;
            JobState oldSnapshot = (JobState) stateFlow.getValue();
            HashTrieMap oldMap = oldSnapshot.map;
            // Each entry links its key into a chain: entry.key is the neighbour before it and
            // entry.value the neighbour after it, with AppState.sentinel meaning there is no
            // neighbour on that side.
            MapEntry existing = (MapEntry) oldMap.get(aSlotId);
            JobState newSnapshot;
            // A key that is not in the map keeps the same snapshot object, so the identity test
            // below ends the loop without a write.
            if (existing == null) {
                newSnapshot = oldSnapshot;
            } else {
                Object oldLeft = existing.key;
                Object oldRight = existing.value;
                HashTrieMap newMap = oldMap;
                int hash = aSlotId != null ? aSlotId.hashCode() : 0;
                MapNode oldRoot = oldMap.root;
                MapNode newRoot = oldRoot.remove(hash, 0, aSlotId);
                // remove hands back the same root when nothing was removed. A null root means the
                // last entry is gone, so the shared EMPTY map is used; otherwise the size drops by
                // one.
                if (oldRoot != newRoot) {
                    newMap = newRoot == null ? HashTrieMap.EMPTY
                            : new HashTrieMap(newRoot, oldMap.size - 1);
                }
                AppState sentinel = AppState.sentinel;
                // Relinks both neighbours around the removed key. Example: in chain A, B, C,
                // removing B gives A the entry (A's own before, C) and gives C the entry (A, C's
                // own after).
                if (oldLeft != sentinel) {
                    Object existingLeft = newMap.get(oldLeft);
                    newMap = newMap.put(oldLeft,
                            new MapEntry(((MapEntry) existingLeft).key, oldRight));
                }
                if (oldRight != sentinel) {
                    Object existingRight = newMap.get(oldRight);
                    newMap = newMap.put(oldRight,
                            new MapEntry(oldLeft, ((MapEntry) existingRight).value));
                }
                // The snapshot's left and right are the chain's first and last keys. Removing the
                // first key makes its successor the new first, and removing the last makes its
                // predecessor the new last. Removing the only key leaves both as the sentinel.
                Object finalLeft = oldLeft != sentinel ? oldSnapshot.left : oldRight;
                Object finalRight = oldRight != sentinel ? oldSnapshot.right : oldLeft;
                newSnapshot = new JobState(finalLeft, finalRight, newMap);
            }
            // A failed compareAndSet means another writer got in first, so the loop rebuilds from
            // the fresh value. The identity test skips the write entirely when nothing changed.
            if (oldSnapshot == newSnapshot ||
                    stateFlow.compareAndSet(oldSnapshot, newSnapshot)) {
                return;
            }
        }
    }

    public static WhiteZiaSettings resolveProfileLink(WhiteZiaSettings settings,
                                                      WhiteZiaSettings previous) throws IOException, JSONException {
        // The link is trimmed here and compared trimmed against the previous one, so surrounding
        // whitespace alone does not count as a new link.
        String text = settings.subscriptionLink;
        String result = Strings.trim(text).toString();
        boolean isEqual = Equality.areEqual(result,
                Strings.trim(previous.subscriptionLink).toString());
        // True when the settings carry no StormDNS candidates, no AmneziaWG config, no xray URI
        // and no qwdtt profile.
        boolean hasNoConfig = settings.stormDnsCandidates.isEmpty() && Strings.isBlank(settings.amneziaWgConfig)
                && Strings.isBlank(settings.xrayUri) && settings.qwdttProfile == null;
        // Imports when the link is non-blank, starts with either scheme in any letter case, and
        // either differs from the previous link or the settings hold none of those configs.
        // Example: an unchanged link while an xray URI is already set skips the import.
        // parseProfileLink can return null, so the caller receives null for a rejected link.
        if (!Strings.isBlank(result)
                && (StringSearch.startsWith(result, "stormbundle://", true) || StringSearch.startsWith(result, "stormdns://", true))
                && (!isEqual || hasNoConfig)) {
            return parseProfileLink(settings, result);
        }
        // Without an import, the trimmed link is passed to copyWith. parseProfileLink ends with
        // the same trailing argument list and mask to store the link after a successful import.
        return WhiteZiaSettings.copyWith(settings, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null,
                null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, false, null,
                false, null, null, false, null, false, false, result, false, null, null, null, null, null, 0L, null, null,
                null, null, null, null, null, -1, -1, 536854527);
    }

    public static Typeface createTypeface(String str, FontWeight aFontWeight, int i) {

        // With no family, regular weight and style 0, Typeface.DEFAULT is returned without
        // creating a new typeface.
        if (i == 0 && Equality.areEqual(aFontWeight, FontWeight.REGULAR) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }

        // Only a null family falls back to Typeface.DEFAULT as the base; an empty non-null name
        // still goes through Typeface.create.
        Typeface typeface = str == null
                ? Typeface.DEFAULT
                : Typeface.create(str, 0);

        // Uses the Typeface.create(Typeface, int, boolean) overload: the weight comes from
        // aFontWeight.weight, and style 1 turns italic on while any other value leaves it off.
        return Typeface.create(
                typeface,
                aFontWeight.weight,
                i == 1
        );
    }

    public static Typeface createTypefaceOrDefault(String str, FontWeight aFontWeight, int i) {

        if (i == 0 && Equality.areEqual(aFontWeight, FontWeight.REGULAR) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }

        // ComposeUiUtils.resolveScrollDirection combines i and the weight into the int style that
        // the Typeface calls below receive.
        int resolved = ComposeUiUtils.resolveScrollDirection(i, aFontWeight);

        // Unlike createTypeface, an empty family name is treated the same as null here and gets
        // the default family in the resolved style.
        return str == null || str.length() == 0
                ? Typeface.defaultFromStyle(resolved)
                : Typeface.create(str, resolved);
    }

    /**
     * Every validation failure logs through Diagnostics and returns null. Malformed JSON instead
     * throws JSONException from the JSONObject constructor, which reaches the caller.
     */
    public static WhiteZiaSettings parseProfileLink(WhiteZiaSettings settings, String link) throws IOException, JSONException {
        // Read up front because the final tunnel flag depends on it unless the import turns out to
        // be qwdtt-only.
        boolean forceDnsTunnel = settings.forceDnsTunnel;
        String trimmedLink = Strings.trim(link).toString();
        String prefix = "stormbundle://";
        if (!StringSearch.startsWith(trimmedLink, "stormbundle://", true)
                && !StringSearch.startsWith(trimmedLink, "stormdns://", true)) {
            Diagnostics.log("\u0421\u0441\u044b\u043b\u043a\u0430 \u043d\u0435 \u0441\u043e\u0434\u0435\u0440\u0436\u0438\u0442 \u043f\u0440\u043e\u0444\u0438\u043b\u044c WhiteZia");
            return null;
        }

        // Taken once so that every new id built below shares the same "profile-imported-<millis>"
        // base.
        long number = System.currentTimeMillis();
        String normalizedLink = Strings.trim(trimmedLink).toString();
        // This check ignores letter case, like the one above, and picks the prefix to strip.
        if (StringSearch.startsWith(normalizedLink, "stormdns://", true)) {
            prefix = "stormdns://";
        } else if (!StringSearch.startsWith(normalizedLink, "stormbundle://", true)) {
            Diagnostics.log("Profile link must start with stormdns:// or stormbundle://");
            return null;
        }

        String substring = Strings.trim(normalizedLink.substring(prefix.length())).toString();

        if (Strings.isBlank(substring)) {
            Diagnostics.log("Profile link is empty");
            return null;
        }

        // Drop the fragment and the query part
        String untilCharacterIgnoreCoroutine = Strings.substringBefore(
                Strings.substringBefore(substring, '#'),
                '?'
        );

        // The 0x40000 (262144) character limit is applied after the fragment and query are dropped
        // but before ignorable characters are removed.
        if (untilCharacterIgnoreCoroutine.length() > 0x40000) {
            Diagnostics.log("Profile link is too large");
            return null;
        }

        // Keeps only characters that CharUtils.isIgnorable does not flag, so the decoder sees the
        // remaining characters alone.
        StringBuilder cleaned = new StringBuilder();
        for (int j = 0; j < untilCharacterIgnoreCoroutine.length(); j++) {
            char c = untilCharacterIgnoreCoroutine.charAt(j);
            if (!CharUtils.isIgnorable(c)) {
                cleaned.append(c);
            }
        }
        String str = cleaned.toString();

        // Pad to a multiple of four for Base64
        int length = str.length();
        // The outer % 4 turns a would-be padding of 4 into 0. Example: length 10 gives (4 - 2) % 4
        // = 2, so the target is 12; length 12 gives 4 % 4 = 0, so the target stays 12.
        int desiredLen = length + ((4 - str.length() % 4) % 4);
        if (desiredLen < 0) {
            Diagnostics.log(TextJoiner.join("Desired length ", desiredLen, " is less than zero."));
            return null;
        }

        StringBuilder sb = new StringBuilder(desiredLen);
        sb.append((CharSequence) str);
        int startAt = str.length();
        int endExclusive = desiredLen;

        // Appends one '=' for each position from the current length up to desiredLen - 1; a
        // 10-character payload gets two.
        if (startAt < endExclusive) {
            int endInclusive = endExclusive - 1;
            for (int i = startAt; i <= endInclusive; i++) {
                sb.append('=');
            }
        }

        String padded = sb.toString();

        // URL-safe alphabet first, then the standard one
        Object decoded;
        try {
            // The URL decoder takes '-' and '_', and the basic decoder takes '+' and '/'. A
            // rejected payload throws IllegalArgumentException, which is wrapped in ResultFailure
            // so the second alphabet can be tried.
            decoded = Base64.getUrlDecoder().decode(padded);
        } catch (Throwable th) {
            decoded = new ResultFailure(th);
        }
        if (Results.exceptionOrNull(decoded) != null) {
            try {
                decoded = Base64.getDecoder().decode(padded);
            } catch (Throwable th) {
                decoded = new ResultFailure(th);
            }
        }
        if (Results.exceptionOrNull(decoded) != null) {
            Diagnostics.log("Profile link payload is not valid base64");
            return null;
        }

        // Reaching this line means neither attempt left a ResultFailure, so decoded holds the
        // decoded bytes.
        byte[] safeBytes = (byte[]) decoded;
        Charset utf8 = AppCharsets.UTF8;
        String value = new String(safeBytes, utf8);

        // A payload that is not a JSON object makes this constructor throw JSONException instead
        // of returning null.
        JSONObject root = new JSONObject(value);

        String schema = AppHelpers.getRequiredString(root, "schema");

        // Only these four schema strings are accepted; any other value, including different letter
        // case, is rejected.
        if (!schema.equals("whitezia.profile") && !schema.equals("whitezia.bundle")
                && !schema.equals("whitedns.profile") && !schema.equals("whitedns.bundle")) {
            Diagnostics.log("Unsupported profile schema");
            return null;
        }

        Integer version = AppHelpers.getOptionalInt(root, "version");
        // A missing version counts as 1.
        int version2 = version != null ? version : 1;

        // A schema that AppHelpers.isSupportedBundle accepts allows version 1 or 2, and any other
        // accepted schema allows only version 1. Example: version 2 passes only the first case,
        // and version 3 fails both.
        if (AppHelpers.isSupportedBundle(schema)) {
            if (!(1 <= version2 && version2 < 3)) {
                Diagnostics.log("Unsupported profile version");
                return null;
            }
        } else if (!(version2 == 1)) {
            Diagnostics.log("Unsupported profile version");
            return null;
        }

        JSONObject profile = root.optJSONObject("profile");
        if (profile == null) {
            Diagnostics.log("Missing profile");
            return null;
        }

        // "server" wins over "stormdns" when both are present. Having neither is allowed only in
        // the bundle case checked further down.
        JSONObject stormnet = profile.optJSONObject("server");
        if (stormnet == null) {
            stormnet = profile.optJSONObject("stormdns");
        }

        JSONObject adSdk = profile.optJSONObject("amneziawg");

        // Stays "" when the amneziawg section or its config is absent, and later code reads "" as
        // having no AmneziaWG config.
        String adPackage = "";
        if (adSdk != null) {
            String editText = AppHelpers.getStringOrNull(adSdk, "config");
            if (editText != null) {
                adPackage = Strings.trim(editText).toString();
            }
        }

        JSONArray candidate = null;
        if (adSdk != null) {
            candidate = adSdk.optJSONArray("candidates");
        }

        // Unset.value serves as the empty iterable for each candidate list whose array is absent.
        Iterable emptyList = Unset.value;
        Iterable candidates = emptyList;
        if (candidate != null) {
            List items = Lists.newMutableList();
            int size = candidate.length();

            // Array elements that are not objects are skipped. org.json's optString returns "" for
            // a missing key, so every field ends up a non-null string.
            for (int index = 0; index < size; index++) {
                JSONObject candidateObject = candidate.optJSONObject(index);
                if (candidateObject != null) {
                    String nodeId = Strings.trim(candidateObject.optString("node_id")).toString();
                    String role = Strings.trim(candidateObject.optString("role")).toString();
                    String config = Strings.trim(candidateObject.optString("config")).toString();
                    items.add(new AmneziaCandidate(nodeId, role, config));
                }
            }

            candidates = Lists.toImmutable(items);
        }

        // Keeps only candidates whose node id and config are both non-blank; the role may be
        // blank.
        List amneziaCandidates = new ArrayList();
        for (Object element : candidates) {
            AmneziaCandidate it = (AmneziaCandidate) element;
            if (!(!Strings.isBlank(it.nodeId) && !Strings.isBlank(it.config))) {
                continue;
            }
            amneziaCandidates.add(element);
        }

        JSONObject xray = profile.optJSONObject("xray");

        String uri = null;
        if (xray != null) {
            String rawUri = AppHelpers.getStringOrNull(xray, "uri");
            if (rawUri != null) {
                uri = Strings.trim(rawUri).toString();
            }
        }

        // "" marks a missing xray URI for the qwdtt-only and mode checks below.
        String xrayUri = uri != null ? uri : "";

        JSONArray candidatesArray = null;
        if (xray != null) {
            candidatesArray = xray.optJSONArray("candidates");
        }

        Iterable xrayCandidates;
        if (candidatesArray == null) {
            xrayCandidates = emptyList;
        } else {
            List collected = Lists.newMutableList();
            int len = candidatesArray.length();

            for (int j = 0; j < len; j++) {
                JSONObject cand = candidatesArray.optJSONObject(j);
                if (cand != null) {
                    String nodeId = Strings.trim(cand.optString("node_id")).toString();
                    String role = Strings.trim(cand.optString("role")).toString();
                    String uri2 = Strings.trim(cand.optString("uri")).toString();
                    // A missing daily limit reads as 0, and a negative one is clamped to 0.
                    long dailyLimit = cand.optLong("daily_limit_bytes", 0L);
                    if (dailyLimit < 0L) {
                        dailyLimit = 0L;
                    }
                    String directUri = Strings.trim(cand.optString("direct_uri")).toString();

                    XrayCandidate candObj = new XrayCandidate(nodeId, role, uri2, dailyLimit, directUri);
                    collected.add(candObj);
                }
            }

            xrayCandidates = Lists.toImmutable(collected);
        }

        // Keeps candidates with a non-blank node id and uri; direct_uri may be empty and is
        // filtered separately when URIs are registered.
        List filtered = new ArrayList();
        for (Object element : xrayCandidates) {
            XrayCandidate candObj = (XrayCandidate) element;
            if (!Strings.isBlank(candObj.nodeId) && !Strings.isBlank(candObj.uri)) {
                filtered.add(element);
            }
        }

        long dailyLimitBytes = 0L;
        if (xray != null) {
            Long longValue = null;
            // The section-level limit accepts a JSON number or a numeric string. A negative value
            // becomes 0, and anything else, such as a boolean or an unparsable string, leaves 0.
            // Example: "1000" gives 1000 and -5 gives 0.
            if (xray.has("daily_limit_bytes") && !xray.isNull("daily_limit_bytes")) {
                Object rawValue = xray.opt("daily_limit_bytes");
                if (rawValue instanceof Number) {
                    // Number.longValue truncates fractions, so 1.9 becomes 1.
                    longValue = ((Number) rawValue).longValue();
                } else if (rawValue instanceof String) {
                    String trimmed = Strings.trim((String) rawValue).toString();
                    longValue = StringSearch.parseLong(trimmed, 10);
                }
            }

            if (longValue != null) {
                dailyLimitBytes = longValue < 0L ? 0L : longValue;
            }
        }

        QwdttProfile qwdttProfile = null;
        JSONObject qwdtt = profile.optJSONObject("qwdtt");

        if (qwdtt != null) {
            qwdttProfile = CommonHelpers.parseCallConfig(qwdtt);
        }

        // True only when a qwdtt profile parsed and there is no server section, no xray uri and no
        // AmneziaWG config. This flag later forces manual mode, turns the DNS tunnel off and
        // selects the "qwdtt" mode.
        boolean isQwdttOnly = false;
        if (qwdttProfile != null) {
            boolean noStormDns = (stormnet == null);
            boolean noXray = Strings.isBlank(xrayUri);
            boolean noAmneziaWgConfig = Strings.isBlank(adPackage);
            isQwdttOnly = noStormDns && noXray && noAmneziaWgConfig;
        }

        JSONArray stormCandidatesArray = null;
        if (stormnet != null) {
            stormCandidatesArray = stormnet.optJSONArray("candidates");
        }
        Iterable stormCandidates = emptyList;
        if (stormCandidatesArray != null) {
            List stormDns_items = Lists.newMutableList();
            int stormDnsSize = stormCandidatesArray.length();

            for (int stormDnsIndex = 0; stormDnsIndex < stormDnsSize; stormDnsIndex++) {

                JSONObject stormDnsCandidateObject = stormCandidatesArray.optJSONObject(stormDnsIndex);
                if (stormDnsCandidateObject != null) {
                    String nodeIdStormDns = Strings.trim(stormDnsCandidateObject.optString("node_id")).toString();
                    String roleStormDns = Strings.trim(stormDnsCandidateObject.optString("role")).toString();
                    // The domain is trimmed first and then trailing '.' is removed. Example: "
                    // t.example.com. " becomes "t.example.com", which is needed for the
                    // case-insensitive domain match used when choosing a candidate.
                    String domainStormDns = Strings.trimTrailing(
                            Strings.trim(stormDnsCandidateObject.optString("domain")).toString(),
                            '.'
                    );
                    String encryptionKeyStormDns = Strings.trim(stormDnsCandidateObject.optString("encryption_key")).toString();
                    // A missing method defaults to 1; the 0 to 5 range for these candidates is
                    // checked only at the very end.
                    int encryptionMethodStormDns = stormDnsCandidateObject.optInt("encryption_method", 1);

                    stormDns_items.add(
                            new StormDnsCandidate(
                                    nodeIdStormDns,
                                    roleStormDns,
                                    domainStormDns,
                                    encryptionKeyStormDns,
                                    encryptionMethodStormDns
                            )
                    );
                }
            }
            stormCandidates = Lists.toImmutable(stormDns_items);
        }

        List stormCandidatesValid = new ArrayList();
        for (Object candidate_storm : stormCandidates) {
            StormDnsCandidate candidate_normal_storm = (StormDnsCandidate) candidate_storm;
            // A StormDNS candidate needs a non-blank node id, domain and key to survive.
            if (!Strings.isBlank(candidate_normal_storm.nodeId) && !Strings.isBlank(candidate_normal_storm.domain) && !Strings.isBlank(candidate_normal_storm.key)) {
                stormCandidatesValid.add(candidate_storm);
            }

        }

        // Because && binds tighter than ||, a missing server section always fails for a schema
        // isSupportedBundle rejects. For an accepted schema it fails only when the AmneziaWG
        // config, xray uri and qwdtt profile are all absent. Example: a bundle with only an xray
        // uri passes with an empty domain and key.
        if (stormnet == null && (!AppHelpers.isSupportedBundle(schema) || Strings.isBlank(adPackage) && Strings.isBlank(xrayUri) && qwdttProfile == null)) {
            Diagnostics.log("Missing server");
            return null;
        }

        String domain = "";
        if (stormnet != null) {
            // Domain and key are read only from a server section, so a serverless bundle carries
            // "" for both into the profile.
            domain = Strings.trimTrailing(Strings.trim(AppHelpers.getRequiredString(stormnet, "domain")).toString(),
                    '.');
        }

        String encryptionKey = "";
        if (stormnet != null) {
            encryptionKey = Strings.trim(AppHelpers.getRequiredString(stormnet, "encryption_key")).toString();
        }
        if (stormnet != null && Strings.isBlank(domain)) {
            Diagnostics.log("Server domain is required");
            return null;
        }
        if (stormnet != null && Strings.isBlank(encryptionKey)) {
            Diagnostics.log("Server encryption key is required");
            return null;
        }

        // The name is required when a server section exists. Otherwise a missing or blank name
        // becomes "WhiteZia".
        String profileName = "";
        if (stormnet != null) {
            profileName = Strings.trim(
                    AppHelpers.getRequiredString(profile, "name")).toString();
        } else {
            String s = AppHelpers.getStringOrNull(profile, "name");
            if (s != null) {
                profileName = Strings.trim(s).toString();
                if (profileName != null) {
                    if (Strings.isBlank(profileName)) {
                        profileName = null;
                    }
                    if (profileName == null) {
                        profileName = "WhiteZia";
                    }
                } else {
                    profileName = "WhiteZia";
                }
            } else {
                profileName = "WhiteZia";
            }
        }

        List profiles = NetworkUtils.getConnectionsList(settings);

        // Reuse an earlier imported profile with the same name, domain and key
        ConnectionProfile normalizedProfile = null;
        Iterator<ConnectionProfile> it = profiles.iterator();
        while (it.hasNext()) {
            ConnectionProfile it_check = it.next();
            // An imported profile is reused only when its id begins with "profile-imported-", its
            // label equals the name, its domain matches ignoring case and its key is identical.
            // For serverless bundles domain and key are "", so the name alone decides.
            if (StringSearch.startsWith(it_check.id, "profile-imported-", false) &&
                    Equality.areEqual(it_check.label, profileName) &&
                    StringSearch.equalsIgnoreCase(it_check.domain, domain) &&
                    Equality.areEqual(it_check.key, encryptionKey)) {
                normalizedProfile = it_check;
                break;
            }
        }

        String profileId;
        // The assignment inside the condition sets profileId whenever a match was found.
        if (normalizedProfile != null && (profileId = normalizedProfile.id) != null) {
            // profileId is already set
        } else {
            List ids = new ArrayList(
                    CollectionSizes.sizeOf(profiles)
            );
            for (Object o : profiles) {
                ConnectionProfile p = (ConnectionProfile) o;
                ids.add(p.id);
            }

            // A new id uses the first free name in the sequence base, base-2, base-3 and so on.
            // Example: if "profile-imported-1000" and "profile-imported-1000-2" exist, the result
            // is "profile-imported-1000-3".
            Set usedIds = CollectionUtils.toSet(ids);

            String baseId = "profile-imported-" + number;

            if (!usedIds.contains(baseId)) {
                profileId = baseId;
            } else {
                int counter = 2;
                while (usedIds.contains(baseId + "-" + counter)) {
                    counter++;
                }
                profileId = baseId + "-" + counter;
            }
        }

        // Without a server section the method stays 1. With one, encryption_method is mandatory
        // and its absence rejects the link.
        int method = 1;
        if (stormnet != null) {
            Integer encryptionMethod = AppHelpers.getOptionalInt(stormnet, "encryption_method");
            if (encryptionMethod == null) {
                Diagnostics.log("Missing encryption_method");
                return null;
            }

            method = encryptionMethod;
        }
        if (method < 0 || method >= 6) {
            Diagnostics.log("Server encryption method must be between 0 and 5");
            return null;
        }

        String connectionMode = settings.connectionMode;
        // Built with type "custom" and the current connection mode, and used both to extend the
        // list and to replace a reused entry.
        ConnectionProfile profileNormal = new ConnectionProfile(
                profileId,
                profileName,
                "custom",
                domain,
                encryptionKey,
                method,
                "",
                connectionMode
        );

        ArrayList updatedProfiles;
        // A new profile is appended, while a reused one is swapped in place by id so the list
        // order is kept.
        if (normalizedProfile == null) {
            updatedProfiles = CollectionUtils.plus(profiles, profileNormal);
        } else {

            int count = CollectionSizes.sizeOf(profiles);
            ArrayList updatedProfilesTemp = new ArrayList(count);

            Iterator updatedProfilesIt = profiles.iterator();

            while (updatedProfilesIt.hasNext()) {

                ConnectionProfile updatedProfilesProfile = (ConnectionProfile) updatedProfilesIt.next();

                ConnectionProfile updatedProfilesProfileReplace = Equality.areEqual(updatedProfilesProfile.id, normalizedProfile.id) ? profileNormal : updatedProfilesProfile;

                updatedProfilesTemp.add(updatedProfilesProfileReplace);
            }

            updatedProfiles = updatedProfilesTemp;
        }

        boolean manualMode;
        if (isQwdttOnly) {
            manualMode = true;
        } else {
            manualMode = settings.manualMode;
        }

        // A qwdtt-only import turns the DNS tunnel off; any other import keeps the flag read from
        // the incoming settings.
        boolean resolvedForceDnsTunnel = isQwdttOnly ? false : forceDnsTunnel;
        String resolvedConnectionMode;
        // Example: a bundle with an AmneziaWG config and isSupportedBundle true gives "auto".
        // Without an AmneziaWG config and an xray uri it gives "dns", and qwdtt-only gives
        // "qwdtt".
        if (isQwdttOnly) {
            resolvedConnectionMode = "qwdtt";
        } else if (!AppHelpers.isSupportedBundle(schema) || Strings.isBlank(adPackage) && Strings.isBlank(xrayUri)) {
            resolvedConnectionMode = "dns";
        } else {
            resolvedConnectionMode = "auto";
        }

        // Pick the candidate matching the main config, otherwise the first one
        int index22 = 0;
        int size22 = amneziaCandidates.size();
        Object item22 = null;
        // Example: if the main config equals the second candidate's config, the second node id is
        // chosen. With no equal config the first candidate is chosen, and an empty list leaves "".
        while (index22 < size22) {

            Object element22 = amneziaCandidates.get(index22);
            index22++;

            AmneziaCandidate match22 = (AmneziaCandidate) element22;
            if (Equality.areEqual(match22.config, adPackage)) {
                item22 = element22;
                break;
            }
        }

        if (item22 == null) {
            item22 = CollectionUtils.firstElement(amneziaCandidates);
        }

        String resolvedSelectedAmneziaNodeId = "";

        if (item22 instanceof AmneziaCandidate) {
            resolvedSelectedAmneziaNodeId = ((AmneziaCandidate) item22).nodeId;
        } else {
            if (item22 instanceof XrayCandidate) {
                resolvedSelectedAmneziaNodeId = ((XrayCandidate) item22).nodeId;
            } else {
                if (item22 instanceof StormDnsCandidate) {
                    resolvedSelectedAmneziaNodeId = ((StormDnsCandidate) item22).nodeId;
                }
            }
        }

        String resolvedSelectedXrayNodeId;

        int index = 0;
        int size = filtered.size();

        Object item = null;
        // Matches the candidate whose uri equals the section-level xray uri, falling back to the
        // first valid candidate or "" when there is none.
        while (index < size) {
            Object element = filtered.get(index);
            index++;

            XrayCandidate match = (XrayCandidate) element;
            if (Equality.areEqual(match.uri, xrayUri)) {
                item = element;
                break;
            }
        }

        if (item == null) {
            item = CollectionUtils.firstElement(filtered);
        }

        if (!(item instanceof AmneziaCandidate)) {
            if (item instanceof XrayCandidate) {
                resolvedSelectedXrayNodeId = ((XrayCandidate) item).nodeId;
            } else {
                if (item instanceof StormDnsCandidate) {
                    resolvedSelectedXrayNodeId = ((StormDnsCandidate) item).nodeId;
                } else {
                    resolvedSelectedXrayNodeId = "";
                }
            }
        } else {
            resolvedSelectedXrayNodeId = ((AmneziaCandidate) item).nodeId;
        }

        Object item33 = null;

        int index33 = 0;
        int size33 = stormCandidatesValid.size();

        // A StormDNS candidate matches when its domain equals the server domain ignoring case and
        // its key is identical. Otherwise the first valid candidate is taken, or "" for an empty
        // list.
        while (index33 < size33) {
            Object element33 = stormCandidatesValid.get(index33);
            index33++;

            StormDnsCandidate match33 = (StormDnsCandidate) element33;
            boolean domainEquals = StringSearch.equalsIgnoreCase(match33.domain, domain);
            boolean keyEquals = Equality.areEqual(match33.key, encryptionKey);

            if (domainEquals && keyEquals) {
                item33 = element33;
                break;
            }

        }

        if (item33 == null) {
            item33 = CollectionUtils.firstElement(stormCandidatesValid);
        }

        String resolvedSelectedStormDnsNodeId;
        if (item33 instanceof AmneziaCandidate) {
            resolvedSelectedStormDnsNodeId = ((AmneziaCandidate) item33).nodeId;
        } else if (item33 instanceof XrayCandidate) {
            resolvedSelectedStormDnsNodeId = ((XrayCandidate) item33).nodeId;
        } else if (item33 instanceof StormDnsCandidate) {
            resolvedSelectedStormDnsNodeId = ((StormDnsCandidate) item33).nodeId;
        } else {
            resolvedSelectedStormDnsNodeId = "";
        }

        // The inner copyWith writes the profile id, the list, "custom", domain, key, method and
        // all transport fields before normalizeSettings runs. The outer copyWith then stores the
        // trimmed link on the normalized result.
        WhiteZiaSettings temp1 = WhiteZiaSettings.copyWith(NetworkUtils.normalizeSettings(WhiteZiaSettings.copyWith(settings, profileId, updatedProfiles, null, null, null, null, "custom", domain,
                encryptionKey, profileNormal.method, null, null, null, null, null, null, null, null, false, null,
                false, null, null, 0, null, null, 0, 0, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, false, null, null, null, false, null, null, false, null, false, null,
                null, false, null, false, manualMode, null, resolvedForceDnsTunnel, resolvedConnectionMode, adPackage,
                amneziaCandidates, resolvedSelectedAmneziaNodeId, xrayUri, dailyLimitBytes, filtered,
                resolvedSelectedXrayNodeId, qwdttProfile, stormCandidatesValid, resolvedSelectedStormDnsNodeId, null, null, -964, -1, 402677759)), null, null, null,
                null, null, null, null, null, null, 0, null, null, null, null, null, null,
                null, null, false, null, false, null, null, 0, null, null, 0, 0, false,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, null, null, null, false, null,
                null, false, null, false, null, null, false, null, false, false, trimmedLink, false,
                null, null, null, null, null, 0L, null, null, null, null, null, null, null,
                -1, -1, 536854527);

        // The incoming settings' manual mode and routing mode are written back here; a qwdtt-only
        // import keeps the choice above. The forced DNS tunnel is kept only when manual mode is on.
        WhiteZiaSettings temp2 = NetworkUtils.normalizeSettings(WhiteZiaSettings.copyWith(temp1, null, null, null, null, null, null, null, null, null, 0,
                null, null, null, null, null, null, null, null, false, null, false, null,
                null, 0, null, null, 0, 0, false, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, false, null, null, false, null, false, null, null, false,
                null, false, manualMode, null, manualMode && resolvedForceDnsTunnel,
                isQwdttOnly ? resolvedConnectionMode : NetUtils.resolveRoutingMode(settings).value, null, null, null, null, 0L,
                null, null, null, null, null, null, null, -1, -1, 536764415));

        // Collect every xray URI and register it
        List finalList = Lists.newMutableList();

        // Read back from temp2 so the registered URIs are the ones left after normalization.
        String finalXrayUri = temp2.xrayUri;
        Iterable finalXrayCandidates = temp2.xrayCandidates;

        // The order is the main uri, then candidate uris, then non-blank direct uris, and distinct
        // keeps the first of any duplicates. Example: a main uri equal to a candidate's uri is
        // registered once.
        if (!Strings.isBlank(finalXrayUri)) {
            finalList.add(finalXrayUri);
        }

        int xrayCandidatesSize = CollectionSizes.sizeOf(finalXrayCandidates);
        ArrayList urisTemp = new ArrayList(xrayCandidatesSize);
        Iterator it3 = finalXrayCandidates.iterator();

        while (it3.hasNext()) {
            urisTemp.add(((XrayCandidate) it3.next()).uri);
        }
        finalList.addAll(urisTemp);

        int xrayCandidatesSize2 = CollectionSizes.sizeOf(finalXrayCandidates);
        ArrayList directUris = new ArrayList(xrayCandidatesSize2);
        Iterator it2 = finalXrayCandidates.iterator();

        while (it2.hasNext()) {
            directUris.add(((XrayCandidate) it2.next()).directUri);
        }

        ArrayList filteredDirectUris = new ArrayList();
        for (Object o : directUris) {
            String uriTemp = (String) o;

            if (!Strings.isBlank(uriTemp)) {
                filteredDirectUris.add(o);
            }
        }

        finalList.addAll(filteredDirectUris);

        Iterable finalUris = CollectionUtils.distinct(
                Lists.toImmutable(finalList)
        );

        NetworkState networkState = XrayConfigParser.state;

        Iterator it4 = finalUris.iterator();
        while (it4.hasNext()) {
            String uriTemp = (String) it4.next();
            // Registration runs before the StormDNS method check below, so URIs are registered
            // even when that check then returns null.
            XrayConfigParser.register(uriTemp);
        }

        Iterator it44 = temp2.stormDnsCandidates.iterator();
        while (it44.hasNext()) {
            int method44 = ((StormDnsCandidate) it44.next()).encryptionMethod;
            // Every stored StormDNS candidate must use a method from 0 to 5; one out-of-range
            // candidate rejects the whole import.
            if (method44 < 0 || method44 >= 6) {
                Diagnostics.log("CottenDNS encryption method must be between 0 and 5");
                return null;
            }
        }

        return temp2;
    }


    private final void reset() {
    }

    private final void onResult(int i, Object obj) {
    }


    @Override
    public boolean accepts(NodeLink modifier) {
        // Rejects every modifier, whatever it is.
        return false;
    }

    @Override
    public int getPriority() {
        // Fixed priority, the same for every kind.
        return 8;
    }

    @Override
    public boolean isSupported(NodeLink modifier) {
        // Supported when NetUtils.findFocusNode, given a one-element list holding the modifier,
        // yields something FocusCheck.isPresent accepts.
        return FocusCheck.isPresent(NetUtils.findFocusNode(Lists.singletonList(modifier), false));
    }

    @Override
    public void applyPosition(LayoutNode aLayout, long aLong, HitResult aHitResult, int aI, boolean aB) {
        NodeOwner nodeOwner = aLayout.owner;
        LayoutEngine layoutEngine = (LayoutEngine) nodeOwner.engine;
        EngineKey engineKey = LayoutEngine.SHARED_KEY;
        // The position is converted into the engine's local coordinates first and then applied to
        // the node under POSITION_KEY with the remaining arguments.
        long afterLong = layoutEngine.toLocalPosition(aLong);
        ((LayoutEngine) nodeOwner.engine).applyToNode(
                LayoutEngine.POSITION_KEY,
                afterLong,
                aHitResult,
                1,
                aB);
    }

    @Override
    public boolean canAccept(HitResult hitResult, LayoutNode aLayout) {
        // Never accepts a hit, whatever the arguments.
        return false;
    }

    @Override
    public boolean isModifiable(LayoutNode aNode) {
        // A node without state counts as modifiable; only a present, locked state blocks changes.
        LayoutState state = aNode.getState();
        return !(state != null && state.locked);
    }


    @Override
    public void logCompressed() {
        // Kind 12 logs nothing; every other kind writes the compressed-profile diagnostic at debug
        // level.
        switch(kind) {
            case 12:
                break;
            default:
                Log.d("ProfileInstaller","DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    }

    @Override
    public void logResult(int result, Object payload) {
        switch(kind) {
            case 12:
                break;
            default:
                String message;
                // Codes 1 to 8, 10 and 11 get a name; 9 and any other value log an empty message.
                switch (result) {
                    case 1:
                        message = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        message = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        message = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        message = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        message = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        message = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        message = "";
                        break;
                }

                // Codes 6, 7 and 8 are logged as errors with payload cast to Throwable, so for
                // those codes payload must be a Throwable or null, or the cast throws
                // ClassCastException.
                switch (result) {
                    case 7:
                    case 8:
                    case 6:
                        Log.e("ProfileInstaller", message, (Throwable) payload);
                        break;
                    default:
                        Log.d("ProfileInstaller", message);
                }
        }
    }

    @Override
    public int adjustOffset(int value) {
        // Returns the offset unchanged.
        return value;
    }

    @Override
    public int adjustLength(int value) {
        // Returns the length unchanged.
        return value;
    }

    public void getScreenBounds(View view, Rect rect) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // Fills the rect with the whole display size in pixels starting at 0,0, whatever the
        // view's own position on screen.
        rect.set(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    public void onUpdate(UpdateSource source, int index, int amount) {

    }

    @Override
    public String toString() {
        // Kinds 21, 22 and 24 get fixed names; any other kind falls back to Object.toString.
        return switch (this.kind) {
            case 21 -> "SharingStarted.Eagerly";
            case 22 -> "SharingStarted.Lazily";
            case 24 -> "ReusedSlotId";
            default -> super.toString();
        };
    }

    // Text field, fonts and settings (TypefaceLoader)
    /** The settings with the profile link's profile imported (parseProfileLink). */
    public static WhiteZiaSettings resolve(WhiteZiaSettings settings, String link) throws IOException, JSONException {
        // Unlike resolveProfileLink, this runs the import without comparing against a previous
        // link, so an unchanged link is parsed again.
        return parseProfileLink(settings, link);
    }
}
