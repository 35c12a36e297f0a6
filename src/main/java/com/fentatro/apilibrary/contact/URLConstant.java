/*
 * Collects the string values the app uses to reach its servers and local storage. These are three
 * base addresses ending in a slash, a long set of relative endpoint paths to append to a base, a
 * few complete page addresses, some opaque eight-character identifiers, and the location of a
 * welcome image on external storage. Nothing here sends a request; other code only reads these
 * fields. Most entries are literal text, but a few are built from other fields, so how those
 * declarations are written, and in what order, matters.
 */
package com.fentatro.apilibrary.contact;

import android.os.Environment;

/**
 * Holds only public static final fields, read through the class name. Nearly all are compile-time
 * String constants, which the Java compiler copies into every class that uses them, so editing a
 * value here only reaches callers after they are recompiled. The two welcome-image paths at the
 * end are the exceptions, because they are computed when the class initializes.
 */
public class URLConstant {

    /**
     * Starts with a slash, unlike the relative paths below. Appended to "api/acct" it gives
     * "api/acct/v2", the same text PAY_QUERY_ACCOUNT already spells out. Many pay paths write "v2"
     * into their own text instead of using this field.
     */
    public static final String payVersion = "/v2";
    /**
     * The trailing slash lets relative paths without a leading slash be joined by plain
     * concatenation, as URL_VERIFY_CODE does below.
     */
    public static final String URL_BASE = "https://api2.app.example/";

    /**
     * This base and URL_BASE3 use plain http and differ from each other only in host. Which base a
     * given path is sent to is not decided in this class.
     */
    public static final String URL_BASE2 = "http://shop-all.backend.example/";

    public static final String URL_BASE3 = "http://shop.backend.example/";

    public static final String URL_UPLOAD_HEAD_PIC = "app/user/upload";

    public static final String URL_REGISTER = "sys/registerUser";

    /**
     * The {number} segment, like {id} in other paths, is a placeholder that must be replaced with
     * a real value before the path is requested.
     */
    public static final String URL_LOGIN_CODE = "mobile/loginCode/{number}";

    public static final String URL_SEND_CODE = "mobile/code/{number}";

    /**
     * These two paths begin with a slash while most do not. Concatenated directly onto a base that
     * ends in a slash, they would produce a double slash.
     */
    public static final String USER_COMMON_SMS_FORGETPWD = "/app/common/smsForgetPwd";

    public static final String USER_COMMON_SMS_MODIFYPWD = "/app/common/smsModifyPwd";

    /**
     * A separate product-detail path, URL_GOOD_DETAIL2, also exists. That one is "product/getById"
     * with no placeholder, so the two expect the id in different places.
     */
    public static final String URL_GOOD_DETAIL = "shopping/api/goods/{id}";//商品详情

    /**
     * Unlike its neighbours this is already a full address, folded at compile time to URL_BASE
     * followed by "prod-api/app/common/getSmsCaptcha". GET_SMS_CAPTCHA further down holds the same
     * tail without the "prod-api/" segment.
     */
    public static final String URL_VERIFY_CODE = URLConstant.URL_BASE + "prod-api/app/common/getSmsCaptcha";

    /**
     * These identifier fields are opaque values rather than paths, and nothing in this class
     * combines them with a base address.
     */
    public static final String STAFF = "r0sqs4x9";

    public static final String STAFF2 = "k6t24idy";

    public static final String PAY = "62awu6qb";

    public static final String ROBOT = "51qq28o4";

    public static final String ROBOT_1 = "51er08w4";

    public static final String ROBOT_2 = "51qw28o4";

    /**
     * A complete address used as-is, so it must not be prefixed with any base.
     */
    public static final String ROBOT_AVATER = "https://nim-nosdn.netease.im/MjE4NDkxNTc=/bmltYV8zMjU5NjQ4MTI2Ml8xNjI1ODE0NjUyNzczX2Q0YjA1OTQyLTYyNGQtNGI3Ny05Mjg0LTgyNmQ2ZWE5NTViYg==";

