/*
 * Iterates an ObjectArray in one of three modes chosen by kind: kind 0 yields MapEntryView
 * entries, kind 1 yields keys and any other kind yields values. Every next call checks the saved
 * modification count, bounds-checks index against length, records the slot read in lastIndex and
 * calls moveToNext again. Past the end, next calls Logger.noSuchElement.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator extends IndexIterator implements Iterator, Iterator2
{
    /**
     * Picks what next returns, as listed above; it is fixed for the iterator's life.
     */
    public final int kind;

    public ElementIterator(final ObjectArray objectArray, final int kind) {
        super(0);
        this.kind = kind;
        // getClass() acts as a null check, so a null array throws NullPointerException before any
        // field is set.
        objectArray.getClass();
        this.source = objectArray;
        // -1 marks that next has not yet returned anything.
        this.lastIndex = -1;
        // Snapshot of the array's modCount, compared in checkModCount on every next.
        this.expectedModCount = objectArray.modCount;
        // moveToNext is the same step next repeats after each read; it runs once here so index is
        // ready before the first next.
        this.moveToNext();
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            default: {
                this.checkModCount();
                final int current = this.index;
                final ObjectArray objectArray = (ObjectArray)this.source;
                if (current < objectArray.length) {
                    this.index = current + 1;
                    this.lastIndex = current;
                    final Object[] values = objectArray.values;
                    values.getClass();
                    // lastIndex equals current at this point, so this reads the slot just claimed.
                    final Object o = values[this.lastIndex];
                    this.moveToNext();
                    return o;
                }
                Logger.noSuchElement();
                return null;
            }
            case 1: {
                this.checkModCount();
                final int current2 = this.index;
                final ObjectArray objectArray2 = (ObjectArray)this.source;
                if (current2 < objectArray2.length) {
                    this.index = current2 + 1;
                    this.lastIndex = current2;
                    final Object o2 = objectArray2.keys[current2];
                    this.moveToNext();
                    return o2;
                }
                Logger.noSuchElement();
                return null;
            }
            case 0: {
                this.checkModCount();
                final int current3 = this.index;
                final ObjectArray objectArray3 = (ObjectArray)this.source;
                if (current3 >= objectArray3.length) {
                    Logger.noSuchElement();
                    return null;
                }
                this.index = current3 + 1;
                this.lastIndex = current3;
                // The entry is a view built from the array and index, not a copy of the key and
                // value.
                final MapEntryView mapEntryView = new MapEntryView(objectArray3, current3);
                this.moveToNext();
                return mapEntryView;
            }
        }
    }
}
