/*
 * Tests the QR scanner screen under Robolectric. The scan route opens CaptureActivity, a synthetic
 * preview frame is decoded, and the text returns as the "result" extra. open builds the activity
 * and reports its preview surface as created. feed pushes one frame through the camera shadow and
 * waits for the decoder's reply on the main looper. Other tests check that a blank frame does not
 * end the screen, and that the camera permission is requested before the camera opens.
 */
package com.fenvator.citylib.zxing.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallanex.qingdaonfc.ARouterHost;
import com.fenvator.citylib.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    /**
     * Kept so a test can drive later lifecycle steps, such as the pause that releases the camera.
     */
    private ActivityController<CaptureActivity> controller;

    private CaptureActivity open(Intent intent) {
        controller = Robolectric.buildActivity(CaptureActivity.class, intent).setup();
        CaptureActivity a = controller.get();
        // as the window does once the preview surface exists
        a.surfaceCreated(((SurfaceView) a.findViewById(R.id.preview_view)).getHolder());
        return a;
    }

    /** Delivers a 640x480 preview frame (the camera's default size), then runs what the decoder posts back. */
    private static Camera feed(CaptureActivity a, String qr) throws Exception {
        // A YUV 4:2:0 frame holds width×height luminance bytes plus half as many chroma bytes:
        // 640×480×3/2 = 460800.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        if (qr != null) {
            BitMatrix m = new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 640, 480);
            // Only the luminance plane is written, with dark modules as 0 and light ones as 255.
            // Index i maps to column i % 640 and row i / 640, and the chroma bytes stay zero.
            for (int i = 0; i < 640 * 480; i++) frame[i] = m.get(i % 640, i / 640) ? 0 : (byte) 255;
        }
        // The camera is read from the activity's private camera field, so renaming that field
        // breaks these tests.
        Camera camera = ReflectionHelpers.getField(a, "camera");
        shadowOf(camera).invokePreviewCallback(frame);
        camera.setOneShotPreviewCallback(null); // a one-shot callback is spent (the shadow keeps it)
        // Waits up to about five seconds (500 tries of 10 ms) for the decode thread to post its
        // reply; the main looper stops being idle once it has.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(10);
        // Running the posted message either finishes the activity with a result or asks for the
        // next frame.
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    @Test
    public void scanRouteReturnsQrText() throws Exception {
        // Granting CAMERA beforehand lets setup open the camera at once instead of requesting
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ARouterHost.addRoutes();
        // navigation without a context starts the activity from the application, so the started
        // intent is read back from the application shadow.
        ARouter.getInstance().build("/qdt/ScanActivity").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        CaptureActivity a = open(started);
        Camera camera = feed(a, "QD-1234");
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("QD-1234", shadowOf(a).getResultIntent().getStringExtra("result"));
        controller.pause();
        // Pausing the screen releases the camera.
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void blankFrameAsksForNextFrame() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity a = open(null);
        // A blank frame decodes to nothing and the screen stays open. The next frame is still
        // decoded, so another frame was requested.
        feed(a, null);
        assertFalse(a.isFinishing());
        feed(a, "QD-1234");
        assertTrue(a.isFinishing());
    }

    @Test
    public void cameraPermissionAskedBeforeCameraOpens() throws Exception {
        // Without the permission, setup requests only CAMERA and leaves the camera field null.
        CaptureActivity denied = open(null);
        PermissionsRequest asked = shadowOf(denied).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
        assertNull(ReflectionHelpers.getField(denied, "camera"));
        denied.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // A denial finishes the screen with RESULT_CANCELED.
        assertTrue(denied.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(denied).getResultCode());

        CaptureActivity a = open(null);
        asked = shadowOf(a).getLastRequestedPermission();
        // The grant is recorded before the result callback so the activity can open the camera
        // once it is told permission was granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        feed(a, "QD-1234");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("QD-1234", shadowOf(a).getResultIntent().getStringExtra("result"));
    }
}