    /**
     * Both agreement entries are complete page addresses, not paths relative to a base.
     */
    public static final String AGGREMENT = "https://agreement.app.example/userAgent.html";

    public static final String AGGREMENT_PRIVACY = "https://agreement.app.example/agreement.html";

    public static final String CONFIG = "app/red/risk";

    public static final String REDPACKET_GRAP = "app/red/grab";//领取红包

    public static final String REDPACKET_SEND = "app/red/send";//发红包

    public static final String LOGIN = "app/user/login";//登录

    public static final String UNSUBSCRIBE = "app/user/unsubscribe";//注销

    public static final String CHANGE_USER_ID = "app/user/changeUserId";//修改用户ID

    public static final String QUERY_GROUP_LIST = "app/wahuhighgroup/queryGroupList";//获取群列表查询群组信息

    public static final String CREATEGROUP = "app/wahuhighgroup/createGroup";//创建群

    public static final String GETGROUPUSERINFO = "app/wahuhighgroup/getGroupUserInfo";//群用户信息

    /**
     * Holds exactly the same path as UPDATE_GROUP_INFO below, so both constants name one endpoint.
     * Changing one of them does not change the other.
     */
    public static final String UPDATE_GROUP_INFO_HEAD = "app/wahuhighgroup/updateGroupInfo";//更新头像

    public static final String UPDATE_GROUP_INFO = "app/wahuhighgroup/updateGroupInfo";//更新群

    public static final String INVITEGROUPUSER = "app/wahuhighgroup/inviteGroupUser";//邀请群用户

    public static final String GETUSERINFO = "app/user/getUserInfo";//个人信息

    public static final String GET_OTHER_USER_INFO = "app/user/userInfoByUserId";//别人的个人信息

    public static final String GET_OTHER_USER_INFO_BY_ACCID = "app/user/userInfoByAccId";

    public static final String GETWALLETINFO = "app/user/getWalletInfo";//查询钱包余额

    public static final String CHECKPACKET = "app/upay/checkPacket";//红包状态

    public static final String PACKAGE_DETAIL = "app/packageDetail";//抢红包详情

    public static final String GETCONTACTSLIST = "app/user/getContactsList";//通讯录列表

    public static final String CREATE_WALLET = "app/upay/createWallet";//注册支付钱包

    public static final String MODIFY_PASSWORD = "app/user/modifyPassword";//修改密码

    public static final String MODIFY_PAY_PASSWORD = "app/user/modifyPayPassword";//修改支付密码

    public static final String RESET_PASSWORD = "app/user/resetPassword";//重置密码

    public static final String MSG_LIST = "app/platmsg/msgList";//系统提醒列表

    public static final String UPDATE_ALIAS = "app/user/updateAlias";//修改别名

    public static final String RESET_USER_ACTIVE = "app/wauseractive/resetUserActive";//重置用户活跃度（群主刷新群活跃度）

    public static final String GAMEAUTH = "app/user/gameAuth";//游戏授权

    public static final String QUERY_NONE_ACCEPT_RED_PACKET = "app/queryNoneAcceptRedPacket";//查询未开启红包个数

    public static final String INVITE_NEW_USER = "app/wahuhighgroup/inviteNewUser";//邀请组员

    public static final String UPDATE_SHOW_NAME = "app/wahuhighgroup/updateShowName";//修改群昵称

    public static final String QUERY_TOP_OR_NOTICE = "app/user/queryTopOrNotice";//用户的群总置顶数和群总勿扰数

    public static final String SET_GROUP_TOP = "app/wahuhighgroup/setTop";//设置群置顶

    public static final String UPDATE_SCREEN_NOTIFY = "app/wahuhighgroup/updateScreenNotify";//设置勿扰

    public static final String UPDATE_DEVICE_INFO = "app/user/updateDeviceInfo";//更新设备信息

    public static final String SYSTEM_NOTICE = "app/platmsg/systemNotice";//系统提醒

