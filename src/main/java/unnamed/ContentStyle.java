package unnamed;

import androidx.compose.material3.SelectableChipElevation;

/** A selectable chip's elevation: material3's SelectableChipElevation, whose rest and disabled values the chip reads. */
public final class ContentStyle {
    public final SelectableChipElevation elevation;

    public ContentStyle(SelectableChipElevation elevation) {
        this.elevation = elevation;
    }
}
