/*
 * Holds one shared u42 built from g4(8), created once at class load.
 */
package unnamed;

public abstract class Shapes {
    public static final u42 DEFAULT_SHAPE = new u42(new g4(8));
}
