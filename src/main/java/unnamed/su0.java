package unnamed;

/** A layout's coordinates under their short name. */
public interface su0 extends androidx.compose.ui.layout.LayoutCoordinates {
}
