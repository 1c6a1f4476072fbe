/*
 * Shared kc2 instance holding no value: a returns NaN, b returns lu.g, and c returns null.
 */
package unnamed;

public final class UnspecifiedValue implements kc2 {
   public static final UnspecifiedValue INSTANCE = new UnspecifiedValue();

   @Override
   public final float a() {
      return Float.NaN;
   }

   @Override
   public final long b() {
      int ignored = lu.h;
      return lu.g;
   }

   @Override
   public final ml c() {
      return null;
   }
}
