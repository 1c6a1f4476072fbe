package unnamed;

import shop.whitezia.client.MainActivity;

/**
 * The main screen's one-argument setting changes, by kind: 0 applies the settings overlay's edited
 * settings, with the tuning preset they match, and closes it (holder = the overlay's open state); 1 sets the
 * connection mode, 2 the transport mode and 3 the forced DNS tunnel, each applied through
 * MainActivity.applyConnection (holder = the screen's message).
 */
public final class StateUpdater implements SuspendFunction1 {
    public final MainActivity activity;
    public final StateValue holder;
    public final int kind;

    public StateUpdater(MainActivity activity, StateValue holder, int kind) {
        this.activity = activity;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        WhiteZiaSettings s = activity.getMainViewModel().getViewSnapshot().settings;
        if (kind == 0) {
            WhiteZiaSettings edited = CommonHelpers.applyMatchingPreset((WhiteZiaSettings) value);
            // A change of mode or transport switches the tunnel; applyConnection clears the holder as its message.
            MainActivity.applyConnection(activity, holder, edited, edited.selectedConnectionProfileId, false);
            holder.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
        // The connect reads a chosen transport or a forced DNS tunnel only in manual mode (NetUtils.resolveRoutingMode), so
        // choosing one turns it on ("auto" off), and a chosen transport lifts the forced DNS tunnel.
        boolean manual = kind == 2 ? !"auto".equals(value) : s.manualMode || kind == 3 && ((Boolean) value).booleanValue();
        // connectionMode is field 10; manualMode, forceDnsTunnel and transportMode are fields 77, 79 and 80 (bits 13, 15 and 16 of the third mask).
        WhiteZiaSettings next = copy(s, kind == 1 ? (String) value : null, manual, kind == 3 && ((Boolean) value).booleanValue(),
                kind == 2 ? (String) value : null, kind == 1 ? ~1024 : -1, kind == 3 ? ~(32768 | 8192) : kind == 2 ? ~(65536 | 32768 | 8192) : -1);
        MainActivity.applyConnection(activity, holder, next, s.selectedConnectionProfileId, false);
        return kotlin.Unit.INSTANCE;
    }

    /** s with the given fields; a set bit of keep0 (fields 0-31) or keep2 (fields 64-95) keeps s's value. */
    private static WhiteZiaSettings copy(WhiteZiaSettings s, String connectionMode, boolean manualMode, boolean forceDnsTunnel,
            String transportMode, int keep0, int keep2) {
        return WhiteZiaSettings.copyWith(s, null, null, null, null, null, null, null, null, null, 0, connectionMode, null, null, null, null,
                null, null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, false,
                null, false, null, null, false, null, false, manualMode, null, forceDnsTunnel, transportMode, null, null,
                null, null, 0L, null, null, null, null, null, null, null, keep0, -1, keep2);
    }
}
