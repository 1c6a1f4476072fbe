/*
 * Gathers static helpers that share little state: integer and string parsing from maps and JSON, a
 * range check, sample-buffer upkeep driven by ck1 change records, composer-backed remember
 * helpers, binary searches over paragraph lists, line-boundary scans, call-profile parsing, a
 * least-squares fit, reading a Reader into a string and matching settings against tuning presets.
 * Several build on each other: forEachParagraphInRange starts from findParagraphIndex,
 * solveLeastSquares relies on dotProduct, both remember helpers create holders through
 * newStateHolder, and unwrapAndThrow and sha256Encoded rethrow through sneakyThrow. Shared mutable
 * data touched here includes the vector cached in g32.b and the sample state inside the tracker
 * passed to updateWindowState.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonHelpers {
    public static qo0 sharedInstance;

    /**
     * Rethrows the throwable held in an xq1's K field, the wrapper type that wrapException makes;
     * any other object, including null, makes the call return normally.
     */
    public static final void unwrapAndThrow(Object obj) {
        try {
            if (obj instanceof xq1) {
                throw ((xq1) obj).K;
            }
        } catch (Throwable throwable) {
            // The throw inside the try lands in this catch, and sneakyThrow passes it on
            // unchanged, so a checked throwable escapes without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Formats a raw id, so 7 becomes "PointerId(value=7)".
     */
    public static String pointerIdToString(long j) {
        return "PointerId(value=" + j + ")";
    }

    /**
     * The map value is cast to String, so a non-String value throws ClassCastException. A missing
     * key or a null value yields null, and the result of toIntOrNull is returned as is.
     */
    public static final Integer getIntegerFromMap(Map map, String str) {
        String str2 = (String) map.get(str);
        if (str2 != null) {
            // toIntOrNull returns null for text that is not a valid decimal int, so "4x" and
            // "99999999999" both give null.
            String trimmed = StringHelpers.trim(str2).toString();
            if (trimmed != null) {
                return kotlin.text.StringsKt.toIntOrNull(trimmed);
            }
        }
        return null;
    }

    /**
     * Numbers are truncated toward zero by intValue, so 3.9 becomes 3, and longs outside the int
     * range wrap. Strings go through toIntOrNull. Anything else, including a missing key or JSON null,
     * yields null.
     */
    public static final Integer optIntegerField(JSONObject json, String str) {
        Object value = json.opt(str);
        if (value instanceof Number) {
            // For example, the long 4294967301 becomes 5 and the double -2.5 becomes -2.
            return Integer.valueOf(((Number) value).intValue());
        }
        if (value instanceof String) {
            return kotlin.text.StringsKt.toIntOrNull(StringHelpers.trim((String) value).toString());
        }
        return null;
    }

    /**
     * Because optString defaults to "", a missing key never reaches trim as null.
     */
    public static final String optTrimmedString(JSONObject json, String str) {
        String value = json.optString(str, "");
        // getClass is called only for its side effect of throwing NullPointerException on null;
        // the same idiom recurs throughout this class.
        value.getClass();
        return StringHelpers.trim(value).toString();
    }

    /**
     * Bounds are inclusive: with K = 1 and L = 10, both 1 and 10 pass, while 0 and 11 are reported
     * through ValidationErrors.fail with str embedded in the message.
     */
    public static final void checkInRange(int i, String str, qr0 range) {
        int first = range.K;
        if (i > range.L || first > i) {
            ValidationErrors.fail(MathOps.concat("VLESS ", str, " is outside the supported range"));
        }
    }

    /**
     * Feeds one ck1 change into the c50 state held in tracker.L, which keeps two gj2 sample
     * buffers (L and M) and the time of the previous sample in K. When g61.d reports the change,
     * both buffers are emptied first; unless g61.f reports it, the historical entries and then the
     * current position are added through state.c, each position combined with j by tb1.e.
     */
    public static final void updateWindowState(zi2 tracker, ck1 change, long j) {
        c50 state = (c50) tracker.L;
        state.getClass();
        gj2 secondSamples = (gj2) state.M;
        gj2 firstSamples = (gj2) state.L;
        boolean reset = g61.d(change);
        long uptime = change.b;
        if (reset) {
            // Emptying a buffer means nulling every slot of its d array and resetting its e field
            // to 0; K goes back to 0 as well.
            g30[] firstData = firstSamples.d;
            Arrays.fill(firstData, 0, firstData.length, null);
            firstSamples.e = 0;
            g30[] secondData = secondSamples.d;
            Arrays.fill(secondData, 0, secondData.length, null);
            secondSamples.e = 0;
            state.K = 0L;
        }
        if (!g61.f(change)) {
            List list = change.m;
            // A null history list is replaced by EmptyList.INSTANCE instead of being skipped.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            int size = list.size();
            // Historical entries go in list order before the current sample, so the newest time,
            // uptime, is added last.
            for (int i = 0; i < size; i++) {
                dm0 historical = (dm0) list.get(i);
                state.c(historical.a, tb1.e(historical.e, j));
            }
            state.c(uptime, tb1.e(change.n, j));
        }
        // A gap longer than 40 ms before the release restarts the samples
        if (g61.f(change) && uptime - state.K > 40L) {
            g30[] firstData = firstSamples.d;
            Arrays.fill(firstData, 0, firstData.length, null);
            firstSamples.e = 0;
            g30[] secondData = secondSamples.d;
            Arrays.fill(secondData, 0, secondData.length, null);
            secondSamples.e = 0;
            state.K = 0L;
        }
        // K must be written after the gap check, which compares against the previous sample's
        // time: with K = 100, a change at 150 clears the buffers (gap 50) while one at 130 keeps
        // them.
        state.K = uptime;
    }

    /**
     * Hashes the bytes of str in UTF-8 with SHA-256 and formats the 32-byte digest with
     * joinToString. A NoSuchAlgorithmException from getInstance is rethrown unchecked, and a null str
     * fails at getClass with NullPointerException.
     */
    public static final String sha256Encoded(String str) {
        try {
            str.getClass();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(TextCharsets.UTF_8);
            bytes.getClass();
            // With separator, prefix and postfix all empty and a limit of -1, joinToString
            // concatenates all 32 transformed bytes with no truncation, so the "..." marker is
            // never used; each byte's text comes from the IndexSpec(26) transform.
            return kotlin.collections.ArraysKt.joinToString(messageDigest.digest(bytes), "", "", "", -1, "...", new IndexSpec(26));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Math.ceil gives the next whole value and Math.round converts it: 2.1 gives 3, -2.7 gives -2,
     * NaN gives 0, and values past the int range saturate at Integer.MIN_VALUE or
     * Integer.MAX_VALUE.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * Keeps three composer slots in a fixed order, each read with M and stored with h0 when
     * needed: a producer built from the context and flow, a state holder seeded with the flow's
     * current value, and an effect tying the producer to that holder. The holder is created only
     * while its slot is empty, so the value read from stateFlow at the top seeds it only on the
     * first call.
     */
    public static final l81 rememberStateFlow(bo1 stateFlow, ComposerAdapter composer) {
        Object initialValue = stateFlow.getValue();
        gc0 context = gc0.K;
        // The non-short-circuit | makes both h calls run on every pass; with || a change in
        // context would skip the h call for stateFlow.
        boolean changed = composer.h(context) | composer.h(stateFlow);
        Object producer = composer.M();
        mu1 emptySlot = EmptyMarker.INSTANCE;
        if (changed || producer == emptySlot) {
            producer = new WhiteZiaWorkCoroutine(context, stateFlow, null, 13);
            composer.h0(producer);
        }
        ui0 block = (ui0) producer;
        Object stateSlot = composer.M();
        if (stateSlot == emptySlot) {
            stateSlot = newStateHolder(initialValue);
            composer.h0(stateSlot);
        }
        l81 state = (l81) stateSlot;
        boolean blockChanged = composer.h(block);
        Object effect = composer.M();
        if (blockChanged || effect == emptySlot) {
            effect = new StateCollectCoroutine(block, state, null, 1);
            composer.h0(effect);
        }
        x00.i(stateFlow, context, (ui0) effect, composer);
        return state;
    }

    /**
     * Wraps th in the xq1 type that unwrapAndThrow recognises; a null th fails with
     * NullPointerException before any wrapper is made.
     */
    public static final xq1 wrapException(Throwable th) {
        th.getClass();
        return new xq1(th);
    }

    /**
     * Creates an empty MutableVector on first use and stores it in g32.b, so later calls return that same
     * instance.
     */
    public static final MutableVector getCachedEmptyList() {
        wd holder = g32.b;
        MutableVector vector = (MutableVector) holder.o();
        if (vector == null) {
            vector = new MutableVector(new xj0[0]);
            holder.N(vector);
        }
        return vector;
    }

    /**
     * Builds a new f60 around calculation on every call; nothing is cached.
     */
    public static final f60 createCoroutineScope(ei0 calculation) {
        wd holder = g32.a;
        return new f60(calculation, null);
    }

    /**
     * Sums element-wise products over first's length, so [1, 2] and [3, 4] give 11 and an empty
     * first gives 0; second must be at least as long, and any extra elements in it are ignored.
     */
    public static final float dotProduct(float[] first, float[] second) {
        int length = first.length;
        float f = 0.0f;
        for (int i = 0; i < length; i++) {
            f += first[i] * second[i];
        }
        return f;
    }

    public static final boolean isSameValue(long j, long j2) {
        return j == j2;
    }

    /**
     * Binary search over paragraphs sorted by their [b, c) character ranges, returning the one
     * that holds i; an i past the last paragraph's end is reported through jq0.a first. With
     * ranges [0,5), [5,12), [12,20), i = 7 returns 1, while i = 20 narrows to position 3 without a
     * match, becomes -4, is reported through jq0.a and, if that returns, -4 comes back.
     */
    public static final int findParagraphIndex(int i, List list) {
        if (i > ((eg1) kotlin.collections.CollectionsKt.last(list)).c) {
            jq0.a("Index " + i + " should be less or equal than last line's end " + ((eg1) kotlin.collections.CollectionsKt.last(list)).c);
        }
        int size = list.size() - 1;
        int i2 = 0;
        while (true) {
            if (i2 <= size) {
                // >>> 1 halves the sum as unsigned, so the midpoint stays correct even if the two
                // indices add past Integer.MAX_VALUE.
                int i3 = (i2 + size) >>> 1;
                eg1 paragraph = (eg1) list.get(i3);
                int i4 = paragraph.b;
                int i5 = paragraph.c;
                if (i4 > i) {
                    // i4 is reused as the comparison result: 1 sends the search left when the
                    // paragraph starts after i, -1 sends it right when i is at or past its end c,
                    // and 0 means i lies inside.
                    i4 = 1;
                } else {
                    i4 = i >= i5 ? -1 : 0;
                }
                if (i4 < 0) {
                    i2 = i3 + 1;
                } else if (i4 > 0) {
                    size = i3 - 1;
                } else {
                    i2 = i3;
                    break;
                }
            } else {
                // No match: the position becomes -(insertion point + 1), which the range check
                // below always rejects.
                i2 = -(i2 + 1);
                break;
            }
        }
        if (i2 >= 0 && i2 < list.size()) {
            return i2;
        }
        jq0.a("Found paragraph index " + i2 + " should be in range [0, " + list.size() + ").\nDebug info: index=" + i + ", paragraphs=[" + g01.a(list, null, new w1(28), 31) + ']');
        return i2;
    }

    /**
     * Same search as findParagraphIndex but over the [d, e) ranges and with no range check, so a
     * miss returns -(insertion point + 1): with ranges [0,3) and [3,7), i = 5 gives 1 and i = 9
     * gives -3.
     */
    public static final int binarySearchLineIndex(int i, List list) {
        int size = list.size() - 1;
        int i2 = 0;
        while (i2 <= size) {
            int i3 = (i2 + size) >>> 1;
            eg1 paragraph = (eg1) list.get(i3);
            int i4 = paragraph.d;
            int i5 = paragraph.e;
            if (i4 > i) {
                i4 = 1;
            } else {
                i4 = i < i5 ? 0 : -1;
            }
            if (i4 < 0) {
                i2 = i3 + 1;
            } else if (i4 > 0) {
                size = i3 - 1;
            } else {
                return i3;
            }
        }
        return -(i2 + 1);
    }

    /**
     * Finds the paragraph whose [f, g) span holds the value f, clamping first: a value at or below
     * 0 gives 0 and one at or past the last g gives the last index. With spans [0,10) and [10,25),
     * 12 gives 1 and 30 gives 1 by the clamp; a value in a gap between spans returns -(insertion
     * point + 1).
     */
    public static final int binarySearchParagraphByX(ArrayList arrayList, float f) {
        if (f <= 0.0f) {
            return 0;
        }
        if (f >= ((eg1) kotlin.collections.CollectionsKt.last(arrayList)).g) {
            return arrayList.size() - 1;
        }
        int size = arrayList.size() - 1;
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) >>> 1;
            eg1 paragraph = (eg1) arrayList.get(i2);
            float top = paragraph.f;
            float bottom = paragraph.g;
            int i3;
            if (top > f) {
                i3 = 1;
            } else {
                i3 = f < bottom ? 0 : -1;
            }
            if (i3 < 0) {
                i = i2 + 1;
            } else if (i3 > 0) {
                size = i2 - 1;
            } else {
                return i2;
            }
        }
        return -(i + 1);
    }

    /**
     * Returns the index of the first '\n' at or after i, or the length when none follows: in
     * "ab\ncd", i = 0 gives 2 and i = 3 gives 5. An i at or past the length returns the length
     * straight away.
     */
    public static final int findLineEnd(CharSequence charSequence, int i) {
        int length = charSequence.length();
        while (i < length) {
            if (charSequence.charAt(i) == '\n') {
                return i;
            }
            i++;
        }
        return charSequence.length();
    }

    /**
     * Walks back to the index just after the nearest '\n' before i, or 0: in "ab\ncd", i = 4 and i
     * = 3 both give 3, while i = 2 gives 0. A '\n' at i itself is not looked at.
     */
    public static final int findLineStart(CharSequence charSequence, int i) {
        while (i > 0) {
            if (charSequence.charAt(i - 1) == '\n') {
                return i;
            }
            i--;
        }
        return 0;
    }

    /**
     * Starts from the paragraph holding gd2.f(j) and walks forward until a paragraph begins at or
     * after gd2.e(j), handing each one with b != c to action.f. With paragraphs [0,5), [5,5),
     * [5,9), where gd2.f(j) is 2 and gd2.e(j) is 6, action sees [0,5) and [5,9).
     */
    public static final void forEachParagraphInRange(ArrayList arrayList, long j, gi0 action) {
        for (int i = findParagraphIndex(gd2.f(j), arrayList); i < arrayList.size(); i++) {
            eg1 paragraph = (eg1) arrayList.get(i);
            if (paragraph.b >= gd2.e(j)) {
                return;
            }
            if (paragraph.b != paragraph.c) {
                action.f(paragraph);
            }
        }
    }

    /**
     * Reads a call profile from json, checking call_hashes first so an array of five or more
     * entries is reported through ConfigErrors.fail before any other key is read; 4 hashes pass, 5
     * do not, and null is returned if fail comes back. The required keys go through getString,
     * which throws JSONException when one is missing.
     */
    public static QwdttProfile parseCallConfig(JSONObject json) throws JSONException {
        JSONArray callHashes = json.getJSONArray("call_hashes");
        int length = callHashes.length();
        if (length < 0 || length >= 5) {
            ConfigErrors.fail("Invalid qWDTT call hash count");
            return null;
        }
        String string = json.getString("node_id");
        string.getClass();
        String string2 = json.getString("endpoint");
        string2.getClass();
        String string3 = json.getString("password");
        string3.getClass();
        String string4 = json.getString("device_id");
        string4.getClass();
        int length2 = callHashes.length();
        ArrayList arrayList = new ArrayList(length2);
        for (int i = 0; i < length2; i++) {
            // Hashes keep their array order.
            arrayList.add(callHashes.getString(i));
        }
        String string5 = json.getString("certificate_sha256");
        string5.getClass();
        // Optional keys: turn_tcp defaults to false, call_source to "static" and exit_egress to
        // the empty string optString gives for a missing key; entry_egress and raw_endpoint go
        // through JsonFields.optRequiredString, which also receives the call source and exit
        // egress values respectively.
        boolean turnTcp = json.optBoolean("turn_tcp", false);
        String callSource = json.optString("call_source", "static");
        String entryEgress = JsonFields.optRequiredString(callSource, json, "entry_egress");
        String exitEgress = json.optString("exit_egress");
        String rawEndpoint = JsonFields.optRequiredString(exitEgress, json, "raw_endpoint");
        return new QwdttProfile(string, string2, string3, string4, arrayList, string5, turnTcp, callSource, entryEgress, exitEgress, rawEndpoint);
    }

    public static SnapshotValue newStateHolder(Object obj) {
        // Both remember helpers create their holders here, each paired with mu1.S.
        return new SnapshotValue(obj, mu1.S);
    }

    // Fits a polynomial of degree at most 2 by least squares, using a QR decomposition.
    public static final void solveLeastSquares(float[] xs, float[] ys, int i, float[] coefficients) {
        if (i == 0) {
            iq0.a("At least one point must be provided");
        }
        // The fit uses min(2, i - 1) + 1 columns, so one point gives a constant, two a line and
        // three or more a quadratic; coefficients[k] ends up multiplying x^k, and only the first
        // iMin entries are written. If iq0.a returns for i == 0, iMin is 0 and nothing is written.
        int iMin = Math.min(2, i - 1) + 1;
        float[][] powers = new float[iMin][];
        for (int i2 = 0; i2 < iMin; i2++) {
            powers[i2] = new float[i];
        }
        for (int i3 = 0; i3 < i; i3++) {
            // Row k of powers holds x^k for every point, built from the row before: x = 3 gives 1,
            // 3, 9.
            powers[0][i3] = 1.0f;
            for (int i4 = 1; i4 < iMin; i4++) {
                powers[i4][i3] = powers[i4 - 1][i3] * xs[i3];
            }
        }
        float[][] orthonormal = new float[iMin][];
        for (int i5 = 0; i5 < iMin; i5++) {
            orthonormal[i5] = new float[i];
        }
        float[][] upper = new float[iMin][];
        for (int i6 = 0; i6 < iMin; i6++) {
            upper[i6] = new float[iMin];
        }
        for (int i7 = 0; i7 < iMin; i7++) {
            float[] row = orthonormal[i7];
            float[] source = powers[i7];
            source.getClass();
            row.getClass();
            System.arraycopy(source, 0, row, 0, i);
            // Each earlier unit row is removed in turn, with the projection taken on the already
            // reduced row.
            for (int i8 = 0; i8 < i7; i8++) {
                float[] previous = orthonormal[i8];
                float projection = dotProduct(row, previous);
                for (int i9 = 0; i9 < i; i9++) {
                    row[i9] = row[i9] - (previous[i9] * projection);
                }
            }
            float norm = (float) Math.sqrt(dotProduct(row, row));
            // Flooring the norm at 1e-6 keeps the division finite when a column adds nothing new,
            // such as when all xs are equal.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float f = 1.0f / norm;
            for (int i10 = 0; i10 < i; i10++) {
                row[i10] = row[i10] * f;
            }
            float[] upperRow = upper[i7];
            for (int i11 = 0; i11 < iMin; i11++) {
                // upper becomes the triangular factor: entry k of row r is that unit row dotted
                // with powers[k], and zero for k below r.
                upperRow[i11] = i11 < i7 ? 0.0f : dotProduct(row, powers[i11]);
            }
        }
        // Back-substitution runs from the highest coefficient down, since each row needs the
        // coefficients after it. For points (0, 1) and (1, 3) this yields coefficients 1 and 2,
        // the line y = 1 + 2x.
        for (int i12 = iMin - 1; i12 > -1; i12--) {
            float value = dotProduct(orthonormal[i12], ys);
            float[] upperRow = upper[i12];
            if (i12 + 1 <= iMin - 1) {
                int i13 = iMin - 1;
                while (true) {
                    value -= upperRow[i13] * coefficients[i13];
                    if (i13 == i12 + 1) {
                        break;
                    } else {
                        i13--;
                    }
                }
            }
            coefficients[i12] = value / upperRow[i12];
        }
    }

    /**
     * Copies the reader in 8192-char chunks until read returns -1; the reader is left open for the
     * caller to close.
     */
    public static final String readAllText(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        for (int i = reader.read(buffer); i >= 0; i = reader.read(buffer)) {
            stringWriter.write(buffer, 0, i);
        }
        String string = stringWriter.toString();
        string.getClass();
        return string;
    }

    // Keeps the selected advanced profile in step with the settings when they match a tuning preset.
    public static final WhiteZiaSettings applyMatchingPreset(WhiteZiaSettings settings) {
        // Comparisons and every return use the normalized settings, never the argument itself.
        WhiteZiaSettings normalized = NetworkUtils.normalizeSettings(settings);
        String transport = normalized.cottenDnsResolverTransport;
        List presets = TuningPresets.presets;
        if (presets == null || !presets.isEmpty()) {
            for (TuningPreset preset : (List<TuningPreset>) presets) {
                // A preset matches on its four MTU bounds, fragment store capacity, duplication
                // and compression values, while both timeout fields must equal "2.5" whatever the
                // preset holds. The first match decides the result, because each branch below
                // returns.
                if (Intrinsics.areEqual(normalized.minUploadMtu, preset.minUploadMtu) && Intrinsics.areEqual(normalized.maxUploadMtu, preset.maxUploadMtu)
                        && Intrinsics.areEqual(normalized.minDownloadMtu, preset.minDownloadMtu) && Intrinsics.areEqual(normalized.maxDownloadMtu, preset.maxDownloadMtu)
                        && Intrinsics.areEqual(normalized.mtuTestTimeoutResolvers, "2.5") && Intrinsics.areEqual(normalized.mtuTestTimeoutLogs, "2.5")
                        && Intrinsics.areEqual(normalized.dnsResponseFragmentStoreCapacity, preset.dnsResponseFragmentStoreCapacity)
                        && Intrinsics.areEqual(normalized.uploadDuplication, preset.uploadDuplication)
                        && Intrinsics.areEqual(normalized.downloadDuplication, preset.downloadDuplication)
                        && normalized.uploadCompression == preset.uploadCompression
                        && normalized.downloadCompression == preset.downloadCompression) {
                    // The selected id is looked up among the filtered profiles. When it is absent,
                    // kotlin.collections.CollectionsKt.first(profiles) is used instead.
                    ArrayList profiles = NetworkUtils.filterAdvancedProfiles(normalized);
                    int size = profiles.size();
                    int i = 0;
                    Object candidate;
                    do {
                        if (i >= size) {
                            candidate = null;
                            break;
                        }
                        candidate = profiles.get(i);
                        i++;
                    } while (!((AdvancedProfile) candidate).id.equals(normalized.selectedAdvancedProfileId));
                    AdvancedProfile profile = (AdvancedProfile) candidate;
                    if (profile == null) {
                        profile = (AdvancedProfile) kotlin.collections.CollectionsKt.first(profiles);
                    }
                    String profileId = profile.id;
                    boolean isDefault = profileId.equals("advanced-default");
                    if (!isDefault) {
                        // Rebuilds the profile from the current settings, keeping only its id and
                        // label, and compares with equals; when they agree the settings already
                        // carry that profile and are returned as they are.
                        if (new AdvancedProfile(profileId, profile.label, normalized.listenIp, normalized.listenPort,
                                normalized.httpProxyEnabled, normalized.httpProxyPort, normalized.socks5Authentication,
                                normalized.socksUsername, normalized.socksPassword, normalized.balancingStrategy,
                                normalized.uploadDuplication, normalized.downloadDuplication, normalized.uploadCompression,
                                normalized.downloadCompression, normalized.baseEncodeData, normalized.minUploadMtu,
                                normalized.minDownloadMtu, normalized.maxUploadMtu, normalized.maxDownloadMtu,
                                normalized.mtuTestRetriesResolvers, normalized.mtuTestTimeoutResolvers,
                                normalized.mtuTestParallelismResolvers, normalized.mtuTestRetriesLogs,
                                normalized.mtuTestTimeoutLogs, normalized.mtuTestParallelismLogs, normalized.rxTxWorkers,
                                normalized.tunnelProcessWorkers, normalized.tunnelPacketTimeoutSeconds,
                                normalized.dispatcherIdlePollIntervalSeconds, normalized.txChannelSize,
                                normalized.rxChannelSize, normalized.resolverUdpConnectionPoolSize,
                                normalized.streamQueueInitialCapacity, normalized.orphanQueueInitialCapacity,
                                normalized.dnsResponseFragmentStoreCapacity, normalized.maxActiveStreams,
                                normalized.localHandshakeTimeoutSeconds, normalized.socksUdpAssociateReadTimeoutSeconds,
                                normalized.clientTerminalStreamRetentionSeconds,
                                normalized.clientCancelledSetupRetentionSeconds, normalized.sessionInitRetryBaseSeconds,
                                normalized.sessionInitRetryStepSeconds, normalized.sessionInitRetryLinearAfter,
                                normalized.sessionInitRetryMaxSeconds, normalized.sessionInitBusyRetryIntervalSeconds,
                                normalized.localDnsEnabled, normalized.localDnsPort, normalized.startupMode,
                                normalized.pingWatchdogSeconds, normalized.trafficWarmupEnabled,
                                normalized.trafficWarmupProbeCount, normalized.trafficKeepaliveIntervalSeconds,
                                normalized.autoTuneEnabled, normalized.logLevel,
                                ResolverDiscovery.parseMode(transport).value).equals(profile)) {
                            return normalized;
                        }
                    }
                    if (!profileId.equals("advanced-default")) {
                        String selectedId = profile.id;
                        String profileTransport = profile.cottenDnsResolverTransport;
                        // Copies the profile's values and id into the settings and normalizes,
                        // then copies again with the original transport mode, autoTuneEnabled and
                        // parallelTestSelectedConfigIds, and normalizes the result once more.
                        return NetworkUtils.normalizeSettings(WhiteZiaSettings.copyWith(NetworkUtils.normalizeSettings(WhiteZiaSettings.copyWith(normalized, null, null, null, null, selectedId, null, null, null, null, 0, null,
                                null, ResolverDiscovery.parseMode(profileTransport).value, null, null, null, profile.listenIp, profile.listenPort,
                                profile.httpProxyEnabled, profile.httpProxyPort, profile.socks5Authentication, profile.socksUsername,
                                profile.socksPassword, profile.balancingStrategy, profile.uploadDuplication, profile.downloadDuplication,
                                profile.uploadCompression, profile.downloadCompression, profile.baseEncodeData, profile.minUploadMtu,
                                profile.minDownloadMtu, profile.maxUploadMtu, profile.maxDownloadMtu, profile.mtuTestRetriesResolvers,
                                profile.mtuTestTimeoutResolvers, profile.mtuTestParallelismResolvers, profile.mtuTestRetriesLogs,
                                profile.mtuTestTimeoutLogs, profile.mtuTestParallelismLogs, profile.rxTxWorkers,
                                profile.tunnelProcessWorkers, profile.tunnelPacketTimeoutSeconds,
                                profile.dispatcherIdlePollIntervalSeconds, profile.txChannelSize, profile.rxChannelSize,
                                profile.resolverUdpConnectionPoolSize, profile.streamQueueInitialCapacity,
                                profile.orphanQueueInitialCapacity, profile.dnsResponseFragmentStoreCapacity, profile.maxActiveStreams,
                                profile.localHandshakeTimeoutSeconds, profile.socksUdpAssociateReadTimeoutSeconds,
                                profile.clientTerminalStreamRetentionSeconds, profile.clientCancelledSetupRetentionSeconds,
                                profile.sessionInitRetryBaseSeconds, profile.sessionInitRetryStepSeconds,
                                profile.sessionInitRetryLinearAfter, profile.sessionInitRetryMaxSeconds,
                                profile.sessionInitBusyRetryIntervalSeconds, profile.localDnsEnabled, profile.localDnsPort,
                                profile.startupMode, profile.pingWatchdogSeconds, profile.trafficWarmupEnabled,
                                profile.trafficWarmupProbeCount, profile.trafficKeepaliveIntervalSeconds, normalized.autoTuneEnabled, null, false,
                                null, null, false, null, false, false, null, false, null, null, null, null, null, 0L,
                                null, null, null, null, null, null, profile.advancedExtra, 122863, 0, 268435440)), null, null, null,
                                null, null, null, null, null, null, 0, null, null, ResolverDiscovery.parseMode(transport).value, null, null, null, null,
                                null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                                null, null, null, false, null, null, normalized.autoTuneEnabled, normalized.parallelTestSelectedConfigIds, false, null, null, false, null,
                                false, false, null, false, null, null, null, null, null, 0L, null, null, null, null,
                                null, null, null, -8193, -1, 536870887));
                    }
                    // For the default profile, a default connection profile list is built and
                    // mu1.n() runs before fixed literal values are copied into the settings.
                    j30.F(new ConnectionProfile("default", "custom", null, null, 0, null, 248));
                    mu1.n();
                    return NetworkUtils.normalizeSettings(WhiteZiaSettings.copyWith(normalized, null, null, null, null, null, null, null, null, null, 0, null, null, null,
                            null, null, null, null, null, false, null, false, null, null, 0, "2", "4", 2, 2, false,
                            "40", "300", "140", "3000", null, "2.5", null, null, "2.5", null, null, null, null, null,
                            null, null, null, null, null, "256", null, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, false, null, null, false, null, false, null, null, false,
                            null, false, false, null, false, null, null, null, null, null, 0L, null, null, null, null,
                            null, null, null, 570425343, -131148, 536870911));
                }
            }
        }
        // Reached when no preset matches or the preset list is empty.
        return normalized;
    }

    /**
     * The holder is created once with obj, and setValue runs on every call so it holds the latest
     * argument; on the first call the value is set twice.
     */
    public static final l81 rememberValueState(Object obj, ComposerAdapter composer) {
        Object remembered = composer.M();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = newStateHolder(obj);
            composer.h0(remembered);
        }
        l81 state = (l81) remembered;
        state.setValue(obj);
        return state;
    }

    public static Set singletonSet(Object obj) {
        // Collections.singleton gives an immutable set, so add or remove throws
        // UnsupportedOperationException.
        Set<Object> singleton = Collections.singleton(obj);
        singleton.getClass();
        return singleton;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T inferred as RuntimeException at each call site, the erased cast lets the original
        // throwable propagate unchanged; the return type only lets callers write throw
        // sneakyThrow(...), since nothing is ever returned.
        throw (T) thrown;
    }
}
