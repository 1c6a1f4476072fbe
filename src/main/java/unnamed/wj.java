package unnamed;

/** A colour filter applied to what is drawn: the Android filter it holds. */
public interface wj {
    android.graphics.ColorFilter getFilter();
}
