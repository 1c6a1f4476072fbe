/*
 * Acts as a callback bound to one ClickableNode, with kind choosing the behaviour. Kind 0 re-reads
 * the current indication factory for the node and rebuilds its indication node when the factory
 * changes. Any other kind runs the node's click handler and reports true.
 */
package unnamed;

import kotlin.Unit;

public final class ClickableLambda implements Supplier2 {
    public final int kind;
    public final ClickableNode node;

    public ClickableLambda(ClickableNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClickableNode node = this.node;
        switch (kind) {
            // On the first read previous is null, so the factory is only stored and nothing is
            // rebuilt.
            case 0: {
                IndicationFactory indication = (IndicationFactory) ListUtils.currentValueOf(node, IndicationLocals.CURRENT);
                if (indication == null) {
                    Checks.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indication);
                }
                IndicationFactory previous = node.indicationFactory;
                node.indicationFactory = indication;
                if (previous != null && !Objects2.areEqual(indication, previous)) {
                    KeyHandler handler = node.indicationNode;
                    // This is skipped only when no indication node exists yet and creation is
                    // deferred, so nothing is torn down or created now.
                    if (handler != null || !node.deferredIndication) {
                        if (handler != null) {
                            node.undelegate(handler);
                        }
                        node.indicationNode = null;
                        node.initializeIndication();
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                node.onClick.invoke();
                return Boolean.TRUE;
        }
    }
}
