/*
 * Immutable settings entry made of a title, summary and icon, compared, hashed and printed by all
 * three values.
 */
package unnamed;

public final class SettingsSection {
    public final String title;
    public final String summary;
    public final ImageVector icon;

    public SettingsSection(String title, String summary, ImageVector icon) {
        this.title = title;
        this.summary = summary;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SettingsSection) {
                SettingsSection settingsSection = (SettingsSection) obj;
                // Fields are expected to be non-null. equals calls methods on this section's
                // fields, and hashCode calls icon.hashCode and title.hashCode.
                if (title.equals(settingsSection.title) && summary.equals(settingsSection.summary) && icon.equals(settingsSection.icon)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 is combined with the summary by ResourceUtils.hashString, and
        // the icon hash is then added.
        return icon.hashCode() + ResourceUtils.hashString(title.hashCode() * 31, 31, summary);
    }

    @Override
    public final String toString() {
        StringBuilder builder = MathOps.builderOf("SettingsSection(title=", title, ", summary=", summary, ", icon=");
        builder.append(icon);
        builder.append(")");
        return builder.toString();
    }
}
