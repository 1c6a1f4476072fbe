// Stand-in for CameraX's quirk of this name (CameraX is not served): the device quirk of cameras that write wrong JPEG metadata.
// Only its name is used, to look it up among the device's quirks; no device here has it.
package androidx.camera.core.internal.compat.quirk;

public final class IncorrectJpegMetadataQuirk {
}
