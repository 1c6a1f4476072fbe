/*
 * Click action that switches a string state between one option key and the empty string: "mtu" for
 * mode 0, "tunnel" for mode 1 and "queues" for any other mode.
 */
package unnamed;

public final class ToggleOptionAction implements ei0 {
    public final l81 state;
    public final int mode;

    public ToggleOptionAction(l81 mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        Object unit = kotlin.Unit.INSTANCE;
        l81 mutableState = this.state;
        switch (i) {
            case 0:
                // Only an exact match clears the state. Any other value, e.g. "tunnel" in mode 0,
                // is replaced by the key, so the state names at most one option.
                mutableState.setValue(Intrinsics.areEqual((String) mutableState.getValue(), "mtu") ? "" : "mtu");
                break;
            case 1:
                mutableState.setValue(Intrinsics.areEqual((String) mutableState.getValue(), "tunnel") ? "" : "tunnel");
                break;
            default:
                mutableState.setValue(Intrinsics.areEqual((String) mutableState.getValue(), "queues") ? "" : "queues");
                break;
        }
        return unit;
    }
}
