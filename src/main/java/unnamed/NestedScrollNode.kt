/*
 * A modifier node that links itself into a shared ScrollDispatcher holder and passes scroll and
 * fling deltas up a chain of matching ancestors. onAttach installs this node, a ScopeCallback and
 * a cached session in the holder. onDetach records the ancestor found at that moment in
 * parentNode. The ancestor lookup walks the modifier tree outward, and each dispatch method asks
 * that ancestor in turn, so one call recurses to the outermost match. Each level adds its own
 * packed consumption to the ancestor's.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Modifier node that hands scroll and fling deltas to its [owner] and to the nearest attached
 * ancestor node of the same type and traverse key.
 */
class NestedScrollNode(
    private val owner: RequestMonitor,
    private val dispatcherHolder: ScrollDispatcher,
) :
    ModifierNode(), ProbeSource {

    /**
     * Set only in onDetach and cleared in onAttach; dispatchPreFling falls back to it when this
     * node is no longer attached.
     */
    private var parentNode: NestedScrollNode? = null

    /**
     * The ancestor search matches on this key and also on the exact class, so subclasses are never
     * picked up.
     */
    override val traverseKey: String
        get() = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onAttach() {
        dispatcherHolder.context = this
        dispatcherHolder.dispatcher = null
        parentNode = null
        dispatcherHolder.state = ScopeCallback(10, this)
        // findNestedCoroutineScope later casts this store to CoroutineScope, so readCachedSession
        // must return one or null for that call to work.
        dispatcherHolder.store = readCachedSession()
    }

    override fun onDetach() {
        val holder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        // AncestorCapture writes the found ancestor into holder.element, which is read back and
        // cast below.
        ModifierNodes.visit(this, AncestorCapture(holder, 2))
        parentNode = holder.element as NestedScrollNode?
        dispatcherHolder.dispatcher = parentNode
        // Clears the holder's context only if it still points here, so a node that took over the
        // holder since then keeps it.
        if (dispatcherHolder.context == this) {
            dispatcherHolder.context = null
        }
    }

    fun findNestedCoroutineScope(): CoroutineScope {
        // The recursion means the outermost active ancestor scope wins; an ancestor with no active
        // scope above it and a null store throws from inside this call.
        val ancestorScope = findNestedScrollAncestor()?.findNestedCoroutineScope()
        return if (ancestorScope != null && ancestorScope.isActive) {
            ancestorScope
        } else {
            val store = dispatcherHolder.store as CoroutineScope?
            if (store != null) {
                store
            } else {
                error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            }
        }
    }

    fun findNestedScrollAncestor(): NestedScrollNode? {
        // A detached node reports no ancestor, so the dispatch methods then treat the parent's
        // share as zero.
        if (!isAttached) {
            return null
        }
        // The mismatch is only reported; the walk still goes ahead.
        if (!node.isAttached) {
            NodeLogger.report("visitAncestors called on an unattached node")
        }
        // Walks up the ancestors, expanding delegating nodes, until a node of this class
        // with the same traverse key turns up.
        var current: ModifierNode? = node.parent
        var layoutNode: LayoutNode? = NodeTree.requireElement(this)
        while (layoutNode != null) {
            // A layout node's chain is scanned only when its aggregate child kind set has the
            // 0x40000 bit, and within it only nodes whose own kindSet has that bit are examined.
            if (((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ModifierNode? = current
                        // Allocated lazily, only when a composite node has two or more delegates
                        // with the bit.
                        var stack: NodeStack? = null
                        while (candidate != null) {
                            if (candidate is ProbeSource) {
                                if (traverseKey == candidate.traverseKey && NestedScrollNode::class.java == candidate.javaClass) {
                                    return candidate as NestedScrollNode
                                }
                            }
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is CompositeNode) {
                                var delegate: ModifierNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        // The first matching delegate becomes the next candidate;
                                        // from the second on, the pending candidate and each
                                        // further delegate go onto the stack. For delegates A and
                                        // B, A is set as candidate, then A and B are both pushed
                                        // and candidate becomes null.
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one matching delegate the loop continues straight
                                // into it without touching the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // When this yields null the inner loop ends and the walk moves on to
                            // the parent modifier node.
                            candidate = NodeTree.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parent
            // Continues from the tail of the parent layout node's chain; a null layout node ends
            // the search.
            current = layoutNode?.nodes?.tail
        }
        return null
    }

    suspend fun dispatchPreFling(available: Long, available2: Long): PackedVelocity {
        // The owner consumes first; the ancestor is offered the first value with the owner's share
        // added and the second with it subtracted, and the result is the sum of both shares.
        val consumed = owner.onFling(available, available2).packedValue
        val assignFrom = if (isAttached) findNestedScrollAncestor() else parentNode
        val parentConsumed = if (assignFrom == null) {
            0L
        } else {
            assignFrom.dispatchPreFling(PackedVelocity.add(available, consumed), PackedVelocity.subtract(available2, consumed)).packedValue
        }
        return PackedVelocity(PackedVelocity.add(consumed, parentConsumed))
    }

    fun dispatchPreScroll(source: Int, available: Long, consumedByOwner: Long): Long {
        var consumed = 0L
        // The owner contributes only when enabled and its handler's target is not busy; otherwise
        // its share stays 0.
        if (owner.enabled) {
            val handler = owner.handler as ScrollHandler
            if (!handler.target.isBusy()) {
                consumed = handler.toPacked(handler.orient(handler.target.consume(handler.orient(handler.project(consumedByOwner)))))
            }
        }
        // Unlike dispatchPreFling, a detached node does not fall back to parentNode here.
        val assignFrom = (if (isAttached) findNestedScrollAncestor() else null)
        return PackedVelocity.add(consumed, assignFrom?.dispatchPreScroll(source, PackedVelocity.add(available, consumed), PackedVelocity.subtract(consumedByOwner, consumed)) ?: 0L)
    }

    suspend fun dispatchPostFling(available: Long): PackedVelocity {
        val assignFrom = if (isAttached) findNestedScrollAncestor() else null
        // The ancestor handles the fling first; this node adds a zero share of its own, so the
        // result is the ancestor's consumption or 0.
        val parentConsumed = assignFrom?.dispatchPostFling(available)?.packedValue ?: 0L
        PackedVelocity.subtract(available, parentConsumed)
        val ownConsumed = PackedVelocity(0L)
        return PackedVelocity(PackedVelocity.add(parentConsumed, ownConsumed.packedValue))
    }

    fun dispatchPostScroll(source: Int, available: Long): Long {
        val assignFrom = if (isAttached) findNestedScrollAncestor() else null
        // Same order as dispatchPostFling: the ancestor's share plus zero from this node.
        val parentConsumed = assignFrom?.dispatchPostScroll(source, available) ?: 0L
        PackedVelocity.subtract(available, parentConsumed)
        return PackedVelocity.add(parentConsumed, 0L)
    }
}
