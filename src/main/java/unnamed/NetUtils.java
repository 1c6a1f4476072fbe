package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Connection helpers of the main screen: the transport a connect uses and the battery
 * optimisation request.
 */
public final class NetUtils {
    private NetUtils() {
    }

    /**
     * Automatic mode picks the transport itself; manual mode uses the chosen one, the DNS tunnel
     * when it is forced.
     */
    public static NetworkRoutingMode resolveRoutingMode(WhiteZiaSettings settings) {
        if (!settings.manualMode) {
            return NetworkRoutingMode.AUTO;
        }
        if (settings.forceDnsTunnel) {
            return NetworkRoutingMode.DNS;
        }
        for (NetworkRoutingMode mode : NetworkRoutingMode.values()) {
            if (mode.value.equals(settings.transportMode)) {
                return mode;
            }
        }
        return NetworkRoutingMode.AUTO;
    }

    /** Asks the system to stop optimising the app's battery use, so the tunnel keeps running. */
    public static void requestBatteryOptimizationExemption(Context context) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Focus
    /** The first focus target among nodes, or null; deep is not used. */
    public static FocusNode findFocusNode(java.util.List nodes, boolean deep) {
        for (Object node : nodes) {
            if (node instanceof FocusNode) {
                return (FocusNode) node;
            }
        }
        return null;
    }

    // The account screen's tab icons

    private static ImageVector moreHorizIcon;

    /** The material Rounded.MoreHoriz icon (three dots in a row), built once. */
    public static ImageVector getMoreHorizIcon() {
        if (moreHorizIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder();
            for (float x : new float[] {6.0f, 18.0f, 12.0f}) {
                path.moveTo(x, 10.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
            }
            ImageVectorBuilder.a(builder, path.nodes, new SolidFill(Colors.black));
            moreHorizIcon = builder.b();
        }
        return moreHorizIcon;
    }

    // The sides of window insets (SidedInsetsFilter): bits 8 and 2 allow the left edge in Ltr and
    // in Rtl, 4 and 1 the right edge in Ltr and in Rtl.
    public static final int START = 8 | 1;
    public static final int END = 4 | 2;
    public static final int LEFT = 8 | 2;
    public static final int RIGHT = 4 | 1;

    /** Appends a side's name to a '+'-joined list. */
    public static void appendSide(StringBuilder sides, String name) {
        if (sides.length() > 0) {
            sides.append('+');
        }
        sides.append(name);
    }

    // Reads that no snapshot observes (TextFieldMeasurePolicy): the real Snapshot's
    // makeCurrentNonObservable / restoreNonObservable.

    /** The thread's current snapshot, or null. */
    public static Snapshot currentSnapshot() {
        return Snapshot.of(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot());
    }

    /** Makes a snapshot current whose reads nobody observes; gives it, for restoreSnapshotState. */
    public static Snapshot detachSnapshot(Snapshot snapshot) {
        return Snapshot.of(androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.real));
    }

    /** Undoes detachSnapshot: snapshot is current again, with its read observer. */
    public static void restoreSnapshotState(Snapshot snapshot, Snapshot detached, SuspendFunction1 readObserver) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(snapshot == null ? null : snapshot.real,
                detached == null ? null : detached.real, readObserver);
    }
}
