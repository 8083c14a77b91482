/*
 * Holds the route path strings that name ARouter navigation targets, grouped by feature module
 * under banner comments. Each value is a lookup key and must equal, character for character, the
 * path its target page is registered under. The first segment after the leading slash is the group
 * that ARouter loads the first time any path in it is used. These are compile-time String
 * constants, so Java copies their values into each class that uses them, and every module
 * referring to a changed value must be rebuilt.
 */
package com.norlario.qd.core.base.arouter;

/**
 * Only static constants, with no state and nothing computed at run time, so there is no setup
 * order to respect.
 */
public class ARouterConstant {
    /****************************************************
     *                  <b>App Module | 公共Module</b>
     ****************************************************/
    public static final String ACTIVITY_APP_QD_SCORE_ACTIVITY = "/app/ScoreActivity";
    /**
     * The router matches only the string value. The constant name has no effect on where
     * navigation goes, so renaming a constant is harmless but editing its value retargets every
     * caller.
     */
    public static final String ACTIVITY_APP_QD_SCORE_MAIN_ACTIVITY = "/app/QdScoreMainActivity";
    public static final String ACTIVITY_APP_QD_SCORE_OPEN_ACTIVITY = "/app/ScoreOpenActivity";
    /**
     * All entries in this block whose path starts with /app share one group, so they are served
     * from one group table.
     */
    public static final String ACTIVITY_APP_GOV_SERVICE_ACTIVITY = "/app/GovServiceActivity";//政府服务，任务中心

    public static final String ACTIVITY_APP_GXT_ACTIVITY = "/app/GxtActivity";//新时代文明美德县
    public static final String ACTIVITY_APP_MEDICAL_ACTIVITY = "/app/MedicalActivity";//互联网医院
    public static final String ACTIVITY_APP_VOLUNTEER = "/app/VolunteerActivity";//中央文明办服务网
    public static final String ACTIVITY_APP_MY_COUPON = "/app/MyCouponListActivity";//我的卡券

    public static final String ACTIVITY_TRADER_CENTER_ACTIVITY = "/app/TradeCenterActivity";//交易中心
    /**
     * ACTIVITY_MAIN_ACTIVITY and RN_QDT_MAIN_ACTIVITY both end in MainActivity, but their groups
     * differ (/app and /qdtNfc), so they are two separate routes.
     */
    public static final String ACTIVITY_MAIN_ACTIVITY = "/app/MainActivity";

    public static final String ACTIVITY_APP_CYL_ACTIVITY = "/app/CYLActivity";//创意里页面

    public static final String ACTIVITY_TRADER_ORDER_LIST_ACTIVITY = "/app/TradeOrderListActivity";//交易订单页
    public static final String ACTIVITY_SCAN_CODE_ACTIVITY = "/app/ScanQrCodeActivity";//扫一扫页面
    /**
     * The path text must match the registered path letter for letter. Any respelling makes it a
     * different key that resolves to nothing.
     */
    public static final String ACTIVITY_COUPAN_CENTER_ACTIVITY = "/app/CoupanCenterActivity";//卡券中心

    public static final String ACTIVITY_APP_SMART_EDU_ACTIVITY = "/app/SmartEduActivity";//青岛智慧教育
    public static final String ACTIVITY_APP_QUAN_LIST_ACTIVITY = "/app/QuanListActivity";//繁星圈
    public static final String ACTIVITY_APP_MY_QUAN_ACTIVITY = "/app/MyQuanActivity";//我的繁星圈
    /**
     * RestHomeActivity and RestMainActivity are separate keys in the same /app group, so each
     * needs its own registered page.
     */
    public static final String ACTIVITY_APP_RESTHOME_ACTIVITY= "/app/RestHomeActivity";//美丽乡村
    public static final String ACTIVITY_APP_RESTHOME_MAIN_ACTIVITY= "/app/RestMainActivity";


