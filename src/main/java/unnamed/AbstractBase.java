/*
 * Abstract class adding nothing to BaseComponent; subclasses share its type.
 */
package unnamed;

public abstract class AbstractBase extends BaseComponent {}
