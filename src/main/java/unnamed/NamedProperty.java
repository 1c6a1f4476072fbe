/*
 * Names a property and keeps two labels built from it, the name itself and the name plus "
 * maximum", so "width" yields "width maximum"; toString returns the bare name.
 */
package unnamed;

public final class NamedProperty implements NamedKey {

    public final String name;

    public final TextLabel nameLabel;

    public final TextLabel maximumLabel;

    public NamedProperty(String str) {
        this.name = str;
        this.nameLabel = new TextLabel(str);
        this.maximumLabel = new TextLabel(str.concat(" maximum"));
    }

    public final String toString() {
        return this.name;
    }
}
