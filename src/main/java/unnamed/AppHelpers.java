/*
 * Collects static helpers of several kinds: JSON field readers, validation of an operator resolver
 * document into an OperatorConfig, a two-dimensional focus search over a modifier-node tree, text
 * style defaulting, grapheme boundary lookup, and small numeric, color and view utilities. The
 * operator path runs parseOperatorList through parseIsoTimestamp and parseIpv4Address; any
 * document-level failure becomes OperatorConfig.EMPTY, while a bad operator or resolver is simply
 * dropped. Focus search enters at searchFocusHierarchy, which follows the active chain and then
 * calls searchInHierarchy, searchChildrenForFocus or searchFocusAmongSiblings. Those gather
 * candidate FocusNodes and rank them with findBestCandidate, isBetterCandidate,
 * isCandidateBeyondBest and getWeightedDistance. The only mutable static state is the settingsIcon
 * cache that buildSettingsIcon fills on first use.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.text.Spanned;
import android.view.View;

import java.net.URI;
import java.text.BreakIterator;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import shop.whitezia.client.R;
import kotlin.Unit;

public abstract class AppHelpers {
    /**
     * Cache for buildSettingsIcon: null until the first build, then returned by every later call.
     * Access is not synchronized, so two first calls racing may each build an icon; whichever
     * assignment lands last stays cached.
     */
    public static ImageVector settingsIcon;

    /**
     * The single abstract member; none of the static helpers here call it.
     */
    public abstract Rect2 getBounds();

    /**
     * Missing keys and JSON null both give null. Any other value comes back through toString, so a
     * number 5 becomes "5", a boolean becomes "true", and a nested object or array becomes its
     * JSON text.
     */
    public static final String getStringOrNull(JSONObject jsonObject, String key) {
        String result = null;
        if (jsonObject.has(key) && !jsonObject.isNull(key)) {
            Object value = jsonObject.opt(key);
            if (value != null) {
                result = value.toString();
            }
        }
        return result;
    }

    /**
     * Checks the document against nowMillis and returns the resolvers that pass. Size, schema,
     * timestamp, operator-count and per-operator resolver-count violations throw inside the outer
     * try and turn the whole result into OperatorConfig.EMPTY. A malformed operator is skipped
     * with continue. A resolver that fails any of its own checks is skipped inside the inner try,
     * so one bad resolver never discards the others.
     */
    public static OperatorConfig parseOperatorList(String rawJson, long nowMillis) {
        // Holds either the built OperatorConfig or a Failure wrapping whatever was thrown.
        Object result;
        try {
            // The 262144-byte cap (256 KiB) counts UTF-8 bytes, not chars. For example, 100000
            // three-byte characters are 300000 bytes and are rejected even though the string has
            // only 100000 chars.
            byte[] rawBytes = rawJson.getBytes(TextCharsetsHelpers.UTF_8);
            if (rawBytes.length > 262144) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONObject root = new JSONObject(rawJson);
            // Only schema version 1 passes. A missing or non-integer field throws from getInt and
            // also ends in EMPTY.
            if (root.getInt("schemaVersion") != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String generatedAt = root.getString("generatedAt");
            long generatedAtMs = AppHelpers.parseIsoTimestamp(generatedAt);
            String expiresAt = root.getString("expiresAt");
            long expiresAtMs = AppHelpers.parseIsoTimestamp(expiresAt);
            // generatedAt may be negative never, and may lead nowMillis by at most 300000 ms (five
            // minutes). With nowMillis 1000000, a generatedAt of 1300000 passes and 1300001 fails.
            if (generatedAtMs < 0L || generatedAtMs > nowMillis + 300000L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The validity window must have positive length, last no more than 2592000000 ms (30
            // days), and still be open. nowMillis equal to expiresAtMs already counts as expired.
            if (expiresAtMs <= generatedAtMs || expiresAtMs - generatedAtMs > 2592000000L || nowMillis >= expiresAtMs) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONArray operators = root.getJSONArray("operators");
            // More than 32 operators rejects the whole document; the list is not truncated.
            if (operators.length() > 32) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList entries = new ArrayList<>();
            int operatorLen = operators.length();
            for (int operatorIndex = 0; operatorIndex < operatorLen; operatorIndex++) {
                JSONObject operator = operators.optJSONObject(operatorIndex);
                // Array entries that are not objects are ignored.
                if (operator == null) continue;
                String code = operator.optString("code");
                // Operators whose code is not in OperatorConfig.OPERATOR_CODES are dropped without
                // error.
                if (!OperatorConfig.OPERATOR_CODES.contains(code)) continue;
                JSONArray asnArray = operator.optJSONArray("asns");
                if (asnArray == null) continue;
                // Reads every ASN by index. optLong yields 0 for entries it cannot convert, and
                // the range filter below then removes them.
                IntSpan asnIndices = Ranges.until(0, asnArray.length());
                ArrayList asnList = new ArrayList<>(CollectionSizes.sizeOrDefault(asnIndices));
                Iterator iterator = asnIndices.iterator();
                while (((IntSpanIterator) iterator).hasNext) {
                    asnList.add(Long.valueOf(asnArray.optLong(((IntSpanIterator) iterator).nextInt())));
                }
                ArrayList validAsns = new ArrayList<>();
                int asnCount = asnList.size();
                int asnIndex = 0;
                while (asnIndex < asnCount) {
                    Object next = asnList.get(asnIndex);
                    asnIndex++;
                    long longValue = ((Number) next).longValue();
                    // Keeps ASNs from 1 through 4294967295, the 32-bit range without zero. For
                    // example, 65000 stays, while 0 and 4294967296 are dropped.
                    if (1L <= longValue && longValue < 4294967296L) {
                        validAsns.add(next);
                    }
                }
                // The only use of this set is the membership test on each resolver's source ASN;
                // duplicate ASNs collapse.
                Set asns = CollectionUtils.toSet(validAsns);
                JSONArray resolversArray = operator.optJSONArray("resolvers");
                // An operator without a resolvers array contributes nothing. One with more than
                // 1024 resolvers throws in the outer try, which voids the entire document, not
                // just this operator.
                if (resolversArray == null) continue;
                if (resolversArray.length() > 1024) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int len2 = resolversArray.length();
                for (int i = 0; i < len2; i++) {
                    JSONObject resolver = resolversArray.optJSONObject(i);
                    if (resolver == null) continue;
                    String address;
                    Long addressValue;
                    // A missing or non-string address skips only this resolver. parseIpv4Address
                    // returns null rather than throwing for bad text.
                    try {
                        address = resolver.getString("address");
                        addressValue = AppHelpers.parseIpv4Address(address);
                    } catch (Throwable e) {
                        continue;
                    }
                    if (addressValue != null) {
                        long addr = addressValue;
                        // Takes the three leading octets of the 32-bit value. For example,
                        // 0xC0A80101 gives b1 192, b2 168 and b3 1.
                        int b1 = (int) (addr >>> 24 & 0xffL);
                        int b2 = (int) (addr >>> 16 & 0xffL);
                        int b3 = (int) (addr >>> 8 & 0xffL);
                        // Reserved, private, shared and documentation ranges are not accepted.
                        if (b1 == 0 || b1 == 10 || b1 == 127 || b1 >= 224
                                || b1 == 100 && 64 <= b2 && b2 < 128 || b1 == 169 && b2 == 254
                                || b1 == 172 && 16 <= b2 && b2 < 32 || b1 == 192 && b2 == 168
                                || b1 == 192 && b2 == 0 && (b3 == 0 || b3 == 2)
                                || b1 == 192 && b2 == 88 && b3 == 99 || b1 == 198 && 18 <= b2 && b2 < 20
                                || b1 == 198 && b2 == 51 && b3 == 100
                                || b1 == 203 && b2 == 0 && b3 == 113) {
                            addressValue = null;
                        }
                    }
                    // Both unparsable and filtered addresses end here and skip the resolver.
                    if (addressValue == null) continue;
                    // A resolver that fails any requirement is skipped.
                    try {
                        long addr = addressValue;
                        // The port must be exactly 53; a missing or non-integer port throws and
                        // skips the resolver.
                        if (resolver.getInt("port") != 53) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        JSONObject source = resolver.getJSONObject("source");
                        // The source kind must match one fixed string exactly.
                        if (!Objects2.areEqual(source.getString("kind"), "bgp-origin-masscan")) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The ASN is autoboxed to Long for the contains test against the
                        // operator's filtered set, so a resolver cannot cite an ASN its operator
                        // does not list.
                        long asn = source.getLong("");
                        if (!asns.contains(asn)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // A malformed URL throws URISyntaxException, which the inner catch turns
                        // into a skip.
                        URI url = new URI(source.getString("url"));
                        if (!Objects2.areEqual(url.getScheme(), "https")) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String host = url.getHost();
                        // The source URL may carry no user info and no explicit port, and its path
                        // must equal the ASN's decimal text built by string concatenation.
                        if (!(Objects2.areEqual(host, "") && url.getUserInfo() == null && url.getPort() == -1
                                && Objects2.areEqual(url.getPath(), "" + asn))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        URI prefixUrl = new URI(source.getString("prefixSourceUrl"));
                        // The prefix source must be an HTTPS URL on one fixed host and path, with
                        // no user info and no explicit port.
                        if (!Objects2.areEqual(prefixUrl.getScheme(), "https")
                                || !Objects2.areEqual(prefixUrl.getHost(), "stat.ripe.net")
                                || prefixUrl.getUserInfo() != null
                                || prefixUrl.getPort() != -1
                                || !Objects2.areEqual(prefixUrl.getPath(), "/data/ris-prefixes/data.json")) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // A URL without a query becomes an empty string, so the split below always
                        // receives a string; the key checks then fail for lack of the required
                        // entries.
                        String rawQuery = prefixUrl.getRawQuery();
                        if (rawQuery == null) {
                            rawQuery = "";
                        }
                        Iterable queryParts = StringHelpers.split(rawQuery, new char[]{}, 6);
                        // The LinkedHashMap starts with at least 16 slots whatever the part count.
                        int capacity = MapUtils.mapCapacity(CollectionSizes.sizeOrDefault(queryParts));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap query = new LinkedHashMap<>(capacity);
                        for (String part : (Iterable<String>) queryParts) {
                            // Each part splits at its first '=' into a key and a value, and the
                            // value is empty when there is no '='. A repeated key keeps its last
                            // value because put overwrites.
                            query.put(StringHelpers.substringBefore(part, '='), StringHelpers.substringAfter(part, '=', ""));
                        }
                        // The resource parameter must be the same ASN text, which ties the prefix
                        // lookup to the resolver's ASN.
                        if (!Objects2.areEqual(query.get("resource"), "" + asn)
                                || !Objects2.areEqual(query.get("types"), "")
                                || !Objects2.areEqual(query.get(""), "")) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // matches() requires the whole digest string to fit the compiled pattern,
                        // not just a substring.
                        String snapshotHash = source.getString("prefixSnapshotSha256");
                        Pattern pattern = Pattern.compile("");
                        if (!pattern.matcher(snapshotHash).matches()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String prefix = source.getString("prefix");
                        List prefixParts = StringHelpers.split(prefix, new char[]{}, 6);
                        // The prefix must split into exactly two parts: a network address and a
                        // length.
                        if (prefixParts.size() != 2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The network address goes through the same strict dotted-quad parser as
                        // the resolver address.
                        Long prefixAddress = AppHelpers.parseIpv4Address((String) prefixParts.get(0));
                        if (prefixAddress == null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        long prefixIp = prefixAddress;
                        Integer prefixLengthValue = Longs.toIntOrNull((String) prefixParts.get(1));
                        if (prefixLengthValue == null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int prefixLength = prefixLengthValue.intValue();
                        // Lengths 1 through 32 are accepted. Zero and anything above 32 fail,
                        // which also keeps the shift below between 0 and 31.
                        if (prefixLength < 1 || prefixLength >= 33) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Operator precedence makes this (0xFFFFFFFF << (32 - len)) & 0xFFFFFFFF.
                        // For length 24, the shift by 8 gives 0xFFFFFFFF00, and the mask keeps
                        // 0xFFFFFF00 in the low 32 bits.
                        long mask = 4294967295L << 32 - prefixLength & 0xffffffffL;
                        if ((prefixIp & mask) != prefixIp || (addr & mask) != prefixIp) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String verifiedAt = resolver.getString("verifiedAt");
                        long verifiedAtMs = AppHelpers.parseIsoTimestamp(verifiedAt);
                        String expiresAt2 = resolver.getString("expiresAt");
                        long resolverExpiresAtMs = AppHelpers.parseIsoTimestamp(expiresAt2);
                        // A resolver cannot be verified after the document was generated or after
                        // nowMillis.
                        if (verifiedAtMs > generatedAtMs || verifiedAtMs > nowMillis) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The resolver window follows the document's rule: positive length and at
                        // most 30 days.
                        if (resolverExpiresAtMs <= verifiedAtMs || resolverExpiresAtMs - verifiedAtMs > 2592000000L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // A resolver may not expire later than the document does.
                        if (resolverExpiresAtMs > expiresAtMs) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        JSONArray rawChecks = resolver.getJSONArray("checks");
                        // More than six checks skips the resolver instead of reading only the
                        // first six.
                        if (rawChecks.length() > 6) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        SetBuilder checks = new SetBuilder();
                        int len3 = rawChecks.length();
                        for (int j = 0; j < len3; j++) {
                            JSONObject raw = rawChecks.optJSONObject(j);
                            if (raw != null) {
                                String kind2 = raw.optString("kind");
                                String transport = raw.optString("transport");
                                // A check counts only when its kind is known, its transport is udp
                                // or tcp, and passed is the JSON boolean true; the string "true"
                                // does not equal Boolean.TRUE.
                                if (OperatorConfig.CHECK_KINDS.contains(kind2)
                                        && CollectionsUtils.setOf(new String[]{"udp", "tcp"}).contains(transport)
                                        && Objects2.areEqual(raw.opt("passed"), Boolean.TRUE)) {
                                    // Stored as kind, colon, transport. For example, a passing tcp
                                    // check of kind K is recorded as "K:tcp".
                                    checks.add(kind2 + ":" + transport);
                                }
                            }
                        }
                        // When no check passed, the builder is replaced by the shared
                        // SetBuilder.EMPTY instance. A resolver with zero passing checks is still
                        // added.
                        ObjectArray objectArray = checks.items;
                        objectArray.build();
                        if (objectArray.size <= 0) {
                            checks = SetBuilder.EMPTY;
                        }
                        // code cannot be null here because it passed the OPERATOR_CODES membership
                        // test above.
                        entries.add(new OperatorEntry(Objects.requireNonNull(code), address, verifiedAtMs,
                                resolverExpiresAtMs, checks));
                    } catch (Throwable e) {
                        continue;
                    }
                }
            }
            result = new OperatorConfig(entries);
        } catch (Throwable e) {
            // Any throw above lands here, including JSON type errors, timestamp parse errors and
            // every "Failed requirement." check.
            result = new Failure(e);
        }
        OperatorConfig empty = OperatorConfig.EMPTY;
        // No exception escapes this method; every failure yields OperatorConfig.EMPTY.
        return (OperatorConfig) (result instanceof Failure ? empty : result);
    }

    /**
     * Missing keys, JSON null and blank text (whitespace only) are all reported through
     * ExceptionsH.requireFailed with the key appended, e.g. "Missing name". A non-blank value is
     * returned untrimmed.
     */
    public static final String getRequiredString(JSONObject json, String key) {
        String value = AppHelpers.getStringOrNull(json, key);
        if (value != null) {
            if (StringHelpers.isBlank(value)) {
                value = null;
            }
            if (value != null) {
                return value;
            }
        }
        ExceptionsH.requireFailed("Missing ".concat(key));
        return null;
    }

    /**
     * Replaces every unset field of the span's context and canvas with a concrete default, and
     * resolves the layout-relative direction codes against layoutDir. Unset is detected per field:
     * null references, the UnspecifiedValue color, zero in bits 32 to 39 of packed unit longs, 16
     * for background, and 0 for several int fields. The platform part is passed through unchanged.
     */
    public static final Renderer resolveTextStyle(Renderer span, LayoutDirection layoutDir) {
        Object defaultStyle = Renderer.DEFAULT;
        ContextImpl t = span.context;
        Color defaultColor = TextDefaults.COLOR;
        Color spanColor = t.color;
        Color color = spanColor.equals(UnspecifiedValue.INSTANCE) ? TextDefaults.COLOR : spanColor;
        long fontSize = t.fontSize;
        UnitType[] unitTypes = UnitTypes.TYPES;
        // Packed text-unit longs keep a type tag in bits 32 to 39, and a zero tag means unset. For
        // example, a fontSize of 0L has no tag and becomes TextDefaults.FONT_SIZE.
        long overall = (fontSize & 0xff00000000L) == 0L ? TextDefaults.FONT_SIZE : fontSize;
        FontSpec fontSpec = t.fontSpec;
        FontSpec resolvedFontSpec = fontSpec == null ? FontSpec.DEFAULT : fontSpec;
        LineHeightNode lineHeightSpec = t.lineHeightNode;
        // A missing line-height or letter-spacing spec is replaced by a fresh node built from the
        // fixed value 0 or 65535 respectively.
        int lineHeight = lineHeightSpec != null ? lineHeightSpec.value : 0;
        LineHeightNode lineHeightNode = new LineHeightNode(lineHeight);
        LetterSpacing letterSpacingSpec = t.letterSpacing;
        int letterSpacingValue = letterSpacingSpec != null ? letterSpacingSpec.value : 65535;
        LetterSpacing letterSpacing = new LetterSpacing(letterSpacingValue);
        FontFamilySpec fontFamily = t.fontFamily;
        FontFamilySpec resolvedFontFamily = fontFamily == null ? FontFamilySpec.DEFAULT : fontFamily;
        String featureSettings = t.featureSettings;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long spacing = t.spacing;
        long resolvedSpacing = (spacing & 0xff00000000L) == 0L ? TextDefaults.SPACING : spacing;
        ShiftValue shift = t.shift;
        float fallbackShift = 0.0F;
        float shiftValue;
        if (shift != null) {
            shiftValue = shift.value;
        } else {
            shiftValue = 0.0F;
        }
        // A NaN shift is treated like a missing one and becomes 0.
        float resolvedShiftValue = !Float.isNaN(shiftValue) ? shiftValue : fallbackShift;
        ShiftValue resolvedShift = new ShiftValue(resolvedShiftValue);
        DecorationSpec decoration = t.decoration;
        DecorationSpec resolvedDecoration = decoration == null ? DecorationSpec.DEFAULT : decoration;
        Textures textures = t.textures;
        if (textures == null) {
            Textures defaultTextures = Textures.DEFAULT;
            textures = Fonts.INSTANCE.current();
        }
        long background = t.background;
        // A background of 16L counts as unset and takes TextDefaults.BACKGROUND.
        long resolvedBackground = background == 16L ? TextDefaults.BACKGROUND : background;
        Shadow shadow = t.shadow;
        Shadow resolvedShadow = shadow == null ? Shadow.DEFAULT : shadow;
        ShadowEntry shadowEntry = t.shadowEntry;
        ShadowEntry resolvedShadowEntry = shadowEntry == null ? ShadowEntry.DEFAULT : shadowEntry;
        PlatformStyle platformStyle = t.platformStyle;
        DrawStyle drawStyle = t.drawStyle;
        DrawStyle resolvedDrawStyle = drawStyle == null ? Paragraphs.DEFAULT : drawStyle;
        ContextImpl t3 = new ContextImpl(color,
                overall,
                resolvedFontSpec,
                lineHeightNode,
                letterSpacing,
                resolvedFontFamily,
                resolvedFeatureSettings,
                resolvedSpacing,
                resolvedShift,
                resolvedDecoration,
                textures,
                resolvedBackground,
                resolvedShadow,
                resolvedShadowEntry,
                platformStyle,
                resolvedDrawStyle);
        Canvas k = span.canvas;
        int unspecified = TextParamsDefaults.UNSPECIFIED;
        int alignment = k.alignment;
        // Alignment 0 counts as unset and becomes 5.
        if (alignment == 0) {
            alignment = 5;
        }
        // Codes 3 and 0 are layout-relative and are mapped through the layoutDir ordinal. For 3,
        // ordinal 0 gives 4 and ordinal 1 gives 5; for 0, ordinal 0 gives 1 and ordinal 1 gives 2.
        // Every other direction passes through unchanged.
        int direction = k.direction;
        if (direction == 3) {
            int ordinal = layoutDir.ordinal();
            if (ordinal == 0) {
                direction = 4;
            } else if (ordinal == 1) {
                direction = 5;
            } else {
                // A LayoutDirection ordinal other than 0 or 1 is reported as an unmatched branch,
                // and the method returns null.
                ExceptionsH.noWhenBranchMatched();
                return null;
            }
        } else if (direction == 0) {
            int ordinal = layoutDir.ordinal();
            if (ordinal == 0) {
                direction = 1;
            } else if (ordinal == 1) {
                direction = 2;
            } else {
                ExceptionsH.noWhenBranchMatched();
                return null;
            }
        }
        long paragraphLineHeight = k.lineHeight;
        long resolvedLineHeight = (paragraphLineHeight & 0xff00000000L) == 0L ? TextParamsDefaults.LINE_HEIGHT : paragraphLineHeight;
        TextCursor indent = k.indent;
        TextCursor resolvedIndent = indent == null ? TextCursor.DEFAULT : indent;
        TextSelection selection = k.selection;
        LineStyle lineStyle = k.lineStyle;
        int lineBreak = k.lineBreak;
        int resolvedLineBreak = lineBreak == 0 ? BreakDefaults.DEFAULT : lineBreak;
        int hyphens = k.hyphens;
        // Both fields use the same zero-means-unset rule: hyphens 0 becomes 1, and line break 0
        // becomes BreakDefaults.DEFAULT.
        int maxLines2 = hyphens == 0 ? 1 : hyphens;
        TextModifier modifier = k.modifier;
        TextModifier resolvedModifier = modifier == null ? TextModifier.DEFAULT : modifier;
        Canvas canvas = new Canvas(alignment, direction, resolvedLineHeight, resolvedIndent, selection, lineStyle,
                resolvedLineBreak, maxLines2, resolvedModifier);
        PlatformSpec platform = span.platform;
        return new Renderer(t3, canvas, platform);
    }

    /**
     * Collects the attached FocusNodes nearest to root, meaning the first focus node on each
     * branch and none nested beneath it. It then repeatedly picks the best of them relative to
     * bounds in the given direction. A pick that can take focus receives focusAction, and that
     * result is returned. A pick that cannot is searched inside through searchInHierarchy; if that
     * also fails, the pick is removed and the next best is tried. Returns false when nothing
     * qualifies.
     */
    public static final boolean searchChildrenForFocus(
            int direction,
            FocusVisitor focusAction,
            FocusNode root,
            Rect2 bounds
    ) {
        // Candidate list; it starts with room for 16 and grows as needed.
        GrowableArray growableArray = new GrowableArray(new FocusNode[16]);
        // An unattached root is only reported; the walk still proceeds.
        if (!root.node.isAttached) {
            NodeLogger.reportError("visitChildren called on an unattached node");
        }
        GrowableArray branches = new GrowableArray(new ModifierNode[16]);
        ModifierNode rootNode = root.node;
        ModifierNode firstChild = rootNode.child;
        if (firstChild == null) {
            ListUtils.pushNode(branches, rootNode);
        } else {
            branches.add(firstChild);
        }
        while (true) {
            int size = branches.size;
            if (size == 0) {
                break;
            }
            size--;
            ModifierNode delegatableNode = (ModifierNode) branches.removeAt(size);
            // Bit 0x400 is the node kind this walk looks for. When no node below carries it, the
            // child chain is not scanned here, and pushNode queues the node's descendants instead.
            if ((delegatableNode.aggregateChildKindSet & 0x400) == 0) {
                ListUtils.pushNode(branches, delegatableNode);
                continue;
            }
            // Walks down the child chain to the first node whose own kindSet has bit 0x400,
            // handles it with its delegates, then breaks. Nodes below a matched focus node are
            // therefore never collected by this pass.
            for (; delegatableNode != null; delegatableNode = delegatableNode.child) {
                if ((delegatableNode.kindSet & 0x400) != 0) {
                    GrowableArray pending = null;
                    while (delegatableNode != null) {
                        if (delegatableNode instanceof FocusNode) {
                            ModifierNode focusNode = (FocusNode) delegatableNode;
                            if (focusNode.isAttached) {
                                growableArray.add(focusNode);
                            }
                        } else if ((delegatableNode.kindSet & 0x400) != 0 && delegatableNode instanceof ParentModifierNode) {
                            ModifierNode delegate = ((ParentModifierNode) delegatableNode).delegate;
                            int n = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++n == 1) {
                                        delegatableNode = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new GrowableArray(new ModifierNode[16]);
                                        }
                                        if (delegatableNode != null) {
                                            pending.add(delegatableNode);
                                            delegatableNode = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            if (n == 1) {
                                continue;
                            }
                        }
                        // An empty or absent pending list yields null, which ends this chain.
                        delegatableNode = ListUtils.popOrNull(pending);
                    }
                    break;
                }
            }
        }
        // Each pass either returns or removes one candidate, so the loop runs at most as many
        // times as candidates were collected.
        while (growableArray.size != 0) {
            FocusNode g = AppHelpers.findBestCandidate(growableArray, bounds, direction);
            if (g == null) {
                break;
            }
            if (g.getFocusProperties().canFocus) {
                // The visitor's answer is returned as is, even false, and no further candidate is
                // tried.
                return (Boolean) focusAction.invoke(g);
            }
            if (AppHelpers.searchInHierarchy(direction, focusAction, g, bounds)) {
                return true;
            }
            growableArray.remove(g);
        }
        return false;
    }

    /**
     * A trailing 'Z' is required, so only UTC instants reach Instant.parse; texts with offsets
     * such as +02:00 and empty strings fail the requirement first. Instant.parse itself throws
     * DateTimeParseException on malformed text, which parseOperatorList catches.
     */
    public static long parseIsoTimestamp(String value) {
        if (value.length() > 0 && Delay.charEquals(value.charAt(value.length() - 1), 'Z', false)) {
            return Instant.parse(value).toEpochMilli();
        }
        ExceptionsH.requireFailed("Failed requirement.");
        return 0L;
    }

    /**
     * Dispatches on root's focus state ordinal. Ordinals 0 and 2 go straight to
     * searchFocusAmongSiblings. Ordinal 3 acts on root itself if it can take focus; otherwise it
     * searches root's descendants, by siblings when bounds is null and by geometry when bounds is
     * given. Ordinal 1 follows the active child, recursing while the chain continues. Inconsistent
     * states and unmatched ordinals give null; otherwise the visitor's result comes back.
     */
    public static final Boolean searchFocusHierarchy(
            int direction,
            FocusVisitor focusAction,
            FocusNode root,
            Rect2 bounds
    ) {
        int ordinal = root.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusNode activeChild = FocusTraversalUtils.getActiveChild(root);
                if (activeChild != null) {
                    int childOrdinal = activeChild.getFocusState().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            Boolean result = AppHelpers.searchFocusHierarchy(direction, focusAction, activeChild, bounds);
                            // A non-false result, including null, is passed up unchanged. Only an
                            // explicit false continues at this level.
                            if (!Objects2.areEqual(result, Boolean.FALSE)) {
                                return result;
                            }
                            // Without caller bounds, the rect of the deepest focused node under
                            // activeChild becomes the search origin.
                            if (bounds == null) {
                                if (activeChild.getFocusState() != FocusState.ActiveParent) {
                                    ExceptionsH.illegalState("Searching for active node in inactive hierarchy");
                                    return null;
                                }
                                FocusNode focused = FocusTraversalUtils.findActiveFocusNode(activeChild);
                                if (focused == null) {
                                    ExceptionsH.illegalState("ActiveParent must have a focusedChild");
                                    return null;
                                }
                                bounds = FocusTraversalUtils.getFocusRect(focused);
                            }
                            // Searches from root's level, using the focused rect, so the move can
                            // leave the deeper subtree that just failed.
                            return AppHelpers.searchInHierarchy(direction, focusAction, root, bounds);
                        }
                        // A child with ordinal 0 or 2 falls through to a geometric search from its
                        // own rect. A child with ordinal 3 is reported as an illegal state.
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                ExceptionsH.noWhenBranchMatched();
                                return null;
                            }
                            ExceptionsH.illegalState("ActiveParent must have a focusedChild");
                            return null;
                        }
                    }
                    return AppHelpers.searchInHierarchy(direction, focusAction, root,
                            bounds == null ? FocusTraversalUtils.getFocusRect(activeChild) : bounds);
                }
                ExceptionsH.illegalState("ActiveParent must have a focusedChild");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (root.getFocusProperties().canFocus) {
                        return (Boolean) focusAction.invoke(root);
                    }
                    if (bounds == null) {
                        return AppHelpers.searchFocusAmongSiblings(root, direction, focusAction);
                    }
                    return AppHelpers.searchChildrenForFocus(direction, focusAction, root, bounds);
                }
                ExceptionsH.noWhenBranchMatched();
                return null;
            }
        }
        return AppHelpers.searchFocusAmongSiblings(root, direction, focusAction);
    }

    /**
     * Yields the coroutine. The context's activity is checked first. A dispatched continuation is
     * re-queued on its dispatcher with Unit as its resume value and resumeMode 1, and
     * COROUTINE_SUSPENDED is returned so the caller resumes later. A continuation that is not
     * dispatched gets Unit back at once, without suspending.
     */
    public static final Object awaitCoroutine(SuspendContinuation continuation) {
        CoroutineContext coroutineContext = continuation.getContext();
        Objects2.ensureActive(coroutineContext);
        Continuation intercepted = Helpers.intercepted(continuation);
        CoroutineImpl oldCont;
        if (intercepted instanceof CoroutineImpl) {
            oldCont = (CoroutineImpl) intercepted;
        } else {
            oldCont = null;
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object result;
        if (oldCont == null) {
            result = unit;
        } else {
            Dispatcher dispatcher = oldCont.dispatcher;
            // When the dispatcher reports that no dispatch is needed, the continuation is still
            // dispatched, but with a ThreadMarker element added to its context.
            if (dispatcher.isDispatchNeeded(coroutineContext)) {
                oldCont.state = unit;
                oldCont.resumeMode = 1;
                dispatcher.dispatch(coroutineContext, oldCont);
            } else {
                CoroutineContext yieldContext = coroutineContext.plus(new ThreadMarker(ThreadMarker.KEY));
                oldCont.state = unit;
                oldCont.resumeMode = 1;
                dispatcher.dispatch(yieldContext, oldCont);
            }
            result = suspended;
        }
        // result is either Unit or COROUTINE_SUSPENDED here, so both exits return one of those two
        // values.
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /**
     * With a lazy item state, the item's position is compared against offset using the anchor's
     * comparator: negative gives BEFORE, positive gives AFTER, and zero gives ON. For example,
     * position 5 against offset 7 under natural ordering gives BEFORE. Without that state, the
     * answer comes from combining start and end.
     */
    public static final ItemPosition comparePosition(ItemPosition start, ItemPosition end, AnchorInfo anchorInfo, long offset,
                                                 LazyItemState lazyItemState) {
        if (lazyItemState != null) {
            long position = lazyItemState.position;
            int compare = anchorInfo.comparator.compare(position, offset);
            if (compare < 0) {
                return ItemPosition.BEFORE;
            }
            if (compare > 0) {
                return ItemPosition.AFTER;
            }
            return ItemPosition.ON;
        }
        return NetworkUtils.combineState(start, end);
    }

    /**
     * Uses the same tree walk as searchChildrenForFocus, but flattens the result. An attached
     * focus node whose coordinator is active is appended if it can take focus; otherwise the
     * method recurses into it, so its focusable descendants stand in for it. Nodes are appended in
     * walk order, and the target array is never cleared.
     */
    public static final void collectFocusableChildren(FocusNode focusNode, GrowableArray growableArray) {
        if (!focusNode.node.isAttached) {
            NodeLogger.reportError("visitChildren called on an unattached node");
        }
        GrowableArray tmp = new GrowableArray(new ModifierNode[16]);
        ModifierNode rootNode = focusNode.node;
        ModifierNode firstChild = rootNode.child;
        if (firstChild == null) {
            ListUtils.pushNode(tmp, rootNode);
        } else {
            tmp.add(firstChild);
        }
        while (true) {
            int size = tmp.size;
            if (size == 0) {
                return;
            }
            size--;
            ModifierNode delegatableNode = (ModifierNode) tmp.removeAt(size);
            if ((delegatableNode.aggregateChildKindSet & 0x400) == 0) {
                ListUtils.pushNode(tmp, delegatableNode);
                continue;
            }
            for (; delegatableNode != null; delegatableNode = delegatableNode.child) {
                if ((delegatableNode.kindSet & 0x400) != 0) {
                    GrowableArray pending = null;
                    while (delegatableNode != null) {
                        if (delegatableNode instanceof FocusNode) {
                            FocusNode child = (FocusNode) delegatableNode;
                            // Detached nodes and nodes whose coordinator is inactive are skipped,
                            // together with their whole subtree.
                            if (child.isAttached && !ListUtils.requireCoordinator(child).isInactive) {
                                if (child.getFocusProperties().canFocus) {
                                    growableArray.add(child);
                                } else {
                                    AppHelpers.collectFocusableChildren(child, growableArray);
                                }
                            }
                        } else if ((delegatableNode.kindSet & 0x400) != 0 && delegatableNode instanceof ParentModifierNode) {
                            ModifierNode delegate = ((ParentModifierNode) delegatableNode).delegate;
                            int n = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++n == 1) {
                                        delegatableNode = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new GrowableArray(new ModifierNode[16]);
                                        }
                                        if (delegatableNode != null) {
                                            pending.add(delegatableNode);
                                            delegatableNode = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            if (n == 1) {
                                continue;
                            }
                        }
                        delegatableNode = ListUtils.popOrNull(pending);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Tries focusNode's children first. If none of them takes the action, the search is handed to
     * Delay.invokeSearch with a FocusSearchTask that carries the owner's current active node. A
     * null answer there counts as false.
     */
    public static final boolean searchInHierarchy(int direction, FocusVisitor focusAction, FocusNode focusNode, Rect2 bounds) {
        if (AppHelpers.searchChildrenForFocus(direction, focusAction, focusNode, bounds)) {
            return true;
        }
        FocusNode f = ((FocusOwner) ((ComposeView) ListUtils.requireOwner(focusNode)).getFocusOwner()).getActiveNode();
        Boolean bl = (Boolean) Delay.invokeSearch(focusNode, direction, new FocusSearchTask(f, focusNode, bounds, direction, focusAction, 1));
        if (bl != null) {
            return bl;
        }
        return false;
    }

    /**
     * Collects the focusable descendants of focusNode. None gives false, and exactly one is acted
     * on directly with no geometry. With several, a zero-size rect at one corner of focusNode
     * serves as the origin: the top-left corner for directions 4 and 6 (and 7, treated as 4), the
     * bottom-right for 3 and 5. findBestCandidate then ranks the candidates from that corner.
     */
    public static final boolean searchFocusAmongSiblings(FocusNode focusNode, int direction, NodeCallback focusAction) {
        GrowableArray tmp = new GrowableArray(new FocusNode[16]);
        AppHelpers.collectFocusableChildren(focusNode, tmp);
        int size = tmp.size;
        if (size <= 1) {
            FocusNode element = (FocusNode) (size == 0 ? null : tmp.elements[0]);
            if (element != null) {
                return (Boolean) focusAction.invoke(element);
            }
        } else {
            if (direction == 7) {
                direction = 4;
            }
            Rect2 bounds;
            // Directions other than 3 to 6 (after 7 is remapped) are reported as illegal and
            // return false.
            if (direction == 4 || direction == 6) {
                Rect2 x = FocusTraversalUtils.getFocusRect(focusNode);
                bounds = new Rect2(x.left, x.top, x.left, x.top);
            } else {
                if (direction != 3 && direction != 5) {
                    ExceptionsH.illegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                Rect2 x = FocusTraversalUtils.getFocusRect(focusNode);
                bounds = new Rect2(x.right, x.bottom, x.right, x.bottom);
            }
            FocusNode focusNode2 = AppHelpers.findBestCandidate(tmp, bounds, direction);
            if (focusNode2 != null) {
                return (Boolean) focusAction.invoke(focusNode2);
            }
        }
        return false;
    }

    public static Long parseIpv4Address(String raw) {
        List parts = StringHelpers.split(raw, new char[] { '.' }, 6);
        if (parts.size() != 4) return null;
        if (!parts.isEmpty()) {
            for (String part : (List<String>) parts) {
                if (part.length() == 0) {
                    return null;
                }
                for (int j = 0; j < part.length(); ++j) {
                    char ch = part.charAt(j);
                    // ':' follows '9' in ASCII, so only '0' to '9' pass; signs, spaces and
                    // non-ASCII digits are rejected before toIntOrNull sees them.
                    if ('0' > ch || ch >= ':') {
                        return null;
                    }
                }
                // A lone "0" is allowed, but "010" is not, so each octet has exactly one spelling.
                if (part.length() > 1 && StringHelpers.startsWith(part, '0')) {
                    return null;
                }
            }
        }
        ArrayList octets = new ArrayList<>(CollectionSizes.sizeOrDefault(parts));
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            // A digit run too long for an int, such as 10000000000, gives null here.
            Integer value = Longs.toIntOrNull((String) iterator.next());
            if (value == null) {
                return null;
            }
            octets.add(value);
        }
        if (!octets.isEmpty()) {
            for (Object element : octets) {
                int octet = ((Number) element).intValue();
                if (octet < 0 || octet >= 256) {
                    return null;
                }
            }
        }
        Long result = 0L;
        for (Object element : octets) {
            int octet = ((Number) element).intValue();
            result = result.longValue() << 8 | octet;
        }
        return result;
    }

    /**
     * Shoelace area of the triangle formed by the first three (x, y) pairs, returned as a
     * non-negative value. Fewer than six floats give 0, and extra values are ignored. For example,
     * (0,0), (4,0) and (0,3) give 6.
     */
    public static float triangleArea(float[] vertices) {
        if (vertices.length < 6) {
            return 0.0f;
        }
        float x1 = vertices[0];
        float y1 = vertices[1];
        float x2 = vertices[2];
        float y2 = vertices[3];
        float x3 = vertices[4];
        float y3 = vertices[5];
        float a = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f;
        if (a < 0.0f) {
            return -a;
        }
        return a;
    }

    /**
     * Returns the offset just after the character cluster at i2. When the emoji helper is loaded,
     * an emoji span covering i2 supplies its end; failing that, the helper searches within 16
     * chars on each side of i2. An i2 outside the text or a result of -1 falls back to
     * BreakIterator.following.
     */
    public static final int nextGraphemeBoundary(String charSequence, int i2) {
        TextCharsetsHelper emojiCompat = AppHelpers.getEmojiCompatOrNull();
        Integer n = null;
        if (emojiCompat != null) {
            // The helper was already checked for load state 1 in getEmojiCompatOrNull, so these
            // checks hold unless that state changes in between.
            Checks.checkState("Not initialized yet", emojiCompat.getLoadState() == 1);
            Checks.checkNotNull(charSequence, "charSequence cannot be null");
            TextCharsetsHelper cache = emojiCompat;
            int spanEnd = -1;
            if (i2 >= 0 && i2 < charSequence.length()) {
                boolean found = false;
                if ((Object) charSequence instanceof Spanned) {
                    Spanned spanned = (Spanned) (Object) charSequence;
                    EmojiSpan[] spans = spanned.getSpans(i2, i2 + 1, EmojiSpan.class);
                    if (spans.length > 0) {
                        spanEnd = spanned.getSpanEnd(spans[0]);
                        found = true;
                    }
                }
                if (!found) {
                    // The search window is clamped to the text. For example, i2 = 5 in a 10-char
                    // text scans 0 to 10, and i2 = 40 in a 100-char text scans 24 to 56.
                    spanEnd = ((SearchResult) cache.search(charSequence, Math.max(0, i2 - 16),
                            Math.min(charSequence.length(), i2 + 16), Integer.MAX_VALUE, true, new SearchResult(i2))).end;
                }
            }
            if (spanEnd != -1) {
                n = spanEnd;
            }
        }
        if (n != null) {
            return n;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence);
        return characterInstance.following(i2);
    }

    /**
     * Asks the emoji helper for the boundary of the cluster holding the char before i2, and uses
     * it unless it is -1; otherwise BreakIterator.preceding(i2) decides. Because of the max clamp,
     * i2 = 0 queries index 0.
     */
    public static final int previousGraphemeBoundary(String charSequence, int i2) {
        TextCharsetsHelper emojiCompat = AppHelpers.getEmojiCompatOrNull();
        Integer n = null;
        if (emojiCompat != null) {
            Integer boundary = emojiCompat.findBoundaryAt(charSequence, Math.max(0, i2 - 1));
            if (boundary.intValue() != -1) {
                n = boundary;
            }
        }
        if (n != null) {
            return n;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence);
        return characterInstance.preceding(i2);
    }

    /**
     * Returns the helper only when it is configured and its load state is 1, and null otherwise,
     * so both boundary methods fall back to BreakIterator. The state is re-read on every call.
     */
    public static final TextCharsetsHelper getEmojiCompatOrNull() {
        TextCharsetsHelper textCharsetsHelper = null;
        if (TextCharsetsHelper.isConfigured()) {
            TextCharsetsHelper textCharsetsHelper2 = TextCharsetsHelper.get();
            if (textCharsetsHelper2.getLoadState() == 1) {
                textCharsetsHelper = textCharsetsHelper2;
            }
        }
        return textCharsetsHelper;
    }

    /**
     * The NO_SEGMENT sentinel is reported as an illegal state. Any other object is cast, so a
     * non-Segment value throws ClassCastException.
     */
    public static final Segment unwrapSegment(Object obj) {
        if (!AppHelpers.isSentinel(obj)) {
            return (Segment) obj;
        }
        ExceptionsH.illegalState("Does not contain segment");
        return null;
    }

    /**
     * Ranks a width pattern among all patterns with the same element count and total. For each
     * position except the last, it counts the patterns that use a smaller value there and fill the
     * rest freely. It subtracts those in which a later element would exceed current, and, when
     * diff is set, some further patterns. For example, maxes {2,1} with current 2 and diff false
     * gives 1, since only {1,2} ranks before it; {1,2} itself gives 0.
     */
    public static int countCombinations(int[] maxes, int current, boolean diff) {
        int max = 0;
        for (int width : maxes) {
            max += width;
        }
        int length = maxes.length;
        int index = 0;
        int countedCombinations = 0;
        int bits = 0;
        while (true) {
            int last = length - 1;
            if (index >= last) {
                return countedCombinations;
            }
            int mask = 1 << index;
            bits |= mask;
            int value = 1;
            while (value < maxes[index]) {
                int remaining = max - value;
                int slots = length - index;
                int inner = slots - 2;
                int combination = AppHelpers.binomial(remaining - 1, inner);
                // bits keeps a set bit for each earlier position whose loop never ran (value 1),
                // and holds the current position's bit until its first pass ends. The diff term
                // therefore applies only after the first value and only when no earlier position
                // had a maximum of 1.
                if (diff && bits == 0) {
                    int previous = slots - 1;
                    if (remaining - previous >= previous) {
                        combination -= AppHelpers.binomial(remaining - slots, inner);
                    }
                }
                // With three or more slots left, it subtracts the fills in which some later
                // element exceeds current, summed over each too-large width k. With two slots, the
                // single remaining element is too wide exactly when remaining exceeds current.
                if (slots - 1 > 1) {
                    int sum = 0;
                    for (int k = remaining - inner; k > current; k--) {
                        sum += AppHelpers.binomial(remaining - k - 1, slots - 3);
                    }
                    combination -= (last - index) * sum;
                } else if (remaining > current) {
                    combination--;
                }
                countedCombinations += combination;
                value++;
                bits &= ~mask;
            }
            max -= value;
            index++;
        }
    }

    /**
     * Computes C(n, k) by multiplying n down to the larger of k and n-k while dividing by 1, 2, …
     * up to the smaller one. Each interim division is exact because a product of j consecutive
     * integers is divisible by j!. For C(5,2): rest becomes 2 and k becomes 3; 5/1 = 5, then 5·4 =
     * 20 and 20/2 = 10. The arithmetic is int, so results beyond that range wrap.
     */
    public static int binomial(int n, int k) {
        int rest = n - k;
        if (rest > k) {
            int swap = rest;
            rest = k;
            k = swap;
        }
        int b = 1;
        int divisor = 1;
        for (; n > k; n--) {
            b *= n;
            if (divisor <= rest) {
                b /= divisor;
                divisor++;
            }
        }
        // Applies any divisors left over when the smaller factor exceeded the number of
        // multiplications.
        for (; divisor <= rest; divisor++) {
            b /= divisor;
        }
        return b;
    }

    /**
     * The starting best is a virtual rect shifted one width (or height) plus 1 to the opposite
     * side of the focused rect, so it never lies in the search direction. The first eligible
     * candidate that is in direction therefore replaces it. For direction 3 and a focused rect
     * from 10 to 20, the start spans 21 to 31. Returns null when no candidate beats the start.
     */
    public static final FocusNode findBestCandidate(GrowableArray focusableItems, Rect2 focusedRect, int direction) {
        FocusNode focusNode = null;
        Rect2 rect;
        // Codes 3, 4, 5 and 6 search left, right, up and down, matching the edge tests in
        // isCandidateInDirection.
        if (direction == 3) {
            rect = focusedRect.translate(focusedRect.right - focusedRect.left + 1.0f, 0.0f);
        } else if (direction == 4) {
            rect = focusedRect.translate(-(focusedRect.right - focusedRect.left + 1.0f), 0.0f);
        } else if (direction == 5) {
            rect = focusedRect.translate(0.0f, focusedRect.bottom - focusedRect.top + 1.0f);
        } else {
            if (direction != 6) {
                ExceptionsH.illegalState("This function should only be used for 2-D focus search");
                return null;
            }
            rect = focusedRect.translate(0.0f, -(focusedRect.bottom - focusedRect.top + 1.0f));
        }
        Object[] objectArray = focusableItems.elements;
        int size = focusableItems.size;
        for (int i = 0; i < size; ++i) {
            FocusNode fNode = (FocusNode) objectArray[i];
            if (FocusTraversalUtils.isEligible(fNode)) {
                Rect2 rect3 = FocusTraversalUtils.getFocusRect(fNode);
                if (AppHelpers.isBetterCandidate(rect3, rect, focusedRect, direction)) {
                    focusNode = fNode;
                    rect = rect3;
                }
            }
        }
        return focusNode;
    }

    /**
     * The tests run in order. A candidate that is not in direction loses; if the current best is
     * not in direction, the candidate wins. Next, the beam rule may decide either way. Only when
     * neither rect beats the other by beam do the weighted distances decide, and a tie keeps the
     * current best.
     */
    public static final boolean isBetterCandidate(Rect2 candidate, Rect2 currentNode, Rect2 sourceRect, int direction) {
        boolean bl = isCandidateInDirection(direction, candidate, sourceRect);
        if (!bl) {
            return false;
        }
        boolean u = AppHelpers.isCandidateInDirection(direction, currentNode, sourceRect);
        if (!u) {
            return true;
        }
        boolean bl2 = AppHelpers.isCandidateBeyondBest(sourceRect, candidate, currentNode, direction);
        if (bl2) {
            return true;
        }
        boolean isCandidateBeyondBest = AppHelpers.isCandidateBeyondBest(sourceRect, currentNode, candidate, direction);
        if (isCandidateBeyondBest) {
            return false;
        }
        // The focused rect is passed second and the candidate third, which is how
        // getWeightedDistance expects them.
        long weightedDistance1 = AppHelpers.getWeightedDistance(direction, sourceRect, candidate);
        final long weightedDistance2 = AppHelpers.getWeightedDistance(direction, sourceRect, currentNode);

        if (weightedDistance1 < weightedDistance2) {
            return true;
        }
        return false;
    }

    /**
     * For direction 3 the candidate's left edge must be strictly left of the source's left edge,
     * and its right edge must end before the source's right edge or at/before its left edge. With
     * a source spanning 10 to 20, a candidate from 0 to 15 qualifies, while one from 5 to 25 does
     * not. Directions 4, 5 and 6 mirror this rule for right, up and down.
     */
    public static final boolean isCandidateInDirection(int direction, Rect2 candidate, Rect2 sourceRect) {
        if (direction == 3) {
            return (sourceRect.right > candidate.right || sourceRect.left >= candidate.right)
                    && sourceRect.left > candidate.left;
        }
        if (direction == 4) {
            return (sourceRect.left < candidate.left || sourceRect.right <= candidate.left)
                    && sourceRect.right < candidate.right;
        }
        if (direction == 5) {
            return (sourceRect.bottom > candidate.bottom || sourceRect.top >= candidate.bottom)
                    && sourceRect.top > candidate.top;
        }
        if (direction == 6) {
            return (sourceRect.top < candidate.top || sourceRect.bottom <= candidate.top)
                    && sourceRect.bottom < candidate.bottom;
        }
        ExceptionsH.illegalState("This function should only be used for 2-D focus search");
        return false;
    }

    /**
     * Scores closeness as 13 times the squared gap along the search axis, plus the squared offset
     * between centers on the cross axis, so the gap dominates. In isBetterCandidate's calls, rect
     * is the focused rect and sourceRect the candidate. For example, searching left from
     * (100,0,200,50) toward (0,0,80,40) gives a gap of 20 and a center offset of 5, so the score
     * is 13·400 + 25 = 5225.
     */
    public static final long getWeightedDistance(int direction, Rect2 rect, Rect2 sourceRect) {
        float candidateEdgePrimary = 0.0f;
        float sourceEdgePrimary = 0.0f;
        float candidateEdgeSecondary = 0.0f;
        float sourceEdgeSecondary = 0.0f;

        if (direction == 3) {
            candidateEdgePrimary = rect.left;
            sourceEdgePrimary = sourceRect.right;
        } else if (direction == 4) {
            candidateEdgePrimary = sourceRect.left;
            sourceEdgePrimary = rect.right;
        } else if (direction == 5) {
            candidateEdgePrimary = rect.top;
            sourceEdgePrimary = sourceRect.bottom;
        } else if (direction == 6) {
            candidateEdgePrimary = sourceRect.top;
            sourceEdgePrimary = rect.bottom;
        } else {
            ExceptionsH.illegalState("This function should only be used for 2-D focus search");
            return 0L;
        }
        float primaryDistance = candidateEdgePrimary - sourceEdgePrimary;
        // A negative gap, meaning the rects overlap along the axis, counts as 0. The float is
        // truncated to long before squaring.
        long primaryWeight = (long) (primaryDistance < 0.0f ? 0.0f : primaryDistance);
        if (direction == 3 || direction == 4) {
            final float n4 = rect.top;
            sourceEdgeSecondary = n4 + (rect.bottom - n4) / 2f;
            candidateEdgeSecondary = sourceRect.top + (sourceRect.bottom - sourceRect.top) / 2f;
        }
        else if (direction == 5 || direction == 6) {
            final float n4 = rect.left;
            sourceEdgeSecondary = n4 + (rect.right - n4) / 2f;
            candidateEdgeSecondary = sourceRect.left + (sourceRect.right - sourceRect.left) / 2f;
        }
        else {
            ExceptionsH.illegalState("This function should only be used for 2-D focus search");
            return 0L;
        }
        // The cross-axis offset is truncated toward zero before squaring, so an offset of 4.9
        // counts as 16.
        final long secondaryDistance = (long) (sourceEdgeSecondary - candidateEdgeSecondary);
        return 13L * primaryWeight * primaryWeight + secondaryDistance * secondaryDistance;
    }

    /**
     * Decides whether first beats second by beam: false unless first overlaps sourceRect on the
     * cross axis and second does not. First then wins if second is not wholly on the search side
     * of the source. For directions 3 and 4 it then always wins. For 5 and 6 it wins when its
     * near-edge gap is smaller than second's far-edge distance, taken as at least 1. For example,
     * searching up from a top edge at 100, a first rect whose bottom is 90 (gap 10) beats a second
     * whose top is 50 (distance 50).
     */
    public static final boolean isCandidateBeyondBest(Rect2 sourceRect, Rect2 first, Rect2 second, int direction) {
        boolean secondOverlaps = overlapsInDirection(direction, second, sourceRect);
        float secondTop = second.top;
        float secondBottom = second.bottom;
        float secondLeft = second.left;
        float secondRight = second.right;
        float sourceBottom = sourceRect.bottom;
        float sourceTop = sourceRect.top;
        float sourceRight = sourceRect.right;
        float sourceLeft = sourceRect.left;
        if (!secondOverlaps && overlapsInDirection(direction, first, sourceRect)) {
            if (direction == 3) {
                if (!(sourceLeft >= secondRight)) {
                    return true;
                }
            } else if (direction == 4) {
                if (!(sourceRight <= secondLeft)) {
                    return true;
                }
            } else if (direction == 5) {
                if (!(sourceTop >= secondBottom)) {
                    return true;
                }
            } else {
                if (direction != 6) {
                    ExceptionsH.illegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                if (!(sourceBottom <= secondTop)) {
                    return true;
                }
            }
            if (direction == 3 || direction == 4) {
                return true;
            }
            float firstDistance;
            if (direction == 3) {
                firstDistance = sourceLeft - first.right;
            } else if (direction == 4) {
                firstDistance = first.left - sourceRight;
            } else if (direction == 5) {
                firstDistance = sourceTop - first.bottom;
            } else {
                if (direction != 6) {
                    ExceptionsH.illegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                firstDistance = first.top - sourceBottom;
            }
            if (firstDistance < 0.0f) {
                firstDistance = 0.0f;
            }
            float secondDistance;
            if (direction == 3) {
                secondDistance = sourceLeft - secondLeft;
            } else if (direction == 4) {
                secondDistance = secondRight - sourceRight;
            } else if (direction == 5) {
                secondDistance = sourceTop - secondTop;
            } else {
                if (direction != 6) {
                    ExceptionsH.illegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                secondDistance = secondBottom - sourceBottom;
            }
            // Clamping second's distance to at least 1 keeps a zero-gap first rect winning even
            // when second's far edge is at the source edge.
            return firstDistance < (secondDistance < 1.0f ? 1.0f : secondDistance);
        }
        return false;
    }

    /**
     * Tests strict overlap on the cross axis: vertical spans for directions 3 and 4, horizontal
     * spans for 5 and 6. Touching edges do not count, so spans 0 to 10 and 10 to 20 do not
     * overlap.
     */
    public static final boolean overlapsInDirection(int direction, Rect2 sourceRect, Rect2 rect) {
        boolean overlapsInDirection = false;
        if (direction == 3 || direction == 4) {
            overlapsInDirection = sourceRect.bottom > rect.top &&
                    sourceRect.top < rect.bottom;
        } else if (direction == 5 || direction == 6) {
            overlapsInDirection = sourceRect.right > rect.left &&
                    sourceRect.left < rect.right;
        } else {
            ExceptionsH.illegalState("This function should only be used for 2-D focus search");
            overlapsInDirection = false;
        }
        return overlapsInDirection;
    }

    /**
     * Identity comparison, so only the NO_SEGMENT instance itself matches, not an equal object.
     */
    public static final boolean isSentinel(final Object o) {
        return o == MathUtils.NO_SEGMENT;
    }

    /**
     * Accepts exactly two bundle names by exact, case-sensitive equality; any other name,
     * including a different capitalization, gives false.
     */
    public static final boolean isSupportedBundle(String name) {
        if (!name.equals("whitezia.bundle")) {
            boolean bl = true;
            if (!name.equals("whitedns.bundle"))
                bl = false;
            return bl;
        }
        return true;
    }

    /**
     * The low 32 bits of l hold y as float bits. A y at or below 0 gives offset 0, and a y at or
     * beyond the paragraphs' height gives the full text length. Only positions in between reach
     * getOffsetForPosition, which receives the whole packed value. A NaN y fails both comparisons
     * and also falls through to that call.
     */
    public static final int getTextOffsetAt(long l, final TextLayoutResult textLayoutResult) {
        final int n = (int) (0xffffffffL & l);
        if (Float.intBitsToFloat(n) <= 0.0f) {
            return 0;
        }
        float y = Float.intBitsToFloat(n);
        ParagraphSet paragraphs = textLayoutResult.paragraphs;
        if (y >= paragraphs.height) {
            return textLayoutResult.input.text.value.length();
        }
        return paragraphs.getOffsetForPosition(l);
    }

    /**
     * Get-or-create: the holder is stored as a view tag under a fixed resource id, so repeated
     * calls on one view return the same holder, while each view gets its own.
     */
    public static final PoolingContainerHolder getPoolingContainerListener(final View view) {
        PoolingContainerHolder w = (PoolingContainerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (w == null) {
            w = new PoolingContainerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, w);
        }
        return w;
    }

    /**
     * Builds a 24 by 24 rounded settings vector on the first call and caches it in settingsIcon;
     * later calls return the cached instance without rebuilding. The single path holds two closed
     * subpaths filled with one solid brush.
     */
    public static final ImageVector buildSettingsIcon() {
        ImageVector cached = AppHelpers.settingsIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder rounded = new ImageVectorBuilder("Rounded.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PathFillTypes.DEFAULT;
        SolidColor brush = new SolidColor(ColorUtils.DEFAULT);
        PathBuilder path = new PathBuilder();
        path.moveTo(19.5f, 12.0f);
        path.curveToRelative(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f);
        path.lineToRelative(1.86f, -1.41f);
        path.curveToRelative(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f);
        path.lineToRelative(-1.87f, -3.23f);
        path.curveToRelative(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f);
        path.lineToRelative(-2.15f, 0.91f);
        path.curveToRelative(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f);
        path.lineToRelative(-0.29f, -2.31f);
        path.curveTo(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f);
        path.horizontalLineToRelative(-3.73f);
        path.curveTo(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f);
        path.lineTo(8.85f, 5.19f);
        path.curveToRelative(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f);
        path.lineTo(5.53f, 4.96f);
        path.curveToRelative(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f);
        path.lineTo(2.41f, 8.62f);
        path.curveToRelative(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f);
        path.lineToRelative(1.86f, 1.41f);
        path.curveTo(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f);
        path.quadToRelative(0.01f, 0.45f, 0.03f, 0.68f);
        path.lineToRelative(-1.86f, 1.41f);
        path.curveToRelative(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f);
        path.lineToRelative(1.87f, 3.23f);
        path.curveToRelative(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f);
        path.lineToRelative(2.15f, -0.91f);
        path.curveToRelative(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f);
        path.lineToRelative(0.29f, 2.31f);
        path.curveTo(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f);
        path.horizontalLineToRelative(3.73f);
        path.curveToRelative(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f);
        path.lineToRelative(0.29f, -2.31f);
        path.curveToRelative(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f);
        path.lineToRelative(2.15f, 0.91f);
        path.curveToRelative(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f);
        path.lineToRelative(1.87f, -3.23f);
        path.curveToRelative(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f);
        path.lineToRelative(-1.86f, -1.41f);
        path.curveTo(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f);
        path.close();
        // The second subpath starts inside the first outline and forms the icon's inner shape.
        path.moveTo(12.04f, 15.5f);
        path.curveToRelative(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
        path.quadToRelative(1.57f, -3.5f, 3.5f, -3.5f);
        path.quadToRelative(3.5f, 1.57f, 3.5f, 3.5f);
        path.quadTo(13.97f, 15.5f, 12.04f, 15.5f);
        path.close();
        ImageVectorBuilder.addPath(rounded, path.nodes, brush);
        // Stores the built icon in the cache and returns it in the same expression.
        return AppHelpers.settingsIcon = rounded.build();
    }

    /**
     * Always throws UnsupportedOperationException and never returns normally.
     */
    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Multiplies the color's alpha by n only when n is below 1, so alpha is never raised; NaN and
     * values of 1 or more return the color unchanged. For example, alpha 0.8 with n = 0.5 gives
     * 0.4.
     */
    public static final long scaleAlpha(final float n, final long n2) {
        if (!Float.isNaN(n) && !(n >= 1.0f)) {
            return ColorUtils.copyWithAlpha(ColorUtils.getAlpha(n2) * n, n2);
        }
        return n2;
    }

    /**
     * Numbers are narrowed with intValue, so 3.9 becomes 3 and a large long wraps. Strings are
     * trimmed and parsed as an int, and text that cannot be parsed gives null. Missing keys, JSON
     * null and any other type, such as booleans or objects, also give null.
     */
    public static final Integer getOptionalInt(JSONObject json, String key) {
        Integer result = null;
        if (json.has(key) && !json.isNull(key)) {
            Object value = json.opt(key);
            if (value instanceof Number) {
                result = ((Number) value).intValue();
            } else if (value instanceof String) {
                String string = (String) value;
                result = Longs.toIntOrNull(StringHelpers.trim(string).toString());
            }
        }
        return result;
    }
}
