package unnamed;

import java.util.List;

/** The tabs of the account screen's navigation bar, in bar order; label is the tab's title. */
public enum AppTab {
    HOME("Обзор"),
    DEVICES("Устройства"),
    PAYMENTS("Оплата"),
    MORE("Ещё");

    public static final List<AppTab> entries = List.of(values());

    public final String label;

    AppTab(String label) {
        this.label = label;
    }
}
