package unnamed;

/** Something that hands out a selection's source (SourceWrapper2). */
public interface ResourceProvider {
}
