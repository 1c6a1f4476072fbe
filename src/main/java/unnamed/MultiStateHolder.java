/*
 * Holds one of several unrelated roles in a single final class, chosen by the integer kind that
 * each constructor stores. The two untyped fields primary and secondary carry that role's state,
 * and each method casts them to the types it needs, so a method only works on an instance built
 * for a matching kind. The roles include a polynomial over a GaloisField with coefficients in
 * secondary (highest degree first), a preference store for DNS resolvers backed by SharedPrefs in
 * primary, and a saved-state registry over a RestarterSavedState. Others are a map of camera
 * use-case entries, a pass that sends position updates to UiNodes, a QR frame analyzer, an
 * observer registry, and future callbacks whose onSuccess and onFailure branch on the kind. The
 * resolver methods share one key scheme: a per-carrier suffix from normalizeCarrier, plus a list
 * hash from sortedResolverListKey, with a fallback to resolverListKey for older entries.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Each interface method only makes sense for the kinds whose fields hold the object it forwards
 * to; for example isDone and itemsFor treat primary as an ItemSource, while collect treats it as a
 * FlowSource.
 */
public final class MultiStateHolder implements ListenerRegistry2, FlowSource, Closeable2, ItemSource, ResultListener, ScopedInvoker {
    /**
     * Role selector, fixed at construction; onSuccess, onFailure and toString switch on it, and
     * every other method assumes it without checking it.
     */
    public final int $resultClass;
    /**
     * Untyped state slot whose meaning depends on the kind, such as a GaloisField, SharedPrefs,
     * RestarterSavedState, camera id String or pending-node GrowableArray.
     */
    public Object primary;
    /**
     * Second untyped slot: coefficient array, observer map, use-case map, cached launch count,
     * reusable node array or decoder, depending on the kind.
     */
    public Object secondary;

