/*
 * Tests the two WeChat callback activities: WXEntryActivity handles sign-in, share and
 * mini-program replies, and WXPayEntryActivity handles payment replies. The test object subscribes
 * to the default EventBus around each test, recording each InfoEvent as type:msg and each
 * RechargeEvent as its type. Assertions can therefore see exactly which events a reply posted.
 * Replies that post nothing are checked through toasts, UnifyPayPlugin or WXPayUtil's stored
 * result.
 */
package com.dallanex.qingdaonfc.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.dallanex.qingdaonfc.lib.QdtApplication;
import com.dallanex.qingdaonfc.lib.model.InfoEvent;
import com.dallanex.qingdaonfc.lib.model.RechargeEvent;
import com.norlario.qd.core.base.pay.WXPayUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest {

    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onInfo(InfoEvent event) {
        events.add(event.getType() + ":" + event.getMsg());
    }

    @Subscribe
    public void onRecharge(RechargeEvent event) {
        events.add(event.getType());
    }

    @Before
    public void register() {
        // Registering before each test and unregistering after stops one test's subscriber from
        // collecting events posted in another test.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** Started by WeChat with its intent, as the manifest's exported activity. */
    private static <T extends android.app.Activity> T start(Class<T> type) {
        // The intent names the component inside the package the manifest declares, so the activity
        // starts the way an outside launch would reach it.
        return Robolectric.buildActivity(type, new Intent().setClassName("com.dallanex.qingdaonfc", type.getName())).setup().get();
    }

    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    @Test
    public void signInCodeIsPostedOnce() {
        WXEntryActivity activity = start(WXEntryActivity.class);
        // Two successful sign-in replies produce a single event carrying only the first code.
        activity.onResp(auth(BaseResp.ErrCode.ERR_OK, "c0de"));
        activity.onResp(auth(BaseResp.ErrCode.ERR_OK, "again"));
        assertEquals(List.of("wxl:c0de"), events);
        // Sign-in also sets the application's WEIXIN_STUTA flag and finishes the activity.
        assertTrue(QdtApplication.getInstance().WEIXIN_STUTA);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledSignInShareAndMiniProgramResponses() {
        WXEntryActivity activity = start(WXEntryActivity.class);
        // A cancelled and a denied sign-in each show their own toast. A share reply with its
        // default errCode of 0 shows the share toast.
        activity.onResp(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertEquals("取消了微信登录", ShadowToast.getTextOfLatestToast());
        activity.onResp(auth(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
        assertEquals("拒绝授权微信登录", ShadowToast.getTextOfLatestToast());
        activity.onResp(new SendMessageToWX.Resp());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        WXLaunchMiniProgram.Resp mini = new WXLaunchMiniProgram.Resp();
        activity.onResp(mini);
        // A mini-program reply is handed to UnifyPayPlugin, which keeps it as its last response.
        assertSame(mini, UnifyPayPlugin.getInstance(activity).getLastResponse());
        // None of these replies posts an event.
        assertTrue(events.isEmpty());
    }

    @Test
    public void paySuccessPostsTheFlowsRechargeEvent() {
        // The application's tag selects which recharge event a successful payment posts; tag "3"
        // gives the event type 2018qrcode.
        QdtApplication.getInstance().tag = "3";
        WXPayEntryActivity activity = start(WXPayEntryActivity.class);
        // A fresh PayResp has errCode 0, which counts as success and stores "1" as the payment
        // result.
        activity.onResp(new PayResp());
        assertEquals("1", WXPayUtil.getInstance().getPayResult());
        assertEquals(List.of("2018qrcode"), events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payErrorsAreKept() {
        WXPayEntryActivity activity = start(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = -1;
        // errCode -1 and -2 each store their own result text, and neither posts an event.
        activity.onResp(resp);
        assertEquals("支付出错", WXPayUtil.getInstance().getPayResult());
        resp.errCode = -2;
        activity.onResp(resp);
        assertEquals("支付已取消", WXPayUtil.getInstance().getPayResult());
        assertTrue(events.isEmpty());
    }
}
