/*
 * Receives WeChat Pay results: onCreate and onNewIntent hand intents to the SDK, which calls back
 * onResp. For a pay-type response it records a result string in the WXPayUtil singleton and, on
 * success, posts a RechargeEvent chosen by the shared QdtApplication tag value. Success, general
 * error and user cancel each finish the activity; other error codes and other response types leave
 * it open.
 */
package com.dallanex.qingdaonfc.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norlario.qd.core.base.pay.WXPayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dallanex.qingdaonfc.lib.QdtApplication;
import com.dallanex.qingdaonfc.lib.model.RechargeEvent;
import com.dallanex.qingdaonfc.lib.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;
    public static final String WXPAY = "00";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Unlike the login entry activity this does not finish here; the activity closes only from
        // onResp.
        api.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.e("onPayFinish, errCode = " + baseResp.errCode + baseResp.errStr + baseResp.transaction);
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK){

                // Success stores "1" while failures store message text, so readers of the pay
                // result tell success by that exact value.
                WXPayUtil.getInstance().setPayResult("1");
                // The tag picks which event subscribers hear; for example tag "3" posts
                // RechargeEvent("2018qrcode"). A null tag or one outside "1" to "5" posts nothing,
                // yet the result is still recorded and the activity still finishes.
                if("1".equals(QdtApplication.getInstance().tag)){
                    EventBus.getDefault().post(new RechargeEvent("12.0"));//充值成功
                    LogUtils.e("卡片微信支付成功");
                }else if("2".equals(QdtApplication.getInstance().tag)){
                    LogUtils.e("卡号");
                    EventBus.getDefault().post(new RechargeEvent("13.0"));//充值成功
                }else if("3".equals(QdtApplication.getInstance().tag)){
                    LogUtils.e("二维码支付成功");
                    EventBus.getDefault().post(new RechargeEvent("2018qrcode"));//二维码充值

                } else if("4".equals(QdtApplication.getInstance().tag)){
                    //ETC 微信支付
                    LogUtils.e("ETC支付成功");
                    EventBus.getDefault().post(new RechargeEvent("2018etc"));
                } else if("5".equals(QdtApplication.getInstance().tag)){
                    LogUtils.e("全终端");
                    EventBus.getDefault().post(new RechargeEvent("2018qzd"));
                }

                finish();
            } else if(baseResp.errCode == BaseResp.ErrCode.ERR_COMM){
                WXPayUtil.getInstance().setPayResult("支付出错");
                finish();
            } else if(baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL){
                WXPayUtil.getInstance().setPayResult("支付已取消");
                finish();
            }
        }

    }
}
