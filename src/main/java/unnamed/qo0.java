package unnamed;

/**
 * A built vector icon, as the icon caches hold it; {@link ImageVector} is the one kind there is.
 */
public interface qo0 {
}
