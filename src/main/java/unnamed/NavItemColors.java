package unnamed;

/**
 * The colours of a navigation bar item: icon and label when selected, unselected and disabled,
 * and the selection indicator behind the icon.
 */
public final class NavItemColors {
    public final long selectedIcon;
    public final long selectedText;
    public final long indicator;
    public final long unselectedIcon;
    public final long unselectedText;
    public final long disabledIcon;
    public final long disabledText;

    public NavItemColors(long selectedIcon, long selectedText, long indicator, long unselectedIcon, long unselectedText, long disabledIcon, long disabledText) {
        this.selectedIcon = selectedIcon;
        this.selectedText = selectedText;
        this.indicator = indicator;
        this.unselectedIcon = unselectedIcon;
        this.unselectedText = unselectedText;
        this.disabledIcon = disabledIcon;
        this.disabledText = disabledText;
    }
}
