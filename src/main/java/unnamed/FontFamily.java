package unnamed;

/** A family of fonts: the default one, a generic platform one, or a list of font entries. */
public abstract class FontFamily implements FontSpec, FontFamilySpec {
}
