package unnamed;

/** A family the platform provides by name, such as "sans-serif". */
public final class GenericFontFamily extends FontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
