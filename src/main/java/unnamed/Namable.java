package unnamed;

/**
 * Converts a stored value into the value it stands for, within the given scope.
 */
public interface Namable {
    Object convert(Object scope, Object value);
}
