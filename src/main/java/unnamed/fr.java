package unnamed;

/** What a draw scope draws with besides its canvas: the density and the layout direction. */
public final class fr {
    public x50 density;
    public tu0 layoutDirection = LayoutDirection.Ltr;
}