    public static final String MY_FAVORITE = "app/wafavoritemsg/myFavorite";//聊天内容收藏（查看收藏）

    public static final String ADD_FAVORITE_MSG = "app/wafavoritemsg/addFavorite";//添加收藏

    public static final String REMOVE_FA = "app/wafavoritemsg/removeFa";//删除用户的聊天收藏

    public static final String GET_LAST_VERSION = "app/version/getLastVersion";//获取最新版本

    public static final String TRAN_2_WALLET = "app/wabill/tran2Wallet";//转账到支付钱包

    public static final String TRADERECORDDELETE = "app/wabill/tradeRecordDelete";//删除交易记录

    public static final String BILLDETAIL = "app/wabill/get";//账单详情

    public static final String GET_MY_BILL = "app/wabill/getMyBill";//获取账户明细

    public static final String HOME_DATA = "canvas/getCanvas"; //获取画布信息

    public static final String HOME_GOODS = "canvas/getProducts"; //获取推荐商品

    public static final String HOME_FIRST_CLASSIFY = "classify/getFirstClassify"; //获取一级分类

    public static final String HOME_GOODS_BY_CLASSIFY = "classify/getClaasifyProducts"; //点击分类获取的商品

    public static final String URL_COLLECT_GOODS_ALL = "collect/getAllProduct"; //获取我的收藏

    public static final String URL_GOOD_GET_CART = "cart/getCart"; //获取购物车

    public static final String URL_GOOD_ADD_CART = "cart/addCart";  //加入购物车

    /**
     * Adding and updating an address share one identical path. Deleting appends an {id}
     * placeholder to that same path.
     */
    public static final String URL_ADD_ADDRESS = "shopping/api/userAddress";//添加新地址

    public static final String URL_UPDATE_ADDRESS = "shopping/api/userAddress"; //修改地址

    public static final String URL_DELETE_ADDRESS = "shopping/api/userAddress/{id}"; //删除地址

    public static final String URL_GOOD_COLLECT = "collect/collect"; //收藏和取消收藏

    public static final String URL_GET_COUNTRY_BY_TYPE = "country/getCountrtyByType";//通过收货还是 购买方式获取国家

    public static final String CREATE_RED_PACKAGE = "app/createRedPackage";//创建红包

    public static final String ALLPROHIBITREDPACKET = "app/prohibitGroupUserGrabPackage";//禁抢红包

    public static final String AUTO_ADD_FRIEND = "app/user/autoAddFriend";//自动添加好友

    public static final String GET_APP_CONFIG = "app/common/getAppConfig";//获取app配置信息

    public static final String HANDLE_PENDING = "app/pendinginviteduser/handlePending";//好友申请处理同意/拒绝

    public static final String PENDING_USER_LIST = "app/pendinginviteduser/pendingUserList";//好友申请列表

    public static final String GROUP_DETAIL = "app/wahuhighgroup/groupDetail";//群详情

    public static final String HELP_CENTER = "app/waquestion/helpCenter";//帮助中心

    public static final String QUERY_FRIEND_TODO_LIST = "app/user/queryFriendTodoList";//查询朋友是否申请列表

    public static final String ABOUTUS = "app/waaboutus/aboutUs";//关于我们

    public static final String EXIT_GROUP = "app/wahuhighgroup/exitGroup";//退群

    public static final String DELETE_GROUP = "app/wahuhighgroup/deleteGroup";//删除群

    public static final String GRAB_PACKAGE = "app/grabPackage";//抢红包

    /**
     * These SMS paths share the "api/common/sms/" prefix. The captcha variant further down instead
     * begins with "walletapi/", so the two groups are not built from a common stem.
     */
    public static final String COMMON_SMS_FORGET_PAYPWD = "api/common/sms/forget_paypwd"; //忘记支付密码获取短信验证码

    public static final String COMMON_SMS_RESET_PAYPWD = "api/common/sms/reset_paypwd"; //修改支付密码获取短信验证码

