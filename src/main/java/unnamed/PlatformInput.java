package unnamed;

/** The platform's input method service as a text input session talks to it. */
public interface PlatformInput {
}
