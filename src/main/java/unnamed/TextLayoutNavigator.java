/*
 * Finds page-sized text ranges for an accessibility node. following and preceding take the page
 * size from the node's bound height, map an offset to a line through the stored layout, and step
 * one page down or up using line tops. lineEdgeIndex picks which end of a line bounds the range,
 * depending on whether the requested direction matches the paragraph's. Both layoutResult and node
 * must be set before use, and an unset field goes to throwUninitialized. An IllegalStateException
 * while reading the node's bounds makes either method return null.
 */
package unnamed;

public final class TextLayoutNavigator extends BaseTextSegmenter {
   public static final TextDirection ltrDirection;
   public static final TextDirection rtlDirection;
   public static TextLayoutNavigator instance;
   public TextLayoutResult layoutResult;
   public AccessibilityNode node;

   // Returns the range from the given offset to the end of the last line that fits in one page height.
   @Override
   public final int[] following(int current) {
      // Empty text, or an offset at or past the end, gives null. Negative offsets are clamped to 0
      // below.
      if (getText().length() > 0 && current < getText().length()) {
         int pageHeight;
         try {
            AccessibilityNode currentNode = this.node;
            if (currentNode == null) {
               Objects2.throwUninitialized("node");
               throw null;
            }
            Rect2 bounds = currentNode.getBounds();
            pageHeight = Math.round(bounds.bottom - bounds.top);
         } catch (IllegalStateException e) {
            return null;
         }

         if (current <= 0) {
            current = 0;
         }

         TextLayoutResult result = this.layoutResult;
         if (result == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
         }
         int startLine = result.paragraphs.getLineForOffset(current);
         result = this.layoutResult;
         if (result == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
         }
         // The target y is the start line's top plus one page. For example, a top of 120 and a
         // page of 400 target y = 520.
         float endLineTop = result.paragraphs.getLineTop(startLine) + pageHeight;
         result = this.layoutResult;
         if (result == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
         }
         ParagraphLayout paragraphs = result.paragraphs;
         float lastLineTop = paragraphs.getLineTop(paragraphs.lineCount - 1);
         result = this.layoutResult;
         int endLine;
         if (endLineTop < lastLineTop) {
            if (result == null) {
               Objects2.throwUninitialized("layoutResult");
               throw null;
            }
            endLine = result.paragraphs.getLineForVerticalPosition(endLineTop);
         } else {
            if (result == null) {
               Objects2.throwUninitialized("layoutResult");
               throw null;
            }
            endLine = result.paragraphs.lineCount;
         }
         endLine--;
         // With Ltr, a left-to-right paragraph gives the line's last offset, and +1 moves the
         // range end just past it.
         return getRange(current, lineEdgeIndex(endLine, ltrDirection) + 1);
      }
      return null;
   }

   // Returns the range from the start of the line one page height above the given offset up to that offset.
   @Override
   public final int[] preceding(int current) {
      if (getText().length() > 0 && current > 0) {
         int pageHeight;
         try {
            AccessibilityNode currentNode = this.node;
            if (currentNode == null) {
               Objects2.throwUninitialized("node");
               throw null;
            }
            Rect2 bounds = currentNode.getBounds();
            pageHeight = Math.round(bounds.bottom - bounds.top);
         } catch (IllegalStateException e) {
            return null;
         }

         int length = getText().length();
         // Offsets past the end are clamped to the text length. Empty text or offset 0 already
         // gave null above.
         if (length <= current) {
            current = length;
         }

         TextLayoutResult result = this.layoutResult;
         if (result == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
         }
         int endLine = result.paragraphs.getLineForOffset(current);
         result = this.layoutResult;
         if (result == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
         }
         float startLineTop = result.paragraphs.getLineTop(endLine) - pageHeight;
         int startLine;
         if (startLineTop > 0.0F) {
            result = this.layoutResult;
            if (result == null) {
               Objects2.throwUninitialized("layoutResult");
               throw null;
            }
            startLine = result.paragraphs.getLineForVerticalPosition(startLineTop);
         } else {
            startLine = 0;
         }
         // At the text end, with a range spanning more than one line, the start moves one line
         // down. Rtl makes lineEdgeIndex return the line start for left-to-right paragraphs.
         return getRange(lineEdgeIndex(current == getText().length() && startLine < endLine ? startLine + 1 : startLine, rtlDirection), current);
      }
      return null;
   }

   // Returns the line start when the direction differs from the paragraph's, otherwise the last offset of the line.
   public final int lineEdgeIndex(int line, TextDirection direction) {
      TextLayoutResult result = this.layoutResult;
      if (result != null) {
         int lineStart = result.getLineStart(line);
         result = this.layoutResult;
         if (result != null) {
            if (direction != result.getParagraphDirection(lineStart)) {
               result = this.layoutResult;
               if (result != null) {
                  return result.getLineStart(line);
               }
            } else {
               result = this.layoutResult;
               if (result != null) {
                  // getLineEnd with false, minus 1, gives the last offset inside the line.
                  return result.paragraphs.getLineEnd(line, false) - 1;
               }
            }
            Objects2.throwUninitialized("layoutResult");
            throw null;
         }
      }

      Objects2.throwUninitialized("layoutResult");
      throw null;
   }

   static {
      rtlDirection = TextDirection.Rtl;
      ltrDirection = TextDirection.Ltr;
   }
}
