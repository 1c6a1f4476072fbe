package unnamed;

/** The other devices a subscription profile can be made for, with their labels. */
public enum TargetKind {
    IPHONE("iPhone"),
    COMPUTER("Компьютер");

    public static final java.util.List<TargetKind> entries = java.util.List.of(values());

    public final String label;

    TargetKind(String label) {
        this.label = label;
    }
}
