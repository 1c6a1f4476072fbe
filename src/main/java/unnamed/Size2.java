/*
 * Wraps a width and height packed into one long, with the width's float bits in the high 32 bits
 * and the height's in the low 32. Static helpers work directly on the raw long, so callers can
 * avoid creating instances.
 */
package unnamed;

public final class Size2 {
   public final long packedValue;

   public Size2(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean areEqual(long first, long second) {
      boolean equal;
      if (first == second) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public static final float minDimension(long value) {
      // Masking with 0x7FFFFFFF clears each half's sign bit, so the minimum is taken over absolute
      // values. For example, width -3 and height 2 give 2.
      return Math.min(Float.intBitsToFloat((int)(value >> 32 & 2147483647L)), Float.intBitsToFloat((int)(value & 2147483647L)));
   }

   // An unspecified size or one with a non-positive width or height counts as empty.
   public static final boolean isEmpty(long value) {
      boolean empty;
      if (value == 9205357640488583168L | Float.intBitsToFloat((int)(value >> 32)) <= 0.0F | Float.intBitsToFloat((int)(value & 4294967295L)) <= 0.0F) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   public static String formatSize(long value) {
      // The same sentinel that isEmpty tests prints as Size.Unspecified instead of two numbers.
      if (value == 9205357640488583168L) {
         return "Size.Unspecified";
      } else {
         return "Size(" + Objects2.formatDecimal(Float.intBitsToFloat((int)(value >> 32))) + ", " + Objects2.formatDecimal(Float.intBitsToFloat((int)(value & 4294967295L))) + ')';
      }
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof Size2) {
         long otherValue = ((Size2) other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      return formatSize(this.packedValue);
   }
}