    /**
     * This path is three levels deep, but the group is still module_user. The order segment only
     * lengthens the key, and the whole string is matched at once.
     */
    public static final String ACTIVITY_USER_ORDER_ACTIVITY = "/module_user/order/UserOrderActivity";//我的订单
    /**
     * Though listed among the user pages, this path is in the /app group, so it loads with the app
     * routes and not with /module_user.
     */
    public static final String ACTIVITY_CARD_BAG_ACTIVITY = "/app/CardbagActivity";//我的卡包
    /**
     * /address and /user are groups of their own, separate from /module_user, even though these
     * constants sit beside the user pages.
     */
    public static final String ACTIVITY_USER_ADDRESS_ACTIVITY = "/address/GdAddressActivity";//地址管理
    public static final String ACTIVITY_USER_MSG_ACTIVITY = "/user/MSGActivity";//消息
    public static final String ACTIVITY_CARD_LIST_ACTIVITY = "/app/CardListActivity";//卡种列表

    /**
     * Paths in /module_user mix two and three levels (setting, login, edit sub-segments), and each
     * one must be copied in full when used.
     */
    public static final String ACTIVITY_USER_MANAGER_ACTIVITY = "/module_user/setting/UserSafeManagerActivity";   //账户安全页面
    public static final String ACTIVITY_USER_PWD_GUIDE_ACTIVITY = "/module_user/UserPwdGuideActivity";
    public static final String ACTIVITY_USER_PWD_SHIREN_ACTIVITY= "/module_user/UserPwdShiRenActivity";   //忘记支付密码
    public static final String ACTIVITY_SHIREN_FAILE_ACTIVITY= "/module_user/UserPwdShiRenFaileActivity";   //实认失败
    public static final String ACTIVITY_USER_PWD_SET_ACTIVITY = "/module_user/UserPayPwdSetActivity";   //支付密码设置页面
    public static final String ACTIVITY_USER_PWD_CHANGE_ACTIVITY = "/module_user/UserPayPwdChangeActivity";   //修改支付密码页面
    /**
     * Register and login pages share the /module_user/login prefix, yet each full path is a
     * separate key.
     */
    public static final String ACTIVITY_REGISTER_ACTIVITY = "/module_user/login/UserRegisterActivity";   //注册页面
    public static final String ACTIVITY_LOGIN_ACTIVITY = "/module_user/login/LoginPwdActivity";   //登录页面
    public static final String ACTIVITY_USER_SETTING_ACTIVITY = "/module_user/setting/UserSettingActivity"; //设置页面
    public static final String ACTIVITY_USER_EDIT_ACTIVITY = "/module_user/edit/UserEditActivity";   //个人信息页面
    public static final String ACTIVITY_USER_AGREEMENT = "/module_user/UserAgreementActivity";   //登陆协议页面

    /****************************************************
     *                  <b>web Module | 通用跳转H5页面</b>
     ****************************************************/
    public static final String ACTIVITY_WEBVIEW_HOME = "/web/WebViewActivity";
    /**
     * Every entry in this web block uses the /web group, so any of them triggers loading the same
     * group.
     */
    public static final String ACTIVITY_EDUCATE_HOME = "/web/EducateWebActivity";
    public static final String ACTIVITY_LIFEPAY_HOME = "/web/LifePayWebActivity";

    public static final String ACTIVITY_DSBRIDGE_WEB_ACTIVITY= "/web/DsBridgeWebActivity";
    public static final String ACTIVITY_COMMON_WEB= "/web/CommonWebActivity";
    /**
     * Adding a new web page here only needs a new /web/... value that matches its registration.
     */
    public static final String ACTIVITY_SMART_MEDICAL_HOME = "/web/SmartMedicalWebViewActivity";

    /****************************************************
     *                  <b>qd Module | 取代通用</b>
     ****************************************************/
    public static final String ACTIVITY_PHARMACY_HOME = "/drug/PharmacyHomePageActivity";
    /**
     * ACTIVITY_ADD_HOME and ACTIVITY_ADD_QDT_ADDR both end in AddAddressActivity. The extra qdt
     * segment makes them distinct keys inside the same /drug group.
     */
    public static final String ACTIVITY_ADD_HOME = "/drug/AddAddressActivity";
    public static final String ACTIVITY_DRUG_HOME = "/drug/DrugHomeActivity";
    public static final String ACTIVITY_DRUG_WEB = "/drug/DrugWebActivity";
    /**
     * Differs from ACTIVITY_DM_ORDER_DETAIL only by group (/drug versus /dm), so the two constants
     * reach different routes.
     */
    public static final String ACTIVITY_DRUG_DETAIL = "/drug/OrderDetailActivity";
    public static final String ACTIVITY_DRUG_ORDER = "/drug/MyOrderActivity";
    public static final String ACTIVITY_ADD_QDT_ADDR = "/drug/qdt/AddAddressActivity";

