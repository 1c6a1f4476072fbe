package unnamed;

/**
 * A builder of window insets: the insets of each kind are set on it, and the insets overridden by
 * type (indexed status bars, navigation bars, caption bar, IME, system gestures, mandatory system
 * gestures, tappable element, display cutout) reach the builder when it builds.
 */
public abstract class InsetsBuilderBase {
    public final WindowInsetsHolder insets;
    public Insets2[] overriddenInsets;
    public Object overrideData;
    public Object overrideExtras;

    public InsetsBuilderBase() {
        this(new WindowInsetsHolder(null));
    }

    public InsetsBuilderBase(WindowInsetsHolder insets) {
        this.insets = insets;
    }

    public abstract WindowInsetsHolder build();

    public void setSystemWindowInsets(Insets2 insets) {
    }

    public void setSystemGestureInsets(Insets2 insets) {
    }

    public void setMandatorySystemGestureInsets(Insets2 insets) {
    }

    public void setTappableElementInsets(Insets2 insets) {
    }

    public void setStableInsets(Insets2 insets) {
    }

    /** Sets the system window insets from the status and navigation bars, and the gesture and tappable insets, that were overridden. */
    public final void applyInsetTypes() {
        Insets2[] byType = this.overriddenInsets;
        if (byType == null) {
            return;
        }
        Insets2 statusBars = byType[0] == null ? Insets2.NONE : byType[0];
        Insets2 navigationBars = byType[1] == null ? Insets2.NONE : byType[1];
        setSystemWindowInsets(new Insets2(androidx.core.graphics.Insets.max(statusBars.insets, navigationBars.insets)));
        if (byType[4] != null) {
            setSystemGestureInsets(byType[4]);
        }
        if (byType[5] != null) {
            setMandatorySystemGestureInsets(byType[5]);
        }
        if (byType[6] != null) {
            setTappableElementInsets(byType[6]);
        }
    }
}
