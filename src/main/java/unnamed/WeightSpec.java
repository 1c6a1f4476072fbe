package unnamed;

/** A span style's font weight ({@link FontWeight} is the one kind); DEFAULT is the normal weight. */
public interface WeightSpec {
    WeightSpec DEFAULT = FontWeight.NORMAL;
}