    /****************************************************
     *                  <b>pay Module | 支付</b>
     ****************************************************/
    public static final String ACTIVITY_PAY_HOME= "/module_pay/GxpayActivity";
    /**
     * Listed with the pay pages but uses the /pay group, not /module_pay, so it resolves through a
     * different group table from its neighbours.
     */
    public static final String ACTIVITY_REFUSE_HOME= "/pay/RefuseSortActivity";
    /**
     * The Alipay web page and the dialog below are both in /module_pay, along with the wallet
     * pages.
     */
    public static final String ACTIVITY_GXPAY_ALIWEB= "/module_pay/AlipayWebActivity";//手机APP支付宝
    public static final String ACTIVITY_GXPAY_DIALOG= "/module_pay/GxpayDialogActivity";

    /**
     * All wallet constants share /module_pay, so navigating to any one of them loads the whole pay
     * group.
     */
    public static final String ACTIVITY_WALLET_HOME= "/module_pay/WalletMainActivity";
    public static final String ACTIVITY_WALLET_NEW= "/module_pay/WalletMainNewActivity";
    public static final String ACTIVITY_WALLET_REGISTER= "/module_pay/WalletUploadIDCardActivity";
    public static final String ACTIVITY_WALLET_PAY_MANAGER= "/module_pay/WalletPayManagerActivity";  //支付管理
    public static final String ACTIVITY_WALLET_BANK_CARD_MANAGER= "/module_pay/WalletBankCardManagerActivity";  //管理银行卡
    public static final String ACTIVITY_WALLET_ADD_BANKCARD= "/module_pay/WalletAddBankCardActivity";  //绑定银行卡
    /**
     * This path ends in Act, not Activity. The string must match the registered path exactly,
     * suffix included.
     */
    public static final String ACTIVITY_WALLET_PAYLESS= "/module_pay/WalletPayLessOpenAct";  //小额免密
    public static final String ACTIVITY_WALLET_RECHARGE_WITHDRAW= "/module_pay/WalletRechargeWithdrawAct";  //充值和提现
    public static final String ACTIVITY_WALLET_OPEN_SMS= "/module_pay/WalletOpenSmsActivity";

    /****************************************************
     *                  <b>qdt Module | 青岛通</b>
     ****************************************************/
    public static final String ACTIVITY_QDT_HOME= "/qdt/QDHomeActivity";
    /**
     * qdt-module pages all sit in the /qdt group, including the student-card pages further down.
     */
    public static final String ACTIVITY_QDT_ZONE= "/qdt/QDTZoneActivity";

    public static final String ACTIVITY_QDT_SERVICE= "/qdt/QDServiceActivity";
    public static final String ACTIVITY_QDT_CARDBALANCE= "/qdt/QDCardBalanceActivity";
    public static final String ACTIVITY_QDT_AUTH= "/qdt/QDAuthorizeActivity";
    /**
     * The constant is named INVOICE while its path ends in BusCardActivity. Navigation goes to
     * whatever page is registered under the path.
     */
    public static final String ACTIVITY_QDT_INVOICE= "/qdt/BusCardActivity";

