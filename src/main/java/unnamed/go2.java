package unnamed;

/** Told where a menu was placed: e gets the anchor's bounds and the menu's, both in pixels. */
public interface go2 extends ui0 {
}
