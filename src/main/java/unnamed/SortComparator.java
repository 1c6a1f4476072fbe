/*
 * A single comparator whose kind picks one of eight orderings, each for its own element type.
 * compare casts both arguments to that type, so a comparator must only see elements of its kind.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SortComparator implements Comparator {
   public final int kind;

   public SortComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            IndexedItem left = (IndexedItem) first;
            // Arguments go to Objects2.n second-first, the reverse of kinds 2 and 5.
            return Objects2.n(((IndexedItem) second).index, left.index);
         }
         case 1: {
            // Shorter arrays first, then byte by byte.
            byte[] left = (byte[]) first;
            byte[] right = (byte[]) second;
            if (left.length != right.length) {
               return left.length - right.length;
            }

            for (int index = 0; index < left.length; index++) {
               // Bytes compare signed, so 0x80 (-128) sorts before 0x01 at the same position.
               byte leftByte = left[index];
               byte rightByte = right[index];
               if (leftByte != rightByte) {
                  return leftByte - rightByte;
               }
            }

            return 0;
         }
         case 2: {
            ValueHolder3 left = (ValueHolder3) first;
            ValueHolder3 right = (ValueHolder3) second;
            return Objects2.n(left.index, right.index);
         }
         case 3: {
            qr0 left = (qr0) first;
            qr0 right = (qr0) second;
            // Orders by L - K; for example, L 10 and K 4 give 6.
            return left.L - left.K - (right.L - right.K);
         }
         case 4: {
            jv0 left = (jv0) first;
            jv0 right = (jv0) second;
            float leftValue = left.p0.p.n0;
            float rightValue = right.p0.p.n0;
            // Ties in p0.p.n0 fall back to Objects2.n on v().
            return leftValue == rightValue ? Objects2.n(left.v(), right.v()) : Float.compare(leftValue, rightValue);
         }
         case 5: {
            nx0 left = (nx0) first;
            nx0 right = (nx0) second;
            return Objects2.n(left.a, right.a);
         }
         case 6: {
            // Orders sizes by area.
            Size left = (Size) first;
            Size right = (Size) second;
            // Long products keep 50000 x 50000 = 2.5e9 from overflowing int, and signum reduces
            // the difference to -1, 0 or 1.
            return Long.signum((long) left.getWidth() * left.getHeight() - (long) right.getWidth() * right.getHeight());
         }
         // Kinds other than 0 through 6 compare field a with compareTo.
         default: {
            qg left = (qg) first;
            qg right = (qg) second;
            return left.a.compareTo(right.a);
         }
      }
   }
}
