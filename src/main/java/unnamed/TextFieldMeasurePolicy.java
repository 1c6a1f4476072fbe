/*
 * Measures a text field. It reads the last layout result from the shared text state with the
 * current snapshot detached, then restores the snapshot. When nothing that affects layout has
 * changed, the previous paragraph layout is reused; otherwise the paragraph is laid out again. A
 * changed result is stored in the state, passed to onLayout and to MathUtils.notifyLayoutChanged.
 * A height value is published on every call: the first line's height for single-line fields, zero
 * otherwise. Intrinsic widths come from the delegate's paragraph intrinsics, which
 * layoutIntrinsics must populate before they are read.
 */
package unnamed;

import java.util.List;

public final class TextFieldMeasurePolicy implements LayoutMeasurePolicy {
   public final OffsetMapper transform;
   public final int maxLines;
   public final DensityProvider density;
   public final TextInputValue lineStyle;
   public final SuspendFunction1 onLayout;
   public final AnimatorState textState;

   public TextFieldMeasurePolicy(AnimatorState textState, SuspendFunction1 onLayout, TextInputValue lineStyle, OffsetMapper transform, DensityProvider density, int maxLines) {
      super();
      this.textState = textState;
      this.onLayout = onLayout;
      this.lineStyle = lineStyle;
      this.transform = transform;
      this.density = density;
      this.maxLines = maxLines;
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      // layoutIntrinsics runs first so that intrinsics exists for this direction. If it is still
      // null, Logger.illegalState is called, and 0 is returned if that call comes back.
      this.textState.delegate.layoutIntrinsics(scope.getLayoutDirection());
      ParagraphIntrinsics intrinsics = this.textState.delegate.intrinsics;
      if (intrinsics != null) {
         return CommonHelpers.ceilToInt(intrinsics.getMaxIntrinsicWidth());
      } else {
         Logger.illegalState("layoutIntrinsics must be called first");
         return 0;
      }
   }

   @Override
   public LayoutMeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
      AnimatorState state = this.textState;
      // The read observer is captured before detaching, so restoreSnapshotState can put back both
      // the snapshot and its observer even if getLayoutResult throws.
      Snapshot snapshot = NetUtils.currentSnapshot();
      SuspendFunction1 readObserver;
      if (snapshot != null) {
         readObserver = snapshot.getReadObserver();
      } else {
         readObserver = null;
      }

      Snapshot previousSnapshot = NetUtils.detachSnapshot(snapshot);
      LayoutResultHolder holder;
      try {
         holder = state.getLayoutResult();
      } finally {
         NetUtils.restoreSnapshotState(snapshot, previousSnapshot, readObserver);
      }

      TextLayoutResult previous;
      if (holder != null) {
         previous = holder.value;
      } else {
         previous = null;
      }

