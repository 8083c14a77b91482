/*
 * Lets the user pick one of three recharge entries: a scan entry guarded by runtime permissions,
 * and two entries that open CdbListActivity with different "name" extras. An optional int extra
 * "activityType" (0, 1 or 2) makes initListener click the matching row by itself once the
 * listeners are attached. The scan path runs in a fixed order. On API S and above it first needs
 * the Bluetooth scan, connect and advertise permissions (request code 100), then coarse and fine
 * location through EasyPermissions (request code 1). Only when both location permissions are held
 * does it disconnect the ZSCBleBusiness device and route to /qdt/ScanActivity.
 * onRequestPermissionsResult joins the two stages: it resumes the location check after code 100
 * and forwards code 1 to EasyPermissions, which calls back onPermissionsGranted or
 * onPermissionsDenied.
 */
package com.norlario.qd.module.qdt.activity.recharge;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.norlario.qd.core.base.arouter.ARouterUtils;
import com.norlario.qd.core.base.mvp.BaseHeaderActivity;
import com.norlario.qd.core.base.mvp.BasePresenter;
import com.norlario.qd.core.utils.RuntimeRationale;
import com.norlario.qd.core.utils.ToastUtils;
import com.norlario.qd.module.qdt.R;
import com.norlario.qd.module.qdt.activity.zhangShangChong.CdbListActivity;
import com.norlario.qd.module.qdt.activity.zhangShangChong.QuestionActivity;
import com.norlario.qd.module.qdt.business.BleBusiness;
import com.norlario.qd.module.qdt.business.ZSCBleBusiness;
import com.norlario.qd.module.qdt.dialog.BaseAlertDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类描述：充值类型选择
 */
