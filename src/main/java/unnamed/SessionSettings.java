package unnamed;

/**
 * How a use case wants the capture session set up. The scanner's use cases need nothing special,
 * so it carries nothing.
 */
public final class SessionSettings {
}
