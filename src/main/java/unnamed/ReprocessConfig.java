package unnamed;

/**
 * The input side of a reprocessing capture session. The scanner never reprocesses, so it carries
 * nothing.
 */
public final class ReprocessConfig {
}
