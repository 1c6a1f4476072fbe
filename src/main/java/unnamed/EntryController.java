package unnamed;

/** What runs a layout entry's content; cancelled once the entry is no longer active. */
public interface EntryController {
    void cancel();
}
