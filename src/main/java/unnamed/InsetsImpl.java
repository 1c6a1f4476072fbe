package unnamed;

/**
 * What window insets are made of when there are no platform insets behind them: nothing is
 * consumed, the stable insets are empty, and the overrides that a builder hands over are kept.
 */
public class InsetsImpl {
    public final wv2 host;
    public Insets2[] overriddenInsets;
    public wv2 rootInsets;
    public Object overrideData;
    public Object overrideExtras;

    public InsetsImpl(wv2 host) {
        this.host = host;
    }

    public boolean isConsumed() {
        return false;
    }

    public wv2 consumeStableInsets() {
        return this.host;
    }

    public wv2 consumeSystemWindowInsets() {
        return this.host;
    }

    public Insets2 getStableInsets() {
        return Insets2.NONE;
    }

    public void setStableInsets(Insets2 insets) {
    }

    public void setOverriddenInsets(Insets2[] insets) {
        this.overriddenInsets = insets;
    }

    public void setRootInsets(wv2 rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void setOverrideData(Object data) {
        this.overrideData = data;
    }

    public void setOverrideExtras(Object extras) {
        this.overrideExtras = extras;
    }
}
