/*
 * Mutable holder for camera2 session setup: an input configuration, reprocess settings, a
 * callback, and collections of outputs, pending requests, sessions, surfaces and listeners, all
 * created empty by the constructor.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CameraSessionState {
    public CancellableForwarder callback;
    public InputConfiguration inputConfig;
    public ReprocessConfig reprocessInput;
    /**
     * The LinkedHashSet drops duplicate outputs while keeping their insertion order.
     */
    public final LinkedHashSet outputs;
    public final ArrayList pendingRequests;
    public final ArrayList sessions;
    public final ArrayList surfaces;
    public final ArrayList listeners;

    public CameraSessionState() {
        super();
        this.outputs = new LinkedHashSet();
        this.pendingRequests = new ArrayList();
        this.sessions = new ArrayList();
        this.surfaces = new ArrayList();
        this.listeners = new ArrayList();
    }
}
