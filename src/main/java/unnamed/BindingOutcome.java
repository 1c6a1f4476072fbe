package unnamed;

/** What binding this phone gave: the device, and its VPN profile (null when it has none yet). */
public final class BindingOutcome {
    public final BindingResult binding;
    public final String config;

    public BindingOutcome(BindingResult binding, String config) {
        this.binding = binding;
        this.config = config;
    }
}
