/*
 * A three-argument composable body whose kind picks one of three renderings. Kinds 0 and 1 run the
 * same sequence with different group keys. Each remembers a state holding an optional
 * SuspendFunction2, emits a layout node, sets the node's policy, composition context, key hash and
 * modifier chain, and then draws the stored content if there is any. Any other kind only calls
 * ContentSlot.INSTANCE.render. The first argument is cast to ComposeScope, the second must be the
 * Composer, and the third must be a Number.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContent implements TriFunction {
    /**
     * Read once per apply call: 0 and 1 select the node-emitting branches, and any other value,
     * including the 2 set by the no-argument constructor, selects ContentSlot.
     */
    public final int kind;

    public ComposableContent() {
        this.kind = 2;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        ChainableStep marker = EmptyModifier.INSTANCE;
        EmptyMarker emptyMarker = EmptyHolder.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ComposeScope scope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposeDefaults defaults = ComposeDefaultsHolder.DEFAULTS;
                composer.startGroup(1575618259);
                composer.endGroup(false);
                // On first composition the slot holds the EmptyHolder.EMPTY marker, so a state
                // with a null value is created and stored; later recompositions read back that
                // same state object.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == emptyMarker) {
                    rememberedValue = ResultKt.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedValue);
                }
                SettingEntry state = (MutableState) rememberedValue;
                // The node's layout policy is built from top-start alignment, and the false flag
                // is passed through to StateProviders.provide.
                BoxPolicy providers = StateProviders.provide(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int iCurrentKeyHash = ComposeUiUtils.currentKeyHash(composer);
                CompositionContext compositionContext = composer.getCompositionContext();
                ChainableStep chainable = CharUtils.materialize(composer, marker);
                ComposeNodeOps.INSTANCE.getClass();
                NodeFactory node = NodeSetters.CONSTRUCTOR;
                // While inserting, a new node is built with NodeSetters.CONSTRUCTOR; otherwise the
                // node already at this position is reused, so the property updates below apply to
                // whichever node is current.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(node);
                } else {
                    composer.useNode();
                }
                // The policy, the composition context and, after the key hash, the materialized
                // chain are pushed onto the current node in this order.
                Updaters.set(NodeSetters.PROVIDERS, composer, providers);
                Updaters.set(NodeSetters.COMPOSITION_CONTEXT, composer, compositionContext);
                NodeKeyFunction materialized = NodeSetters.KEY;
                // The key hash is applied on insert or when the stored value differs from the
                // current hash; for example, a stored 7 with a current 9 triggers the update,
                // while a stored 9 does not.
                if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(iCurrentKeyHash))) {
                    MathOps.updateKeyHash(iCurrentKeyHash, composer, iCurrentKeyHash, materialized);
                }
                Updaters.set(NodeSetters.CHAIN, composer, chainable);
                // While the state holds null, an empty keyed group is opened. Once a
                // SuspendFunction2 is stored, it is invoked with this composer and 0 inside its
                // own group, and the next recomposition picks up the change.
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) state.getValue();
                if (suspendFunction2 == null) {
                    composer.startGroup(-1538103400);
                } else {
                    composer.startGroup(-326710903);
                    suspendFunction2.invoke(composer, 0);
                }
                // Closes the content group just opened, and then the remaining open group, with
                // the flag set to true.
                composer.endGroup(false);
                composer.endGroup(true);
                return unit;
            // Same steps as kind 0; only the group keys differ.
            case 1:
                ComposeScope scope2 = (ComposeScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposeDefaults defaults2 = ComposeDefaultsHolder.DEFAULTS;
                composer2.startGroup(-1218863531);
                composer2.endGroup(false);
                Object rememberedValue2 = composer2.rememberedValue();
                if (rememberedValue2 == emptyMarker) {
                    rememberedValue2 = ResultKt.mutableStateOf(null);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                SettingEntry state2 = (MutableState) rememberedValue2;
                BoxPolicy providers2 = StateProviders.provide(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int iCurrentKeyHash2 = ComposeUiUtils.currentKeyHash(composer2);
                CompositionContext compositionContext2 = composer2.getCompositionContext();
                ChainableStep chainable2 = CharUtils.materialize(composer2, marker);
                ComposeNodeOps.INSTANCE.getClass();
                NodeFactory node2 = NodeSetters.CONSTRUCTOR;
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(node2);
                } else {
                    composer2.useNode();
                }
                Updaters.set(NodeSetters.PROVIDERS, composer2, providers2);
                Updaters.set(NodeSetters.COMPOSITION_CONTEXT, composer2, compositionContext2);
                NodeKeyFunction materialized2 = NodeSetters.KEY;
                if (composer2.inserting || !Objects2.areEqual(composer2.rememberedValue(), Integer.valueOf(iCurrentKeyHash2))) {
                    MathOps.updateKeyHash(iCurrentKeyHash2, composer2, iCurrentKeyHash2, materialized2);
                }
                Updaters.set(NodeSetters.CHAIN, composer2, chainable2);
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) state2.getValue();
                if (suspendFunction22 == null) {
                    composer2.startGroup(-2101783313);
                } else {
                    composer2.startGroup(-344894126);
                    suspendFunction22.invoke(composer2, 0);
                }
                composer2.endGroup(false);
                composer2.endGroup(true);
                return unit;
            default:
                ComposeScope scope3 = (ComposeScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                // Any kind other than 0 and 1 delegates to ContentSlot with this composer and 0.
                ContentSlot.INSTANCE.render(composer3, 0);
                return unit;
        }
    }

    /**
     * Only i is stored; the long argument is never read.
     */
    public ComposableContent(int i, long dummy) {
        this.kind = i;
    }
}
