/*
 * Holds a constant zero and builds an IntHolder(0) during class initialisation.
 */
package unnamed;

public abstract class DefaultValues {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new IntHolder(0);
    }


}