    public static final String ACTIVITY_QDT_RECHARGE= "/qdt/QDRechargeActivity";
    public static final String ACTIVITY_QDT_MULTYRECHARGE= "/qdt/MutilRechargeTypeActivity";
    public static final String ACTIVITY_QDT_SEARCH_DEVICES= "/qdt/SearchDevicesActivity";  //寻找设备
    public static final String ACTIVITY_QDT_CITYLINK= "/qdt/CityListActivity";
    public static final String ACTIVITY_QDT_ORDERLIST= "/qdt/OrderListActivity";
    public static final String ACTIVITY_SPECIAL_CARD = "/qdt/SpecialCardGuideActivity";    //定制特殊卡指引
    /**
     * The student-card pages all sit in /qdt, with one key for each step.
     */
    public static final String ACTIVITY_STUCARD_SPLASH_ACTIVITY = "/qdt/StuCardSplashActivity";
    public static final String ACTIVITY_STUCARD_COLLECT_ACTIVITY = "/qdt/StuCardInfoCollectActivity";
    public static final String ACTIVITY_STUCARD_IMG_COLLECT_ACTIVITY = "/qdt/StuIdCardImgCollectActivity";
    public static final String ACTIVITY_STUCARD_ACCOUNT_ACTIVITY = "/qdt/StuCardOrderAccountActivity";
    public static final String ACTIVITY_STUCARD_ORDERLIST = "/qdt/StuCardOrderListActivity";
    public static final String ACTIVITY_STUCARD_ORDERDETAIL = "/qdt/StuCardOrderDetailActivity";
    public static final String ACTIVITY_STUCARD_PAYRESULT = "/qdt/StuCardPayResultActivity";
    /****************************************************
     *                  <b>jiuzhan Module | 九站</b>
     ****************************************************/
    public static final String ACTIVITY_POINT_HOME= "/point/PointHomeActivity";
    public static final String ACTIVITY_SIGN= "/point/PointCalendarActivity";
    public static final String ACTIVITY_POINT_EXCHANGE= "/point/PointExchangeActivity";
    /**
     * Listed with the point pages but placed in the /share group, so it does not load with /point.
     */
    public static final String ACTIVITY_SHARE= "/share/PointInviteActivity";

    /****************************************************
     *                  <b>social Module | 社保</b>
     ****************************************************/
    public static final String ACTIVITY_SOCIAL_HOME= "/module_social/InsuranceSearchActivity";
    /**
     * HOME and HOME_OLD differ only in group (/module_social versus /social). Each resolves only
     * if a page is registered under that exact string.
     */
    public static final String ACTIVITY_SOCIAL_HOME_OLD= "/social/InsuranceSearchActivity";
    /**
     * Shares /module_social with the electronic-card and social-security pages in the next block.
     */
    public static final String ACTIVITY_SOCIAL_CARD_HOME= "/module_social/EleCardHomeActivity";


    /****************************************************
     *                  <b>ELECARD Module | 电子保障卡</b>
     ****************************************************/
    public static final String ACTIVITY_ELECARD_HOME=  "/module_social/EleCardActivity";
    /**
     * Like ACTIVITY_SOCIAL_HOME_OLD, this uses the /social group rather than /module_social and is
     * a separate key from ACTIVITY_ELECARD_HOME.
     */
    public static final String ACTIVITY_ELECARD_HOME_OLD=  "/social/EleCardActivity";
    public static final String ACTIVITY_SOCIAL_JOB_REGISTER= "/module_social/JobRegisterActivity";
    public static final String ACTIVITY_SOCIAL_PAYMENT_INFO_QUERY= "/module_social/PaymentInfoQueryActivity";
    public static final String ACTIVITY_SOCIAL_QR_CODE= "/module_social/ElePayQRCodeActivity";
    public static final String ACTIVITY_SOCIAL_CARD_PROGRESS= "/module_social/EleCardProgressActivity";
    public static final String ACTIVITY_SOCIAL_INSURANCE_ACCOUNT= "/module_social/InsuranceAccountActivity";//个人账户查询
    /**
     * The constant is named VERIFY while its path ends in ELeCommonWebActivity in /module_social.
     * Only the path decides the target.
     */
    public static final String ACTIVITY_SOCIAL_VERIFY= "/module_social/ELeCommonWebActivity";

    /****************************************************
     *                  <b>idcard Module | 电子身份证</b>
     ****************************************************/
    public static final String ACTIVITY_IDCARD_HOME= "/idcard/IDCardActivity";


    /****************************************************
     *                  <b>property Module | 物业缴费</b>
     ****************************************************/
    public static final String ACTIVITY_PROPERTY_HOME= "/property/PropertyIndexActivity";