@Route(path = "/qdt/MutilRechargeTypeActivity")
public class MutilRechargeTypeActivity extends BaseHeaderActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private BleBusiness bleBusiness;
    /**
     * Singleton whose device is disconnected right before every navigation to the scan screen.
     */
    private ZSCBleBusiness mBleBusiness;
    private RelativeLayout ll_saomachong;
    private RelativeLayout ll_chongdianbao;
    private RelativeLayout ll_suishenchong;
    /**
     * Kept in a field so the dialog's own submit and cancel listeners can dismiss it.
     */
    private BaseAlertDialog refundDialog;
    private static final int PERMISSION_REQUEST_CODE = 100;
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * Holds -1 when the extra is absent; autoGO then clicks nothing.
     */
    int activityType;
    private int locationCode = -1;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected int initLayout() {
        return R.layout.qdt_activity_mutil_recharge_type;
    }


    @Override
    public void initView() {
        setTitle("琴岛通充值");
        rightBaseBtn3.setVisibility(View.VISIBLE);
        rightBaseText.setText("常见问题");
        rightBaseText.setTextColor(ContextCompat.getColor(this, R.color.color3));
        bleBusiness = BleBusiness.getInstance();
        mBleBusiness = ZSCBleBusiness.getInstance();
        ll_saomachong = findViewById(R.id.ll_saomachong);
        ll_chongdianbao = findViewById(R.id.ll_chongdianbao);
        ll_suishenchong = findViewById(R.id.ll_suishenchong);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ll_saomachong.setOnClickListener(this);
        ll_chongdianbao.setOnClickListener(this);
        ll_suishenchong.setOnClickListener(this);
        rightBaseBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(activity, QuestionActivity.class));
            }
        });
        // Read after the click listeners are set so that autoGO's performClick reaches onClick.
        if (getIntent()!=null){
            activityType = getIntent().getIntExtra("activityType",-1);
            LogUtils.e("activityType",activityType);
        }
        // performClick calls the listener registered above, so this call must stay after the
        // setOnClickListener calls or the automatic click does nothing.
        autoGO();
    }

    /**
     * Maps activityType 0 to the scan row, 1 to ll_chongdianbao and 2 to ll_suishenchong; any
     * other value, including the default -1, leaves the screen idle.
     */
    private void autoGO() {
        if (activityType ==0){
            //扫描
            ll_saomachong.performClick();
        }else if (activityType ==1){
            //充电宝
            ll_chongdianbao.performClick();
        }else if (activityType ==2){
            //随身充
            ll_suishenchong.performClick();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; this is shared by real taps and by autoGO's
        // simulated clicks.
        int id = view.getId();
        if (id == R.id.ll_saomachong) {
            String[] location_Permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            String[] permissions1 = {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            };
            // The scan entry starts the permission chain instead of navigating directly;
            // navigation happens only at the end of that chain.
            checkAndRequestBluetoothPermissions();
        } else if (id == R.id.ll_chongdianbao) {
            // Both list entries open the same activity and differ only in the "name" extra that is
            // passed.
            startActivity(new Intent(this, CdbListActivity.class).putExtra("name", "210"));
        } else if (id == R.id.ll_suishenchong) {
            startActivity(new Intent(this, CdbListActivity.class).putExtra("name", "随身充"));
        }
    }

    /**
     * 弹窗说明后申请权限
     * @param permissions 需要申请的权限
     */
    private void requestPermission(String... permissions){
        // Explains first and asks second: the runtime request starts only after the user submits
        // the dialog. A grant reruns autoGO, which repeats the automatic row click, so with
        // activityType -1 nothing further happens.
        refundDialog = new BaseAlertDialog(this, "温馨提示", "该功能将获取当前设备文件信息、摄像头信息、位置信息用于获取当前设备位置,以便更好的为您服务", "", "", new BaseAlertDialog.OnSubmitListener() {

            @Override
            public void onSubmit() {
                refundDialog.dismiss();
                AndPermission.with(MutilRechargeTypeActivity.this.activity).runtime().permission(permissions).rationale(new RuntimeRationale()).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        autoGO();
                    }
                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // Permissions the user refused for good cannot be requested again, so the
                        // system settings screen is opened instead; the empty onComeback means
                        // returning from settings triggers no re-check.
                        if (AndPermission.hasAlwaysDeniedPermission(MutilRechargeTypeActivity.this, permissions)) {
                            // Stops settings from being launched on behalf of an activity that is
                            // closing or already gone.
                            if (isFinishing() || isDestroyed())return;
                            AndPermission.with(MutilRechargeTypeActivity.this).runtime().setting().onComeback(new Setting.Action() {
                                @Override
                                public void onAction() {
                                }
                            }).start();
                        } else {
                            ToastUtils.showShort(MutilRechargeTypeActivity.this.activity, "权限没有开启，请在设置中打开");
                        }

                    }
                }).start();
            }

        }, new BaseAlertDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                refundDialog.dismiss();
            }
        });
        refundDialog.show();
    }


    /*
     *  第一个参数表示：请求码；
     *  第二个参数表示 ： 已授予的权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {
        // This is reached through EasyPermissions for request code 1, also when only some were
        // granted. Like the already-granted path in checkCameraPermissions, it needs both.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) return;
        mBleBusiness.disConnectDevice();
        ARouterUtils.navigation("/qdt/ScanActivity");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        // EasyPermissions reaches this for request code 1 when either location permission is
        // refused; it only shows a toast and does not retry.
        ToastUtils.showShort("蓝牙充值需要您提供定位权限");
    }


    /**
     * 检查是否拥有所需要的权限
     */
    private void checkAndRequestBluetoothPermissions() {
        Log.e("BluetoothDemo", "判断当前设备的");
        // On API S and above the Bluetooth runtime permissions gate the location step; below S the
        // flow goes straight to the location check.
        if (isAtLeastS()) {
            // Android 12 及以上的权限处理
            boolean bluetoothScanGranted = (ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED);
            boolean bluetoothConnectGranted = (ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED);
            boolean bluetoothAdvertiseGranted = (ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_ADVERTISE") == PackageManager.PERMISSION_GRANTED);

            // All three are required; if any one is missing, all three are requested again under
            // PERMISSION_REQUEST_CODE, and the answer arrives in onRequestPermissionsResult.
            if (bluetoothScanGranted && bluetoothConnectGranted && bluetoothAdvertiseGranted) {
                Log.e("BluetoothDemo", "BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions already granted.");
                checkCameraPermissions();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE"}, PERMISSION_REQUEST_CODE);
            }
        } else {
            // Android 12 以下的权限处理
            checkCameraPermissions();
        }
    }

    private boolean isAtLeastS() {
        try {
            // Reads Build.VERSION_CODES.S by reflection instead of referencing the constant. Any
            // failure, such as the field not being found, returns false, and the caller then takes
            // the location-only path.
            int sdkIntS = Class.forName("android.os.Build$VERSION_CODES").getField("S").getInt(null);
            Log.e("BluetoothDemo","sdkIntS"+sdkIntS);
            return Build.VERSION.SDK_INT >= sdkIntS;
        } catch (Exception e) {
            e.printStackTrace();
            // 默认返回 false，如果无法确定版本则默认为较低版本
            return false;
        }
    }

    private void checkCameraPermissions() {
        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
        // Both coarse and fine location must already be held; otherwise they are requested with
        // code 1, which onRequestPermissionsResult hands to EasyPermissions.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // 已有定位权限
            mBleBusiness.disConnectDevice();
            ARouterUtils.navigation("/qdt/ScanActivity");
        } else {
            // 没有定位权限，申请权限
            EasyPermissions.requestPermissions(this, "申请位置权限", 1, permissions);
        }
    }

    /**
     * 权限请求结果回调
     * @param requestCode 请求码
     * @param permissions 请求的权限
     * @param grantResults 请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Called first so the base class still sees every result before the two request codes are
        // handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // 检查所有权限是否被授予
            boolean allGranted = true;
            // The first non-granted entry stops the loop; an empty grantResults array leaves
            // allGranted true, so the location check still runs.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                // 蓝牙权限均已授予，继续检查定位权限
                Log.d("BluetoothDemo", "都授权了");
                // Moves on to the second stage; a denial leaves the user on this screen with only
                // a log entry.
                checkCameraPermissions();

            }else {
                Log.d("BluetoothDemo", "没授权了");
            }
        }
        // 定位权限
        if (requestCode == 1) {
            // 调用 EasyPermissions 的 onRequestPermissionsResult 方法
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }
}
