package unnamed;

import java.util.Collections;
import java.util.List;

/** The keyboard options' name for a locale list: M is the empty list, K its locales. */
public final class u01 extends LocaleListValue {
    public static final u01 M = new u01(Collections.emptyList());

    public final List<LocaleValue> K;

    public u01(List<LocaleValue> locales) {
        super(locales);
        this.K = locales;
    }
}
