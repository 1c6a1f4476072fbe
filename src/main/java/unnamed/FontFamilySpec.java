package unnamed;

/** A span style's font family; DEFAULT is the platform's default family. */
public interface FontFamilySpec {
    FontFamilySpec DEFAULT = (FontFamilySpec) FontSpec.DEFAULT;
}
