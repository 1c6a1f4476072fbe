/*
 * Drives the scanner's camera through camera2 directly. bindToLifecycle waits for the preview
 * texture, opens the back camera and starts one capture session feeding both the preview and a
 * 640x480 YUV ImageReader. Each reader image becomes a CameraFrame in frameOf and goes through
 * deliver, where the analyzing flag lets at most one frame be with the analyzer at a time.
 * cameraManager must be set before the texture becomes available. On destroy, the camera and
 * reader are closed and analyzer is cleared, so later frames are only closed.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * The process's camera provider, over camera2's CameraManager. It is initialised once:
 * providerFuture, made under lock, completes with this holder when cameraManager is set. Bound to
 * a screen, it shows the back camera in a preview view and hands the frames to an analyzer.
 */
public final class CameraProviderHolder {
    /**
     * The only instance; the constructor is private.
     */
    public static final CameraProviderHolder INSTANCE = new CameraProviderHolder();
    /**
     * Used for both the reader and the preview buffer, so preview and frames share one size.
     */
    public static final int FRAME_WIDTH = 640;
    public static final int FRAME_HEIGHT = 480;
    public final Object lock = new Object();
    public ProviderFuture providerFuture;
    public CameraManager cameraManager;
    /**
     * True from the compareAndSet in deliver until that frame is closed.
     */
    public final AtomicBoolean analyzing = new AtomicBoolean(false);
    public Executor analyzerExecutor;
    /**
     * Null before binding and after destroy; deliver reads it once into a local, so the null check
     * and the call see the same value.
     */
    public Consumer<CameraFrame> analyzer;

    private CameraProviderHolder() {
    }

    /**
     * Hands each frame to analyzer on executor, and, once view's texture is there, shows the back
     * camera (or the only one) in view and takes its frames. Everything stops when owner is
     * destroyed.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraPreviewView view, Executor executor, Consumer<CameraFrame> analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
        // Main-looper handler, so the reader, camera and session callbacks all run on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // With two slots, acquireLatestImage can discard older queued images. Each acquired image
        // holds a slot until it is closed, so frames that are never closed stall the reader.
        ImageReader reader = ImageReader.newInstance(FRAME_WIDTH, FRAME_HEIGHT, ImageFormat.YUV_420_888, 2);
        reader.setOnImageAvailableListener(r -> {
            // Null when no image is queued.
            Image image = r.acquireLatestImage();
            if (image != null) {
                deliver(frameOf(image));
            }
        }, handler);
        // A one-element array, so the anonymous callbacks can store the opened device and the
        // destroy observer can close it.
        CameraDevice[] device = new CameraDevice[1];
        // Needs the view in COMPATIBLE mode, where display is a TextureView; in PERFORMANCE mode
        // it is a SurfaceView and this cast throws ClassCastException.
        TextureView texture = (TextureView) view.display;
        texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                // Matches the preview buffer to the frame size before the Surface is made over it.
                surfaceTexture.setDefaultBufferSize(FRAME_WIDTH, FRAME_HEIGHT);
                Surface preview = new Surface(surfaceTexture);
                try {
                    // backCameraId throws CameraAccessException when no camera exists; that is
                    // caught below.
                    cameraManager.openCamera(backCameraId(), new CameraDevice.StateCallback() {
                        @Override
                        public void onOpened(CameraDevice camera) {
                            device[0] = camera;
                            // The session can only be made once the device is open.
                            startSession(camera, preview, reader.getSurface(), handler);
                        }

                        @Override
                        public void onDisconnected(CameraDevice camera) {
                            // The device is closed and no reopen is tried.
                            camera.close();
                        }

                        @Override
                        public void onError(CameraDevice camera, int error) {
                            camera.close();
                        }
                    }, handler);
                } catch (CameraAccessException | SecurityException e) {
                    // SecurityException comes when camera permission is missing; the failure is
                    // only logged and the preview stays blank.
                    MathUtils.logDebug("CameraProvider", "Camera not opened: " + e);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // True lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                // Still null if the camera never opened.
                if (device[0] != null) {
                    device[0].close();
                }
                reader.close();
                // With analyzer null, deliver closes any frame that still arrives.
                CameraProviderHolder.this.analyzer = null;
            }
        });
    }

    /**
     * Passes frame to the analyzer, unless one is being analysed: then it is dropped (closed), so
     * the analyzer always gets the latest frame. The analyzer closes the frames it gets.
     */
    public void deliver(CameraFrame frame) {
        Consumer<CameraFrame> analyzer = this.analyzer;
        // The null check comes first, so the analysis slot is never claimed without an analyzer.
        // Closing a rejected frame frees its reader slot at once.
        if (analyzer == null || !this.analyzing.compareAndSet(false, true)) {
            frame.close();
            return;
        }
        // Closing this wrapper both releases the image and frees the slot. If the analyzer never
        // closes it, analyzing stays true and every later frame is dropped.
        CameraFrame tracked = new CameraFrame(frame.width, frame.height, frame.planes, () -> {
            frame.close();
            this.analyzing.set(false);
        });
        // Analysis runs on the given executor, off the main-thread image callback.
        this.analyzerExecutor.execute(() -> analyzer.accept(tracked));
    }

    public String backCameraId() throws CameraAccessException {
        String[] ids = this.cameraManager.getCameraIdList();
        // The first id whose LENS_FACING is back wins: for ids ["1" front, "0" back], "1" is
        // skipped and "0" returned.
        for (String id : ids) {
            Integer facing = this.cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                return id;
            }
        }
        if (ids.length == 0) {
            throw new CameraAccessException(CameraAccessException.CAMERA_ERROR, "No camera found");
        }
        // With no back camera, the first listed id is used.
        return ids[0];
    }

    static void startSession(CameraDevice camera, Surface preview, Surface frames, Handler handler) {
        try {
            // Both surfaces are listed when the session is made, since a request may only target
            // surfaces configured in the session.
            camera.createCaptureSession(Arrays.asList(preview, frames), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        request.addTarget(preview);
                        request.addTarget(frames);
                        // Continuous-picture autofocus keeps adjusting focus without a trigger.
                        request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                        // Repeats until the session closes; a null listener means no per-capture
                        // callbacks.
                        session.setRepeatingRequest(request.build(), null, handler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        MathUtils.logDebug("CameraProvider", "Preview not started: " + e);
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    MathUtils.logDebug("CameraProvider", "Session not configured");
                }
            }, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            MathUtils.logDebug("CameraProvider", "Session not created: " + e);
        }
    }

    static CameraFrame frameOf(Image image) {
        Image.Plane[] imagePlanes = image.getPlanes();
        // Each Plane reads through to its camera2 plane, so its buffer is valid only until the
        // image is closed.
        Plane[] planes = new Plane[imagePlanes.length];
        for (int i = 0; i < planes.length; i++) {
            Image.Plane plane = imagePlanes[i];
            planes[i] = new Plane() {
                @Override
                public ByteBuffer getBuffer() {
                    return plane.getBuffer();
                }

                @Override
                public int getRowStride() {
                    return plane.getRowStride();
                }

                @Override
                public int getPixelStride() {
                    return plane.getPixelStride();
                }
            };
        }
        // image::close becomes the frame's onClose, so closing the frame gives the image back to
        // the reader.
        return new CameraFrame(image.getWidth(), image.getHeight(), planes, image::close);
    }
}
