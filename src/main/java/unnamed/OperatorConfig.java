package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The validated operator resolver list: its entries, or none (EMPTY) when the list was rejected.
 * OPERATOR_CODES are the operators {@link CarrierLookup} names; CHECK_KINDS the resolver checks a
 * list may report, each over udp or tcp.
 */
public final class OperatorConfig {
    public static final Set OPERATOR_CODES = Set.of("mts", "beeline", "tele2", "megafon_yota");
    public static final Set CHECK_KINDS = Set.of("resolve", "txt", "tunnel");
    public static final OperatorConfig EMPTY = new OperatorConfig(Collections.emptyList());

    public final List entries;

    public OperatorConfig(List entries) {
        this.entries = entries;
    }
}
