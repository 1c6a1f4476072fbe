package unnamed;

/**
 * One part of a two-part camera setting.
 */
public interface ValuePart {
}
