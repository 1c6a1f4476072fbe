package unnamed;

/**
 * A modifier node that measures the child it wraps (measurable) under constraints and reports
 * its own size; shouldRemeasureOnSizeChange says whether an update of the node alone asks for a
 * new measure.
 */
public interface LayoutModifierRole {
    MeasureOutcome measure(MeasureContext context, MeasurableItem measurable, long constraints);

    boolean shouldRemeasureOnSizeChange();
}
