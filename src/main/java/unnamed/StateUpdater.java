package unnamed;

import java.util.Map;

import shop.whitezia.client.MainActivity;

/**
 * The main screen's one-argument setting changes, by kind: 0 saves the settings overlay's values
 * (a map of themeMode and logLevel) and closes it (holder = the overlay's open state); 1 sets the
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
            Map edits = (Map) value;
            // themeMode is field 14 (bit 14 of the first mask), logLevel field 92 (bit 28 of the third).
            activity.getMainViewModel().applySettings(copy(s, null, (String) edits.get("themeMode"), false, null,
                    (String) edits.get("logLevel"), ~16384, ~268435456));
            holder.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
        // connectionMode is field 10; forceDnsTunnel and transportMode are fields 79 and 80 (bits 15 and 16 of the third mask).
        WhiteZiaSettings next = copy(s, kind == 1 ? (String) value : null, null, kind == 3 && ((Boolean) value).booleanValue(),
                kind == 2 ? (String) value : null, null, kind == 1 ? ~1024 : -1, kind == 3 ? ~32768 : kind == 2 ? ~65536 : -1);
        MainActivity.applyConnection(activity, holder, next, s.selectedConnectionProfileId, false);
        return kotlin.Unit.INSTANCE;
    }

    /** s with the given fields; a set bit of keep0 (fields 0-31) or keep2 (fields 64-95) keeps s's value. */
    private static WhiteZiaSettings copy(WhiteZiaSettings s, String connectionMode, String themeMode, boolean forceDnsTunnel,
            String transportMode, String logLevel, int keep0, int keep2) {
        return WhiteZiaSettings.copyWith(s, null, null, null, null, null, null, null, null, null, 0, connectionMode, null, null, themeMode, null,
                null, null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, false,
                null, false, null, null, false, null, false, false, null, forceDnsTunnel, transportMode, null, null,
                null, null, 0L, null, null, null, null, null, null, logLevel, keep0, -1, keep2);
    }
}
