package unnamed;

public final class ThrottleCoroutine extends y72 implements ui0 {

    public final long id;

    public final AccountDevice device;

    public final long version;

    public final LoadPhase phase;

    public ThrottleCoroutine(long id, AccountDevice AccountDevice, long version, LoadPhase phase, o00 continuation) {
        super(2, continuation);
        this.id = id;
        this.device = AccountDevice;
        this.version = version;
        this.phase = phase;
    }

    /**
     * Each invocation builds a fresh copy through m and runs its body with Unit.
     */
    @Override
    public final Object e(Object instance, Object obj) {
        return ((ThrottleCoroutine)m((o00)obj, (d20)instance)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final o00 m(o00 completion, Object obj) {
        ThrottleCoroutine throttleCoroutine = new ThrottleCoroutine(id, device, version, phase, completion);
        return throttleCoroutine;
    }


    @Override
    public final Object r(Object result) {
        ProfileStatus phaseInfo;
        CommonHelpers.unwrapAndThrow(result);
        AccountDevice device = this.device;
        // A changed id or version means this block is stale, and it returns without touching
        // state.
        if(id == device.currentId) {
            if(version == device.currentVersion) {
                phaseInfo = (ProfileStatus) device.currentState().profileStatus;
                // Only forward moves apply: a current ordinal of 1 and a phase ordinal of 3 update
                // the state; an equal or lower ordinal, or no profile status, leaves it unchanged.
                if(phaseInfo != null && phase.ordinal() > phaseInfo.phase.ordinal()) {
                    device.updateState(AuthState.copy(device.currentState(), null, false, false, null, null, false, null, null, null, null, null, null, ProfileStatus.copy(phaseInfo, phase, null, 0, false, null, null, null, 254), 0L, 12287));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
