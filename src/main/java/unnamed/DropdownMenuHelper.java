/*
 * Two composable entry points for a dropdown menu share one pattern. Each builds a dirty-flag word
 * from the caller's changed bits and lets composer.P choose between running the body and reusing
 * the passed arguments. When the body runs, missing arguments get defaults, and at the end a
 * lambda with the same arguments is stored on the scope from composer.s(). DropdownMenu remembers
 * a visibility holder, a transform-origin holder and a DropdownMenuPositionProvider in composer
 * slots, and composes the popup through ia.a only while visibility is active. DropdownMenuContent
 * resolves default colors, caches them on the palette and delegates to Objects2.b.
 */
package unnamed;

public abstract class DropdownMenuHelper {
   public static final qk1 DefaultDropdownProperties = new qk1(true, SecureMode.Inherit, true, 0);

   public static final void DropdownMenu(boolean expanded, Supplier2 onDismiss, ChainableStep modifier, long offset, av1 state, qk1 properties, SessionFactory shape, long containerColor, float elevation, ContentKey content, ComposerAdapter composer, int changed) {
      composer.Y(1725609375);
      // Puts 4 into the first parameter slot when composer.g(expanded) returns true and 2
      // otherwise, on top of the caller's own bits.
      int dirty = changed | (composer.g(expanded) ? 4 : 2);
      // The onDismiss slot (bits 0x30) is computed from composer.h only when the caller left it at
      // zero; 0x364b2d80 then sets fixed bits for the remaining parameters.
      dirty = ((changed & 0x30) == 0 ? dirty | (composer.h(onDismiss) ? 32 : 16) : dirty) | 0x364b2d80;
      qk1 actualProperties;
      ChainableStep actualModifier;
      av1 actualState;
      SessionFactory actualShape;
      // 306783378 is 0x12492492, which is the mask with bit 0 cleared, so the second argument is
      // false only when every other masked bit is set and bit 0 is clear; when P returns false,
      // the passed arguments are reused unchanged.
      if (composer.P(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         composer.U();
         int maskedDirty;
         // Passed values are kept only when bit 0 of changed is set and composer.z() is false;
         // otherwise offset, containerColor, elevation and the other optional arguments are all
         // replaced. Both branches clear bits 0x01f8e000.
         if ((changed & 1) != 0 && !composer.z()) {
            composer.S();
            maskedDirty = dirty & 0xfe071fff;
            actualModifier = modifier;
            actualState = state;
            actualProperties = properties;
            actualShape = shape;
         } else {
            // Packed offset of (0, 0).
            offset = (long) Float.floatToRawIntBits(0.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(0.0F);
            actualState = SliderFactory.w(composer);
            actualShape = q12.a(AppScope.N, composer);
            containerColor = ru.d(AppScope.L, composer);
            maskedDirty = dirty & 0xfe071fff;
            elevation = p41.a;
            actualProperties = DefaultDropdownProperties;
            actualModifier = k51.a;
         }

         composer.q();
         // M reads the next remembered slot, and while it holds the ComposerCommon.a marker a new
         // o81 starting at FALSE is stored with h0, so later calls get the same holder back.
         Object cached = composer.M();
         mu1 empty = ComposerCommon.a;
         if (cached == empty) {
            cached = new o81(Boolean.FALSE);
            composer.h0(cached);
         }

         o81 visibility = (o81) cached;
         // c follows expanded on every call, and the popup stays composed while either b or c is
         // true, so it keeps rendering after expanded turns false for as long as b stays true.
         visibility.c.setValue(expanded);
         if (!(Boolean) visibility.b.getValue() && !(Boolean) visibility.c.getValue()) {
            composer.X(1166965571);
            composer.p(false);
         } else {
            composer.X(1165905588);
            Object cachedOrigin = composer.M();
            if (cachedOrigin == empty) {
               cachedOrigin = CommonHelpers.newStateHolder(new jf2(jf2.b));
               composer.h0(cachedOrigin);
            }

            l81 transformOrigin = (l81) cachedOrigin;
            x50 density = (x50) composer.j(cy.h);
            boolean densityChanged = composer.f(density);
            boolean offsetChanged = composer.changed(offset);
            Object cachedProvider = composer.M();
            // Rebuilt when density or offset changes, because the provider converts its offset and margin to
            // pixels through density.R in its constructor.
            if (densityChanged || offsetChanged || cachedProvider == empty) {
               // The provider's m calls this with the anchor and menu bounds and stores
               // jf2.between of them in the remembered transform origin that i9 receives.
               cachedProvider = new DropdownMenuPositionProvider(offset, density, (anchor, menu) -> { transformOrigin.setValue(jf2.between((rr0) anchor, (rr0) menu)); return kotlin.Unit.INSTANCE; });
               composer.h0(cachedProvider);
            }

            // Only onDismiss's flag bits (maskedDirty & 0x70) are forwarded to ia.a, ORed with
            // 0xd80.
            ia.a((DropdownMenuPositionProvider) cachedProvider, onDismiss, actualProperties, ContentKeys.H(-917492520, new i9(actualModifier, visibility, transformOrigin, actualState, actualShape, containerColor, elevation, content), composer), composer, maskedDirty & 0x70 | 0xd80, 0);
            composer.p(false);
         }
      } else {
         composer.S();
         actualModifier = modifier;
         actualState = state;
         actualProperties = properties;
         actualShape = shape;
      }

      // When s() returns a scope, its d field receives the resolved arguments and the caller's
      // original changed bits; when it returns null, nothing is stored.
      do1 scope = composer.s();
      if (scope != null) {
         scope.d = new ButtonLambda(expanded, onDismiss, actualModifier, offset, actualState, actualProperties, actualShape, containerColor, elevation, content, changed);
      }
   }

   public static final void DropdownMenuContent(ContentKey content, Supplier2 onClick, ChainableStep modifier, boolean enabled, q41 colors, vf1 padding, ComposerAdapter composer, int changed) {
      composer.Y(-532959117);
      int dirty = changed | (composer.h(onClick) ? 32 : 16) | 0x6cb6d80;
      q41 actualColors;
      vf1 actualPadding;
      ChainableStep actualModifier;
      if (composer.P(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         composer.U();
         int maskedDirty;
         if ((changed & 1) != 0 && !composer.z()) {
            composer.S();
            maskedDirty = dirty & ~0x380000;
            actualModifier = modifier;
            actualColors = colors;
            actualPadding = padding;
         } else {
            float defaultElevation = p41.a;
            pu palette = (pu) composer.j(ru.a);
            actualColors = palette.c0;
            // Builds and caches the default colors on first use.
            if (actualColors == null) {
               long enabledText = ru.c(palette, ListUtils.A);
               long enabledLeading = ru.c(palette, ListUtils.B);
               long enabledTrailing = ru.c(palette, ListUtils.C);
               long disabledTextBase = ru.c(palette, ListUtils.u);
               long disabledText = lu.b(ListUtils.v, disabledTextBase);
               long disabledLeadingBase = ru.c(palette, ListUtils.w);
               long disabledLeading = lu.b(ListUtils.x, disabledLeadingBase);
               long disabledTrailingBase = ru.c(palette, ListUtils.y);
               long disabledTrailing = lu.b(ListUtils.z, disabledTrailingBase);
               actualColors = palette.c0 = new q41(enabledText, enabledLeading, enabledTrailing, disabledText, disabledLeading, disabledTrailing);
            }

            maskedDirty = dirty & ~0x380000;
            actualPadding = p41.b;
            actualModifier = k51.a;
            enabled = true;
         }

         composer.q();
         Objects2.b(content, onClick, actualModifier, enabled, actualColors, actualPadding, composer, 0xffffffe & maskedDirty);
      } else {
         composer.S();
         actualModifier = modifier;
         actualColors = colors;
         actualPadding = padding;
      }

      do1 scope = composer.s();
      if (scope != null) {
         scope.d = new nm2(content, onClick, actualModifier, enabled, actualColors, actualPadding, changed);
      }
   }
}
