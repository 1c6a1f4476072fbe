package unnamed;

/** The font resolver that a background text measurement lays its text out with. */
public interface MeasureParams extends FontResolver {
}