    /****************************************************
     *                  <b>biggroup Module | 解决方案</b>
     ****************************************************/
    public static final String ACTIVITY_EDUCATION_HOME= "/gxgroup/EducationPayHomeActivity";//教育缴费
    /**
     * Under one banner, this block spans three groups, /gxgroup, /gov and /edu, so these routes
     * load separately.
     */
    public static final String ACTIVITY_GXGROUP_HOME= "/gxgroup/GxGroupActivity";
    public static final String ACTIVITY_GOV_HOME = "/gov/GOVHomeActivity";
    /**
     * The /edu group holds this single constant in this class.
     */
    public static final String ACTIVITY_EDU_ORDER_DETAIL_ACTIVITY = "/edu/EduOrderDetailsActivity";

    /****************************************************
     *                  <b>bus Module | 公交</b>
     ****************************************************/
    public static final String ACTIVITY_BUS_SEARCH = "/bus/BusHomeActivity";

    /****************************************************
     *                  <b>union Module | 银联二维码</b>
     ****************************************************/
    public static final String ACTIVITY_UNIONPAY_HOME= "/module_pay/UnionPayCodeActivity";


    /****************************************************
     *                  <b>verify Module | 身份核验</b>
     ****************************************************/
    public static final String ACTIVITY_VERIFY_HOME= "/face/IdentityActivity";
    /**
     * Identity check and face recognition share the /face group.
     */
    public static final String ACTIVITY_FACE_HOME= "/face/FaceRecognitionActivity";

    /****************************************************
     *                  <b>more_app Module | 更多应用</b>
     ****************************************************/
    public static final String ACTIVITY_MORE_APP= "/app/MoreAppActivity";
    /**
     * Merchant list and plugin installer are more /app routes. Only the banner, not the group,
     * sets them apart from the earlier /app entries.
     */
    public static final String ACTIVITY_MERCHANT_LIST= "/app/MerchantListActivity";
    public static final String ACTIVITY_PLUGIN_INSTALLER= "/app/PluginInstallerActivity";
    /****************************************************
     *                  <b>menu Module | 菜单管理</b>
     ****************************************************/
    public static final String ACTIVITY_MENU_HOME= "/menu/MenuActivity";

    /****************************************************
     *                  <b>react native Module | 传统rn</b>
     ****************************************************/
    public static final String RN_QDT_ACTIVITY = "/ReactNative/QDTHomeActivity";
    /**
     * React Native entries use the capitalised /ReactNative group. Lookups compare exact strings,
     * so the capital letters are part of the key.
     */
    public static final String RN_QDT_ACTIVE_ACTIVITY = "/ReactNative/QDTActiveActivity";
    public static final String RN_QDTQRCODE_ACTIVITY = "/ReactNative/QDTQRCodeActivity";
    /**
     * The RN constants below, each with its own note, also live in /ReactNative.
     */
    public static final String RN_JOB_COMMON = "/ReactNative/GXJobActivity";
    /**劳动监察*/
    public static final String RN_ARBITRATION_ACTIVITY = "/ReactNative/ArbitrationHomeActivity";
    /**招聘首页*/
    public static final String RN_EMPLOYMENT_ACTIVITY = "/ReactNative/EmploymentHomeActivity";
    /**招聘首页*/
    public static final String RN_JOB_ACTIVITY = "/ReactNative/JobHomeActivity";
    /**培训中心*/
    public static final String RN_TRAING_ACTIVITY = "/ReactNative/TraingHomeActivity";
    /**青岛ai首页*/
    public static final String RN_QDSYT_ACTIVITY = "/ReactNative/QDSYTActivity";
    /****************************************************
     *                  <b>react native Module NFC | 传统rn</b>
     ****************************************************/
    public static final String RN_QDT_MAIN_ACTIVITY = "/qdtNfc/MainActivity";
    /****************************************************
     *                  <b>module museum Module | 美术馆</b>
     ****************************************************/
    public static final String ACTIVITY_MUSEUM_ACTIVITY = "/module_museum/MuseumMainActivity";