    public static final String COMMON_SMS_WITHDRAW = "api/common/sms/withdraw"; //转出获取短信验证码

    public static final String COMMON_CAPTCHA_FORGET_PAYPWD = "walletapi/api/common/captcha/forget_paypwd"; //根据手机号和图形验证码获取短信验证码

    public static final String COMMON_OSS_UPLOAD = "api/common/oss/realname_upload"; //创建实名认证文件上传 token

    /**
     * The reference to PAY_QUERY_ACCOUNT is written with the class name because that field is
     * declared further down. A simple-name forward reference in a static initializer is a compile
     * error. Since PAY_QUERY_ACCOUNT is a constant, the result is still folded correctly to
     * "api/acct/v2/realname_detail".
     */
    public static final String PAY_REALNAME = URLConstant.PAY_QUERY_ACCOUNT + "/realname_detail";//查询实名信息

    public static final String PAY_REALNAME_VERIFY_TOKEN = URLConstant.PAY_QUERY_ACCOUNT + "/realname";//获取实名认证访问 token

    public static final String PAY_BILLS_WITHDRAW = "api/bill/withdraw/bills";

    /**
     * Folds to "api/acct/v2/h5Url" through the same qualified forward reference as the two
     * realname paths above.
     */
    public static final String PAY_PASSWORD_H5 = URLConstant.PAY_QUERY_ACCOUNT + "/h5Url"; // 设置/修改支付密码请求H5链接

    /**
     * The version segment is written inline here. PAY_RECHARGE_CONFIRM further down has no "v2"
     * segment, so trade paths are not uniformly versioned.
     */
    public static final String PAY_WITHDRAW = "api/trade/v2/withdraw"; //转出

    public static final String PAY_WITHDRAW_INTO = "api/trade/v2/transfer_into"; //转入

    public static final String PAY_BANK_CARD_SUPPORTS = "api/acct/v2/bankcard/supports";

    public static final String PAY_BANK_CARDS = "api/acct/v2/bankcards"; //查询用户绑定银行卡列表

    public static final String PAY_Add_BANK_CARD = "api/acct/v2/bankcard/bind";

    public static final String PAY_BANK_UNBIND = "api/acct/v2/bankcard/unbind"; //解绑接口

    public static final String PAY_BANK_CONFIRM_BIND = "api/acct/v2/bankcard/confirm_bind"; //确认绑卡

    public static final String PAY_RECHARGE = "api/trade/v2/recharge"; //充值

    /**
     * Serves as the prefix for PAY_REALNAME, PAY_REALNAME_VERIFY_TOKEN and PAY_PASSWORD_H5.
     * Editing it changes all three once dependent classes are recompiled. It also equals the text
     * PAY_BANK_CARDS and PAY_CREATE_ACCOUNT begin with, but those spell it out themselves and
     * would not follow a change.
     */
    public static final String PAY_QUERY_ACCOUNT = "api/acct/v2";

    public static final String PAY_REALNAME_VERIFY_QUERY = "api/acct/realname/verify_query"; //检查是否已完成实名认证

    public static final String PAY_CREATE_ACCOUNT = "api/acct/v2/create"; //创建账户

    public static final String PAY_PACKET_SEND_PRE = "api/packet/pre_send"; //红包预占

    public static final String PAY_PACKET_SEND = "api/packet/confirm_send"; //红包发送

    /**
     * The grab, grabeds and sendeds packet paths carry a leading slash. The open, detail and send
     * packet paths do not, so the same base yields different joins depending on which one is used.
     */
    public static final String PAY_PACKET_GRAB = "/api/packet/grab"; //抢红包

    public static final String PAY_PACKET_GRABEDS = "/api/packet/grabeds"; //查询领取红包记录列表

    public static final String PAY_PACKET_SENDEDS = "/api/packet/sendeds"; //查询发出红包记录列表

    public static final String PAY_PACKET_OPEN = "api/packet/open";//拆红包

