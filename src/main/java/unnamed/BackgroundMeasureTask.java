/*
 * Runnable that carries six untyped arguments plus a kind selector, so one class serves two jobs.
 * Kind 0 measures text in the background inside a nested mutable snapshot. Every other kind
 * forwards the arguments to an existing TextPrefetch's update. The fields are reinterpreted per
 * kind, so their names only fit kind 0. Any throwable, checked or not, leaves run unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.os.Trace;

import java.util.List;
import java.util.Map;

public final class BackgroundMeasureTask implements Runnable {

    public final int kind;
    public final Object layout;
    public final Object direction;
    public final Object spans;
    public final Object scope;
    public final Object density;
    public final Object entry;

    public BackgroundMeasureTask(Object layout, Object direction, Object spans, Object scope, Object density, Object entry, int i) {
        this.kind = i;
        this.layout = layout;
        this.direction = direction;
        this.spans = spans;
        this.scope = scope;
        this.density = density;
        this.entry = entry;
    }

    public final void run() {
        try {
            int kind;
            Object entry;
            Object density;
            Object scope;
            Object spans;
            Object direction;
            Object layout;
            kind = this.kind;
            entry = this.entry;
            density = this.density;
            scope = this.scope;
            spans = this.spans;
            direction = this.direction;
            layout = this.layout;
            switch (kind) {
                case 0 : {
                    Renderer renderer = (Renderer) layout;
                    LayoutDirection layoutDirection = (LayoutDirection) direction;
                    List spanList = (List) spans;
                    Event event = (Event) scope;
                    Density densityValue = (Density) density;
                    MeasureParams params = (MeasureParams) entry;
                    // The trace section wraps the whole snapshot lifecycle and is closed in the
                    // outer finally, even when creation, measuring or apply fails.
                    Trace.beginSection("BackgroundTextMeasurement");
                    try {
                        MutableSnapshot mutableSnapshot;
                        Snapshot current = SnapshotRuntime.current();
                        MutableSnapshot writable = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
                        // Only a mutable current snapshot can host a nested one, so a read-only
                        // current snapshot, or a failed nested creation, stops the task before any
                        // measuring.
                        if (writable == null || (mutableSnapshot = writable.createNested(null, null)) == null) {
                            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                        }
                        try {
                            // The nested snapshot is made current so state touched while measuring
                            // goes into it; the previous one is restored in finally before apply
                            // runs.
                            Snapshot previous = mutableSnapshot.makeCurrent();
                            try {
                                Renderer resolved = RendererDefaults.resolve(renderer, layoutDirection);
                                // A null span list is replaced by the shared empty list, so
                                // TextPrefetch never receives null.
                                List resolvedSpans = spanList == null ? EmptyItems.INSTANCE : spanList;
                                TextPrefetch prefetch = new TextPrefetch(event, resolved, resolvedSpans, densityValue, params);
                                prefetch.prepare();
                                prefetch.measure();
                            } finally {
                                Snapshot.restoreCurrent(previous);
                            }
                        } catch (Throwable error) {
                            // If measuring throws, the nested snapshot is disposed without being
                            // applied and the error propagates.
                            mutableSnapshot.dispose();
                            throw error;
                        }
                        try {
                            // Measured state is applied to the parent and the result is checked;
                            // dispose runs whether or not that check throws.
                            mutableSnapshot.apply().check();
                        } finally {
                            mutableSnapshot.dispose();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    return;
                }
                default:
                    ((TextPrefetch) layout).update((Segment) direction, (Segment) spans, (SegmentState) scope,
                            (SegmentState) density, (Map.Entry) entry);
                    return;
            }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