    /****************************************************
     *                  <b>module museum order Module | 美术馆订单</b>
     ****************************************************/
    public static final String ACTIVITY_MUSEUM_ORDER_CONFIRM_ACTIVITY = "/module_museum/mspay/OrderCmActivity";
    /**
     * The pay and refund detail pages both end in PayDetailActivity. The paydetail and
     * refuse/detail segments keep them apart within the module_museum group.
     */
    public static final String ACTIVITY_MUSEUM_ORDER_PAY_ACTIVITY = "/module_museum/mspay/paydetail/PayDetailActivity";
    public static final String ACTIVITY_MUSEUM_ORDER_REFUSE_DETAILS_ACTIVITY = "/module_museum/mspay/refuse/detail/PayDetailActivity";
    /**
     * The order-state page is two levels deep but in the same module_museum group as the order
     * flow above.
     */
    public static final String ACTIVITY_MUSEUM_ORDER_FINISH_ACTIVITY = "/module_museum/MuseumOrderStateActivity";

    /****************************************************
     *                  <b>module wt_sport Module | module_wt·体卡</b>
     ****************************************************/
    public static final String ACTIVITY_WTSPORT_CARD = "/wt/WTSportCardActivity";   //是否开通体卡
    /**
     * The four sport-card routes share the /wt group, so each constant is told apart only by its
     * last segment.
     */
    public static final String ACTIVITY_WTSPORT_HOME = "/wt/WTSportHomeActivity";   //未开通体卡首页
    public static final String ACTIVITY_WTSPORT_COUPON = "/wt/WtSportCouponActivity";   //体卡优惠券页面
    public static final String ACTIVITY_WTSPORT_SEA_ACTIVITY = "/wt/WtSeaActivity";   //体卡首页

    /****************************************************
     *                  <b>module wt tree Module | module_tree·树</b>
     ****************************************************/
    public static final String ACTIVITY_TREE_HOME = "/module_tree/TreeHomeActivity";   //首页
    /**
     * This and ACTIVITY_TREE_CHILD_HOME carry the same trailing note as ACTIVITY_TREE_HOME, but
     * all three paths differ and lead to different pages.
     */
    public static final String ACTIVITY_TREE_RELATIVE_HOME = "/module_tree/ParentListActivity";   //首页
    public static final String ACTIVITY_TREE_RELATIVE_DETAIL = "/module_tree/ParentInfoActivity";   //详情页面
    public static final String ACTIVITY_TREE_CHILD_MSG = "/module_tree/MessageListActivity";   //消息列表页面
    /**
     * All tree routes share /module_tree, and each constant must still match its own registered
     * page.
     */
    public static final String ACTIVITY_TREE_CHILD_HOME = "/module_tree/ChildDetailActivity";   //首页
    public static final String ACTIVITY_TREE_CHILD_ADD = "/module_tree/AddChildActivity";   //添加
    public static final String ACTIVITY_TREE_GUIDE = "/module_tree/TreeGuideActivity";   //引导页
    /**
     * The sign-in route is another /module_tree key.
     */
    public static final String ACTIVITY_TREE_SIGN = "/module_tree/SignActivity";   //签到

    /****************************************************
     *                  <b>seawater Module | 空气净水器营销</b>
     ****************************************************/
    public static final String ACTIVITY_SEAWATER_ACTIVITY = "/seawater/SeawaterActivity";   //首页

    /****************************************************
     *                  <b>westheart Module</b>
     ****************************************************/
    public static final String ACTIVITY_WESTHEART_HOME = "/westheart/WestHeartActivity";   //首页

    /****************************************************
     *                  <b>dm Module</b>
     ****************************************************/
    public static final String ACTIVITY_DM_HOME = "/dm/DmHomeActivity";   //首页
    /**
     * The dm detail pages share the /dm group with the dm home page.
     */
    public static final String ACTIVITY_DM_DETAIL = "/dm/DetailActivity";   //详情页
    public static final String ACTIVITY_DM_TICKET_DETAIL = "/dm/TicketDetailActivity";   //卡券详情
    /**
     * Differs from ACTIVITY_DRUG_DETAIL only by group (/dm versus /drug).
     */
    public static final String ACTIVITY_DM_ORDER_DETAIL = "/dm/OrderDetailActivity";   //订单详情
    /**
     * The dm wallet page is in /dm and is a separate route from the /module_pay wallet pages.
     */
    public static final String ACTIVITY_DM_WALLET = "/dm/WalletActivity";   //钱包首页

}
