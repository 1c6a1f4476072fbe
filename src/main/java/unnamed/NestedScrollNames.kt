package unnamed

// The node tree's names as the nested scroll node (NestedScrollNode) gives them.
typealias CompositeNode = DelegatingNode

/** A modifier node that others find by its traverse key. */
interface ProbeSource : TraversableNode {
    val traverseKey: Any
}
