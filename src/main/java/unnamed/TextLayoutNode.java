/*
 * Layout modifier that bounds a child's height by line counts. On attach it resolves the text
 * style and font. It measures the height of one and two sample lines and turns minLines and
 * maxLines into pixel heights, which are clamped into the incoming constraints before the child is
 * measured. The dirty flag caches those heights: attach, density changes, observed value changes
 * and remeasure requests set it, and measure recomputes only while it is set. Detach clears the
 * resolved style and font, so requireResolvedStyle works only between attach and detach.
 */
package unnamed;

public final class TextLayoutNode extends ModifierNode implements LayoutModifierRole, ObserverRole, DensityAwareRole {
    public int minLines;
    public int maxLines;
    public Renderer style;
    public ResolvedFont paragraph;
    public Renderer additionalStyle;
    public boolean dirty;
    public int minHeightPx;
    public int maxHeightPx;

    @Override
    public final void onAttach() {
        final FontResolver resolver = (FontResolver) ListUtils.readLocal(this, LocalKeys.FONT_RESOLVER);
        this.additionalStyle = AppHelpers.resolveTextStyle(this.style, ListUtils.ownerNode(this).layoutDirection);
        final FontFamilySpec f = this.requireResolvedStyle().spanStyle.fontFamily;
        WeightSpec o = this.requireResolvedStyle().spanStyle.fontWeight;
        // A missing weight falls back to WeightSpec.DEFAULT; a missing style passes 0 and a
        // missing synthesis passes 65535 to the resolver.
        if (o == null) {
            o = WeightSpec.DEFAULT;
        }
        final StyleSpec d = this.requireResolvedStyle().spanStyle.fontStyle;
        int a2 = 65535;
        int a3;
        if (d != null) {
            a3 = d.value;
        }
        else {
            a3 = 0;
        }
        final SynthesisSpec e = this.requireResolvedStyle().spanStyle.fontSynthesis;
        if (e != null) {
            a2 = e.value;
        }
        this.paragraph = ((TextLayoutState) resolver).resolve(f, o, a3, a2);
        UrlUtils.observeReads(this, new LayoutNodeTask(this, 0));
        this.dirty = true;
    }

    @Override
    public final void onDensityChanged() {
        this.dirty = true;
        SuspendMarkers.invalidateMeasurement(this);
    }

    @Override
    public final void onObservedValuesChanged() {
        // After detach, paragraph is null, so no new observation is set up, but the node is still
        // marked for remeasure.
        if (this.paragraph != null) {
            UrlUtils.observeReads(this, new LayoutNodeTask(this, 1));
        }
        this.dirty = true;
        SuspendMarkers.invalidateMeasurement(this);
    }

    public final Renderer requireResolvedStyle() {
        final Renderer additionalStyle = this.additionalStyle;
        if (additionalStyle != null) {
            return additionalStyle;
        }
        // Without a resolved style, that is, before attach or after detach, Checks.illegalState
        // receives this message; null is returned only if neither call throws.
        Checks.illegalState("Resolved style is not set.");
        Logger.failNoValue();
        return null;
    }

    @Override
    public final void onDetach() {
        this.additionalStyle = null;
        this.paragraph = null;
        this.dirty = false;
    }

    @Override
    public final void onRemeasure() {
        this.additionalStyle = AppHelpers.resolveTextStyle(this.style, ListUtils.ownerNode(this).layoutDirection);
        this.dirty = true;
        SuspendMarkers.invalidateMeasurement(this);
    }

    @Override
    public final boolean shouldRemeasureOnSizeChange() {
        return false;
    }

    @Override
    public final MeasureOutcome measure(final MeasureContext context, final MeasurableItem measurable, long constraints) {
        final boolean dirty = this.dirty;
        int m;
        int n;
        if (dirty) {
            final Renderer resolvedStyle = this.requireResolvedStyle();
            final FontResolver resolver = (FontResolver) ListUtils.readLocal(this, LocalKeys.FONT_RESOLVER);
            final String sample = TextMeasureUtils.SAMPLE_TEXT;
            // Height of one line, then the extra height each further line adds.
            m = (int)(TextMeasureUtils.measureSize(resolvedStyle, context, resolver, sample, 1) & 0xFFFFFFFFL);
            n = (int)(TextMeasureUtils.measureSize(resolvedStyle, context, resolver, sample + '\n' + sample, 2) & 0xFFFFFFFFL) - m;
            // A minLines of 1 and a maxLines of Integer.MAX_VALUE mean no bound and are stored as
            // -1. For example, with one line at 20 px and each further line adding 18 px, minLines
            // 3 gives 18 * 2 + 20 = 56.
            if (this.minLines == 1) {
                this.minHeightPx = -1;
            }
            else {
                this.minHeightPx = n * (this.minLines - 1) + m;
            }
            if (this.maxLines == Integer.MAX_VALUE) {
                this.maxHeightPx = -1;
            }
            else {
                this.maxHeightPx = n * (this.maxLines - 1) + m;
            }
            // Cleared only after both heights are stored, so the sample text is measured again
            // only when something sets dirty.
            this.dirty = false;
        }
        int i = this.minHeightPx;
        int integer;
        // A computed bound is clamped into the constraints' height range, so it never breaks them;
        // with no bound, the constraint's own min or max is used. For example, 56 against a range
        // of 0 to 40 becomes 40.
        if (i != -1) {
            integer = Ranges.coerceIn(i, ConstraintOps.minHeight(constraints), ConstraintOps.maxHeight(constraints));
        }
        else {
            integer = ConstraintOps.minHeight(constraints);
        }
        int param;
        if ((param = this.maxHeightPx) != -1) {
            param = Ranges.coerceIn(param, ConstraintOps.minHeight(constraints), ConstraintOps.maxHeight(constraints));
        }
        else {
            param = ConstraintOps.maxHeight(constraints);
        }
        // Only the clamped heights come from this node; the child's measured width and height
        // become the layout size, and the child is placed through PlaceTask.
        final MeasuredChild child = measurable.measure(ConstraintOps.copy(constraints, 0, 0, integer, param, 3));
        final int width = child.width;
        final int height = child.height;
        return context.layout(width, height, EmptyLines.INSTANCE, new PlaceTask(child, 2));
    }
}
