/*
 * Builds a WindowInsetsHolder on top of the platform WindowInsets.Builder. The builder starts
 * empty or seeded from an existing holder's platform insets, and each setter converts an Insets2
 * with toPlatformInsets and stores it in the builder under its inset type. build then wraps the
 * built platform insets in a new holder and copies this builder's overridden insets and override
 * data onto the holder's impl.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderApi29 extends InsetsBuilderBase {

    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderApi29() {
        this.builder = InsetsBuilderCompat.newBuilder();
    }

    public WindowInsetsBuilderApi29(WindowInsetsHolder insetsHolder) {
        super(insetsHolder);
        WindowInsets windowInsets = insetsHolder.toWindowInsets();
        // A holder that yields no platform insets falls back to an empty builder.
        this.builder = windowInsets != null ? InsetsBuilderCompat.newBuilderFrom(windowInsets) : InsetsBuilderCompat.newBuilder();
    }

    @Override // unnamed.InsetsBuilderBase

    public WindowInsetsHolder build() {
        // applyInsetTypes runs before builder.build(), so anything it stores in the builder is
        // part of the result.
        applyInsetTypes();
        WindowInsetsHolder result = WindowInsetsHolder.fromWindowInsets(this.builder.build(), null);
        Insets2[] insets2Arr = this.overriddenInsets;
        InsetsImpl impl = result.impl;
        impl.setOverriddenInsets(insets2Arr);
        // Root insets on the result are always cleared to null.
        impl.setRootInsets(null);
        impl.setOverrideData(this.overrideData);
        impl.setOverrideExtras(this.overrideExtras);
        return result;
    }

    @Override // unnamed.InsetsBuilderBase

    public void setSystemWindowInsets(Insets2 insets2) {
        InsetsBuilderCompat.setSystemWindowInsets(this.builder, insets2.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderBase

    public void setSystemGestureInsets(Insets2 insets2) {
        InsetsBuilderCompat.setSystemGestureInsets(this.builder, insets2.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderBase

    public void setMandatorySystemGestureInsets(Insets2 insets2) {
        InsetsBuilderCompat.setMandatorySystemGestureInsets(this.builder, insets2.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderBase

    public void setTappableElementInsets(Insets2 insets2) {
        InsetsBuilderCompat.setTappableElementInsets(this.builder, insets2.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderBase

    public void setStableInsets(Insets2 insets2) {
        InsetsBuilderCompat.setStableInsets(this.builder, insets2.toPlatformInsets());
    }
}
