package unnamed;

/** A text that a selection container can select: its id and its text. */
public final class FieldEntry {
    public final long id;
    private final Event text;

    public FieldEntry(long id, Event text) {
        this.id = id;
        this.text = text;
    }

    public Event text() {
        return text;
    }
}
