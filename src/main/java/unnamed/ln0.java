package unnamed;

/**
 * The icon component under a short holder name. The last argument is Kotlin's default mask:
 * bit 4 takes the default modifier, bit 8 the content colour as tint.
 */
public final class ln0 {
    public static void a(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        Material.VectorIconView(icon, contentDescription, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 ? 0L : tint, ComposerAdapter.real(composer), 0);
    }
}
