package unnamed;

/** An installed app that split tunnelling can choose: its package name and the label shown. */
public final class AppInfo {
    public final String packageName;
    public final String label;

    public AppInfo(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }
}