    public static final String PAY_PACKET_DETAIL = "api/packet/detail";

    public static final String SENDPACKETLIST = "app/upaypacket/sendPacketList";//红包消息

    public static final String MY_GROUP_LIST = "app/wauserhighgroup/myGroupList";//我的群列表接口

    /**
     * These five paths share the "app/happyhouse/" module, as do GET_NEWS_LIST and LIKE_ACTIVE
     * further down.
     */
    public static final String RE_PUBLISH_MY_NEW = "app/happyhouse/reUpShelf";//重新上架快乐园地
    public static final String DELETE_MY_NEW = "app/happyhouse/deleteOne";//删除快乐园地消息
    public static final String UPDATE_MY_NEW = "app/happyhouse/update2App";//更新快乐园地
    public static final String PUBLISH_NEWS = "app/happyhouse/publishNews";//发布新的快乐园地
    public static final String GET_MY_NEWS_LIST = "app/happyhouse/getMyNewsList";//获取我的快乐园地列表
    public static final String HOMEPAGE_MODUL_LIST = "shopping/api/homepagemodul/list";//底部导航栏
    public static final String SHOPPING_SEARCH = "shopping/api/goods/goodsFuzzyQueryList";//商品搜索
    public static final String SHOPPING_TYPE_LIST = "shopping/api/type/list";//商品分类
    public static final String USER_ADDRESS_LIST = "shopping/api/userAddress/userAddressList";//地址列表
    public static final String SHOPPING_GOOD_LIST = "shopping/api/goods/goodsList";//商品分类列表

