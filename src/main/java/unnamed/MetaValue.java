package unnamed;

/**
 * How firmly a camera setting was set; a firmer one wins when settings are merged.
 */
public enum MetaValue {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
