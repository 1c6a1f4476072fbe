package unnamed;

import java.util.function.Supplier;

/** The failure given when a tunnel config line has no "key = value" form. */
public final class EmptyResultSupplier implements Supplier<ConfigException> {
    public final int kind;

    public EmptyResultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public ConfigException get() {
        return new ConfigException(null);
    }
}
