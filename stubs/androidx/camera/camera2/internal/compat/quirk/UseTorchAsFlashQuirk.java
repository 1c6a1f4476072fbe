// Stand-in for CameraX's quirk of this name (CameraX is not served): the device quirk of cameras whose flash must be fired as a torch.
// Only its name is used, to look it up among the device's quirks; no device here has it.
package androidx.camera.camera2.internal.compat.quirk;

public final class UseTorchAsFlashQuirk {
}
