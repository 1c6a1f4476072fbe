package unnamed;

/**
 * A use case's own settings. The scanner's use cases need nothing special, so it carries nothing.
 */
public final class UseCaseSettings {
}
