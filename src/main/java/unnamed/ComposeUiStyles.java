package unnamed;

/**
 * The icon component under this holder's name ({@link ln0}).
 */
public final class ComposeUiStyles {
    public static void Label(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        ln0.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
