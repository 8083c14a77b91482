/*
 * Connects React Native JavaScript to the static Transit SDK for transit card work: setup, card
 * status, fees, issuing, recharge, orders and account. Each @ReactMethod passes its arguments to a
 * Transit call and reports back through callBack, which sends JS one map holding an integer code
 * and a string result. initSDK builds and installs the TransitConfiguration that checkStatus,
 * checkSpecialCard and setUserId later read or change through Transit.getConfiguration.
 * getCardSubTypeStr turns JS card type names into two-digit sub-type strings. Static helpers use
 * Build.MANUFACTURER and the installed wallet package to decide which of two wallet kinds the
 * device has.
 */
package com.dallanex.qingdaonfc.lib.improve.rn.module;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.snowballtech.transit.Transit;
import com.snowballtech.transit.TransitCallback;
import com.snowballtech.transit.TransitConfiguration;
import com.snowballtech.transit.TransitException;
import com.snowballtech.transit.configuration.HonorConfiguration;
import com.snowballtech.transit.configuration.HuaweiConfiguration;
import com.snowballtech.transit.configuration.OppoConfiguration;
import com.snowballtech.transit.configuration.SamsungConfiguration;
import com.snowballtech.transit.configuration.SignData;
import com.snowballtech.transit.configuration.VivoConfiguration;
import com.snowballtech.transit.device.DeviceInfo;
import com.snowballtech.transit.model.CardConfigInfo;
import com.snowballtech.transit.model.CardDetailsInfo;
import com.snowballtech.transit.model.Order;
import com.snowballtech.transit.model.OrderList;
import com.snowballtech.transit.model.OrderNo;
import com.snowballtech.transit.model.SpecialCardVerificationInfo;
import com.snowballtech.transit.model.TransactionFee;
import com.snowballtech.transit.oem.Oem;
import com.snowballtech.transit.oem.card.Card;
import com.snowballtech.transit.oem.card.CardStatus;
import com.snowballtech.transit.oem.cplc.Cplc;
import com.snowballtech.transit.oem.status.Status;
import com.dallanex.qingdaonfc.lib.utils.Constants;
import com.dallanex.qingdaonfc.lib.utils.JsonUtil1;
import com.dallanex.qingdaonfc.lib.utils.LogUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnowBallModule extends ReactContextBaseJavaModule {
    public static final String TAG = "SnowBallModule";
    /**
     * The two values stored under RESULT_CODE in every reply map: 0 means the request succeeded
     * and 1 means it failed.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILURE = 1;
    /**
     * Key names of the map that callBack builds, so JS reads reply.resultCode and reply.result.
     */
    public static final String RESULT_CODE = "resultCode";
    public static final String RESULT = "result";

    public SnowBallModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // React Native exposes the module to JS under the name returned here, so changing TAG also
        // changes the JS-side module name.
        return TAG;
    }

    @ReactMethod
    public void initSDK(String appKey, String appId, String appSecret, String account, String loggableFlag,
        String sandboxFlag, String oppoKey, String vivoKey, String samsungKey, String honorKey, String debugFlag) {
        // Every argument arrives from JS as a string, and each of the three flags turns on only
        // when it is exactly "1".
        LogUtil.i(TAG, "initSDK: appKey " + appKey + " , appId " + appId + " , " +
            "debugFlag " + debugFlag + " , isQdt " + Constants.isQdt() + " , HWSPID HUAWEI_SP_ID_PLACEHOLDER");

        // The same account value is passed as both arguments of account(), and appCode is a fixed
        // literal rather than a parameter.
        TransitConfiguration transitConfiguration = new TransitConfiguration.Builder()
            .appKey(appKey)
            .appSecret(appSecret)
            .appCode("0532")
            .account(account, account)
            .samsungConfiguration(new SamsungConfiguration<>(samsungKey, new SignData() {
                @Override
                public String signData(String s) {
                    return null;
                }
            }))
            .oppoConfiguration(new OppoConfiguration<>(oppoKey, new SignData() {
                @Override
                public String signData(String s) {
                    return null;
                }
            }))
            .vivoConfiguration(new VivoConfiguration<>(vivoKey, new SignData() {
                @Override
                public String signData(String s) {
                    return null;
                }
            }))
            .huaweiConfiguration(new HuaweiConfiguration<>(!Constants.isQdt()?"APP-QINGDAO":"HUAWEI_SP_ID_PLACEHOLDER", new SignData() {
                @Override
                public String signData(String s) {
                    return null;
                }
            }))
            .honorConfiguration(new HonorConfiguration<>(honorKey, new SignData() {
                @Override
                public String signData(String s) {
                    return null;
                }
            }))
            .appId(appId)
            .isDebug(debugFlag.equals("1"))
            .enableSandbox(sandboxFlag.equals("1"))
            .loggable(loggableFlag.equals("1"))   //是否打开Log日志
            .build(getReactApplicationContext());
        // This installs the configuration that later Transit.getConfiguration() calls return, so
        // initSDK has to run before checkStatus, checkSpecialCard or setUserId.
        Transit.init(transitConfiguration);
    }

    @ReactMethod
    public void getCardInfo(final Callback cb) {
        LogUtil.i(TAG, "getCardInfo");
        // A null card still counts as success, with an empty result string. On error the exception
        // is dropped and JS gets only code 1 with an empty result.
        Transit.getCardInfo(new TransitCallback<Card>() {
            @Override
            public void onSuccess(Card card) {
                callBack(RESULT_SUCCESS, card != null?JsonUtil1.toJson(card):"", cb);
            }

            @Override
            public void onError(TransitException e) {
                callBack(RESULT_FAILURE, "", cb);
            }
        });
    }

    @ReactMethod
    public void checkHonorOrHwWallet(Callback callback) {
        LogUtil.i(TAG, "checkHonorOrHwWallet");
        Map params = new HashMap();
        if (isHuawei()) {
            LogUtil.i(TAG, "isHwWallet");
            params.put("isHonorOrHwWallet", 1);
            callBack(RESULT_SUCCESS, JsonUtil1.toJson(params), callback);
        } else if (isHonor()) {
            LogUtil.i(TAG, "isHonorWallet");
            params.put("isHonorOrHwWallet", 0);
            callBack(RESULT_SUCCESS, JsonUtil1.toJson(params), callback);
        } else {
            LogUtil.i(TAG, "checkHonorOrHwWallet: 荣耀、华为钱包都不存在");
            callBack(RESULT_FAILURE, "", callback);
        }
    }

    @ReactMethod
    public void isHonorWallet(Callback callback) {
        LogUtil.i(TAG, "isHonorWallet");
        Map params = new HashMap();
        boolean isHonorWallet = isHonor();
        params.put("isHonorWallet", isHonorWallet);
        callBack(RESULT_SUCCESS, JsonUtil1.toJson(params), callback);
    }

    /**
     * 当前机型是荣耀钱包情况:
     * 1、机型是honor
     * 2、系统未以系统应用安装华为钱包
     * 3、系统未预置华为钱包
     */
    public static boolean isHonor() {
        // Manufacturer matching ignores case, so "HONOR" and "Honor" both match. Example: an honor
        // device whose wallet package is a system app gives false here, and true from isHuawei.
        return Oem.HONOR.name().equalsIgnoreCase(Build.MANUFACTURER) && !isHwWalletSystemInstalled() && !isHwWalletPreInstall();
    }

    /**
     * 当前机型是华为钱包情况（满足其一）:
     * 1、机型是huawei
     * 2、系统以系统应用安装了华为钱包
     * 3、系统预置了华为钱包
     */
    public static boolean isHuawei() {
        // Any one of three conditions is enough, so a device from a different manufacturer can
        // still qualify through the wallet checks. Those checks return false for every
        // manufacturer except the two Oem constants.
        return Oem.HUAWEI.name().equalsIgnoreCase(Build.MANUFACTURER) || isHwWalletSystemInstalled() || isHwWalletPreInstall();
    }

    /**
     * 华为钱包是否作为系统应用安装（仅huawei、honor机型）
     */
    public static boolean isHwWalletSystemInstalled() {
        // Other manufacturers return false at once, without a package lookup.
        if (!Oem.HUAWEI.name().equalsIgnoreCase(android.os.Build.MANUFACTURER) && !Oem.HONOR.name().equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            return false;
        }
        // 华为钱包包名：com.huawei.wallet
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed. The
            // catch below turns that into false.
            PackageInfo info = Utils.getApp().getPackageManager().getPackageInfo("com.huawei.wallet", 0);
            // True only when the FLAG_SYSTEM bit is set, meaning the package is part of the system
            // image rather than a user install.
            return ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
        } catch (Exception e) {
            LogUtil.i(TAG, "isHwWalletSystemlnstalled exception" + e);
        }
        return false;
    }

    /**
     * 系统是否预置华为钱包应用（仅huawei、honor机型）
     */
    public static boolean isHwWalletPreInstall() {
        if (!Oem.HUAWEI.name().equalsIgnoreCase(android.os.Build.MANUFACTURER) && !Oem.HONOR.name().equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            return false;
        }
        try {
            // The platform class is found by reflection, so on a device without it
            // ClassNotFoundException is caught and the method returns false. Failures from
            // newInstance or invoke take the same path.
            Class managerClz = Class.forName("com.hihonor.android.app.PackageManagerEx");
            Object manager = managerClz.newInstance();
            Method getScanInstallList = managerClz.getMethod("getScanInstallList");
            @SuppressWarnings("unchecked")
            List<String> names = (List<String>)getScanInstallList.invoke(manager);
            // 华为钱包包名：com.huawei.wallet
            return names.contains("com.huawei.wallet");
        } catch (Exception e) {
            LogUtil.i("isHwWalletPreInstall exception", e);
        }
        return false;
    }

    @ReactMethod
    public void getCplc(Callback callback) {
        LogUtil.i(TAG, "getCplc");
        // getCplc returns at once, with no callback. When it is null the reply holds only the
        // device model and is still a success.
        Cplc cplc = Transit.getCplc();
        Map params = new HashMap();
        if (cplc != null) {
            params.put("seid", cplc.getSeid());
            params.put("cplc", cplc.getCplc());
            params.put("userId", cplc.getUserId());
            params.put("walletVersionCode", cplc.getWalletVersionCode());
        }
        params.put("model", DeviceInfo.MODEL);
        callBack(RESULT_SUCCESS, JsonUtil1.toJson(params), callback);
    }

    @ReactMethod
    public void checkStatus(String cardType, final Callback cb) {
        // Logs the literal "kong" when cardType is null or empty, so the log shows that no type
        // was sent.
        LogUtil.i(TAG, "checkStatus " + (TextUtils.isEmpty(cardType) ? "kong" : cardType));
        if (!TextUtils.isEmpty(cardType)) {
            String cardSubType = getCardSubTypeStr(cardType);
            // The sub-type is written into the shared SDK configuration, and an empty cardType
            // skips the write. The value from an earlier call then stays in effect for this and
            // any later SDK calls.
            Transit.getConfiguration().setCardSubType(cardSubType);
        }

        Transit.checkStatus(new TransitCallback<Status>() {
            @Override
            public void onSuccess(@Nullable Status status) {
                LogUtil.i(TAG, "checkStatus: ", status != null ? JsonUtil1.toJson(status) : "");
                // On success the result is the status description as plain text, not JSON. On
                // failure it is the whole Status as JSON, so JS has to parse the two cases
                // differently.
                if (status != null && status.isIssueCardServiceAvailable()) {
                    callBack(RESULT_SUCCESS, status.getDesc(), cb);
                } else {
                    callBack(RESULT_FAILURE, status != null ? JsonUtil1.toJson(status) : "", cb);
                }
            }

            @Override
            public void onError(TransitException e) {
                // Unlike most error handlers here, this one sends the serialised exception to JS
                // rather than an empty string.
                callBack(RESULT_FAILURE, e != null ? JsonUtil1.toJson(e) : "", cb);
            }

        });
    }

    /**
     * Maps JS card type names to the sub-type codes the SDK takes. Names must match exactly,
     * including case: "NLECard" gives "11", while "nlecard", an unknown name, null or "" all give
     * "00".
     */
    private String getCardSubTypeStr(String cardType) {
        String cardSubType = "00";
        if (TextUtils.isEmpty(cardType)) {
            return cardSubType;
        }

        switch (cardType) {
            case "LECard":
                cardSubType = "10";
                break;
            case "NLECard":
                cardSubType = "11";
                break;
            case "TECard":
                cardSubType = "12";
                break;
            case "RLECard":
                cardSubType = "13";
                break;
            case "SCard":
                cardSubType = "30";
                break;
            case "RSCard":
                cardSubType = "31";
                break;
            case "SSCard":
                cardSubType = "40";
                break;
            default:
                cardSubType = "00";
        }
        return cardSubType;
    }

    @ReactMethod
    public void getIssueCardFee(String cardType, final Callback cb) {
        LogUtil.i(TAG, "getIssueCardFee");
        // The card type is mapped before the call, so an unrecognised type asks for the fee of
        // sub-type "00".
        Transit.getIssueCardFee(getCardSubTypeStr(cardType), new TransitCallback<TransactionFee>() {
            @Override
            public void onSuccess(TransactionFee transactionFee) {
                callBack(RESULT_SUCCESS, transactionFee != null ? JsonUtil1.toJson(transactionFee) : "", cb);
            }

            @Override
            public void onError(TransitException e) {
                callBack(RESULT_FAILURE, e != null ? JsonUtil1.toJson(e) : "", cb);
            }
        });
    }

    @ReactMethod
    public void getSdkCardConfig(String cardType, final Callback cb) {
        LogUtil.i(TAG, "getSdkCardConfig");
        // Errors reach JS only as code 1 with an empty result; the exception is not passed on.
        Transit.getSdkCardConfig(getCardSubTypeStr(cardType), new TransitCallback<CardConfigInfo>() {
            @Override
            public void onSuccess(@Nullable CardConfigInfo cardConfigInfo) {
                callBack(RESULT_SUCCESS, cardConfigInfo != null ? JsonUtil1.toJson(cardConfigInfo) : "", cb);
            }

            @Override
            public void onError(TransitException e) {
                callBack(RESULT_FAILURE, "", cb);
            }
        });
    }

    @ReactMethod
    public void getCardDetail(String cardNo, final Callback cb) {
        LogUtil.i(TAG, "getCardDetail", cardNo);
        // cardNo is passed unchecked; an error sends the serialised exception as the result.
        Transit.getCardDetailsInfo(cardNo, new TransitCallback<CardDetailsInfo>() {
            @Override
            public void onSuccess(CardDetailsInfo cardDetailsInfo) {
                callBack(RESULT_SUCCESS, cardDetailsInfo != null ? JsonUtil1.toJson(cardDetailsInfo) : "", cb);
            }

            @Override
            public void onError(TransitException e) {
                callBack(RESULT_FAILURE, e != null ? JsonUtil1.toJson(e) : "", cb);
            }
        });
    }

    @ReactMethod
    public void querySupportCardList(final Callback cb) {
        LogUtil.i(TAG, "querySupportCardList");
        // A null list counts as success with an empty string, so JS has to treat "" as "no data"
        // rather than as an empty JSON array.
        Transit.querySupportCardList(new TransitCallback<List<CardStatus>>() {
            @Override
            public void onSuccess(@Nullable List<CardStatus> cardStatuses) {
                LogUtil.i(TAG, "querySupportCardList onSuccess: ");
                callBack(RESULT_SUCCESS, cardStatuses != null ? JsonUtil1.toJson(cardStatuses) : "", cb);
            }

            @Override
            public void onError(TransitException e) {
                callBack(RESULT_FAILURE, "", cb);
            }
        });
    }

    @ReactMethod
    public void createIssueCardOrder(String channel, String account, String cardType, final Callback cb) {
        LogUtil.i(TAG, "createIssueCardOrder");
        // Channel matching is exact and case-sensitive: only "ALIPAY" and "QrcbPay" choose another
        // payment. Any other value, e.g. "alipay" or null, keeps the first enum value as the
        // default.
        Order.Payment payment = Order.Payment.Unionpay;
        if ("ALIPAY".equals(channel)) {
            payment = Order.Payment.Alipay;
        } else if ("QrcbPay".equals(channel)) {
            payment = Order.Payment.QrcbPay;
        }
        Transit.createIssueCardOrder(payment, account, getCardSubTypeStr(cardType), new TransitCallback<OrderNo>() {
            @Override
            public void onSuccess(@Nullable OrderNo orderNo) {
                callBack(RESULT_SUCCESS, orderNo != null ? JsonUtil1.toJson(orderNo) : "", cb);
            }

            @Override
            public void onError(TransitException e) {
                callBack(RESULT_FAILURE, "", cb);
            }
        });
    }

    @ReactMethod
    public void preIssueCard(String cardNo, final Callback cb) {
        LogUtil.i(TAG, "preIssueCard");
        // Both a null Boolean and false count as failure, so JS cannot tell them apart.
        Transit.preIssueCard(cardNo, new TransitCallback<Boolean>() {
            @Override
            public void onSuccess(@Nullable Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    callBack(RESULT_SUCCESS, "", cb);
                } else {
                    callBack(RESULT_FAILURE, "", cb);
                }
            }

            @Override
            public void onError(TransitException e) {
                callBack(RESULT_FAILURE, "", cb);
            }
        });
    }

    @ReactMethod
    public void issueCard(String cardNo, final Callback cb) {
        LogUtil.i(TAG, "issueCard");

        // Logs the raw Boolean before deciding, so a null result appears as "null" in the log
        // while JS gets failure.
        Transit.issueCard(cardNo, new TransitCallback<Boolean>() {
            @Override
            public void onSuccess(@Nullable Boolean aBoolean) {
                LogUtil.i(TAG, "issueCardSuccess == " + aBoolean);
                if (aBoolean != null && aBoolean) { // 核心接口返回非空，并且结果为 true，代表交易成功
                    callBack(RESULT_SUCCESS, "", cb);
                } else {
                    callBack(RESULT_FAILURE, "", cb);
                }

            }

            @Override
            public void onError(TransitException e) {
                LogUtil.i(TAG, "issueCardError == ");
                callBack(RESULT_FAILURE, e != null ? JsonUtil1.toJson(e) : "", cb);
            }
        });
    }

    @ReactMethod
    public void createRechargeOrder(String channel, String account, String cardType, String rechargeMoney, final Callback cb) {
        LogUtil.i(TAG, "createRechargeOrder");
        // Same channel mapping and default as createIssueCardOrder; the two must be changed
        // together to stay consistent.
        Order.Payment payment = Order.Payment.Unionpay;
        if ("ALIPAY".equals(channel)) {
            payment = Order.Payment.Alipay;
        } else if ("QrcbPay".equals(channel)) {
            payment = Order.Payment.QrcbPay;
        }

        // rechargeMoney goes to the SDK exactly as the JS string, with no parsing or range check
        // here.
        Transit.createRechargeOrder(payment, account, getCardSubTypeStr(cardType), rechargeMoney, new TransitCallback<OrderNo>() {
            @Override
            public void onSuccess(OrderNo orderNo) {
                callBack(RESULT_SUCCESS, orderNo != null ? JsonUtil1.toJson(orderNo) : "", cb);
            }

            @Override
            public void onError(TransitException e) {
                callBack(RESULT_FAILURE, "", cb);
            }
        });
    }

    @ReactMethod
    public void checkRechargeServiceStatus(final Callback cb) {
        LogUtil.i(TAG, "checkRechargeServiceStatus");
        Transit.checkRechargeServiceStatus(new TransitCallback<Status>() {
            @Override
            public void onSuccess(Status code) {
                if (code != null && code.isRechargeServiceAvailable()) {
                    callBack(RESULT_SUCCESS, code.getDesc(), cb);
                } else {
                    callBack(RESULT_FAILURE, code != null ? JsonUtil1.toJson(code) : "", cb);
                }

            }

            @Override
            public void onError(TransitException e) {
                // The error is wrapped in a Status with code -1 and the exception message, so JS
                // gets the same JSON shape as the "service unavailable" failure above. A null
                // exception gives an empty message.
                callBack(RESULT_FAILURE, JsonUtil1.toJson(new Status(-1,
                    e != null ? e.getMessage() : "")), cb);
            }
        });
    }

    @ReactMethod
    public void recharge(String rechargeMoney, final Callback cb) {
        LogUtil.i(TAG, "recharge");
        // A Boolean true is the only success, as in issueCard.
        Transit.recharge(rechargeMoney, new TransitCallback<Boolean>() {
            @Override
            public void onSuccess(@Nullable Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {  // 核心接口返回非空，并且结果为 true，代表交易成功
                    callBack(RESULT_SUCCESS, "", cb);
                } else {
                    callBack(RESULT_FAILURE, "", cb);
                }
            }

            @Override
            public void onError(TransitException e) {
                LogUtil.i(TAG, e != null ? e.getMessage() : "");
                // The failure result here is the plain exception message, not JSON, unlike
                // issueCard.
                callBack(RESULT_FAILURE, e != null ? e.getMessage() : "", cb);
            }
        });
    }

    @ReactMethod
    public void getCardTradeRecord(final Callback cb) {
        LogUtil.i(TAG, "getCardTradeRecord");
        // Replies with the Card object as JSON; the trade records are whatever fields the SDK
        // fills into that Card.
        Transit.getCardTradeRecord(new TransitCallback<Card>() {
            @Override
            public void onSuccess(Card card) {
                callBack(RESULT_SUCCESS, card != null ? JsonUtil1.toJson(card) : "", cb);
            }

            @Override
            public void onError(TransitException e) {
                callBack(RESULT_FAILURE, "", cb);
            }
        });
    }

    @ReactMethod
    public void getOrderList(String cardNo, String timestampStart, String timestampEnd, Callback callback) {
        LogUtil.i(TAG, "getOrderList");
        // The first argument is always empty, so each JS call asks for one list of all categories
        // and never passes a continuation value.
        getOrderList2("", cardNo, timestampStart, timestampEnd, callback);
    }

    private void getOrderList2(String start, String cardNo, String timestampStart, String timestampEnd, final Callback cb) {
        // Order.Category.all asks for orders of every category, with no filter by type.
        Transit.getOrderList(start, cardNo, timestampStart, timestampEnd, Order.Category.all, new TransitCallback<OrderList>() {
            @Override
            public void onSuccess(@Nullable OrderList orderList) {
                callBack(RESULT_SUCCESS, orderList != null ? JsonUtil1.toJson(orderList) : "", cb);
            }

            @Override
            public void onError(TransitException e) {
                callBack(RESULT_FAILURE, "", cb);
            }
        });
    }

    @ReactMethod
    public void getOrderDetail(String orderNo, final Callback cb) {
        // Errors are reduced to code 1 with an empty result, and nothing is logged for this call.
        Transit.getOrderDetail(orderNo, new TransitCallback<Order>() {
            @Override
            public void onSuccess(@Nullable Order order) {
                callBack(RESULT_SUCCESS, order != null ? JsonUtil1.toJson(order) : "", cb);
            }

            @Override
            public void onError(TransitException e) {
                callBack(RESULT_FAILURE, "", cb);
            }
        });
    }

    @ReactMethod
    public void checkSpecialCard(String cardType, final Callback cb) {
        String cardSubType = getCardSubTypeStr(cardType);
        // userId and account come from the shared configuration, so they reflect the last initSDK,
        // setAccount or setUserId call before this one.
        String userId = Transit.getConfiguration().getUserId();
        String account = Transit.getConfiguration().getAccount();
        LogUtil.i(TAG, "checkSpecialCard cardSubType: " + cardSubType, "userId: " + userId);
        Transit.checkSpecialCard(cardSubType, userId, account, new TransitCallback<SpecialCardVerificationInfo>() {
            @Override
            public void onSuccess(@Nullable SpecialCardVerificationInfo specialCardVerificationInfo) {
                callBack(RESULT_SUCCESS, specialCardVerificationInfo != null ? JsonUtil1.toJson(specialCardVerificationInfo) : "", cb);
            }

            @Override
            public void onError(TransitException e) {
                callBack(RESULT_FAILURE, "", cb);
            }
        });
    }

    @ReactMethod
    public void setAccount(String account, String userId) {
        LogUtil.i(TAG, "setAccount--", account + " userId: " + userId);
        // Any exception is only printed, and no callback exists, so JS is not told whether the
        // account was stored.
        try {
            Transit.setAccount(account, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void clearAccount() {
        LogUtil.i(TAG, "clearAccount");
        try {
            // Failures are swallowed as in setAccount; JS can confirm the result only through
            // checkAccount.
            Transit.clearAccount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void checkAccount(Callback callback) {
        LogUtil.i(TAG, "checkAccount");
        try {
            // If hasAccount throws, JS receives a failure.
            if (Transit.hasAccount()) {
                // No account and a thrown exception both give code 1 with an empty result, so JS
                // cannot tell the two cases apart.
                callBack(RESULT_SUCCESS, "", callback);
            } else {
                callBack(RESULT_FAILURE, "", callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callBack(RESULT_FAILURE, "", callback);
        }
    }

    @ReactMethod
    public void setUserId(String userId) {
        LogUtil.i(TAG, "setUserId--", " userId: " + userId);
        try {
            // This changes the shared configuration in place; an exception, e.g. before initSDK,
            // is printed and ignored.
            Transit.getConfiguration().setUserId(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void getSeid(Callback callback){
        LogUtil.i(TAG, "getSeid");
        Cplc cplc = Transit.getCplc();
        // Needs both a CPLC and a non-empty SEID. An empty SEID string counts as failure, and on
        // success the result is the bare SEID rather than JSON.
        if (cplc != null && !TextUtils.isEmpty(cplc.getSeid())) {
            callBack(RESULT_SUCCESS, cplc.getSeid(), callback);
        } else {
            callBack(RESULT_FAILURE, "", callback);
        }
    }

    @ReactMethod
    public void naitveLog(String msg) {
        // Lets JS write into the native log under this module's TAG, with a "js log:" prefix.
        LogUtil.i(TAG, "js log:" + msg);
    }

    /**
     * Builds the single reply map every method sends, e.g. code 0 with "{...}" becomes
     * {resultCode: 0, result: "{...}"}. Each path above calls this exactly once, which matters
     * because a React Native callback may be invoked only once.
     */
    private void callBack(int code, String document, Callback callback) {
        LogUtil.i(TAG, "callBack==", code, "--result--", document);
        WritableMap map = Arguments.createMap();
        map.putInt(RESULT_CODE, code);
        map.putString(RESULT, document);
        // A null callback still logs the reply, but nothing is sent to JS.
        if (callback != null) {
            callback.invoke(map);
        }
    }

}
