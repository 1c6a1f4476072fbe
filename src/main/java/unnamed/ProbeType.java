/*
 * The kinds of probe that can be run.
 */
package unnamed;

public enum ProbeType {
    Connectivity204,
    CloudflareTrace,
    Generic
}
