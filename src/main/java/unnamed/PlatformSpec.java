package unnamed;

/** A text style part: the platform's own text style settings. */
public interface PlatformSpec {
}
