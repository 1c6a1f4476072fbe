package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer as the screens see it: an adapter over the real Compose composer. This name and
 * every composer name of the files (Composer, Composer2, ComposerHandle, ComposerImpl, UiComposer,
 * ComposeContext) reach this one implementation; a method called under several names is written
 * once. The files read fields of some of these names, so those are classes, one extending the
 * next (ComposerAdapter, Composer, Composer2, ComposerHandle, then ComposerImpl, the one made), and
 * the others interfaces. The public fields mirror the real composer's inserting flag and compound
 * key hash, and are refreshed after each call that moves through the groups.
 */
public abstract class ComposerAdapter {
    /** The real composer this adapter forwards to. */
    public final androidx.compose.runtime.Composer real;

    public boolean S;
    public boolean inserting;
    public boolean isInserting;
    public long T;
    public long compoundKeyHash;
    public long keyHash;
    public long compositeKeyHash;

    /** Kept for the copied internals that swap them; the real composer keeps its own. */
    public mx M;
    public l22 G;
    public int[] o;
    public k71 v;

    ComposerAdapter(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The adapter for a composer passed as Object: the adapter itself, or a new one over a real composer. */
    public static ComposerImpl of(Object composer) {
        return composer instanceof ComposerImpl ? (ComposerImpl) composer
                : new ComposerImpl((androidx.compose.runtime.Composer) composer);
    }

    /**
     * The real composer behind a composer passed as Object: what a real composable must be given
     * (the adapter reads the empty slot as the files' marker, which real code would not know).
     */
    public static androidx.compose.runtime.Composer real(Object composer) {
        return composer instanceof ComposerAdapter ? ((ComposerAdapter) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    private void sync() {
        boolean ins = real.getInserting();
        S = inserting = isInserting = ins;
        long hash = real.getCompoundKeyHash() & 0xFFFFFFFFL;
        T = compoundKeyHash = keyHash = compositeKeyHash = hash;
    }

    // Remembered slots; the real empty marker reads as ComposerCommon.EMPTY.

    public Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? EmptyMarker.INSTANCE : value;
    }

    public Object M() { return rememberedValue(); }
    public Object nextSlot() { return rememberedValue(); }

    public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    public void h0(Object value) { updateRememberedValue(value); }
    public void updateRemembered(Object value) { updateRememberedValue(value); }
    public void updateValue(Object value) { updateRememberedValue(value); }

    public boolean changed(Object value) { return real.changed(value); }
    public boolean changed(boolean value) { return real.changed(value); }
    public boolean changed(int value) { return real.changed(value); }
    public boolean changed(long value) { return real.changed(value); }
    public boolean changed(float value) { return real.changed(value); }
    public boolean f(Object value) { return changed(value); }
    public boolean g(boolean value) { return changed(value); }
    public boolean changedInstance(Object value) { return real.changedInstance(value); }
    public boolean h(Object value) { return changedInstance(value); }

    // Skipping: the body runs when a parameter changed or the composer is not skipping. The files
    // pass (flags, changed), the order of the later runtime's shouldExecute(changed, flags).

    public boolean shouldExecute(int flags, boolean changed) { return changed || !real.getSkipping(); }
    public boolean P(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public boolean shouldRender(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public boolean shouldCompose(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public boolean shouldRecompose(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public boolean shouldSkip(int flags, boolean changed) { return shouldExecute(flags, changed); }

    public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    public void S() { skipToGroupEnd(); }
    public void skipToEnd() { skipToGroupEnd(); }
    public void skipGroup() { skipToGroupEnd(); }
    public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }

    // Groups.

    public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    public void startGroup(int key) { startReplaceGroup(key); }
    public void X(int key) { startReplaceGroup(key); }

    /** Ends the current node (isNode) or group. */
    public void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public void p(boolean isNode) { end(isNode); }
    public void endGroup(boolean isNode) { end(isNode); }
    public void endReplaceableGroup(boolean isNode) { end(isNode); }

    public ComposerImpl startRestartGroup(int key) { real.startRestartGroup(key); sync(); return (ComposerImpl) this; }
    public ComposerImpl Y(int key) { return startRestartGroup(key); }

    public RestartScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new RestartScope(scope);
    }

    public RestartScope endGroup() { return endRestartGroup(); }

    public do1 s() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new do1(scope);
    }

    public void startDefaults() { real.startDefaults(); sync(); }
    public void U() { startDefaults(); }
    public void endDefaults() { real.endDefaults(); sync(); }
    public void q() { endDefaults(); }
    public boolean defaultsInvalid() { return real.getDefaultsInvalid(); }
    public boolean z() { return defaultsInvalid(); }

    // Nodes.

    public void startNode() { real.startNode(); sync(); }
    public void startReusableNode() { real.startReusableNode(); sync(); }
    public void a0() { startReusableNode(); }

    public void createNode(Function0 factory) { real.createNode(factory); sync(); }
    public void k(Function0 factory) { createNode(factory); }
    public void useNode() { real.useNode(); sync(); }
    public void k0() { useNode(); }
    public void reuseNode() { useNode(); }

    /** Applies block to the current node with value, as the real Updater does. */
    public void apply(Object value, Function2 block) { real.apply(value, block); }

    // Composition locals.

    public CompositionLocalMap currentCompositionLocalMap() { return new CompositionLocalMap(real.getCurrentCompositionLocalMap()); }
    public CompositionLocalMap getCurrentCompositionLocalMap() { return currentCompositionLocalMap(); }
    public CompositionLocalMap currentLocalMap() { return currentCompositionLocalMap(); }
    public CompositionLocalMap currentLocals() { return currentCompositionLocalMap(); }
    public CompositionLocalMap l() { return currentCompositionLocalMap(); }

    /** The current value of a composition local: a real one, or one of the files' ProviderKey locals. */
    public Object consume(Object local) {
        return real.consume(local instanceof ProviderKey ? ((ProviderKey) local).local
                : (androidx.compose.runtime.CompositionLocal) local);
    }

    public Object j(Object local) { return consume(local); }
    public Object readLocal(Object local) { return consume(local); }

    public CompositionLocalMap getCompositionContext() { return currentCompositionLocalMap(); }

    // Remembered slots
    public boolean d(int value) { return changed(value); }

    public boolean changedInt(int value) { return changed(value); }
}
