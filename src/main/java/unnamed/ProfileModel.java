package unnamed;

/** Whether the dialog that adds a device profile shows (a Compose state). */
public interface ProfileModel extends l81 {
}