      TextLayoutDelegate delegate = this.textState.delegate;
      LayoutDirection direction = scope.getLayoutDirection();
      int overflow = delegate.overflow;
      boolean softWrap = delegate.softWrap;
      int lines = delegate.maxLines;
      TextLayoutResult result;
      layout: {
         if (previous != null) {
            ParagraphLayout paragraphs = previous.paragraphs;
            LayoutInput input = previous.input;
            Event text = delegate.text;
            Renderer style = delegate.style;
            List placeholders = delegate.placeholders;
            DensityProvider textDensity = delegate.density;
            FontResolver fontResolver = delegate.fontResolver;
            // Stale fonts force a fresh layout even when every input matches.
            if (!paragraphs.intrinsics.hasStaleFonts()) {
               long previousConstraints = input.constraints;
               // The previous layout is reused when every layout-affecting input is unchanged.
               if (Objects2.areEqual(input.text, text) && input.style.sameLayoutAs(style) && Objects2.areEqual(input.placeholders, placeholders) && input.maxLines == lines && input.softWrap == softWrap && input.overflow == overflow && Objects2.areEqual(input.density, textDensity) && input.layoutDirection == direction && Objects2.areEqual(input.fontResolver, fontResolver) && ConstraintsUtil.minWidth(constraints) == ConstraintsUtil.minWidth(previousConstraints) && (!softWrap && overflow != 2 || ConstraintsUtil.maxWidth(constraints) == ConstraintsUtil.maxWidth(previousConstraints) && ConstraintsUtil.maxHeight(constraints) == ConstraintsUtil.maxHeight(previousConstraints))) {
                  Renderer delegateStyle = delegate.style;
                  List inputPlaceholders = input.placeholders;
                  int inputMaxLines = input.maxLines;
                  boolean inputSoftWrap = input.softWrap;
                  int inputOverflow = input.overflow;
                  DensityProvider inputDensity = input.density;
                  LayoutDirection inputDirection = input.layoutDirection;
                  FontResolver inputFontResolver = input.fontResolver;
                  // The reused layout gets an input carrying the new style and constraints. It
                  // keeps the previous text and other inputs, which the check above found equal.
                  LayoutInput updated = new LayoutInput(input.text, delegateStyle, inputPlaceholders, inputMaxLines, inputSoftWrap, inputOverflow, inputDensity, inputDirection, inputFontResolver, constraints);
                  int width = CommonHelpers.ceilToInt(paragraphs.width);
                  // Width goes into the high 32 bits and height into the low 32, and the size is
                  // then clamped to the constraints. For example, a 100.2 by 20 paragraph packs as
                  // 101 and 20.
                  long size = ConstraintOps.constrain(constraints, CommonHelpers.ceilToInt(paragraphs.height) & 4294967295L | (long)width << 32);
                  result = new TextLayoutResult(updated, paragraphs, size);
                  break layout;
               }
            }
         }

         delegate.layoutIntrinsics(direction);
         int minWidth = ConstraintsUtil.minWidth(constraints);
         int maxWidth;
         // Width is bounded only when the text can wrap or overflow is 2, and the constraints have
         // a finite max width. Otherwise the paragraph may be as wide as Integer.MAX_VALUE.
         if ((softWrap || overflow == 2) && ConstraintsUtil.hasBoundedWidth(constraints)) {
            maxWidth = ConstraintsUtil.maxWidth(constraints);
         } else {
            maxWidth = Integer.MAX_VALUE;
         }

         // Without soft wrap and with overflow 2, the paragraph is limited to one line. Otherwise
         // the delegate's maxLines applies.
         int paragraphLines = softWrap || overflow != 2 ? lines : 1;
         // When min and max width differ, the width becomes the text's max intrinsic width,
         // rounded up and clamped into that range. For example, intrinsic width 180.3 lays out at
         // 150 in range 0..150 and at 181 in range 0..400.
         if (minWidth != maxWidth) {
            ParagraphIntrinsics intrinsics = delegate.intrinsics;
            if (intrinsics == null) {
               Logger.illegalState("layoutIntrinsics must be called first");
               return null;
            }

            maxWidth = Ranges.coerceIn(CommonHelpers.ceilToInt(intrinsics.getMaxIntrinsicWidth()), minWidth, maxWidth);
         }

         ParagraphIntrinsics intrinsics = delegate.intrinsics;
         if (intrinsics == null) {
            Logger.illegalState("layoutIntrinsics must be called first");
            return null;
         }

         // Height is bounded by the incoming max height, with min width and min height at 0. The
         // LayoutInput built below records the caller's original constraints.
         ParagraphLayout paragraphs = new ParagraphLayout(intrinsics, CoroutineHelpers.makeConstraints(0, maxWidth, 0, ConstraintsUtil.maxHeight(constraints)), paragraphLines, delegate.overflow);
         long size = ConstraintOps.constrain(constraints, (long)CommonHelpers.ceilToInt(paragraphs.width) << 32 | CommonHelpers.ceilToInt(paragraphs.height) & 4294967295L);
         Renderer delegateStyle = delegate.style;
         LayoutInput input = new LayoutInput(delegate.text, delegateStyle, delegate.placeholders, delegate.maxLines, delegate.softWrap, delegate.overflow, delegate.density, direction, delegate.fontResolver, constraints);
         result = new TextLayoutResult(input, paragraphs, size);
      }

      // Side effects run only when the result differs from the previous one, so an unchanged
      // layout writes no state and does not call onLayout.
      if (!Objects2.areEqual(previous, result)) {
         NodeCoordinates coordinates;
         if (holder != null) {
            coordinates = holder.coordinates;
         } else {
            coordinates = null;
         }

         // Node coordinates from the previous holder carry over, so only the layout result is
         // replaced.
         holder = new LayoutResultHolder(result, coordinates);
         this.textState.layoutResultState.setValue(holder);
         // layoutStale is cleared together with the write, which marks the stored result as
         // current.
         this.textState.layoutStale = false;
         this.onLayout.invoke(result);
         MathUtils.notifyLayoutChanged(this.textState, this.lineStyle, this.transform);
      }

      int singleLineHeight;
      // A single-line field publishes the bottom of its first line, rounded up and converted by
      // density.toDp. Every other field publishes toDp(0).
      if (this.maxLines == 1) {
         singleLineHeight = CommonHelpers.ceilToInt(result.paragraphs.getLineBottom(0));
      } else {
         singleLineHeight = 0;
      }

      float minHeight = this.density.toDp(singleLineHeight);
      this.textState.heightState.setValue(new FloatValue(minHeight));
      long layoutSize = result.size;
      // The packed size is split into width and height. The first and last baselines, rounded, are
      // reported as alignment lines.
      return scope.layout((int)(layoutSize >> 32), (int)(layoutSize & 4294967295L), MapUtils.mapOf(new Pair[]{new Pair(AlignmentLines.first, Integer.valueOf(Math.round(result.firstBaseline))), new Pair(AlignmentLines.last, Integer.valueOf(Math.round(result.lastBaseline)))}), new PlacementBlock(9));
   }
}
