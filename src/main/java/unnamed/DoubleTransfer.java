package unnamed;

/**
 * A transfer function of a colour space: encoded channel value to linear, or back.
 */
public interface DoubleTransfer {
    double apply(double value);
}
