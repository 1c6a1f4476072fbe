/*
 * Places a dropdown popup relative to its anchor. The constructor converts the packed content
 * offset and a 48-unit vertical margin to pixels once through density.R and builds the candidate
 * strategies from them. m tries the horizontal candidates and then the vertical ones in a fixed
 * order, keeps the first that fits the window or else the last, and reports the anchor and popup
 * bounds to onPositionCalculated. Equality covers the four constructor inputs.
 */
package unnamed;

import java.util.List;

public final class DropdownMenuPositionProvider implements pk1 {
   public final long contentOffset;
   public final x50 density;
   public final int verticalMargin;
   public final go2 onPositionCalculated;
   public final t5 leftAnchor;
   public final t5 rightAnchor;
   public final mu2 startMenuAlignment;
   public final mu2 endMenuAlignment;
   public final u5 topAnchor;
   public final u5 bottomAnchor;
   public final u5 centerAnchor;
   public final nu2 topOffset;
   public final nu2 bottomOffset;

   public DropdownMenuPositionProvider(long contentOffset, x50 density, go2 onPositionCalculated) {
      int margin = density.R(48.0F);
      this.contentOffset = contentOffset;
      this.density = density;
      this.verticalMargin = margin;
      this.onPositionCalculated = onPositionCalculated;
      // The high 32 bits of contentOffset hold the x float's bits and the low 32 bits hold y's, so
      // a (0, 0) offset gives 0 pixels on both axes.
      int offsetX = density.R(Float.intBitsToFloat((int) (contentOffset >> 32)));
      qj start = AppState.X;
      this.leftAnchor = new t5(start, start, offsetX);
      qj end = AppState.Z;
      this.rightAnchor = new t5(end, end, offsetX);
      this.startMenuAlignment = new mu2(i7.c);
      this.endMenuAlignment = new mu2(i7.d);
      int offsetY = density.R(Float.intBitsToFloat((int) (contentOffset & 0xffffffffL)));
      rj top = AppState.U;
      rj bottom = AppState.W;
      this.topAnchor = new u5(top, bottom, offsetY);
      this.bottomAnchor = new u5(bottom, top, offsetY);
      this.centerAnchor = new u5(AppState.V, top, offsetY);
      this.topOffset = new nu2(top, this.verticalMargin);
      this.bottomOffset = new nu2(bottom, this.verticalMargin);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof DropdownMenuPositionProvider) {
            DropdownMenuPositionProvider other = (DropdownMenuPositionProvider) o;
            // Anchors and offsets derive from the compared fields, so they are left out.
            if (this.contentOffset == other.contentOffset && Objects2.i(this.density, other.density) && this.verticalMargin == other.verticalMargin && Objects2.i(this.onPositionCalculated, other.onPositionCalculated)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.contentOffset) * 31;
      result = (this.density.hashCode() + result) * 31;
      result = MathOps.e(this.verticalMargin, result, 31);
      return this.onPositionCalculated.hashCode() + result;
   }

   @Override
   public final long m(rr0 anchorBounds, long windowSize, tu0 layoutDirection, long popupSize) {
      int anchorLeft = (int) (anchorBounds.a() >> 32);
      int windowWidth = (int) (windowSize >> 32);
      // The third horizontal candidate depends on the anchor's half: in a 1080-wide window, an
      // anchor at 300 is below 540 and gets startMenuAlignment.
      mu2 fallbackX = anchorLeft < windowWidth / 2 ? this.startMenuAlignment : this.endMenuAlignment;
      List xCandidates = ListUtils.G(new v41[]{this.leftAnchor, this.rightAnchor, fallbackX});
      int xCount = xCandidates.size();
      int xIndex = 0;
      int x;
      // Takes the first horizontal candidate that fits in the window, else the last one.
      while (true) {
         // This is reached only with an empty list, which leaves x at 0.
         if (xIndex >= xCount) {
            x = 0;
            break;
         }

         v41 candidate = (v41) xCandidates.get(xIndex);
         int popupWidth = (int) (popupSize >> 32);
         x = candidate.a(anchorBounds, windowSize, popupWidth, layoutDirection);
         // A candidate fits when x >= 0 and x + width <= window width. For example, a 400-wide
         // popup at x 700 in a 1080-wide window ends at 1100, so the next candidate is tried; the
         // last candidate is accepted unchecked.
         if (xIndex == xCandidates.size() - 1 || x >= 0 && popupWidth + x <= windowWidth) {
            break;
         }

         xIndex++;
      }

      int anchorTop = (int) (anchorBounds.a() & 0xffffffffL);
      int windowHeight = (int) (windowSize & 0xffffffffL);
      nu2 fallbackY = anchorTop < windowHeight / 2 ? this.topOffset : this.bottomOffset;
      List yCandidates = ListUtils.G(new w41[]{this.topAnchor, this.bottomAnchor, this.centerAnchor, fallbackY});
      int yCount = yCandidates.size();
      int yIndex = 0;
      int y;
      // Takes the first vertical candidate that keeps the margin, else the last one.
      while (true) {
         if (yIndex >= yCount) {
            y = 0;
            break;
         }

         w41 candidate = (w41) yCandidates.get(yIndex);
         int popupHeight = (int) (popupSize & 0xffffffffL);
         y = candidate.a(anchorBounds, windowSize, popupHeight);
         if (yIndex == yCandidates.size() - 1) {
            break;
         }

         int margin = this.verticalMargin;
         // The vertical fit also keeps verticalMargin clear at both edges: with margin 48, height
         // 2000 and popup 600, y 1500 ends at 2100 > 1952 and is rejected.
         if (y >= margin && popupHeight + y <= windowHeight - margin) {
            break;
         }

         yIndex++;
      }

      // Masking y stops a negative y from sign-extending over the x bits.
      long position = (long) x << 32 | y & 0xffffffffL;
      this.onPositionCalculated.e(anchorBounds, MathUtils.g(position, popupSize));
      return position;
   }

   @Override
   public final String toString() {
      return "DropdownMenuPositionProvider(contentOffset=" + n80.a(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ")";
   }
}
