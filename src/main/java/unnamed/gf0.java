package unnamed;

/**
 * Flow under its short name: d(collector, continuation) is collect.
 */
public interface gf0 {

    Object d(ValueCollector collector, o00 continuation);
}
