package unnamed;

/**
 * The stream a use case was given. The scanner's use cases need nothing special, so it carries
 * nothing.
 */
public final class StreamSettings {
}
