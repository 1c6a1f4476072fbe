/*
 * Exposes one shared SentinelBase instance through INSTANCE and adds no members.
 */
package unnamed;

public final class Sentinel extends SentinelBase {
    public static final Sentinel INSTANCE = new Sentinel();
}
