package unnamed;

public final class ProvidedValue {
    public ProvidedValue(ProviderKey source, Object value, boolean isNull, EqualityChecker location, boolean isOptional) {
        this.source = source;
        this.isNull = isNull;
        this.location = location;
        this.isOptional = isOptional;
        this.value = value;
        this.isValid = true;
    }

    /**
     * When isNull is set the result is null even if value holds something. Otherwise a null value
     * counts as an invalid state and is reported as a runtime error.
     */
    public final Object getValue() {
        if (this.isNull) {
            return null;
        }
        Object a = this.value;
        if (a != null) {
            return a;
        }
        Logger2.runtimeError("Unexpected form of a provided value");
        Logger.unreachable();
        return null;
    }

    public final ProviderKey source;
    public final boolean isNull;
    public final EqualityChecker location;
    public final boolean isOptional;
    public final Object value;
    /**
     * Starts true and is the only field that can change after construction.
     */
    public boolean isValid;
}