    public static final String ADDUSERREPORT = "app/wareport/addUserReport";//添加举报信息
    public static final String ADD2BLACKLIST = "app/add2BlackList";//添加黑名单
    public static final String UPDATE_BLACK_LIST = "app/wablacklist/updayeBlackList";//更新黑名单
    public static final String GET_PARTNER_DATA = "app/wapartner/getPartnerData";//获取伙伴
    public static final String GET_REPORT_ITEM = "app/wareportitem/getReportItem";//举报理由
    public static final String HANDLE_FRIEND_APPLY = "app/user/updateFriends";//处理好友申请
    public static final String QUERY_FRIEND_TODO_COUNT = "app/user/queryFriendTodoCount";//查询好友申请数量
    public static final String QUERY_USERS = "app/user/queryUsers";//搜索用户
    public static final String QUERY_PHONE_EXISTS = "app/user/queryExists";//搜索匹配的手机号
    public static final String SHARE_PAGE = "app/user/sharePage";
    public static final String SHARE_PAGE_TITLE = "app/user/sharePageTitle";
    public static final String SET_DEL_MSG = "app/wablacklist/setDelMsg";//设置删除消息
    /**
     * Uses the "app/wablacklist/" module. SET_GROUP_TOP uses "app/wahuhighgroup/setTop", so user
     * and group pinning go to different endpoints despite the shared final segment.
     */
    public static final String SET_USER_TOP = "app/wablacklist/setTop";//用户管理置顶操作
    public static final String SET_USER_NOTICE = "app/wablacklist/setNotice";//用户管理noDisturb
    public static final String CHANGE_PHONE_NUMBER = "app/user/changePhoneNumber";//更新手机号
    public static final String VERIFYFORMERPHONE = "app/user/verifyFormerPhone";//原手机号验证
    public static final String GROUP_HAS_EXPIRE = "app/wahuhighgroup/hasExpire";//续费标志
    public static final String PUBLISH_VIP = "app/wauservip/publishVip";//开通群VIP
    public static final String VIP_LIST = "app/wavip/getVipList";//VIP列表
    public static final String CHANGE_OWNER = "app/wahuhighgroup/changeOwner";//转移群主
    public static final String QUERY_BLACK_LIST = "app/wablacklist/blackList";//黑名单列表
    public static final String MODIFY_TALK_NAME = "app/user/modifyTalkName";//修改聊天昵称
    public static final String MODIFY_NICK_NAME = "app/user/modifyNickname";//修改昵称
    public static final String PRIVACY_SETTING = "app/user/privacySetting";//隐私设置
    public static final String SET_ADMIN = "app/wahuhighgroup/setAdmin";//设为管理员
    public static final String GET_OWNER_AND_ADMIN = "app/wahuhighgroup/getOwnerAndAdmin";//群主和管理员列表
    public static final String REMOVE_ANNO = "app/wahuhighgroup/removeAnno";//移除公告
    public static final String ADD_REPORT = "app/wareport/addReport";//添加举报
    public static final String REMOVE_ADMIN = "app/wahuhighgroup/removeAdmin";//移除管理员
    public static final String KICK_USER = "app/wahuhighgroup/kickUser";//将用户移出群组
    public static final String QUERY_EXIT_USER_LIST = "app/wauserexit/queryExitUserList";//退群用户列表
    public static final String ADD_FRIENDS = "app/user/addFriends";//添加好友，申请
    public static final String DEL_FRIENDS = "app/user/delFriends";//删除好友
    public static final String DELETE_ROAMING_MESSAGE = "app/user/delRoamSession";//删除漫游会话
    public static final String GET_SYSTEM_USER = "app/user/getSystemUser";
    public static final String REMOVE_FRIEND_ADD_LIST = "app/wafriends/removeList";//清空好友申请列表
    public static final String GET_SERVICE_INFO = "app/user/getServiceInfo";//获取服务信息
    public static final String UPDATE_NOTIFY_TYPE = "app/user/updateNotifyType";//修改消息提醒
    public static final String QUERY_TRAN_BY_ORDER_NO = "app/watranbill/queryByOrderNo";//按订单号查询转账
    public static final String UPDATE_HEAD_IMAGE = "app/user/updateHeadImage";//修改头像
    public static final String ADD_SUGGEST = "app/wasuggest/addSuggest";//添加意见和建议
    public static final String UPLOAD_APP_LOG = "app/user/uploadAppLog";//上传消息日志
    public static final String SET_THEME = "app/watheme/setTheme";//更换皮肤
    public static final String THEME_LIST = "app/watheme/themeList";//皮肤列表
    public static final String ADD_BANK_INFO = "app/wabank/addBankInfo";//添加银行卡
    public static final String GROUP_ANNOUNCEMENT_LIST = "app/wagroupannouncement/announcementList";//群公告列表
    public static final String GET_ACCOUNT_HISTIRY = "app/wabill/accountHistory";//账户历史
    public static final String GET_ACTIVE_USER = "app/wahuhighgroup/getActiveUser";//活跃用户
    public static final String QUERY_PAY_WAY = "app/wapayway/queryPayWay";//支付方式
    /**
     * A relative path, to be joined with a base by the caller. URL_VERIFY_CODE near the top
     * reaches a similar endpoint but is already a full address with an extra "prod-api/" segment.
     */
    public static final String GET_SMS_CAPTCHA = "app/common/getSmsCaptcha";//获取验证码
    public static final String UPDATE_CLEAR_MSG = "app/wahuhighgroup/updateClearMsg";//清空群聊天记录
    public static final String CANCEL_MUTE = "app/wahuhighgroup/cancelMute";//取消禁言
    public static final String FORBIDDEN_USER = "app/wahuhighgroup/forbiddenUser";//禁言用户
    public static final String GROUP_SETNOTICE = "app/wahuhighgroup/setNotice";//群公告
    public static final String GET_NEWS_LIST = "app/happyhouse/getNewsList";//快乐会馆
    public static final String LIKE_ACTIVE = "app/happyhouse/likeActive";//快乐会馆点赞操作
    public static final String ONEKEYPACKET = "app/OnekeyPacket";//一键红包
    public static final String GET_ALI_PAY_ORDER_INFO = "app/payment/preparedOrder";
    public static final String GETCARDINFO = "app/wahuhighgroup/getCardInfo";//查群卡信息
    public static final String GET_HELP_CENTER = "app/version/getHelpCenter";//帮助中心
    public static final String GET_ONE_THEME = "app/common/getStartUpPage";//获取启动页
    public static final String PAY_INIT_PWD = "api/pay/init_pwd"; //初始化支付密码
    public static final String PAY_RESET_PWD = "api/pay/reset_pwd"; //重置支付密码
    public static final String PAY_FORGET_PWD = "api/pay/forget_pwd"; //忘记支付密码
    public static final String PAY_BILLS = "api/bill/base/bills"; //日账单列表查询
    /**
     * Lacks the "v2" segment used by PAY_RECHARGE, so confirming a recharge is addressed under a
     * different path layout than starting one.
     */
    public static final String PAY_RECHARGE_CONFIRM = "api/trade/recharge_confirm"; //充值确认
    public static final String UPAY_RED_PACKAGE_QUERY = "app/upay/redPackageQuery";//查询红包详情
    public static final String UPAY_REDPACKAGE_CREATE = "app/upay/redPackageCreate";
    public static final String UPAY_RED_PACKET_STATUS = "app/upay/packetStatus";//红包状态
    public static final String UPAY_PREPARE_ORDER = "app/upay/prepareOrder";
    public static final String UPAY_ORDER_PAY_CREATE = "app/upay/orderPayCreate";//创建订单支付
    public static final String UPAY_QUERY_ORDER_PAY_STATUS = "app/upay/queryOrderPayStatus";//查询订单支付状态
    public static final String UPAY_TRANSFORM_CONFIRM = "app/upay/transformConfirm";
    public static final String UPAY_TRANSFORM_CREATE = "app/upay/transformCreate";
    public static final String UPAY_WITHDREW_CREATE = "app/upay/withdrewCreate";//创建转出
    public static final String UPAY_GRAB_PACKET = "app/upay/grabPacket";
    public static final String UPAY_UPDATE_MOBILE = "app/user/updateUpayMobile";//更新支付手机号
    public static final String URL_NOTICE_GET_ALL = "notice/getAll";

