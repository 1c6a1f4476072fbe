/*
 * Renders one of two Compose contents, chosen by kind. Kind 0 builds a row node holding two tab
 * buttons for the auth method. Any other kind emits one dropdown entry per plan item. The
 * constructor takes three untyped payloads, and apply casts them to the types its branch expects,
 * so a kind given with the wrong payloads fails with ClassCastException. Both branches return
 * Unit.
 */
package unnamed;

import java.util.ArrayList;

public final class AuthContent implements TriFunction {
    /**
     * Branch selector for apply: 0 gives the tab row, and every other value gives the dropdown
     * list.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public AuthContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object flagsArg) {
        int i = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        int index = 0;
        switch (i) {
            case 0: {
                AuthMethod authMethod = ((AuthState) firstValue).method;
                Supplier2 signIn = (Supplier2) secondValue;
                Supplier2 register = (Supplier2) thirdValue;
                ColumnContext hostScope = (ColumnContext) scopeArg;
                Composer2 composer = (Composer2) composerArg;
                int flags = (Integer) flagsArg;
                hostScope.getClass();
                // Composition runs only when shouldCompose accepts the low flag bit and the check
                // of the 0x11 bits against 16; otherwise the group is skipped so earlier output is
                // kept.
                if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                    ChainableStep background = SuspendMarkers.padded(CoroutineHelpers.withBackground(StepRoots.root, ChannelBridge.panelColor(composer), CornerSizes.withSize(6.0f)), 4.0f);
                    LayoutPolicy state = RowLayouts.policy(new Spacing(4.0f, new df(0)), AppState.centerAlignment, composer, 6);
                    // The key hash is read before startNode, so the node stores the hash of its
                    // parent position.
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalMap locals = composer.currentLocals();
                    ChainableStep modifier = CharUtils.resolve(composer, background);
                    LayoutNodes.companion.getClass();
                    NodeFactory factory = NodeOps.factory;
                    composer.startNode();
                    // On first composition a new node is created from the factory; on
                    // recomposition the node already in the slot table is reused.
                    if (composer.isInserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    // Policy, locals, key hash and modifier are written on every pass; the setters
                    // act on the node opened by startNode.
                    NodeWriter.write(NodeOps.policySetter, composer, state);
                    NodeWriter.write(NodeOps.localsSetter, composer, locals);
                    Integer integer = hashCode;
                    NodeWriter.write(NodeOps.keyHashSetter, composer, integer);
                    NodeWriter.writeKeyHash(composer, NodeOps.keyHashUpdater);
                    NodeWriter.write(NodeOps.modifierSetter, composer, modifier);
                    // Both tabs have weight 1, so each takes half the row, and a tab is selected
                    // when the state's method equals its own.
                    ComponentsKt.tabButton(new Weight(1.0f, true), "\u0412\u0445\u043e\u0434", authMethod == AuthMethod.SIGN_IN, signIn, composer, 48);
                    ComponentsKt.tabButton(new Weight(1.0f, true), "\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f", authMethod == AuthMethod.REGISTER, register, composer, 48);
                    // Closes the node opened by startNode; the true argument marks it as a node
                    // group.
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                ArrayList list = (ArrayList) firstValue;
                l81 selected = (l81) secondValue;
                l81 expanded = (l81) thirdValue;
                ComposeScope scope = (ComposeScope) scopeArg;
                Composer2 composer = (Composer2) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                    int size = list.size();
                    // The index loop walks the list once in order, so each PlanItem gets one
                    // dropdown entry.
                    while (index < size) {
                        Object element = list.get(index);
                        index++;
                        PlanItem item = (PlanItem) element;
                        ContentKey label = ContentKeys.wrap(-1186233778, new ItemLabel(28, item), composer);
                        // The non-short-circuit | makes both changedInstance checks run on every
                        // pass.
                        boolean dirty = composer.changedInstance(selected) | composer.changedInstance(item);
                        Object next = composer.rememberedValue();
                        // The dispatcher is rebuilt only when the selected holder or the item
                        // instance changed, or when the slot is still empty on first composition.
                        if (dirty || next == ComposerCommon.EMPTY) {
                            next = new ActionDispatcher(item, selected, expanded, 15);
                            composer.updateRememberedValue(next);
                        }
                        DropdownMenuHelper.DropdownMenuContent(label, (Supplier2) next, null, false, null, null, composer, 6);
                    }
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
