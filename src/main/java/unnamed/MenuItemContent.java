/*
 * Composes one menu item's content. It resolves a text color from the item's flags, opens a layout
 * node with a fixed measure policy and an optional ot modifier, and runs onClick with that color
 * provided under yz.a. All of this is skipped when composer.P rejects the changed flags.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class MenuItemContent implements ui0 {
   public final a91 style;
   public final boolean enabled;
   public final boolean expanded;
   public final b42 textStyle;
   public final ui0 leadingIcon;
   public final boolean fillWidth;
   public final ContentKey onClick;

   public MenuItemContent(a91 style, boolean enabled, boolean expanded, b42 textStyle, ui0 leadingIcon, boolean fillWidth, ContentKey onClick) {
      this.style = style;
      this.enabled = enabled;
      this.expanded = expanded;
      this.textStyle = textStyle;
      this.leadingIcon = leadingIcon;
      this.fillWidth = fillWidth;
      this.onClick = onClick;
   }

   @Override
   public final Object e(Object o, Object o1) {
      ComposerAdapter composer = (ComposerAdapter) o;
      int changed = ((Number) o1).intValue();
      if (composer.P(changed & 1, (changed & 3) != 2)) {
         boolean isExpanded = this.expanded;
         boolean isEnabled = this.enabled;
         a91 colors = this.style;
         // The color is colors.f when expanded is false; otherwise it is a when enabled and d when
         // not. f22.a combines the pick with textStyle.
         j42 color = f22.a(!isExpanded ? colors.f : isEnabled ? colors.a : colors.d, this.textStyle, composer);
         ChainableStep iconModifier;
         // The ot modifier needs a leading icon plus fillWidth or enabled; its w1(29) is
         // remembered once in a composer slot.
         if (this.leadingIcon != null && (this.fillWidth || isEnabled)) {
            composer.X(-634794445);
            Object cached = composer.M();
            if (cached == ComposerCommon.a) {
               cached = new w1(29);
               composer.h0(cached);
            }

            gi0 semantics = (gi0) cached;
            AtomicInteger counter = vy1.a;
            iconModifier = new ot(semantics);
            composer.p(false);
         } else {
            composer.X(-634793532);
            composer.p(false);
            iconModifier = k51.a;
         }

         i41 measurePolicy = sk.d(AppState.L, false);
         int compositeKey = ComposeUiUtils.I(composer);
         xh1 locals = composer.l();
         ChainableStep materialized = x00.I(composer, iconModifier);
         zx factory = NodeSetters.CONSTRUCTOR;
         composer.a0();
         // S picks node creation through k(factory) over k0; in that case, or when the remembered
         // value differs, the key hash is rewritten.
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.k0();
         }

         o51.l(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
         o51.l(NodeSetters.SET_LOCALS, composer, locals);
         gc setKey = NodeSetters.SET_KEY_HASH;
         if (composer.S || !Objects2.i(composer.M(), compositeKey)) {
            MathOps.r(compositeKey, composer, compositeKey, setKey);
         }

         o51.l(NodeSetters.SET_MODIFIER, composer, materialized);
         dy localColor = yz.a;
         long colorValue = ((lu) color.getValue()).a;
         // The lu color is provided under yz.a around onClick.
         BaseComponent.h(localColor.create(new lu(colorValue)), this.onClick, composer, 8);
         composer.p(true);
      } else {
         composer.S();
      }

      return kotlin.Unit.INSTANCE;
   }
}
