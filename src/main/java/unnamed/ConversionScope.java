package unnamed;

/** Where a saver puts what it saves: the scope that says which values can be saved. */
public interface ConversionScope {
}
