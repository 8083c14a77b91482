/*
 * Robolectric tests of MutilRechargeTypeActivity, launched through the app's launch intent with an
 * "activityType" extra. A value of -1 shows the entry menu, 1 forwards to CdbListActivity, and 0
 * runs the scan flow from creation. Every started intent queues on the application shadow and next
 * pops the oldest, so assertions must follow the order of clicks and launches. The scan flow asks
 * for Bluetooth under request code 100, then location under code 1. It opens CaptureActivity only
 * once both are granted, after disconnecting any GATT planted by connectedCharger.
 */
package com.norlario.qd.module.qdt.activity.recharge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.dallanex.qingdaonfc.ARouterHost;
import com.fenvator.citylib.zxing.activity.CaptureActivity;
import com.norlario.qd.module.qdt.R;
import com.norlario.qd.module.qdt.activity.zhangShangChong.CdbListActivity;
import com.norlario.qd.module.qdt.activity.zhangShangChong.QuestionActivity;
import com.norlario.qd.module.qdt.business.ZSCBleBusiness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MutilRechargeTypeActivityTest {

    /**
     * Order matters, because the requests are compared element by element with assertArrayEquals.
     */
    private static final String[] BLUETOOTH = {"android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE"};
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private final Application app = RuntimeEnvironment.getApplication();

    private MutilRechargeTypeActivity launch(int activityType) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start and resume, so any start the type causes is already queued when
        // this returns.
        return Robolectric.buildActivity(MutilRechargeTypeActivity.class, intent.putExtra("activityType", activityType)).setup().get();
    }

    private Intent next(Class<?> expected) {
        // This is null when nothing is queued, and the next line then fails with a
        // NullPointerException rather than an assertion error.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private BluetoothGatt connectedCharger() {
        BluetoothGatt gatt = mock(BluetoothGatt.class);
        // This must run before the step that disconnects, and the private field name must match
        // the one in ZSCBleBusiness.
        ReflectionHelpers.setField(ZSCBleBusiness.getInstance(), "bluetoothGatt", gatt);
        return gatt;
    }

    @Test
    public void launcherScreenOpensItsEntries() {
        MutilRechargeTypeActivity screen = launch(-1);
        assertEquals("琴岛通充值", ((TextView) screen.findViewById(com.norlario.qd.core.R.id.base_title)).getText().toString());
        // A type of -1 starts nothing on creation, so the queue is empty before any click.
        assertNull(shadowOf(app).getNextStartedActivity());
        screen.findViewById(R.id.ll_chongdianbao).performClick();
        assertEquals("210", next(CdbListActivity.class).getStringExtra("name"));
        screen.findViewById(R.id.ll_suishenchong).performClick();
        assertEquals("随身充", next(CdbListActivity.class).getStringExtra("name"));
        screen.findViewById(com.norlario.qd.core.R.id.right_base_btn3).performClick();
        next(QuestionActivity.class);

        launch(1);
        // The menu's intents were popped above, so this is the one launch(1) queued, and its title
        // matches the ll_chongdianbao entry.
        CdbListActivity list = Robolectric.buildActivity(CdbListActivity.class, next(CdbListActivity.class)).setup().get();
        assertEquals("210", list.getTitle().toString());
    }

    @Test
    public void scanWithPermissionsGrantedDisconnectsAndOpensScanner() throws Exception {
        ARouterHost.addRoutes();
        // Both sets are granted up front, so launch(0) goes through with no permission request.
        shadowOf(app).grantPermissions(BLUETOOTH);
        shadowOf(app).grantPermissions(LOCATION);
        // The GATT is planted before launch, since type 0 reaches the disconnect inside setup.
        BluetoothGatt gatt = connectedCharger();
        launch(0);
        verify(gatt).disconnect();
        verify(gatt).close();
        next(CaptureActivity.class);
    }

    @Test
    public void scanAsksBluetoothThenLocation() throws Exception {
        ARouterHost.addRoutes();
        MutilRechargeTypeActivity screen = launch(-1);
        screen.findViewById(R.id.ll_saomachong).performClick();
        PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertArrayEquals(BLUETOOTH, asked.requestedPermissions);

        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        screen.onRequestPermissionsResult(100, BLUETOOTH, denied);
        // The earlier request also had code 100, so this only proves the flow did not move on to
        // location.
        assertEquals(100, shadowOf(screen).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(BLUETOOTH);
        // new int[3] is three zeros, and PERMISSION_GRANTED is 0; the shadow is granted as well.
        screen.onRequestPermissionsResult(100, BLUETOOTH, new int[3]);
        asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(LOCATION, asked.requestedPermissions);

        screen.onRequestPermissionsResult(1, LOCATION, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("蓝牙充值需要您提供定位权限", ShadowToast.getTextOfLatestToast());
        // Draining the queue here leaves it empty for the final scanner check.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, i.getAction()); // no scanner
        }

        BluetoothGatt gatt = connectedCharger();
        shadowOf(app).grantPermissions(LOCATION);
        // new int[2] is two grants, and with both permissions held the flow closes the planted
        // GATT and opens the scanner.
        screen.onRequestPermissionsResult(1, LOCATION, new int[2]);
        verify(gatt).disconnect();
        next(CaptureActivity.class);
    }
}
