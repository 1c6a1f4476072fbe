/*
 * Composable body with two behaviours chosen by caseIndex. Any non-zero case provides
 * ContentLocals.inPopup as true and composes, inside it, a case-0 instance that shares the same
 * provider and state holder. Case 0 emits one layout node. Its modifier carries empty semantics, a
 * position callback bound to the provider and, while the provider cannot calculate a position, an
 * alpha-0 graphics layer. It then composes the content currently held in the state holder within
 * that node.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda2 extends ArityLambda implements SuspendFunction2 {
    public final MutableState stateHolder;
    public final PositionState provider;
    /**
     * Zero selects the node-emitting branch; every other value falls to the wrapper branch.
     */
    public final int caseIndex;

    public ContentLambda2(final PositionState provider, final MutableState stateHolder, final int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.provider = provider;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final Unit unit = Unit.INSTANCE;
        final MutableState stateHolder = this.stateHolder;
        final PositionState provider = this.provider;
        switch (this.caseIndex) {
            case 0: {
                final Composer composer = (Composer)composerArg;
                final int flags = ((Number)flagsArg).intValue();
                // The body runs unless the composer allows skipping. The second argument is false
                // only when the low two flag bits equal 2. On a skip, skipToGroupEnd keeps the
                // slot table aligned.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    Object semanticsBlock = composer.rememberedValue();
                    final EmptyMarker empty = ComposerCommon.EMPTY;
                    // EMPTY marks a slot with nothing remembered yet. The shared empty-semantics
                    // lambda is stored on the first pass and read back on later passes.
                    if (semanticsBlock == empty) {
                        semanticsBlock = Lambdas.emptySemantics;
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    final SuspendFunction1 semanticsFunction = (SuspendFunction1)semanticsBlock;
                    final ChainableStep semantics = SemanticsModifiers.semantics(EmptyModifier.instance, false, semanticsFunction);
                    final boolean providerChanged = composer.changed(provider);
                    Object callback = composer.rememberedValue();
                    // A new PositionCallback is stored when the provider changed since the last
                    // composition or nothing was remembered. Otherwise the earlier callback is
                    // reused.
                    if (providerChanged || callback == empty) {
                        callback = new PositionCallback(provider, 1);
                        composer.updateRememberedValue(callback);
                    }
                    ChainableStep modifier = StaticUtils.withPositionCallback(semantics, (SuspendFunction1)callback);
                    float alpha;
                    // Example: getCanCalculatePosition false gives alpha 0.0, so the graphics
                    // layer is added; true gives 1.0, so the modifier stays unwrapped.
                    if (provider.getCanCalculatePosition()) {
                        alpha = 1.0f;
                    }
                    else {
                        alpha = 0.0f;
                    }
                    if (alpha != 1.0f) {
                        modifier = StaticUtils.graphicsLayer(modifier, alpha, null, 520187);
                    }
                    // The content lambda is read from the state holder here, after the modifier
                    // chain is complete.
                    final SuspendFunction2 content = (SuspendFunction2)stateHolder.getValue();
                    Object policy = composer.rememberedValue();
                    if (policy == empty) {
                        policy = LayoutPolicies.basic;
                        composer.updateRememberedValue(policy);
                    }
                    final LayoutPolicy layoutPolicy = (LayoutPolicy)policy;
                    // The key hash, current locals and materialized modifier are gathered before
                    // startNode and written into the node below.
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final LocalMap locals = composer.currentLocals();
                    final ChainableStep materialized = Delay.materialize(composer, modifier);
                    UiNode.companion.getClass();
                    final NodeFactory factory = UiNodeOps.factory;
                    composer.startNode();
                    // When inserting, the node is new to this composition and is built from the
                    // factory; otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key are written first, then the key applier
                    // reconciles, then the modifier is set. Content runs only after every setter.
                    NodeUpdates.update(UiNodeOps.measurePolicySetter, composer, layoutPolicy);
                    NodeUpdates.update(UiNodeOps.localsSetter, composer, locals);
                    final Integer boxedHash = hashCode;
                    NodeUpdates.update(UiNodeOps.keySetter, composer, boxedHash);
                    NodeUpdates.reconcile(composer, UiNodeOps.keyApplier);
                    NodeUpdates.update(UiNodeOps.modifierSetter, composer, materialized);
                    content.invoke(composer, 0);
                    // Closes the node opened by startNode, after content, so that what content
                    // emits stays inside this node.
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final Composer composer = (Composer)composerArg;
                final int flags = ((Number)flagsArg).intValue();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // The case-0 lambda gets its own composable key. inPopup is provided as true
                    // only for what that lambda composes.
                    BaseComponent.provide(ContentLocals.inPopup.provides(Boolean.TRUE), ContentKeys.composableLambda(1022273628, new ContentLambda2(provider, stateHolder, 0), composer), composer, 56);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
