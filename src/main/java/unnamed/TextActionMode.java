package unnamed;

/** Text toolbar items that come with their own label and icon: Autofill (no drawable). */
public enum TextActionMode implements ActionKind {
    Autofill(null, android.R.string.autofill, 0);

    public final Object icon;
    public final int labelRes;
    public final int drawable;

    TextActionMode(Object icon, int labelRes, int drawable) {
        this.icon = icon;
        this.labelRes = labelRes;
        this.drawable = drawable;
    }
}
