/*
 * Robolectric tests of the QR scanner activity. They feed it frames built in memory through the
 * analyzer registered on CameraProviderHolder.INSTANCE and check the result it finishes with. A QR
 * code is encoded with ZXing and turned into a single 8-bit luminance plane. startWithCamera
 * grants the camera permission and waits for the analyzer to be bound, and settle then pumps the
 * looper for about a second so the analysis result can reach the activity. A last test plays the
 * scanner's reply to the main screen and checks that the link is imported.
 */
package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CameraFrame;
import unnamed.CameraProviderHolder;
import unnamed.Plane;

/** The QR scan job: camera frames (made here, as the camera would give them) through the scanner's analysis. */
@RunWith(RobolectricTestRunner.class)
public class QrScannerActivityTest {
    /** A profile link: {"schema":"whitezia.profile","profile":{"name":"Test","server":{"domain":"t.example",...}}}. */
    static final String LINK = "stormdns://eyJzY2hlbWEiOiAid2hpdGV6aWEucHJvZmlsZSIsICJwcm9maWxlIjogeyJuYW1lIjogIlRlc3QiLCAic2VydmVyIjogeyJkb21haW4iOiAidC5leGFtcGxlIiwgImVuY3J5cHRpb25fa2V5IjogImsxIiwgImVuY3J5cHRpb25fbWV0aG9kIjogMX19fQ";

    /** A grey-scale frame: the luminance plane of a YUV image. */
    private static CameraFrame frame(byte[] luminance, int width, int height) {
        // Row stride equal to the width and pixel stride 1 describe a tightly packed plane. The
        // close callback does nothing, since there is no camera image to release.
        ByteBuffer buffer = ByteBuffer.wrap(luminance);
        Plane plane = new Plane() {
            public ByteBuffer getBuffer() { return buffer; }
            public int getRowStride() { return width; }
            public int getPixelStride() { return 1; }
        };
        return new CameraFrame(width, height, new Plane[] {plane}, () -> { });
    }

    private static CameraFrame qrFrame(String text) throws Exception {
        // In the 320 by 320 matrix, a set module becomes 0 (black) and a clear one 255 (white).
        // The row-major index y * 320 + x matches the row stride of 320.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 320);
        byte[] pixels = new byte[320 * 320];
        for (int y = 0; y < 320; y++) {
            for (int x = 0; x < 320; x++) {
                pixels[y * 320 + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return frame(pixels, 320, 320);
    }

    private static QrScannerActivity startWithCamera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrScannerActivity activity = Robolectric.buildActivity(QrScannerActivity.class).setup().get();
        // The camera provider initialises off the main thread; the scanner binds to it on the main thread.
        for (int i = 0; i < 100 && CameraProviderHolder.INSTANCE.analyzer == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static void settle() throws Exception {
        // There is no early exit: 50 rounds of 20 ms always pass, so the no-code test waits just
        // as long before checking that nothing happened.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFrameWithAQrCodeEndsTheScanWithItsText() throws Exception {
        QrScannerActivity activity = startWithCamera();
        CameraProviderHolder.INSTANCE.deliver(qrFrame(LINK));
        settle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(LINK, shadowOf(activity).getResultIntent().getStringExtra("shop.whitezia.client.extra.QR_VALUE"));
    }

    @Test
    public void aFrameWithoutACodeGivesNoResult() throws Exception {
        QrScannerActivity activity = startWithCamera();
        // An all-zero buffer is a uniformly black frame with no finder patterns, so the decoder
        // finds nothing and the activity must stay open.
        CameraProviderHolder.INSTANCE.deliver(frame(new byte[320 * 320], 320, 320));
        settle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aDeniedCameraEndsTheScanWithAnError() {
        QrScannerActivity activity = Robolectric.buildActivity(QrScannerActivity.class).setup().get();
        // Camera permission is not granted in this test, so setup makes the activity request it,
        // and the test answers that request with a denial.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().hasExtra("shop.whitezia.client.extra.QR_ERROR"));
    }

    @Test
    public void aScannedLinkComesBackToTheMainScreenAndIsImported() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new android.content.Intent(android.content.Intent.ACTION_MAIN)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("Импорт профиля");
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("Сканировать QR");
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(QrScannerActivity.class.getName(), scan.intent.getComponent().getClassName());

        // The scanner is not run. The test plays its reply to the request just started, carrying
        // the link in the extra the scanner sets on success.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK,
                new android.content.Intent().putExtra("shop.whitezia.client.extra.QR_VALUE", LINK));
        shadowOf(Looper.getMainLooper()).idle();
        // The scanned profile is imported: its server is the settings' and it shows in the picker.
        assertEquals("t.example", main.getMainViewModel().getUiState().settings.customServerDomain);
        assertTrue(ScreenNodes.of(main).texts.contains("Test"));
    }
}