    public static final String UPAY_CREATE_TOKEN = "app/upay/createToken";

    public static final String URL_ORDER_SUBMIT = "order/submit";//生成订单

    public static final String URL_RECEIVE_SAVE = "receive/save";//保存区域

    public static final String URL_RECEIVE_ALL = "receive/getAll";//获取所有地址区域

    /**
     * The only "receive/" path that starts with a slash. The save, getAll and update paths do not.
     */
    public static final String URL_RECEIVE_DELETE = "/receive/delete";//删除区域

    public static final String URL_RECEIVE_UPDATE = "receive/update";//更新区域

    public static final String URL_ORDER_ALL = "order/getAll";//订单所有

    public static final String URL_ORDER_DETAIL = "order/getById";//订单详情

    public static final String URL_GOTO_APP_PAY = "order/gotoAppPay";//去支付

    public static final String URL_GOOD_DETAIL2 = "product/getById";//商品详情

    public static final String URL_ORDER_CANCEL = "order/cancel";//取消订单

    //本地储存的地址配置
    public static final String WELCOME_PATH = Environment
            .getExternalStorageDirectory() + "/welcome";
    /**
     * WELCOME_PATH above is not a compile-time constant: it calls
     * Environment.getExternalStorageDirectory() when the class initializes. Adding the returned
     * File to a string uses the File's path text, so a storage directory of /storage/emulated/0
     * gives /storage/emulated/0/welcome. Reading it therefore triggers class initialization, while
     * reading the constant fields does not.
     */
    public static final String WELCOME_NAME = "welcome.jpg";
    /**
     * Relies on WELCOME_PATH being initialized earlier in textual order. For the directory in the
     * example above, this yields /storage/emulated/0/welcome/welcome.jpg.
     */
    public static final String WELCOME_PIC_NAME = WELCOME_PATH + "/"
            + WELCOME_NAME;
}
