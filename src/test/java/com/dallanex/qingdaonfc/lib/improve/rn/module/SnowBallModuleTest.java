/*
 * Exercises SnowBallModule, as built by CustomReactNativePackage, against the Transit SDK on the
 * test classpath. Every module call answers through cb into got with a map that holds resultCode
 * and result. last checks the newest map's code and returns its result, and json parses that
 * result. setUp clears Transit's static state so each test starts uninitialised; init must run
 * before card, order and recharge calls can succeed.
 */
package com.dallanex.qingdaonfc.lib.improve.rn.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockStatic;

import android.os.Build;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.dallanex.qingdaonfc.lib.improve.rn.CustomReactNativePackage;
import com.snowballtech.transit.Transit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SnowBallModuleTest {
    /**
     * Every callback map is kept in arrival order, but only the newest is inspected.
     */
    private final List<ReadableMap> got = new ArrayList<>();
    /**
     * The module passes its reply map as the callback's first argument.
     */
    private final Callback cb = v -> got.add((ReadableMap) v[0]);
    private MockedStatic<Arguments> args;
    private SnowBallModule m;

    @Before
    public void setUp() {
        // Arguments.createMap would build a native-backed map, so it is stubbed to return a plain
        // JavaOnlyMap. The static mock is thread-bound and must be closed in tearDown, or later
        // tests cannot mock Arguments again.
        args = mockStatic(Arguments.class);
        args.when(Arguments::createMap).thenAnswer(i -> new JavaOnlyMap());
        // Transit keeps config and card in static fields, so both are reset for every test.
        // reportsNullAndErrorPaths depends on starting uninitialised.
        ReflectionHelpers.setStaticField(Transit.class, "config", null);
        ReflectionHelpers.setStaticField(Transit.class, "card", null);
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // The module is taken from the package so it is built the same way the app builds it. m
        // stays null if the package lists no SnowBallModule.
        for (NativeModule n : new CustomReactNativePackage().createNativeModules(context)) {
            if (n instanceof SnowBallModule) m = (SnowBallModule) n;
        }
    }

    @After
    public void tearDown() {
        args.close();
    }

    private String last(int code) {
        ReadableMap r = got.get(got.size() - 1);
        // The whole reply map is the failure message, so a wrong code shows everything the module
        // sent.
        assertEquals(r.toString(), code, r.getInt("resultCode"));
        return r.getString("result");
    }

    private JSONObject json(int code) throws Exception {
        return new JSONObject(last(code));
    }

    private void init() {
        m.initSDK("key", "id", "secret", "acct", "0", "0", "o", "v", "s", "h", "1");
    }

    private String order(String channel, String money) throws Exception {
        // A null money selects an issue-card order, and any other value selects a recharge of that
        // amount. Either way, the reply must have code 0 and carry an orderNo.
        if (money == null) m.createIssueCardOrder(channel, "acct", "SCard", cb);
        else m.createRechargeOrder(channel, "acct", "SCard", money, cb);
        return json(0).getString("orderNo");
    }

    @Test
    public void issuesAndRechargesCardThroughPaidOrders() throws Exception {
        init();
        m.checkStatus("SCard", cb);
        // After init, checkStatus for SCard reports sub type 30 as available for issuing.
        assertEquals("card sub type 30: issuing available", last(0));
        // MANUFACTURER is final, so it is set by reflection; its value alone decides
        // checkHonorOrHwWallet's answer.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HUAWEI");
        m.checkHonorOrHwWallet(cb);
        assertEquals("{\"isHonorOrHwWallet\":1}", last(0));
        m.getCplc(cb);
        // The seid inside getCplc's JSON must match the plain text that getSeid returns.
        String seid = json(0).getString("seid");
        m.getSeid(cb);
        assertEquals(seid, last(0));

        String no = order("ALIPAY", null);
        // Issuing against an unpaid order fails with code 1. After markPaidForTest, the same order
        // number succeeds.
        m.issueCard(no, cb);
        last(1);
        Transit.markPaidForTest(no);
        m.issueCard(no, cb);
        last(0);
        m.getCardInfo(cb);
        String cardNo = json(0).getString("cardNo");
        // json parses the newest reply again, so both fields come from the same getCardInfo
        // result.
        assertEquals("30", json(0).getString("cardSubType"));

        no = order("ALIPAY", "50");
        // recharge takes only an amount. It fails until the recharge order placed just before is
        // paid, and afterwards the card's balance reads 50.
        m.recharge("50", cb);
        last(1);
        Transit.markPaidForTest(no);
        m.recharge("50", cb);
        last(0);
        m.getCardDetail(cardNo, cb);
        assertEquals(50, json(0).getInt("balance"));

        m.getOrderDetail("unknown", cb);
        // An unknown order number gives code 1 with an empty result.
        assertEquals("", last(1));
        // clearAccount takes no callback; once it has run, checkAccount fails with code 1.
        m.clearAccount();
        m.checkAccount(cb);
        last(1);
    }

    @Test
    public void mapsChannelsToPayments() throws Exception {
        init();
        // Each pair is a channel and its expected payment value. Matching is exact and
        // case-sensitive, so a lowercase or null channel falls back to the default listed last.
        String[][] cases = {{"ALIPAY", "Alipay"}, {"QrcbPay", "QrcbPay"}, {"alipay", "Unionpay"}, {null, "Unionpay"}};
        for (String[] c : cases) {
            // Every channel is checked on both an issue order and a recharge order.
            m.getOrderDetail(order(c[0], null), cb);
            assertEquals(c[0], c[1], json(0).getString("payment"));
            m.getOrderDetail(order(c[0], "1"), cb);
            assertEquals(c[0], c[1], json(0).getString("payment"));
        }
    }

    @Test
    public void mapsCardTypesToSubTypes() throws Exception {
        init();
        // Known card type names map to two-digit sub types, while an unknown, empty or null name
        // gives 00.
        String[][] cases = {{"LECard", "10"}, {"NLECard", "11"}, {"TECard", "12"}, {"RLECard", "13"}, {"SCard", "30"},
            {"RSCard", "31"}, {"SSCard", "40"}, {"Other", "00"}, {"", "00"}, {null, "00"}};
        for (String[] c : cases) {
            m.getSdkCardConfig(c[0], cb);
            assertEquals(c[0], c[1], json(0).getString("cardSubType"));
        }
        // An empty type in checkStatus keeps the sub type of the previous non-empty call (31 from
        // RSCard) instead of falling back to 00.
        m.checkStatus("RSCard", cb);
        m.checkStatus("", cb);
        assertTrue(last(0).contains(" 31:"));
    }

    @Test
    public void reportsNullAndErrorPaths() throws Exception {
        // Before init, getCardInfo answers code 1 with an empty result. checkStatus answers with a
        // JSON error whose detailMessage mentions init.
        m.getCardInfo(cb);
        assertEquals("", last(1));
        m.checkStatus("", cb);
        assertTrue(json(1).getString("detailMessage").contains("init"));
        m.checkRechargeServiceStatus(cb);
        // The service check nests its own code, -1 before init, inside a reply whose resultCode is
        // 1.
        assertEquals(-1, json(1).getInt("code"));
        m.recharge("5", cb);
        // recharge passes the SDK's own error text through as the result.
        assertEquals("Transit.init has not been called", last(1));
        // Emptying got means a checkAccount that never answered would fail on an empty list,
        // instead of reading the earlier recharge reply.
        got.clear();
        m.checkAccount(cb);
        assertEquals("", last(1));

        init();
        m.getCardInfo(cb);
        // After init, getCardInfo succeeds but still has an empty result, since no card has been
        // issued in this test.
        assertEquals("", last(0));
        m.checkRechargeServiceStatus(cb);
        // The nested code becomes 0 once init has run, yet the reply's resultCode stays 1.
        assertEquals(0, json(1).getInt("code"));
        // Card detail for an unknown card number and pre-issue for an unknown order both fail with
        // code 1.
        m.getCardDetail("1", cb);
        last(1);
        m.preIssueCard("unknown", cb);
        last(1);
        m.checkAccount(cb);
        last(0);
        // Only the manufacturer value used in the first test gives 1. This value gives 0, and any
        // other manufacturer gets a code-1 reply with an empty result.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HONOR");
        m.checkHonorOrHwWallet(cb);
        assertEquals("{\"isHonorOrHwWallet\":0}", last(0));
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        m.checkHonorOrHwWallet(cb);
        assertEquals("", last(1));
    }
}
