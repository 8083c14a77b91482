/*
 * Receives callbacks from the WeChat SDK: onCreate builds the API handle, registers it and passes
 * the launching intent to handleIntent, which calls back onReq or onResp on this activity. onResp
 * sends mini-program launch results to the UnifyPay plugin's WeChat listener. Other results are
 * sorted by error code and response type into either a login code posted on EventBus or a toast.
 * The shared QdtApplication WEIXIN_STUTA flag gates login handling: a login success is acted on
 * only while the flag is false, and a login success, cancel or denial sets it true. Every path
 * through onResp finishes the activity.
 */
package com.dallanex.qingdaonfc.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dallanex.qingdaonfc.lib.QdtApplication;
import com.dallanex.qingdaonfc.lib.common.Conts;
import com.dallanex.qingdaonfc.lib.model.InfoEvent;
import com.dallanex.qingdaonfc.lib.utils.LogUtils;
import com.dallanex.qingdaonfc.lib.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private Context mContext;
    private IWXAPI api;
    private static final String TAG = "WXEntryActivity";

    /**
     * Compared with BaseResp.getType() in onResp to tell a login response from a share response;
     * other types get no type-specific handling.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        api = WXAPIFactory.createWXAPI(this, Conts.APP_IDS_HH,true);
        api.registerApp(Conts.APP_IDS_HH);
        // 接收微信是否调用成功

        try {

            // A false result means no callback will arrive to finish the activity, so it closes
            // here instead; an exception is only printed and leaves the activity open.
            if(!api.handleIntent(getIntent(),this)) {
                finish();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results returned to this activity go through the same SDK dispatch, so onResp can also
        // run from here.
        api.handleIntent(data, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent comes first so later getIntent calls see this delivery; finish runs after
        // dispatch, so the activity closes even if no callback was made.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.d("baseReq:"+baseReq);

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.e("WXEntryActivity中得到响应");
        LogUtils.d("baseResp:"+baseResp);
        LogUtils.d("baseResp:"+baseResp.errStr+","+baseResp.openId+","+baseResp.transaction+","+baseResp.errCode);
        // Mini-program launch results are handed whole to the payment plugin and skip the
        // error-code switch below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
            UnifyPayPlugin.getInstance(this).getWXListener().onResponse(this, baseResp);
            finish();
        }else{
            String msg = "";

            int type = baseResp.getType();
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (type == RETURN_MSG_TYPE_LOGIN) {
                        // Only a success that arrives while the flag is false posts the code; it
                        // is then set true, so repeated successes post nothing while it stays
                        // true.
                        if (!QdtApplication.getInstance().WEIXIN_STUTA) {
                            SendAuth.Resp sendResp = (SendAuth.Resp) baseResp;
                            String code = sendResp.code;
                            LogUtils.e("code:------>" + (code != null ? "***" : "null"));
                            QdtApplication.getInstance().WEIXIN_STUTA = true;
                            LogUtils.e("WXEntryActivity中得到响应 = true，发送EventBus信号 wxl");
                            // Subscribers receive the "wxl" event with the authorization code,
                            // which may be null.
                            EventBus.getDefault().post(new InfoEvent("wxl", code));
                        }
                    } else if (type == RETURN_MSG_TYPE_SHARE) {
                        ToastUtil.showShort(mContext, "分享成功");
                    }
                    break;
                // A login cancel also sets the flag, so the flag is true after any finished login
                // attempt, whatever its outcome.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (type == RETURN_MSG_TYPE_LOGIN) {
                        msg = "取消了微信登录";
                        QdtApplication.getInstance().WEIXIN_STUTA = true;
                        LogUtils.e("WXEntryActivity中得到响应 = true");
                    } else if (type == RETURN_MSG_TYPE_SHARE) {
                        msg = "取消了微信分享";
                    }
                    ToastUtil.showShort(mContext, msg);
                    break;
                //用户拒绝授权
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    if (type == RETURN_MSG_TYPE_LOGIN) {
                        QdtApplication.getInstance().WEIXIN_STUTA = true;
                        LogUtils.e("WXEntryActivity中得到响应 = true");
                    }
                    ToastUtil.showShort(mContext, "拒绝授权微信登录");
                    break;
                default:
                    break;
            }
            // Reached for every error code, including those that fall to default, so the activity
            // never stays open after a non-mini-program response.
            finish();
        }
    }
}
