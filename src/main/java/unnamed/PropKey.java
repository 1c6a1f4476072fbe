package unnamed;

/** A semantics property key (see {@link SemanticsKey}) under the name the traversal order reads it by. */
public interface PropKey {
}
