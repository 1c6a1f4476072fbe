package unnamed;

import java.text.BreakIterator;
import java.util.List;

/**
 * A text field's selection while one key command moves it: the value it started from, the text,
 * the selection being changed (start high 32 bits, end low 32), the layout that lines and words
 * come from (null moves nothing that needs it), and the cached column of vertical moves.
 */
public final class SelectionEditor {
    public final FieldValue originalValue;
    public final TextValue text;
    public long selection;
    public final TextLayoutData layoutResult;
    public final LayoutSnapshot layoutProxy;
    public final ColumnCache columnCache;

    public SelectionEditor(FieldValue originalValue, TextLayoutData layoutResult, LayoutSnapshot layoutProxy, ColumnCache columnCache) {
        this.originalValue = originalValue;
        this.text = originalValue.text;
        this.selection = originalValue.selection;
        this.layoutResult = layoutResult;
        this.layoutProxy = layoutProxy;
        this.columnCache = columnCache;
    }

    private int end() {
        return SelectionRange.getEnd(selection);
    }

    public void setSelection(int start, int end) {
        this.selection = (long) start << 32 | end & 0xFFFFFFFFL;
    }

    /** Keeps the original start, so the move extends the selection instead of moving the cursor. */
    public void selectMovement() {
        setSelection(SelectionRange.getStart(originalValue.selection), end());
    }

    /** Whether the text at the cursor runs left to right (also without a layout). */
    public boolean isLtr() {
        return layoutResult == null || layoutResult.getParagraphDirection(end()) != TextDirection.Rtl;
    }

    /** The character boundary before the cursor, or null at the start. */
    public Integer precedingCharacter() {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text.text);
        int offset = end() > 0 ? characters.preceding(end()) : BreakIterator.DONE;
        return offset == BreakIterator.DONE ? null : offset;
    }

    /** The character boundary after the cursor, or null at the end. */
    public Integer followingCharacter() {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text.text);
        int offset = end() < text.text.length() ? characters.following(end()) : BreakIterator.DONE;
        return offset == BreakIterator.DONE ? null : offset;
    }

    public void moveCursorLeft() {
        Integer offset = isLtr() ? precedingCharacter() : followingCharacter();
        if (offset != null) {
            setSelection(offset, offset);
        }
    }

    public void moveCursorRight() {
        Integer offset = isLtr() ? followingCharacter() : precedingCharacter();
        if (offset != null) {
            setSelection(offset, offset);
        }
    }

    /** The end of the word at or after the cursor; null without a layout. */
    public Integer getNextWordOffset() {
        if (layoutResult == null) {
            return null;
        }
        for (int offset = end(); offset < text.text.length(); offset++) {
            int wordEnd = SelectionRange.getEnd(layoutResult.wordBoundary(offset));
            if (wordEnd > offset) {
                return wordEnd;
            }
        }
        return text.text.length();
    }

    /** The start of the word at or before the cursor; null without a layout. */
    public Integer getPreviousWordOffset() {
        if (layoutResult == null) {
            return null;
        }
        for (int offset = end(); offset > 0; offset--) {
            int wordStart = SelectionRange.getStart(layoutResult.wordBoundary(offset));
            if (wordStart < offset) {
                return wordStart;
            }
        }
        return 0;
    }

    public void moveCursorPrevByParagraph() {
        String value = text.text;
        int index = SelectionRange.getMin(selection);
        while (index > 0 && value.charAt(index - 1) == '\n') {
            index--;
        }
        int start = value.lastIndexOf('\n', index - 1) + 1;
        setSelection(start, start);
    }

    public void moveCursorNextByParagraph() {
        String value = text.text;
        int index = SelectionRange.getMax(selection);
        while (index < value.length() && value.charAt(index) == '\n') {
            index++;
        }
        int end = value.indexOf('\n', index);
        end = end < 0 ? value.length() : end;
        setSelection(end, end);
    }

    /** The start of the cursor's line; null without a layout. */
    public Integer lineStart() {
        return layoutResult == null ? null : layoutResult.getLineStart(layoutResult.paragraph.getLineForOffset(SelectionRange.getMax(selection)));
    }

    /** The visible end of the cursor's line; null without a layout. */
    public Integer lineEnd() {
        return layoutResult == null ? null : layoutResult.paragraph.getLineEnd(layoutResult.paragraph.getLineForOffset(SelectionRange.getMin(selection)), true);
    }

    public void moveCursorToLineStart() {
        Integer offset = lineStart();
        if (offset != null) {
            setSelection(offset, offset);
        }
    }

    public void moveCursorToLineEnd() {
        Integer offset = lineEnd();
        if (offset != null) {
            setSelection(offset, offset);
        }
    }

    /** The cursor's column, cached for the moves that follow. */
    private float column(TextLayoutData layout) {
        if (columnCache.value == null) {
            columnCache.value = layout.cursorRect(end()).left;
        }
        return (Float) columnCache.value;
    }

    /** The offset lines lines below (negative: above) the cursor, at its column. */
    public int verticalLineOffset(TextLayoutData layout, int lines) {
        int line = layout.paragraph.getLineForOffset(end()) + lines;
        if (line < 0) {
            return 0;
        }
        if (line >= layout.paragraph.lineCount) {
            return text.text.length();
        }
        float y = layout.paragraph.getLineBottom(line) - 1.0f;
        return layout.paragraph.getOffsetForPosition((long) Float.floatToRawIntBits(column(layout)) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The offset pages text heights below (negative: above) the cursor, at its column. */
    public int verticalPageOffset(LayoutSnapshot layout, int pages) {
        TextLayoutData result = layout.result;
        Rect2 cursor = result.cursorRect(end());
        float y = cursor.top + (int) result.size * pages;
        return result.paragraph.getOffsetForPosition((long) Float.floatToRawIntBits(column(result)) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Deletes the selection when there is one, else the edit that command makes (null for none). */
    public List deleteIfSelectedOr(DeleteCommand command) {
        if (!SelectionRange.isCollapsed(selection)) {
            return Lists.of(new CommitText("", 1));
        }
        EditCommand edit = command.invoke(this);
        return edit == null ? null : Lists.of(edit);
    }
}
