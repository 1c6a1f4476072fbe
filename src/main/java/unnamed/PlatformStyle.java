package unnamed;

/** A text style part: the platform's own span style settings. */
public interface PlatformStyle {
}
