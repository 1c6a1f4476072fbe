/*
 * Finds the next or previous text segment around an offset, with mode choosing one of three ways.
 * Mode 0 returns the span between consecutive BreakIterator boundaries. Mode 1 filters those
 * boundaries to runs of letters or digits. Every other mode uses whole lines from the text layout.
 * delegate must hold the matching iterator or layout result, and setText must run first so the
 * text and the iterator agree. Each result comes from createRange(start, end), and null means
 * there is no segment in that direction.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextBoundaryFinder extends BaseTextSegmenter {


    public static final TextDirection rtlDirection = TextDirection.Rtl;
    public static final TextDirection ltrDirection = TextDirection.Ltr;
    public static TextBoundaryFinder characterBreaks;
    public static TextBoundaryFinder wordBreaks;
    public static TextBoundaryFinder lineBreaks;
    /**
     * delegate is a BreakIterator in modes 0 and 1 and a TextLayoutResult in every other mode, and
     * each cast relies on this.
     */
    public Object delegate;
    public final int mode;

    public TextBoundaryFinder(int mode) {
        this.mode = mode;
    }

    /**
     * In modes 0 and 1 the iterator also receives the text, so its boundaries refer to the same
     * string.
     */
    public void setText(String value) {
        switch (this.mode) {
            case 0:
            case 1:
                this.text = value;
                ((BreakIterator)this.delegate).setText(value);
                break;
            default:
                this.text = value;
        }

    }

    @Override
    public int[] findNextRange(int offset) {
        switch (this.mode) {
            case 0: {
                int length = this.text().length();
                // Empty text, or an offset at or past the end, gives null; negative offsets are
                // clamped to 0.
                if (length > 0 && offset < length) {
                    int current = offset;
                    if (offset < 0) {
                        current = 0;
                    }

                    // Steps forward through iterator boundaries until it reaches one, then returns
                    // the span up to the next boundary. A following value of -1 means no boundary
                    // follows, which gives null.
                    do {
                        if (((BreakIterator)delegate).isBoundary(current)) {
                            int following = ((BreakIterator)delegate).following(current);
                            return following == -1 ? null : createRange(current, following);
                        }

                        current = ((BreakIterator)delegate).following(current);
                    } while(current != -1);
                }

                return null;
            }
            case 1: {
                if (this.text().length() > 0 && offset < this.text().length()) {
                    int current = offset;
                    if (offset < 0) {
                        current = 0;
                    }

                    do {
                        // Stops at the first reached position holding a letter or digit.
                        if (this.isWordCharAt(current) || this.isWordCharAt(current) && (current == 0 || !this.isWordCharAt(current - 1))) {
                            int following = ((BreakIterator)delegate).following(current);
                            // The segment counts only if the next boundary ends a word. With
                            // boundaries at 3 and 5 in "ab cd" and offset 2, position 2 is a
                            // space, 3 starts "cd" and 5 is a word end, so the range is 3 to 5.
                            return following != -1 && this.isWordEndAt(following) ? createRange(current, following) : null;
                        }

                        current = ((BreakIterator)delegate).following(current);
                    } while(current != -1);
                }

                return null;
            }
            default: {
                if (this.text().length() > 0 && offset < this.text().length()) {
                    TextLayoutResult layout = (TextLayoutResult)this.delegate;
                    TextDirection direction = rtlDirection;
                    int line;
                    // A negative offset starts at the first line without the edge check.
                    if (offset < 0) {
                        line = layout.multiParagraph.lineForOffset(0);
                    } else {
                        line = layout.multiParagraph.lineForOffset(offset);
                        // When the offset is not the line's starting edge, the search moves to the
                        // next line. For a left-to-right line starting at 10, offset 12 moves on
                        // while offset 10 keeps the line.
                        if (this.findLineEdge(line, direction) != offset) {
                            line++;
                        }
                    }

                    TextLayoutResult current = (TextLayoutResult)this.delegate;
                    // A line index past the last line gives null. For a left-to-right line
                    // spanning 10 to 20, the range is 10 to 20.
                    return line < current.multiParagraph.lineCount ? createRange(this.findLineEdge(line, direction), this.findLineEdge(line, ltrDirection) + 1) : null;
                } else {
                    return null;
                }
            }
        }
    }

    @Override
    public int[] findPreviousRange(int offset) {
        switch (this.mode) {
            case 0: {
                int length = this.text().length();
                if (length > 0 && offset > 0) {
                    int current = offset;
                    // Offsets past the end are clamped to the text length; empty text or an offset
                    // of 0 or less gives null.
                    if (offset > length) {
                        current = length;
                    }

                    do {
                        // Mirrors the forward search: steps backward to a boundary and returns the
                        // span from the preceding boundary to it.
                        if (((BreakIterator)delegate).isBoundary(current)) {
                            int preceding = ((BreakIterator)delegate).preceding(current);
                            return preceding == -1 ? null : createRange(preceding, current);
                        }

                        current = ((BreakIterator)delegate).preceding(current);
                    } while(current != -1);
                }

                return null;
            }
            case 1: {
                int length = this.text().length();
                if (length > 0 && offset > 0) {
                    int current = offset;
                    if (offset > length) {
                        current = length;
                    }

                    do {
                        // Stops once the character before current is a letter or digit, or current
                        // ends a word; a position of 0 or less also stops the walk.
                        if (current <= 0 || this.isWordCharAt(current - 1) || this.isWordEndAt(current)) {
                            int preceding = ((BreakIterator)delegate).preceding(current);
                            // The preceding boundary must start a word, meaning a word character
                            // with no word character just before it; otherwise the result is null.
                            return preceding != -1 && this.isWordCharAt(preceding) && (preceding == 0 || !this.isWordCharAt(preceding - 1)) ? createRange(preceding, current) : null;
                        }

                        current = ((BreakIterator)delegate).preceding(current);
                    } while(current != -1);
                }

                return null;
            }
            default: {
                if (this.text().length() > 0 && offset > 0) {
                    int length = this.text().length();
                    TextLayoutResult layout = (TextLayoutResult)this.delegate;
                    TextDirection direction = ltrDirection;
                    int line;
                    // Offsets past the end look up the line holding the end of the text, without
                    // the edge check.
                    if (offset > length) {
                        int textLength = this.text().length();
                        line = layout.multiParagraph.lineForOffset(textLength);
                    } else {
                        line = layout.multiParagraph.lineForOffset(offset);
                        // Unless the offset sits just after the line's trailing edge, the previous
                        // line is used, and a line index below 0 gives null.
                        if (this.findLineEdge(line, direction) + 1 != offset) {
                            line--;
                        }
                    }

                    return line >= 0 ? createRange(this.findLineEdge(line, rtlDirection), this.findLineEdge(line, direction) + 1) : null;
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * On a line whose paragraph direction differs from direction, this returns the line start;
     * otherwise it returns the index of the last character before the line end. For a
     * left-to-right line from 10 to 20, asking with Rtl gives 10 and asking with Ltr gives 19.
     */
    public int findLineEdge(int line, TextDirection direction) {
        TextLayoutResult layout = (TextLayoutResult)this.delegate;
        int lineStart = layout.lineStart(line);
        TextDirection paragraphDirection = ((TextLayoutResult)this.delegate).paragraphDirection(lineStart);
        TextLayoutResult current = (TextLayoutResult)this.delegate;
        if (direction != paragraphDirection) {
            return current.lineStart(line);
        }
        return current.multiParagraph.lineEnd(line, false) - 1;
    }

    /**
     * True when a letter or digit comes just before offset and offset is the end of the text or
     * holds a non-word character; in "ab cd", offset 2 qualifies and 1 does not.
     */
    public boolean isWordEndAt(int offset) {
        return offset > 0 && this.isWordCharAt(offset - 1) && (offset == this.text().length() || !this.isWordCharAt(offset));
    }

    /**
     * Offsets outside the text are never word characters; codePointAt reads a whole surrogate pair
     * when offset starts one.
     */
    public boolean isWordCharAt(int offset) {
        return offset >= 0 && offset < this.text().length() ? Character.isLetterOrDigit(this.text().codePointAt(offset)) : false;
    }
}