    /**
     * Sets up the default state for kinds that need no arguments; any kind not listed leaves both
     * fields null.
     */
    public MultiStateHolder(int kind) {
        this.$resultClass = kind;
        switch (kind) {
            case 1:
                // The HashMap in secondary is the observer-to-wrapper map that addListener and
                // removeListener lock and update.
                this.primary = new ConcurrentTaskQueue();
                this.secondary = new HashMap<>();
                return;
            case 6:
                this.primary = new MapStore();
                this.secondary = new MapStore();
                return;
            case 7:
                // Pending-node list that dispatchPending sorts and drains; secondary stays null
                // until the first dispatch allocates the reusable array.
                this.primary = new GrowableArray(new UiNode[16]);
                return;
            case 15:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
            case 25:
                // Only secondary is set here; primary stays null, so requestToolbar does nothing
                // until a ToolbarNode is stored in it.
                this.secondary = InitState.Uninitialized;
                return;
            case 26:
                this.primary = new ProfileLinkParser(29);
                this.secondary = new LruMap(16);
                return;
            case 29:
                this.primary = new GrowableArray(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
            default:
                return;
        }
    }

    /**
     * Returns the input when it is one of the four recognised carrier strings, and otherwise
     * returns the same default string as the first case, so unknown carriers share storage keys
     * with that carrier. The result is always one of the four, which makes a second call on it
     * return it unchanged. A null argument throws NullPointerException, because a Java switch on a
     * null String does.
     */
    public static String normalizeCarrier(String carrier) {
        switch (carrier) {
            case "megafon_yota":
                return carrier;
            case "beeline":
                return carrier;
            case "mts":
                return carrier;
            case "tele2":
                return carrier;
            default:
                break;
        }
        return "megafon_yota";
    }

    /**
     * Builds a key for a resolver list that ignores order, surrounding whitespace and duplicates.
     * Entries are trimmed, filtered and normalized, then made distinct, sorted, joined with
     * commas, and reduced to the decimal String.hashCode of the joined text. For example ["b",
     * "a"] and [" a", "b", "a"] sort to the same "a,b", so they map to the same key; the number
     * can be negative.
     */
    public static String sortedResolverListKey(List list) {
        try {
            // The list goes through the same newline-joined text that cacheResolvers stores, so
            // the items come from ListParser's reading of that text.
            List items = ListParser.parse(CollectionUtils.join(list, "\n", null, null, null, 62)).items;
            ListSequence sequence = new ListSequence(1, items);
            ResolverTrimmer trimmer = ResolverTrimmer.INSTANCE;
            MappedSequence trimmed = new MappedSequence(sequence, trimmer, 2);
            ResolverFilter filter = ResolverFilter.INSTANCE;
            FilteredSequence filtered = new FilteredSequence(trimmed, true, filter);
            ResolverNormalizer normalizer = new ResolverNormalizer(7);
            // Distinctness is applied after normalization, so entries that only become equal once
            // normalized collapse into one.
            MappedSequence distinct = SequenceOps.distinct(new MappedSequence(filtered, normalizer, 2));
            StringBuilder builder = new StringBuilder();
            ((Appendable) builder).append((CharSequence) "");
            ArrayList sorted = SequenceOps.toArrayList(distinct);
            // Sorting is what makes the key independent of the order the caller passed the
            // resolvers in.
            ListOps.sort(sorted);
            int size = sorted.size();
            int count = 0;
            int index = 0;
            while (index < size) {
                Object item = sorted.get(index);
                index++;
                // Puts a comma before every item except the first, so three items produce "x,y,z"
                // with no trailing separator.
                if (++count > 1) {
                    ((Appendable) builder).append((CharSequence) ",");
                }
                TextAppender.appendElement(builder, item, null);
            }
            ((Appendable) builder).append((CharSequence) "");
            // Only the hash is kept, never the list itself, so keys built from it have a bounded
            // length whatever the list size.
            return String.valueOf(builder.toString().hashCode());
        } catch (Throwable thrown) {
            // Appendable.append declares IOException; sneakyThrow passes anything thrown on
            // unchanged instead of wrapping it in an unchecked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Recursively delivers onPositioned to position-aware modifier nodes of a subtree, then clears
     * each node's needsPositionUpdate flag. A node whose depth is not positive is skipped together
     * with its whole subtree. A node that is not idle, has measure or layout pending, is
     * deactivated or is detached gets no callbacks itself, but its flag is still cleared and its
     * children are still visited.
     */
    public static void updateNodeTree(UiNode node) {
        if (node.depth > 0) {
            LayoutState state = node.layoutDelegate.state;
            LayoutState idle = LayoutState.Idle;
            int i = 0;
            if (state == idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated && node.isAttached()) {
                ModifierNode head = (ModifierNode) node.nodes.head;
                // aggregateKindSet tells whether this node or any node after it in the chain has
                // the 0x100 kind bit, so a chain without the bit is not walked at all.
                if ((head.aggregateKindSet & 0x100) != 0) {
                    // Walks the modifier chain from head through child links and only processes
                    // nodes whose own kindSet has the 0x100 bit.
                    for (; head != null; head = head.child) {
                        if ((head.kindSet & 0x100) != 0) {
                            ModifierNode current = head;
                            GrowableArray stack = null;
                            // Depth-first walk through delegating nodes using an explicit stack
                            // that is allocated lazily, so a plain chain with no branching needs
                            // no allocation.
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode positionAware = (PositionAwareNode) current;
                                    positionAware.onPositioned(CommonUtils.requireCoordinator(positionAware, 256));
                                } else if ((current.kindSet & 0x100) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x100) != 0) {
                                            // The first matching delegate is held in current. When
                                            // a second match turns up, current is moved onto the
                                            // stack before the new delegate is pushed, so no match
                                            // is lost.
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new GrowableArray(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one matching delegate the loop continues on it
                                    // directly. With none or several it falls through and pops the
                                    // next node, so the last delegate pushed is handled first.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = CommonUtils.popOrNull(stack);
                            }
                        }
                        // Stops the chain walk once no node further along carries the bit.
                        if ((head.aggregateKindSet & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared even when the node was not eligible for callbacks, so dispatchPending will
            // not pick it up again on its own.
            node.needsPositionUpdate = false;
            GrowableArray children = node.children();
            Object[] items = children.items;
            int size = children.size;
            // Recursion uses the items array and size read just before the loop; each child
            // applies its own depth and state checks.
            for (; i < size; i++) {
                updateNodeTree((UiNode) items[i]);
            }
        }
    }

    /**
     * Older list key: the entries are parsed and made distinct but not trimmed, filtered or
     * sorted, so ["a","b"] and ["b","a"] give different keys. Only the lookups of older entries in
     * getLastLaunchBucket and getBenchmarkWinner use it.
     */
    public static String resolverListKey(List list) {
        return String.valueOf(CollectionUtils.join(CollectionUtils.distinct(ListParser.parse(CollectionUtils.join(list, "\n", null, null, null, 62)).items), ",", null, null, null, 62)
                .hashCode());
    }

    /**
     * Merges newly found resolvers into two newline-joined caches, one global and one per carrier,
     * in a single preference commit. The new entries are trimmed, stripped of empty strings,
     * passed through filter and made distinct. If nothing survives, the method returns without
     * writing anything. The filter must return a non-null Boolean, because its result is unboxed.
     */
    public final void cacheResolvers(List list, String carrier, SuspendFunction1 filter) {
        // getClass() here serves as a null check: a null list or carrier throws
        // NullPointerException before any work is done.
        list.getClass();
        carrier.getClass();
        ArrayList trimmed = new ArrayList<>(CollectionOps.initialCapacity(list));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            trimmed.add(StringOps.trim((String) iterator.next()).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        int size = trimmed.size();
        int i = 0;
        int i1 = 0;
        while (i1 < size) {
            Object item = trimmed.get(i1);
            i1++;
            if (((String) item).length() > 0) {
                nonEmpty.add(item);
            }
        }
        ArrayList accepted = new ArrayList<>();
        int size1 = nonEmpty.size();
        int i2 = 0;
        while (i2 < size1) {
            Object item = nonEmpty.get(i2);
            i2++;
            if ((Boolean) filter.invoke(item)) {
                accepted.add(item);
            }
        }
        List resolvers = CollectionUtils.distinct(accepted);
        if (resolvers.isEmpty()) {
            return;
        }
        String normalized = normalizeCarrier(carrier);
        // Stored entries come before the new ones in the combined list. The whole list goes
        // through the filter again, so stored resolvers that the filter now rejects are dropped
        // from the cache on this write.
        ArrayList globalCandidates = CollectionUtils.concat(getCachedResolvers("cached_resolvers"), resolvers);
        ArrayList globalAccepted = new ArrayList<>();
        int size2 = globalCandidates.size();
        int i3 = 0;
        while (i3 < size2) {
            Object item = globalCandidates.get(i3);
            i3++;
            if ((Boolean) filter.invoke(item)) {
                globalAccepted.add(item);
            }
        }
        List globalResolvers = CollectionUtils.distinct(globalAccepted);
        // normalizeCarrier returns a normalized value unchanged, so the key suffix is the same one
        // getPreferredResolvers reads.
        ArrayList carrierCandidates = CollectionUtils.concat(getCachedResolvers("cached_resolvers.".concat(normalizeCarrier(normalized))), resolvers);
        ArrayList carrierAccepted = new ArrayList<>();
        int size3 = carrierCandidates.size();
        // The counter declared near the top of the method is still 0 here, because nothing has
        // changed it since.
        while (i < size3) {
            Object item = carrierCandidates.get(i);
            i++;
            if ((Boolean) filter.invoke(item)) {
                carrierAccepted.add(item);
            }
        }
        List carrierResolvers = CollectionUtils.distinct(carrierAccepted);
        SharedPrefs sharedPrefs = (SharedPrefs) this.primary;
        sharedPrefs.getClass();
        // Both caches go through one editor and a single apply, so they are written together.
        PrefsEditor prefsEditor = new PrefsEditor(sharedPrefs);
        prefsEditor.putString("cached_resolvers", CollectionUtils.join(globalResolvers, "\n", null, null, null, 62));
        prefsEditor.putString("cached_resolvers.".concat(normalizeCarrier(normalized)), CollectionUtils.join(carrierResolvers, "\n", null, null, null, 62));
        prefsEditor.apply();
    }

    /**
     * Multiplies every coefficient by a field element. A scalar of 0 gives the field's zero
     * polynomial, and a scalar of 1 gives this same instance rather than a copy. Any other scalar
     * builds a new polynomial through the constructor, which strips leading zero coefficients.
     */
    public final MultiStateHolder multiplyScalar(int scalar) {
        int[] coefficients = (int[]) this.secondary;
        GaloisField galoisField = (GaloisField) this.primary;
        if (scalar == 0) {
            return galoisField.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int length = coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = galoisField.multiply(coefficients[i], scalar);
        }
        return new MultiStateHolder(galoisField, product);
    }

    /**
     * Multiplies two polynomials over the same field. If the fields differ,
     * Diagnostics.illegalArgument is called and null is returned if that call returns. If either
     * polynomial is zero, the field's zero polynomial comes back.
     */
    public final MultiStateHolder multiply(MultiStateHolder other) {
        GaloisField galoisField = (GaloisField) this.primary;
        if (!galoisField.equals((GaloisField) other.primary)) {
            Diagnostics.illegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        }
        if (isZero() || other.isZero()) {
            return galoisField.zero;
        }
        int[] coefficients = (int[]) this.secondary;
        int length = coefficients.length;
        int[] otherCoefficients = (int[]) other.secondary;
        int otherLength = otherCoefficients.length;
        // A polynomial with m coefficients times one with n coefficients has m+n-1 of them; for
        // example degree 2 (3 coefficients) times degree 1 (2 coefficients) gives 4 coefficients,
        // which is degree 3.
        int[] product = new int[(length + otherLength) - 1];
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < otherLength; j++) {
                int k = i + j;
                // With highest-degree-first arrays, index i holds power m-1-i and index j holds
                // power n-1-j, so their product's power is (m+n-2)-(i+j). That power sits exactly
                // at index i+j of the product, where the partial products are summed with field
                // addition.
                product[k] = galoisField.add(product[k], galoisField.multiply(coefficients[i], otherCoefficients[j]));
            }
        }
        return new MultiStateHolder(galoisField, product);
    }

    /**
     * Loads the saved-state registry's bundle once, before the owner reaches STARTED. On the first
     * call it keeps the nested bundle stored under the registry key, or null if the bundle or key
     * is missing, and marks the registry as restored. Any later call reaches
     * Diagnostics.illegalState instead.
     */
    public final void performRestore(Bundle bundle) {
        RestarterSavedState restarterSavedState = (RestarterSavedState) this.primary;
        StateOwner owner = restarterSavedState.owner;
        // Attaches the registry first if that has not happened yet, so restore never runs on an
        // unattached registry.
        if (!restarterSavedState.isAttached) {
            restarterSavedState.attachRegistry();
        }
        // Rejects restoring once the lifecycle state compares at or above STARTED, and names the
        // current state in the message.
        if (owner.getLifecycle().state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "performRestore cannot be called when owner is " + owner.getLifecycle().state;
            throw new IllegalStateException(message.toString());
        }
        if (!restarterSavedState.isRestored) {
            restarterSavedState.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    ? BundleUtils.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
            restarterSavedState.isRestored = true;
            return;
        }
        Diagnostics.illegalState("SavedStateRegistry was already restored.");
    }

    /**
     * Writes the registry's state into the outgoing bundle under the registry key. Restored
     * entries not yet consumed come first, then each provider's saveState output under its own
     * key. A provider's output therefore replaces a leftover restored entry with the same key.
     */
    public final void performSave(Bundle bundle) {
        RestarterSavedState restarterSavedState = (RestarterSavedState) this.primary;
        // Copying an empty KeyValue array gives bundleOf no pairs, so the result starts as an
        // empty Bundle.
        Bundle state = Bundles.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
        Bundle restoredState = restarterSavedState.restoredState;
        if (restoredState != null) {
            state.putAll(restoredState);
        }
        // Holds the same components lock as registerSavedStateProvider and getSavedStateProvider,
        // so providers cannot be added while this loop runs.
        synchronized (restarterSavedState.components) {
            for (Map.Entry entry : (Set<Map.Entry>) restarterSavedState.providers.entrySet()) {
                String key = (String) entry.getKey();
                Bundle saved = ((SavedStateProvider) entry.getValue()).saveState();
                key.getClass();
                state.putBundle(key, saved);
            }
        }
        // When nothing was restored and no provider is registered, the outgoing bundle gets no
        // registry entry at all.
        if (!state.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }

    /**
     * Returns the stored launch bucket for the carrier, or null when none exists under either key
     * format. The newer key depends only on the carrier. The older one also includes the
     * resolverListKey of the list, so it only matches when the list is in the same order it was
     * stored with. A value found under the older key is copied to the newer key, and the older
     * entry is kept.
     */
    public final Integer getLastLaunchBucket(String carrier, List resolvers) {
        carrier.getClass();
        String normalized = normalizeCarrier(carrier);
        String bucketKey = "resolver_benchmark_last_launch_bucket_v2.".concat(normalizeCarrier(normalized));
        SharedPrefs sharedPrefs = (SharedPrefs) this.primary;
        if (sharedPrefs.contains(bucketKey)) {
            return sharedPrefs.getInt(bucketKey, 0);
        }
        String legacyKey = "resolver_benchmark_last_launch_bucket." + normalizeCarrier(normalized) + "." + resolverListKey(resolvers);
        if (!sharedPrefs.contains(legacyKey)) {
            return null;
        }
        int bucket = sharedPrefs.getInt(legacyKey, 0);
        Integer result = bucket;
        // Move the value to the newer key format
        PrefsEditor prefsEditor = new PrefsEditor(sharedPrefs);
        prefsEditor.putInt(bucketKey, bucket);
        prefsEditor.apply();
        return result;
    }

    /**
     * Looks up the benchmark winner under the order-insensitive key, and falls back to the older
     * order-sensitive key. A stored blank string counts as missing. A winner found under the older
     * key is copied to the newer key, and so is its non-blank resolver list. The older entries
     * stay in place, and null is returned when neither key holds a non-blank value.
     */
    public final String getBenchmarkWinner(String carrier, List resolvers) {
        carrier.getClass();
        String winnerKey = "resolver_benchmark_winner." + normalizeCarrier(carrier) + "." + sortedResolverListKey(resolvers);
        SharedPrefs sharedPrefs = (SharedPrefs) this.primary;
        String winnerResolvers = null;
        String winner = sharedPrefs.getString(winnerKey, null);
        if (winner != null) {
            if (StringOps.isBlank(winner)) {
                winner = null;
            }
            if (winner != null) {
                return winner;
            }
        }
        String legacyWinner = sharedPrefs.getString("resolver_benchmark_winner." + normalizeCarrier(carrier) + "." + resolverListKey(resolvers), null);
        if (legacyWinner != null) {
            if (StringOps.isBlank(legacyWinner)) {
                legacyWinner = null;
            }
            if (legacyWinner != null) {
                // Copy the winner found under the older key format to the current one
                PrefsEditor prefsEditor = new PrefsEditor(sharedPrefs);
                prefsEditor.putString(winnerKey, legacyWinner);
                // winnerResolvers is still null at this point, so it only becomes non-null when
                // the older resolver list exists and is not blank.
                String legacyResolvers = sharedPrefs.getString("resolver_benchmark_winner_resolvers." + normalizeCarrier(carrier) + "." + resolverListKey(resolvers), null);
                if (legacyResolvers != null) {
                    if (!StringOps.isBlank(legacyResolvers)) {
                        winnerResolvers = legacyResolvers;
                    }
                    if (winnerResolvers != null) {
                        prefsEditor.putString("resolver_benchmark_winner_resolvers." + normalizeCarrier(carrier) + "." + sortedResolverListKey(resolvers), winnerResolvers);
                    }
                }
                prefsEditor.apply();
                return legacyWinner;
            }
        }
        return null;
    }

    /**
     * Returns candidate resolvers in priority order. First comes the last successful resolver,
     * from the carrier key or else the global key. Then the carrier cache, then the global cache.
     * Each candidate is parsed and only its first entry is kept. Entries the filter rejects are
     * dropped, and duplicates are removed so the same resolver is not tried twice.
     */
    public final List getPreferredResolvers(String carrier, SuspendFunction1 filter) {
        carrier.getClass();
        String normalized = normalizeCarrier(carrier);
        SharedPrefs sharedPrefs = (SharedPrefs) this.primary;
        String lastSuccessful = sharedPrefs.getString("last_successful_resolver.".concat(normalizeCarrier(normalized)), null);
        if (lastSuccessful == null) {
            lastSuccessful = sharedPrefs.getString("last_successful_resolver", null);
        }
        ArrayList candidates = CollectionUtils.concat(CollectionUtils.concat(lastSuccessful != null ? CommonUtils.listOf(lastSuccessful) : EmptyList.INSTANCE, getCachedResolvers("cached_resolvers.".concat(normalizeCarrier(normalized)))),
                getCachedResolvers("cached_resolvers"));
        ArrayList firstEntries = new ArrayList<>();
        int size = candidates.size();
        int i = 0;
        // Reused below as the index over firstEntries, which starts while it is still 0.
        int i1 = 0;
        while (i1 < size) {
            Object item = candidates.get(i1);
            i1++;
            // Candidates that parse to no entries are skipped instead of adding a null.
            String first = (String) CollectionUtils.firstOrNull(ListParser.parse((String) item).items);
            if (first != null) {
                firstEntries.add(first);
            }
        }
        ArrayList accepted = new ArrayList<>();
        int size1 = firstEntries.size();
        while (i < size1) {
            Object item = firstEntries.get(i);
            i++;
            if ((Boolean) filter.invoke(item)) {
                accepted.add(item);
            }
        }
        return CollectionUtils.distinct(accepted);
    }

    /**
     * Reads a newline-joined list from preferences; a missing key gives EmptyList.INSTANCE, so
     * callers can concatenate the result without a null check.
     */
    public final List getCachedResolvers(String key) {
        SharedPrefs sharedPrefs = (SharedPrefs) this.primary;
        List list = null;
        String stored = sharedPrefs.getString(key, null);
        if (stored != null) {
            list = ListParser.parse(stored).items;
        }
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Registers a provider for performSave under a unique key. A second registration with the same
     * key throws IllegalArgumentException and leaves the first provider in place. A null provider
     * throws NullPointerException through getClass.
     */
    public final void registerSavedStateProvider(String key, SavedStateProvider savedStateProvider) {
        savedStateProvider.getClass();
        RestarterSavedState restarterSavedState = (RestarterSavedState) this.primary;
        synchronized (restarterSavedState.components) {
            if (restarterSavedState.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            restarterSavedState.providers.put(key, savedStateProvider);
        }
    }

    /**
     * Records RecreatedComponent so it is created again on the next recreation. The registry in
     * secondary is created lazily the first time. This only runs while the state is restorable;
     * otherwise it reaches Diagnostics.illegalState.
     */
    public final void runOnNextRecreation() {
        if (((RestarterSavedState) this.primary).isRestorable) {
            RecreatorRegistry recreator = (RecreatorRegistry) this.secondary;
            this.secondary = recreator == null ? new RecreatorRegistry(this) : recreator;
            try {
                // Passing null as the varargs array asks for the constructor with no parameters.
                // If the class has none, an IllegalArgumentException is thrown that wraps the
                // NoSuchMethodException, and nothing is recorded.
                RecreatedComponent.class.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + RecreatedComponent.class.getSimpleName()
                        + " must have default constructor in order to be automatically recreated", e);
            }
            RecreatorRegistry registry = (RecreatorRegistry) this.secondary;
            if (registry != null) {
                String name = RecreatedComponent.class.getName();
                registry.classNames.add(name);
            }
            return;
        }
        Diagnostics.illegalState("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Stores the winner and its newline-joined resolver list under the order-insensitive key, so
     * getBenchmarkWinner finds it directly without falling back to the older format. All four
     * arguments are null-checked through getClass before anything is written.
     */
    public final void saveBenchmarkWinner(String carrier, List resolvers, String winner, List winnerResolvers) {
        carrier.getClass();
        resolvers.getClass();
        winner.getClass();
        winnerResolvers.getClass();
        SharedPrefs sharedPrefs = (SharedPrefs) this.primary;
        sharedPrefs.getClass();
        PrefsEditor prefsEditor = new PrefsEditor(sharedPrefs);
        prefsEditor.putString("resolver_benchmark_winner." + normalizeCarrier(carrier) + "." + sortedResolverListKey(resolvers), winner);
        prefsEditor.putString("resolver_benchmark_winner_resolvers." + normalizeCarrier(carrier) + "." + sortedResolverListKey(resolvers),
                CollectionUtils.join(winnerResolvers, "\n", null, null, null, 62));
        prefsEditor.apply();
    }

    /**
     * Starts a toolbar request on the stored node's coroutine scope. It only does so when the node
     * is attached, no earlier request job is still active, and a host is found among the node's
     * ancestors. The new job handle is kept on the node, so calls made while it runs do not start
     * a second one.
     */
    public final void requestToolbar() {
        // Calls Checks.illegalState while secondary is still InitState.Uninitialized.
        if (((InitState) this.secondary) == InitState.Uninitialized) {
            Checks.illegalState("ToolbarRequester is not initialized.");
        }
        ToolbarNode toolbarNode = (ToolbarNode) this.primary;
        if (toolbarNode != null && toolbarNode.isAttached) {
            CancelHandle cancelHandle = toolbarNode.requestJob;
            if (cancelHandle == null || !cancelHandle.isActive()) {
                ServiceAction serviceAction = (ServiceAction) CommonUtils.findAncestor(toolbarNode, ToolbarKeys.HOST);
                if (serviceAction != null) {
                    toolbarNode.requestJob = CoroutineHelpers.launch(toolbarNode.coroutineScope(), null, new ToolbarRequestBlock(toolbarNode, serviceAction, null, 16), 1);
                }
            }
        }
    }

    /**
     * Subtracts by adding the negated polynomial. A zero subtrahend returns this same instance.
     * Polynomials from different fields go to Diagnostics.illegalArgument and return null if that
     * call returns.
     */
    public final MultiStateHolder subtract(MultiStateHolder other) {
        MultiStateHolder result = null;
        GaloisField galoisField = (GaloisField) this.primary;

        if (!galoisField.equals((GaloisField) other.primary)) {
            Diagnostics.illegalArgument("ModulusPolys do not have same ModulusGF field");
            return result;
        }

        result = this;

        if (!other.isZero()) {
            final int[] otherCoef = (int[]) other.secondary;

            int otherCoefLen = otherCoef.length;
            int[] negativeOtherCoef = new int[otherCoefLen];

            for (int i = 0; i < otherCoefLen; i++) {
                int otherCoefItem = otherCoef[i];
                GaloisField galoisField2 = (GaloisField) other.primary;
                galoisField2.getClass();
                // Negation modulo 929: for example 5 becomes 924, and 0 becomes (929-0)%929 = 0,
                // so every result stays in the range 0 to 928.
                negativeOtherCoef[i] = (929 - otherCoefItem) % 929;
            }

            result = add(new MultiStateHolder(
                    (GaloisField) other.primary,
                    negativeOtherCoef
            ));
        }

        return result;
    }

    /**
     * Replaces the settings of an existing use-case entry and carries over its attached and active
     * flags, so updating settings never changes attachment. Unknown names are ignored rather than
     * added.
     */
    public final void updateUseCase(String str, SessionSettings sessionSettings, UseCaseSettings useCaseSettings, StreamSettings streamSettings, List list) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.secondary;
        if (linkedHashMap.containsKey(str)) {
            UseCaseEntry entry = new UseCaseEntry(sessionSettings, useCaseSettings, streamSettings, list);
            UseCaseEntry previous = (UseCaseEntry) linkedHashMap.get(str);
            entry.attached = previous.attached;
            entry.active = previous.active;
            linkedHashMap.put(str, entry);
        }
    }

    @Override
    public final void addListener(Executor executor, ChangeObserver observer) {
        synchronized ((HashMap) this.secondary) {
            ObserverWrapper previous = (ObserverWrapper) ((HashMap) this.secondary).get(observer);
            if (previous != null) {
                previous.active.set(false);
            }
            ObserverWrapper wrapper = new ObserverWrapper(executor, (StateObserver) observer);
            ((HashMap) this.secondary).put(observer, wrapper);
            AppScope.executor().execute(new ObserverSwapTask(this, previous, wrapper, 8));
        }
    }

    @Override
    public final List itemsFor(Integer key) {
        List items = ((ItemSource) this.primary).itemsFor(null);
        ItemList itemList = (ItemList) this.secondary;
        int position = itemList.position;
        if (position < 0) {
            return items;
        }
        return CollectionUtils.concat(ItemCollector.collect(itemList, key, position, itemList.keyAt(position, itemList.entries)), items);
    }

    /**
     * Forwards the value to the function held in secondary and returns its result as is.
     */
    public final Object map(Object value) {
        return ((SuspendFunction1) this.secondary).invoke(value);
    }

    @Override
    public final void cancel() {
        if (!((AtomicState) this.secondary).compareAndSet(1, 1)) {
            ((ActionDispatcher) this.primary).a();
        }
    }

    @Override
    public final Object collect(FlowSink flowSink, ContinuationRef continuation) {
        Object result = ((FlowSource) this.primary).collect(new FlowSinkAdapter(4, flowSink, (SinkTransform) this.secondary), continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final boolean isDone() {
        return ((ItemSource) this.primary).isDone();
    }

    @Override
    public final void removeListener(ChangeObserver observer) {
        synchronized ((HashMap) this.secondary) {
            ObserverWrapper wrapper = (ObserverWrapper) ((HashMap) this.secondary).remove(observer);
            if (wrapper != null) {
                wrapper.active.set(false);
                AppScope.executor().execute(new ObserverRemovalTask(16, this, wrapper));
            }
        }
    }

    /**
     * Reads one camera frame as a luminance image and tries to decode a QR code from it. Non-blank
     * decoded text is trimmed and passed to the dispatcher in primary. Any exception, including a
     * frame with no readable code, is dropped silently. The finally block resets the decoder and
     * closes the frame on every path, so each frame is released exactly once here.
     */
    public final void analyze(CameraFrame frame) {
        QrDecoder qrDecoder = (QrDecoder) this.secondary;
        try {
            byte[] bytes = FrameConverter.toLuminanceBytes(frame);
            int width = frame.width;
            int height = frame.height;
            PlanarImage planarImage = new PlanarImage(bytes, width, height, width, height);
            Object shared = BinaryImage.DEFAULT;
            Binarizer binarizer = new Binarizer();
            binarizer.source = planarImage;
            binarizer.luminances = Binarizer.EMPTY;
            binarizer.buckets = new int[32];
            BinaryImage binaryImage = new BinaryImage(binarizer);
            // If the decoder has no readers yet, setHints(null) is called before decoding.
            if (qrDecoder.readers == null) {
                qrDecoder.setHints(null);
            }
            String text = qrDecoder.decode(binaryImage).text;
            text.getClass();
            String trimmed = StringOps.trim(text).toString();
            // Text that is empty after trimming is not dispatched.
            if (trimmed.length() > 0) {
                ((ActionDispatcher2) this.primary).invoke(trimmed);
            }
        } catch (Exception e) {
            // Frames without a readable code are skipped
        } finally {
            qrDecoder.reset();
            frame.close();
        }
    }

    @Override
    public final Object invoke(ScopeContext scope, Object value) {
        return ((SuspendFunction2) this.primary).invoke(scope, value);
    }

    /**
     * Adds two polynomials in the same field; when either one is zero, the other instance is
     * returned unchanged.
     */
    public final MultiStateHolder add(MultiStateHolder multiStateHolder) {
        GaloisField galoisField = (GaloisField) this.primary;
        if (!galoisField.equals((GaloisField) multiStateHolder.primary)) {
            Diagnostics.illegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        }
        if (isZero()) {
            return multiStateHolder;
        }
        if (multiStateHolder.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.secondary;
        int[] smaller = (int[]) multiStateHolder.secondary;
        // Makes larger the longer array; arrays of equal length are swapped too, which gives the
        // same sum.
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        // The arrays are highest degree first, so they line up at the end. For example [3,1,4]
        // plus [2,5]: the length difference is 1, sum[0] is copied as 3, then sum[1]=add(2,1) and
        // sum[2]=add(5,4).
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = galoisField.add(smaller[i - lengthDiff], larger[i]);
        }
        return new MultiStateHolder(galoisField, sum);
    }

    /**
     * Hands out a component's restored bundle once. The key is removed after it is read, so a
     * second call for the same key returns null. When the last key is consumed, the whole restored
     * state is dropped, and performSave then has nothing left over to merge. This is only allowed
     * after performRestore; before that it reaches Diagnostics.illegalState.
     */
    public final Bundle consumeRestoredStateForKey(String str) {
        Bundle bundle;
        RestarterSavedState restarterSavedState = (RestarterSavedState) this.primary;
        if (!restarterSavedState.isRestored) {
            Diagnostics.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }
        Bundle restoredState = restarterSavedState.restoredState;
        if (restoredState == null) {
            return null;
        }
        bundle = restoredState.containsKey(str) ? BundleUtils.getBundle(str, restoredState) : null;
        restoredState.remove(str);
        if (restoredState.isEmpty()) {
            restarterSavedState.restoredState = null;
        }
        return bundle;
    }

    /**
     * Processes every node queued for a position update. The queue is sorted with
     * UiNode.DEPTH_ORDER, copied into a reusable array, and cleared before any work starts. The
     * nodes are then handled from the end of the sorted order back to its start.
     */
    public final void dispatchPending() {
        GrowableArray growableArray = (GrowableArray) this.primary;
        java.util.Comparator comparator = UiNode.DEPTH_ORDER;
        Object[] items = growableArray.items;
        int size = growableArray.size;
        int i = 0;
        Arrays.sort(items, 0, size, comparator);
        int count = growableArray.size;
        UiNode[] nodes = (UiNode[]) this.secondary;
        // The array is reused between calls and is only replaced when too small, with at least 16
        // slots; for example 20 pending nodes give a new array of 20.
        if (nodes == null || nodes.length < count) {
            nodes = new UiNode[Math.max(16, count)];
        }
        // secondary is set to null while dispatching, so a nested call made during the updates
        // allocates its own array instead of overwriting this one.
        this.secondary = null;
        for (; i < count; i++) {
            ((Object[]) nodes)[i] = growableArray.items[i];
        }
        // Clearing the queue before the updates means nodes queued during dispatch wait for the
        // next call.
        growableArray.clear();
        count--;
        for (; -1 < count; count--) {
            UiNode node = nodes[count];
            node.getClass();
            // A node can already have been handled by an earlier updateNodeTree call that reached
            // it through recursion, which cleared its flag, so it is not processed twice.
            if (node.needsPositionUpdate) {
                updateNodeTree(node);
            }
            // Each slot is set back to null, so the kept array holds no references to nodes after
            // dispatch.
            nodes[count] = null;
        }
        this.secondary = nodes;
    }

    /**
     * Evaluates the polynomial at a field element. At 0 it returns the constant term and at 1 the
     * sum of all coefficients; any other point uses Horner's rule from the highest coefficient.
     * For example [2,3,1], which is 2x^2+3x+1, at 2: result starts at 2, then 2*2+3=7, then
     * 7*2+1=15, with every step done in the field.
     */
    public final int evaluateAt(int i) {
        GaloisField galoisField = (GaloisField) this.primary;
        int[] coefficients = (int[]) this.secondary;
        if (i == 0) {
            return coefficient(0);
        }
        int length = coefficients.length;
        if (i == 1) {
            int sum = 0;
            for (int c : coefficients) {
                sum = galoisField.add(sum, c);
            }
            return sum;
        }
        int result = coefficients[0];
        for (int k = 1; k < length; k++) {
            result = galoisField.add(galoisField.multiply(i, result), coefficients[k]);
        }
        return result;
    }

    /**
     * Collects the session settings of attached use cases in insertion order and logs their names,
     * with primary as the camera id.
     */
    public final SessionConfigCollector getAttachedBuilder() {
        SessionConfigCollector collector = new SessionConfigCollector();
        ArrayList names = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            UseCaseEntry value = (UseCaseEntry) entry.getValue();
            if (value.attached) {
                collector.add(value.sessionSettings);
                names.add((String) entry.getKey());
            }
        }
        Logger.debug("UseCaseAttachState", "All use case: " + names + " for camera: " + (String) this.primary);
        return collector;
    }

    /**
     * Returns an unmodifiable snapshot, in insertion order, of the session settings of attached
     * use cases; later changes to the map do not show in it.
     */
    public final Collection getAttachedSessionSettings() {
        ArrayList arrayList = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            if (((UseCaseEntry) entry.getValue()).attached) {
                arrayList.add(((UseCaseEntry) entry.getValue()).sessionSettings);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.$resultClass) {
            case 3:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
            case 12:
                {
                    ((CompletionListener) this.primary).setException(th);
                    return;
                }
            case 21:
                {
                    int targets = ((ProcessorOutput) this.primary).targets;
                    // A cancelled request when targets is 2 is logged at debug level; every other
                    // failure is logged as an error with the target described.
                    if (targets == 2 && th instanceof CancellationException) {
                        Logger.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    } else {
                        Logger.error("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targets),
                                th);
                    }
                    return;
                }
            case 22:
                // A cancelled request cancels the pending future in secondary; any other failure
                // completes the listener with null.
                if (th instanceof RequestCancelledException) {
                    StateChecks.checkState(null, ((PendingFuture) this.secondary).cancel(false));
                } else {
                    StateChecks.checkState(null, ((CompletionListener) this.primary).set(null));
                }
                return;
            case 23:
                {
                    boolean cancelled = th instanceof RequestCancelledException;
                    // A failure that is not a cancellation fails this state check, and the message
                    // includes the failure.
                    StateChecks.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n"
                            + th, cancelled);
                    ResultConsumer resultConsumer = (ResultConsumer) this.primary;
                    Surface surface = (Surface) this.secondary;
                    // Result code 1 is reported for a failure, where onSuccess reports code 0,
                    // both with the same Surface.
                    resultConsumer.accept(new SurfaceResult(1, surface));
                    return;
                }
            default:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
        }
    }

    public final Collection getAttachedUseCaseSettings() {
        ArrayList arrayList = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            if (((UseCaseEntry) entry.getValue()).attached) {
                arrayList.add(((UseCaseEntry) entry.getValue()).useCaseSettings);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    /**
     * Returns the coefficient of x^i by counting from the end of the highest-first array; for
     * [2,3,1], coefficient(0) is 1 and coefficient(2) is 2. An i above the degree throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int coefficient(int i) {
        int[] coefficients = (int[]) this.secondary;
        return coefficients[(coefficients.length - 1) - i];
    }

    @Override
    public final void onSuccess(Object obj) {
        boolean z = false;
        switch (this.$resultClass) {
            case 3:
                {
                    ((Surface) this.primary).release();
                    ((SurfaceTexture) this.secondary).release();
                    return;
                }
            case 12:
                {
                    ((CompletionListener) this.primary).set((CompletionResult) this.secondary);
                    return;
                }
            case 21:
                {
                    ProcessorSurface processorSurface = (ProcessorSurface) obj;
                    processorSurface.getClass();
                    ((OutputSink) ((OutputBinding) this.secondary).primary).accept(processorSurface);
                    return;
                }
            case 22:
                {
                    StateChecks.checkState(null, ((CompletionListener) this.primary).set(null));
                    return;
                }
            case 23:
                {
                    ResultConsumer resultConsumer = (ResultConsumer) this.primary;
                    Surface surface = (Surface) this.secondary;
                    resultConsumer.accept(new SurfaceResult(0, surface));
                    return;
                }
            default:
                {
                    StateChecks.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.",
                            ((SurfaceResult) obj).code != 3 ? true : z);
                    Logger.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                    ((SurfaceTexture) this.primary).release();
                    TextureViewController controller = ((TextureCallback) this.secondary).owner;
                    if (controller.detachedTexture != null) {
                        controller.detachedTexture = null;
                    }
                    return;
                }
        }
    }

    /**
     * Degree is the array length minus one, so the zero polynomial [0] has degree 0, not -1.
     */
    public final int getDegree() {
        return ((int[]) this.secondary).length - 1;
    }

    @Override
    public final String toString() {
        switch (this.$resultClass) {
            case 4:
                {
                    StringBuilder sb = new StringBuilder(getDegree() * 8);
                    for (int degree = getDegree(); degree >= 0; degree--) {
                        int value = coefficient(degree);
                        if (value != 0) {
                            // A negative coefficient is printed as " - " followed by its absolute
                            // value.
                            if (value < 0) {
                                sb.append(" - ");
                                value = -value;
                            } else if (sb.length() > 0) {
                                sb.append(" + ");
                            }
                            if (degree == 0 || value != 1) {
                                sb.append(value);
                            }
                            if (degree != 0) {
                                if (degree == 1) {
                                    sb.append('x');
                                } else {
                                    sb.append("x^");
                                    sb.append(degree);
                                }
                            }
                        }
                    }
                    return sb.toString();
                }
            case 20:
                // Kind 20 never includes either of its two stored strings in the text.
                return "SocksProbeCredentials([redacted])";
            default:
                return super.toString();
        }
    }

    /**
     * Returns the launch count read when the holder was built, if one was read then; otherwise the
     * current stored value is read each time, with 0 when it is missing.
     */
    public final int getLaunchCount() {
        Integer launchCount = (Integer) this.secondary;
        if (launchCount != null) {
            return launchCount;
        }
        return ((SharedPrefs) this.primary).getInt("resolver_benchmark_launch_count", 0);
    }

    /**
     * Linear search under the components lock; returns null when no provider is registered under
     * the key.
     */
    public final SavedStateProvider getSavedStateProvider(String str) {
        SavedStateProvider savedStateProvider;
        RestarterSavedState restarterSavedState = (RestarterSavedState) this.primary;
        synchronized (restarterSavedState.components) {
            savedStateProvider = null;
            for (Map.Entry entry : (Set<Map.Entry>) restarterSavedState.providers.entrySet()) {
                String key = (String) entry.getKey();
                SavedStateProvider provider = (SavedStateProvider) entry.getValue();
                if (Equality.areEqual(key, str)) {
                    savedStateProvider = provider;
                    break;
                }
            }
        }
        return savedStateProvider;
    }

    /**
     * An unknown use-case name counts as not attached instead of throwing.
     */
    public final boolean isUseCaseAttached(String str) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.secondary;
        if (linkedHashMap.containsKey(str)) {
            return ((UseCaseEntry) linkedHashMap.get(str)).attached;
        }
        return false;
    }

    /**
     * Checks only the leading coefficient. This relies on the GaloisField constructor removing
     * leading zeros, which leaves a leading 0 only when every coefficient was zero.
     */
    public final boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * Stores the carrier's local resolver list together with the current launch bucket, in one
     * apply. The bucket is the launch count divided by 10, with counts below 1 treated as 1: a
     * count of 0 gives 1/10 = 0, and a count of 25 gives 2.
     */
    public final void saveLocalResolvers(String carrier, List resolvers) {
        carrier.getClass();
        SharedPrefs sharedPrefs = (SharedPrefs) this.primary;
        sharedPrefs.getClass();
        PrefsEditor prefsEditor = new PrefsEditor(sharedPrefs);
        prefsEditor.putString("resolver_benchmark_local_resolvers.".concat(normalizeCarrier(carrier)), CollectionUtils.join(resolvers, "\n", null, null, null, 62));
        String bucketKey = "resolver_benchmark_last_launch_bucket_v2.".concat(normalizeCarrier(carrier));
        int launchCount = getLaunchCount();
        prefsEditor.putInt(bucketKey, (launchCount < 1 ? 1 : launchCount) / 10);
        prefsEditor.apply();
    }

    /**
     * Takes the two objects in reverse order, secondary before primary. The boolean is ignored and
     * only tells this overload apart from the three-argument one.
     */
    public MultiStateHolder(int kind, Object second, Object first, boolean unused) {
        this.$resultClass = kind;
        this.secondary = second;
        this.primary = first;
    }

    public MultiStateHolder(Context context, boolean z) {
        this.$resultClass = 14;
        // Kind 14 keeps its preferences in a properties file inside the app's files directory.
        SharedPrefs sharedPrefs = new SharedPrefs(new File(context.getFilesDir(), "sample_fast_resolver.properties"), new ContextActionSupplier(context, 1));
        this.primary = sharedPrefs;
        // When z is true, the value read here is cached and getLaunchCount returns it instead of
        // reading the file again.
        this.secondary = z ? Integer.valueOf(((Number) sharedPrefs.read(new PrefsQuery(sharedPrefs, 1))).intValue()) : null;
    }

    /**
     * Kind 17 keeps the shared RestarterSavedState in primary and a nested kind-16 holder over the
     * same state in secondary; every other kind keeps only the state.
     */
    public MultiStateHolder(RestarterSavedState restarterSavedState, int kind) {
        this.$resultClass = kind;
        switch (kind) {
            case 17:
                this.primary = restarterSavedState;
                this.secondary = new MultiStateHolder(restarterSavedState, 16);
                return;
            default:
                this.primary = restarterSavedState;
                return;
        }
    }

    /**
     * Builds a polynomial from coefficients given highest degree first. An empty array calls
     * Diagnostics.fail, and if that returns, throw null raises NullPointerException.
     */
    public MultiStateHolder(GaloisField galoisField, int[] coefficients) {
        this.$resultClass = 4;
        int length = coefficients.length;
        if (length == 0) {
            Diagnostics.fail();
            throw null;
        }
        this.primary = galoisField;
        // An array of one element, or one that already starts with a non-zero value, is kept as
        // is, not copied.
        if (length <= 1 || coefficients[0] != 0) {
            this.secondary = coefficients;
            return;
        }
        // Strip leading zero coefficients
        int i = 1;
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        // All-zero input such as [0,0] becomes the single-element zero polynomial [0]; input like
        // [0,0,3,1] is trimmed to [3,1].
        if (i == length) {
            this.secondary = new int[]{0};
            return;
        }
        int[] trimmed = new int[length - i];
        this.secondary = trimmed;
        System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
    }

    public MultiStateHolder(int kind, Object first, Object second) {
        this.$resultClass = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 20 stores two strings and requires each to encode to between 1 and 255 UTF-8 bytes. An
     * empty string fails, and so does a 300-character ASCII string. A failing string calls
     * Diagnostics.illegalArgument, and if that returns, throw null raises NullPointerException.
     */
    public MultiStateHolder(String str, String str2) {
        this.$resultClass = 20;
        this.primary = str;
        this.secondary = str2;
        Charset charset = TextCharsets.UTF_8;
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        int length = bytes.length;
        if (1 <= length && length < 256) {
            byte[] bytes2 = str2.getBytes(charset);
            bytes2.getClass();
            int length2 = bytes2.length;
            if (1 <= length2 && length2 < 256) {
                return;
            }
        }
        Diagnostics.illegalArgument("Failed requirement.");
        throw null;
    }

    public MultiStateHolder(ActionDispatcher onText) {
        this.$resultClass = 8;
        this.primary = onText;
        // Kind 8 pairs the dispatcher with a new AtomicState created with 0, which cancel consults
        // before calling the dispatcher.
        this.secondary = new AtomicState(0);
    }

    public MultiStateHolder(String str, int kind) {
        this.$resultClass = kind;
        switch (kind) {
            // Kind 28 is the use-case form: primary holds the camera id that getAttachedBuilder
            // logs, and secondary holds the insertion-ordered map of entries.
            case 28:
                this.secondary = new LinkedHashMap<>();
                this.primary = str;
                return;
            default:
                // Any other kind looks up the ExtraSupportedOutputSizeQuirk in the device quirk
                // registry and builds a checker for the given string.
                this.primary = (ExtraSupportedOutputSizeQuirk) QuirkRegistry.deviceQuirks.get(ExtraSupportedOutputSizeQuirk.class);
                this.secondary = new ServiceQuirkChecker(str, 1);
                return;
        }
    }

    /**
     * Kind 13 builds the decoder once, limited to QR codes, with the try-harder hint and UTF-8
     * text, and analyze reuses it for every frame.
     */
    public MultiStateHolder(ActionDispatcher2 onQr) {
        this.$resultClass = 13;
        this.primary = onQr;
        QrDecoder qrDecoder = new QrDecoder();
        KeyValue[] hints = new KeyValue[3];
        List formats = CommonUtils.listOf(CodeFormat.QR_CODE);
        hints[0] = new KeyValue(DecodeHint.POSSIBLE_FORMATS, formats);
        Boolean tryHarder = Boolean.TRUE;
        hints[1] = new KeyValue(DecodeHint.TRY_HARDER, tryHarder);
        hints[2] = new KeyValue(DecodeHint.CHARACTER_SET, "UTF-8");
        qrDecoder.setHints(Maps.mapOf(hints));
        this.secondary = qrDecoder;
    }

    // Rethrows checked exceptions (such as those declared by Appendable) without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged;
        // since the method never returns normally, callers can write throw sneakyThrow(x) to
        // satisfy the compiler.
        throw (T) thrown;
    }

    // DNS discovery

    /** Files the resolvers that a source found for a carrier: the local scan's are its local resolvers. */
    public final void save(List resolvers, String carrier, ResolverSource source) {
        // Goes through saveLocalResolvers, so every call also rewrites the carrier's launch bucket
        // from the current launch count.
        saveLocalResolvers(carrier, resolvers);
    }
}
