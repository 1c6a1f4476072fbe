package unnamed;

/**
 * A modifier node that measures and places its one child and answers its intrinsic sizes.
 */
public interface MeasureModifier {
    MeasurementResult measure(SizingScope scope, ViewNode measurable, long constraints);

    int minIntrinsicWidth(IntrinsicSizingScope scope, ViewNode measurable, int height);

    int maxIntrinsicWidth(IntrinsicSizingScope scope, ViewNode measurable, int height);

    int minIntrinsicHeight(IntrinsicSizingScope scope, ViewNode measurable, int width);

    int maxIntrinsicHeight(IntrinsicSizingScope scope, ViewNode measurable, int width);
}
