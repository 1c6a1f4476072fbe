package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state of a text field between compositions: what it lays out (delegate, also read as
 * textDelegate), its last layout in a snapshot state, the minimum height of one line, where it was
 * placed and whether it was disposed.
 */
public final class AnimatorState {
    public TextLayoutDelegate delegate;
    public TextLayoutDelegate textDelegate;
    public final MutableState layoutResultState = new SnapshotValue(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState heightState = new SnapshotValue(new FloatValue(0.0f), SnapshotStateKt.structuralEqualityPolicy());
    public boolean layoutStale = true;
    public boolean disposed;
    public Coordinates layoutCoordinates;
    public TextLayoutState layout;

    public AnimatorState(TextLayoutDelegate delegate) {
        this.delegate = delegate;
        this.textDelegate = delegate;
    }

    public LayoutResultHolder getLayoutResult() {
        return (LayoutResultHolder) this.layoutResultState.getValue();
    }

    /** Where the field is placed, or null while it is not attached. */
    public Coordinates coordinates() {
        Coordinates coordinates = this.layoutCoordinates;
        return coordinates != null && coordinates.isAttached() ? coordinates : null;
    }

    public TextLayoutState layoutState() {
        return this.layout;
    }

    public TextLayoutState current() {
        return layoutState();
    }

    // k4
    public TextLayoutState currentValue() {
        return current();
    }
    // Text drawing: the two preview highlights (handwriting, deletion), the
    // paint and colour of the selection highlight, and the last layout as drawing reads it.
    public final MutableState highlightState = new SnapshotValue(new SelectionRange(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState previewState = new SnapshotValue(new SelectionRange(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final PaintSpec highlightPaint = new PaintSpec();
    public long highlightColor = ColorValue.FALLBACK;

    public LayoutSnapshot getLayout() {
        LayoutResultHolder holder = getLayoutResult();
        return holder != null && holder.value instanceof TextLayoutData ? new LayoutSnapshot((TextLayoutData) holder.value) : null;
    }

    /** The field's link to the input method. */
    public ImeHandler imeHandler;
    // Whether the pointer hovers over it and whether it has focus (SwitchedContinuation kind 11).
    public final MutableState hovered = new SnapshotValue(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState focused = new SnapshotValue(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    // Text field, fonts and settings (TypefaceLoader)
    /** The field's keyboard controller. */
    public HandleRef handle;
    /** Which handles the field shows. */
    public HandleMode handleState = HandleMode.None;

    public HandleMode handleMode() {
        return this.handleState;
    }
}
