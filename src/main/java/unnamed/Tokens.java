/*
 * Two shared FontCache constants, each built from 20 and a zero byte.
 */
package unnamed;

public abstract class Tokens {
   public static final FontCache defaultPadding = new FontCache(20, (byte)0);
   public static final FontCache defaultSpacing = new FontCache(20, (byte)0);
}
