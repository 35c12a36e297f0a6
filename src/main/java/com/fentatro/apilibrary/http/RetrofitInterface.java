/*
 * Declares the HTTP endpoints the client calls for account, contact, group, red-packet, wallet,
 * post and shopping requests. A Retrofit instance turns each abstract method into a request built
 * from its annotations and returns it wrapped in ApiCall, so that instance needs a call adapter
 * for ApiCall and a converter for BaseResponseData. Every method tags its request with a fixed
 * header named domain whose value is main, pay or shop. The paths are relative and no host appears
 * here, so the link from that tag to a server is made wherever the client is built. Arguments
 * travel in one of four shapes, chosen per method by annotation: form fields, query strings,
 * bodies, or multipart parts. The interface keeps no state and enforces no order between related
 * calls.
 */
package com.fentatro.apilibrary.http;

import com.fentatro.apilibrary.bean.BaseResponseData;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import app.net.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit implements this interface with a dynamic proxy. Each method must therefore stay
 * abstract and carry exactly one HTTP method annotation. A bad combination of annotations is
 * reported by Retrofit when that method is first parsed, not at compile time.
 */
public interface RetrofitInterface {

    /**
     * The header string is split at its first colon, giving header name domain and value main. A
     * no-argument GET like this sends no query and no body, so the request is fixed entirely by
     * its path and headers.
     */
    @Headers("domain:main")
    @GET("app/user/getUserInfo")
    ApiCall<BaseResponseData> getUserInfo();

    @Headers("domain:main")
    @GET("app/user/getWalletInfo")
    ApiCall<BaseResponseData> getWalletInfo();

    @Headers("domain:main")
    @GET("app/version/getLastVersion")
    ApiCall<BaseResponseData> getLastVersion();

    @Headers("domain:main")
    @GET("app/version/getHelpCenter")
    ApiCall<BaseResponseData> getHelpCenter();

    /**
     * Like the other parameterless GETs above it, this sends an identical request on every call.
     * Any user-specific result can come only from whatever the client attaches to each request
     * outside this interface.
     */
    @Headers("domain:main")
    @GET("app/user/getContactsList")
    ApiCall<BaseResponseData> getContactsList();

    //region 余额提现 红包 发红包 分享
    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/upay/queryOrderPayStatus")
    ApiCall<BaseResponseData> queryOrderPayStatus(@FieldMap Map<String, Object> params);

    /**
     * In form-encoded calls each map entry becomes one key=value pair in the body, with its value
     * turned into text. A null key or null value makes Retrofit throw IllegalArgumentException
     * before anything is sent, so callers must leave absent entries out of the map instead of
     * putting null. An empty map sends an empty form body.
     */
    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/upay/orderPayCreate")
    ApiCall<BaseResponseData> orderPayCreate(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/upay/withdrewCreate")
    ApiCall<BaseResponseData> withdrewCreate(@FieldMap Map<String, Object> params);

    /**
     * The map's iteration order decides the order of fields in the body. A HashMap gives no fixed
     * order, but the server sees the same set of keys either way.
     */
    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/upay/packetStatus")
    ApiCall<BaseResponseData> packetStatus(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/upay/checkPacket")
    ApiCall<BaseResponseData> checkPacket(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/upay/grabPacket")
    ApiCall<BaseResponseData> grabPacket(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/upay/redPackageQuery")
    ApiCall<BaseResponseData> redPackageQuery(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/upay/redPackageCreate")
    ApiCall<BaseResponseData> redPackageCreate(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/user/sharePage")
    ApiCall<BaseResponseData> sharePage(@FieldMap Map<String, Object> params);

    /**
     * A POST with no form or body parameter still goes out as a POST; Retrofit attaches an empty
     * body because the method requires one.
     */
    @Headers("domain:main")
    @POST("app/user/sharePageTitle")
    ApiCall<BaseResponseData> sharePageTitle();
    //endregion 余额提现 红包 发红包 分享

    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/user/queryExists")
    ApiCall<BaseResponseData> queryPhoneExists(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/modifyNickname")
    ApiCall<BaseResponseData> modifyNickname(@Field("username") String username);

    /**
     * The code value is URL-encoded into the query string, for example code 12 34 becomes
     * code=12%2034. A null code drops the parameter, and the GET then carries no query at all.
     */
    @Headers("domain:main")
    @GET("app/user/verifyFormerPhone")
    ApiCall<BaseResponseData> verifyFormerPhone(@Query("code") String code);
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/updateUpayMobile")
    ApiCall<BaseResponseData> updateUpayMobile(@FieldMap Map<String, Object> params);

    /**
     * The whole parameter set comes from the caller's map, so the keys the server expects are
     * known only at the call site. A misspelled key is sent as given and is not checked here.
     */
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/modifyPayPassword")
    ApiCall<BaseResponseData> modifyPayPassword(@FieldMap Map<String, Object> params);

    /**
     * {number} is filled from the number argument and URL-encoded by default, so a slash or
     * question mark in it becomes an escape instead of changing the path. A null number makes
     * Retrofit throw. The remaining fields come from params as form pairs.
     */
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("mobile/code/{number}")
    ApiCall<BaseResponseData> sendCode(@FieldMap Map<String, Object> params, @Path("number") String number);

    /**
     * The leading slash makes this path resolve against the root of the base URL's host, dropping
     * any path the base URL has. With a base path of /v1/, app/user/login resolves to
     * /v1/app/user/login, while this one resolves to /app/common/smsForgetPwd.
     */
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("/app/common/smsForgetPwd")
    ApiCall<BaseResponseData> userSmsForgetPwd(@Field("phone") String phone);

    /**
     * Same root-relative rule as the method above. With no parameters the POST carries an empty
     * body.
     */
    @Headers("domain:main")
    @POST("/app/common/smsModifyPwd")
    ApiCall<BaseResponseData> userSmsModifyPwd();

    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/changeUserId")
    ApiCall<BaseResponseData> changeUserId(@Field("uniqueId") String uniqueId);

    /**
     * type is a primitive int, so it is always sent, 0 included. id is a String and is omitted
     * when null.
     */
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/queryTopOrNotice")
    ApiCall<BaseResponseData> queryTopOrNotice(@Field("id") String id, @Field("type") int type);
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/updateNotifyType")
    ApiCall<BaseResponseData> updateNotifyType(@Field("type") int type);

    /**
     * Registration parameters arrive only through the map. Values pass through string conversion,
     * so a numeric code put as an Integer is sent as its decimal text.
     */
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("sys/registerUser")
    ApiCall<BaseResponseData> register(@FieldMap Map<String, Object> params);

    /**
     * Same shape as sendCode, but the path prefix is mobile/loginCode. The number argument is
     * encoded into the path segment and must not be null.
     */
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("mobile/loginCode/{number}")
    ApiCall<BaseResponseData> sendLoginCode(@FieldMap Map<String, Object> params, @Path("number") String number);

    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/login")
    ApiCall<BaseResponseData> login(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/modifyPassword")
    ApiCall<BaseResponseData> modifyPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/resetPassword")
    ApiCall<BaseResponseData> resetPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/updateDeviceInfo")
    ApiCall<BaseResponseData> updateDeviceInfo(@FieldMap Map<String, Object> params);
    /**
     * Both ints are always present in the form body. For example, privacySetting(3, 1) sends
     * number=3&type=1.
     */
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/privacySetting")
    ApiCall<BaseResponseData> privacySetting(@Field("number") int number, @Field("type") int type);


    @Headers("domain:main")
    @Multipart
    @POST("app/user/upload")
    ApiCall<BaseResponseData> uploadHeadPic(@Part MultipartBody.Part image);

    /**
     * The headpic argument goes out under the wire field name url. The Java parameter name is
     * never sent, and a null value leaves the field out.
     */
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/updateHeadImage")
    ApiCall<BaseResponseData> updateHeadImage(@Field(value = "url") String headpic);

    /**
     * id is an int and always sent; alias is omitted when null. For example, updateAlias(7, null)
     * sends only id=7.
     */
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/updateAlias")
    ApiCall<BaseResponseData> updateAlias(@Field(value = "id") int id, @Field(value = "alias") String alias);

    /**
     * queryGroupList and queryUsers, below, use the same single-field shape. Each drops name from
     * the body when it is null.
     */
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/wahuhighgroup/queryGroupList")
    ApiCall<BaseResponseData> queryGroupList(@Field(value = "name") String name);

    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/queryUsers")
    ApiCall<BaseResponseData> queryUsers(@Field(value = "name") String name);

    /**
     * Each of the three fields is dropped on its own when null. The others are still sent, so the
     * server may receive a partial set.
     */
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/modifyTalkName")
    ApiCall<BaseResponseData> modifyTalkName(@Field("groupId") String groupId,
                                             @Field("talkName") String talkName,
                                             @Field("userId") String userId);

    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/user/getSystemUser")
    ApiCall<BaseResponseData> getSystemUser(@Field(value = "type") int type);


    /**
     * This is the form-encoded form of app/wahuhighgroup/updateGroupInfo. updateGroupInfoHead
     * below posts to the same path with a caller-built body instead.
     */
    @FormUrlEncoded
    @Headers("domain:main")
    @POST("app/wahuhighgroup/updateGroupInfo")
    ApiCall<BaseResponseData> updateGroupInfo(@FieldMap Map<String, Object> params);

    /**
     * The RequestBody is written as given, with its own content type and no converter, so the
     * caller alone decides its encoding. This contrasts with the form-encoded variant on the same
     * path just above.
     */
    @Headers("domain:main")
    @POST("app/wahuhighgroup/updateGroupInfo")
    ApiCall<BaseResponseData> updateGroupInfoHead(@Body RequestBody params);

    @Headers("domain:main")
    @POST("app/waquestion/helpCenter")
    ApiCall<BaseResponseData> helpCenter();

    /**
     * The body is sent raw, exactly as the caller built it. Nothing here checks its format.
     */
    @Headers("domain:main")
    @POST("app/wafavoritemsg/addFavorite")
    ApiCall<BaseResponseData> addFavoriteMsg(@Body RequestBody params);

    @Headers("domain:main")
    @POST("app/wafavoritemsg/myFavorite")
    ApiCall<BaseResponseData> myFavorite();

    /**
     * The field is named id on the wire. A null id leaves the form body empty.
     */
    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/wafavoritemsg/removeFa")
    ApiCall<BaseResponseData> removeFavorite(@Field("id") String id);

    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/upay/transformCreate")
    ApiCall<BaseResponseData> transformCreate(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/upay/transformConfirm")
    ApiCall<BaseResponseData> transformConfirm(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/watranbill/queryByOrderNo")
    ApiCall<BaseResponseData> queryTranByOrderNo(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/wapartner/getPartnerData")
    ApiCall<BaseResponseData> getPartnerData(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/wavip/getVipList")
    ApiCall<BaseResponseData> getVipList(@FieldMap Map<String, Object> params);

    /**
     * tradeRecordId is the only field and is omitted if null. Note that the path is wabill while
     * queryTranByOrderNo uses watranbill.
     */
    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/wabill/get")
    ApiCall<BaseResponseData> getBillDetail(@Field("tradeRecordId") String tradeRecordId);
    @Headers("domain:main")
    @FormUrlEncoded
    @POST("app/wabill/tran2Wallet")
    ApiCall<BaseResponseData> tran2Wallet(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/wabill/tradeRecordDelete")
    ApiCall<BaseResponseData> deleteTradeRecord(@Query("tradeRecordIds") String tradeRecordIds);

    @Headers("domain:main")
    @POST("app/createRedPackage")
    @FormUrlEncoded
    ApiCall<BaseResponseData> createRedPackage(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/grabPackage")
    @FormUrlEncoded
    ApiCall<BaseResponseData> grabPackage(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/packageDetail")
    @FormUrlEncoded
    ApiCall<BaseResponseData> packageDetail(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/user/userInfoByAccId")
    @FormUrlEncoded
    ApiCall<BaseResponseData> userInfoByAccId(@FieldMap Map<String, Object> params);

    /**
     * getActiveUser and several group calls below post a lone groupId field. A null groupId yields
     * an empty form body.
     */
    @Headers("domain:main")
    @POST("app/wahuhighgroup/getActiveUser")
    @FormUrlEncoded
    ApiCall<BaseResponseData> getActiveUser(@Field("groupId") String groupId);

    @Headers("domain:main")
    @POST("app/pendinginviteduser/handlePending")
    @FormUrlEncoded
    ApiCall<BaseResponseData> handlePending(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/wahuhighgroup/groupDetail")
    @FormUrlEncoded
    ApiCall<BaseResponseData> groupDetail(@FieldMap Map<String, Object> params);

    /**
     * This is a GET with a single query value tId. A null argument sends the path with no query.
     */
    @Headers("domain:main")
    @GET("app/wahuhighgroup/getGroupUserInfo")
    ApiCall<BaseResponseData> getGroupUserInfo(@Query("tId") String tId);

    /**
     * kickUser, removeAdmin and setAdmin share the groupId and userId field pair. They differ only
     * in path.
     */
    @Headers("domain:main")
    @POST("app/wahuhighgroup/kickUser")
    @FormUrlEncoded
    ApiCall<BaseResponseData> kickUser(@Field("groupId") String groupId,
                                       @Field("userId") String userId);

    @Headers("domain:main")
    @POST("app/wahuhighgroup/exitGroup")
    @FormUrlEncoded
    ApiCall<BaseResponseData> exitGroup(@Field("groupId") String groupId);

    @Headers("domain:main")
    @POST("app/wahuhighgroup/removeAdmin")
    @FormUrlEncoded
    ApiCall<BaseResponseData> removeAdmin(@Field("groupId") String groupId,
                                       @Field("userId") String userId);

    @Headers("domain:main")
    @POST("app/wahuhighgroup/setAdmin")
    @FormUrlEncoded
    ApiCall<BaseResponseData> setAdmin(@Field("groupId") String groupId,
                                             @Field("userId") String userId);

    @Headers("domain:main")
    @POST("app/wahuhighgroup/forbiddenUser")
    @FormUrlEncoded
    ApiCall<BaseResponseData> forbiddenUser(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/wahuhighgroup/cancelMute")
    @FormUrlEncoded
    ApiCall<BaseResponseData> cancelMute(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/wahuhighgroup/updateShowName")
    @FormUrlEncoded
    ApiCall<BaseResponseData> updateShowName(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/wahuhighgroup/getCardInfo")
    @FormUrlEncoded
    ApiCall<BaseResponseData> getCardInfo(@Field("accId") String accId);

    /**
     * name is dropped when null, so passing null rather than an empty string removes the field
     * entirely.
     */
    @Headers("domain:main")
    @POST("app/wauserexit/queryExitUserList")
    @FormUrlEncoded
    ApiCall<BaseResponseData> queryExitUserList(@Field("groupId") String groupId,
                                                @Field("name") String name);


    @Headers("domain:main")
    @POST("app/wahuhighgroup/updateScreenNotify")
    @FormUrlEncoded
    ApiCall<BaseResponseData> updateScreenNotify(@FieldMap Map<String, Object> params);


    /**
     * accIds is one String, so a list of ids must already be joined into a single value by the
     * caller. The same applies to createGroup further down.
     */
    @Headers("domain:main")
    @POST("app/wahuhighgroup/inviteGroupUser")
    @FormUrlEncoded
    ApiCall<BaseResponseData> inviteGroupUser(@Field("groupId") String groupId,
                                           @Field("accIds") String accIds);


    @Headers("domain:main")
    @POST("app/wahuhighgroup/changeOwner")
    @FormUrlEncoded
    ApiCall<BaseResponseData> changeOwner(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/wahuhighgroup/deleteGroup")
    @FormUrlEncoded
    ApiCall<BaseResponseData> deleteGroup(@Field("groupId") String groupId);

    @Headers("domain:main")
    @POST("app/wahuhighgroup/setNotice")
    @FormUrlEncoded
    ApiCall<BaseResponseData> groupSetNotice(@FieldMap Map<String, Object> params);

    /**
     * The fields are id and type, the same shape as queryTopOrNotice but posted to a different
     * path.
     */
    @Headers("domain:main")
    @POST("app/wahuhighgroup/setTop")
    @FormUrlEncoded
    ApiCall<BaseResponseData> setGroupTop(@Field("id") String id,
                                          @Field("type") int type);

    @Headers("domain:main")
    @POST("app/wauseractive/resetUserActive")
    @FormUrlEncoded
    ApiCall<BaseResponseData> resetUserActive(@Field("groupId") String groupId,
                                              @Field("userId") String userId);


    /**
     * A parameterless POST, sent with an empty body.
     */
    @Headers("domain:main")
    @POST("app/wauserhighgroup/myGroupList")
    ApiCall<BaseResponseData> queryMyGroupList();

    @Headers("domain:main")
    @POST("app/queryNoneAcceptRedPacket")
    @FormUrlEncoded
    ApiCall<BaseResponseData> queryNoneAcceptRedPacket(@FieldMap Map<String, Object> params);


    @Headers("domain:main")
    @POST("app/waaboutus/aboutUs")
    @FormUrlEncoded
    ApiCall<BaseResponseData> aboutUs(@Field("emptyText") String emptyText);

    /**
     * Each of the four string fields is omitted independently when null. scan and ownerId are sent
     * as text even when they hold numbers.
     */
    @Headers("domain:main")
    @POST("app/wahuhighgroup/inviteNewUser")
    @FormUrlEncoded
    ApiCall<BaseResponseData> inviteNewUser(@Field("groupId") String groupId,
                                            @Field("userId") String userId,
                                            @Field("scan") String scan,
                                            @Field("ownerId") String ownerId);

    @Headers("domain:main")
    @POST("app/OnekeyPacket")
    @FormUrlEncoded
    ApiCall<BaseResponseData> onekeyPacket(@Field("groupId") String groupId);

    @Headers("domain:main")
    @GET("app/common/getAppConfig")
    ApiCall<BaseResponseData> getAppConfig();

    @Headers("domain:main")
    @POST("app/wagroupannouncement/announcementList")
    @FormUrlEncoded
    ApiCall<BaseResponseData> groupAnnouncementList(@Field("groupId") String groupId);

    @Headers("domain:main")
    @POST("app/wahuhighgroup/removeAnno")
    @FormUrlEncoded
    ApiCall<BaseResponseData> removeAnno(@Field("groupId") String groupId, @Field("anno") String anno);

    /**
     * The single tt argument is sent as field tt, and the field is omitted if null.
     */
    @Headers("domain:main")
    @POST("app/user/unsubscribe")
    @FormUrlEncoded
    ApiCall<BaseResponseData> unsubscribe(@Field("tt") String tt);

    @Headers("domain:main")
    @POST("app/wareport/addReport")
    @FormUrlEncoded
    ApiCall<BaseResponseData> addReport(@FieldMap Map<String, Object> params);

    /**
     * The caller-built body is posted unchanged. Unlike addReport just above, it is not
     * form-encoded.
     */
    @Headers("domain:main")
    @POST("app/wasuggest/addSuggest")
    ApiCall<BaseResponseData> addSuggest(@Body RequestBody params);

    @Headers("domain:main")
    @POST("app/wareportitem/getReportItem")
    @FormUrlEncoded
    ApiCall<BaseResponseData> getReportItem(@Field("type") int type);

    /**
     * type here is a String, unlike the int type used by most other calls, so it is sent verbatim
     * as text.
     */
    @Headers("domain:main")
    @POST("app/add2BlackList")
    @FormUrlEncoded
    ApiCall<BaseResponseData> add2BlackList(@Field("groupId") String groupId,
                                            @Field("userId") String userId,
                                            @Field("type") String type);

    @Headers("domain:main")
    @POST("app/prohibitGroupUserGrabPackage")
    @FormUrlEncoded
    ApiCall<BaseResponseData> allProhibitRedPacket(@Field("groupId") String groupId,
                                                   @Field("type") String type);

    @Headers("domain:main")
    @POST("app/red/send")
    @FormUrlEncoded
    ApiCall<BaseResponseData> sendRedpacket(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/red/grab")
    @FormUrlEncoded
    ApiCall<BaseResponseData> grapRedpacket(@FieldMap Map<String, Object> params);

    /**
     * The Java method name and the path differ. Callers bind to getConfig, while the server sees a
     * GET to app/red/risk.
     */
    @Headers("domain:main")
    @GET("app/red/risk")
    ApiCall<BaseResponseData> getConfig();

    @Headers("domain:main")
    @POST("app/wapayway/queryPayWay")
    @FormUrlEncoded
    ApiCall<BaseResponseData> queryPayWay(@Field("tId") String tId);

    @Headers("domain:main")
    @POST("app/user/changePhoneNumber")
    @FormUrlEncoded
    ApiCall<BaseResponseData> changePhoneNumber(@FieldMap Map<String, Object> params);

    /**
     * num and payStatus are ints and always sent; clientIp is omitted if null. For example,
     * autoAddFriend(5, null, 0) sends num=5&payStatus=0.
     */
    @Headers("domain:main")
    @POST("app/user/autoAddFriend")
    @FormUrlEncoded
    ApiCall<BaseResponseData> autoAddFriend(@Field("num") int num,
                                            @Field("clientIp") String clientIp,
                                            @Field("payStatus") int payStatus);

    @Headers("domain:main")
    @POST("app/user/getServiceInfo")
    ApiCall<BaseResponseData> getServiceInfo();

    @Headers("domain:main")
    @POST("app/wabank/addBankInfo")
    @FormUrlEncoded
    ApiCall<BaseResponseData> addBankInfo(@FieldMap Map<String, Object> params);

    /**
     * The four fields are sent in declaration order, and any that is null is left out.
     */
    @Headers("domain:main")
    @POST("app/user/addFriends")
    @FormUrlEncoded
    ApiCall<BaseResponseData> addFriends(
            @Field("userId") String userId,
            @Field("aesId") String aesId,
            @Field("msg") String msg,
            @Field("alias") String alias
    );

    /**
     * Wire names come from the annotations: the nickname argument is sent as id and the aesId
     * argument as type. Callers must match arguments by position to those wire names.
     */
    @Headers("domain:main")
    @POST("app/user/updateFriends")
    @FormUrlEncoded
    ApiCall<BaseResponseData> handleFriendApply(
            @Field("id") String nickname,
            @Field("type") String aesId
    );
    /**
     * The single nickname argument is sent under the wire name id.
     */
    @Headers("domain:main")
    @POST("app/user/delFriends")
    @FormUrlEncoded
    ApiCall<BaseResponseData> delFriends(
            @Field("id") String nickname
    );

    @Headers("domain:main")
    @POST("app/pendinginviteduser/pendingUserList")
    @FormUrlEncoded
    ApiCall<BaseResponseData> pendingUserList(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/wauservip/publishVip")
    @FormUrlEncoded
    ApiCall<BaseResponseData> publishVip(@FieldMap Map<String, Object> params);

    /**
     * queryFriendTodoCount and queryFriendTodoList both POST empty bodies.
     */
    @Headers("domain:main")
    @POST("app/user/queryFriendTodoCount")
    ApiCall<BaseResponseData> queryFriendTodoCount();

    @Headers("domain:main")
    @POST("app/user/queryFriendTodoList")
    ApiCall<BaseResponseData> queryFriendTodoList();

    @Headers("domain:main")
    @POST("app/wafriends/removeList")
    @FormUrlEncoded
    ApiCall<BaseResponseData> removeFriendAddList(@Field("id") String id);

    @Headers("domain:main")
    @POST("app/wahuhighgroup/updateClearMsg")
    @FormUrlEncoded
    ApiCall<BaseResponseData> updateClearMsg(@FieldMap Map<String, Object> params);

    /**
     * hasExpire takes its whole input from the map, so the expected keys exist only at the call
     * site.
     */
    @Headers("domain:main")
    @POST("app/wahuhighgroup/hasExpire")
    @FormUrlEncoded
    ApiCall<BaseResponseData> hasExpire(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/user/delRoamSession")
    @FormUrlEncoded
    ApiCall<BaseResponseData> deleteRoamingMessage(@FieldMap Map<String, Object> params);


    @GET
    @Headers("domain:main")
    ApiCall<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);


    /**
     * Posts a caller-built body unchanged. updateMyNew below does the same on another path.
     */
    @Headers("domain:main")
    @POST("app/happyhouse/publishNews")
    ApiCall<BaseResponseData> publishNews(@Body RequestBody params);


    @Headers("domain:main")
    @POST("app/happyhouse/update2App")
    ApiCall<BaseResponseData> updateMyNew(@Body RequestBody params);

    /**
     * rePublishMyNew and deleteMyNew, below, are form-encoded. publishNews and updateMyNew are raw
     * bodies, so the two groups expect different caller preparation.
     */
    @Headers("domain:main")
    @POST("app/happyhouse/reUpShelf")
    @FormUrlEncoded
    ApiCall<BaseResponseData> rePublishMyNew(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/happyhouse/deleteOne")
    @FormUrlEncoded
    ApiCall<BaseResponseData> deleteMyNew(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/platmsg/msgList")
    @FormUrlEncoded
    ApiCall<BaseResponseData> msgList(@FieldMap Map<String, Object> params);

    /**
     * A parameterless GET, so every call sends an identical request.
     */
    @Headers("domain:main")
    @GET("app/platmsg/systemNotice")
    ApiCall<BaseResponseData> getSystemNotice();

    @Headers("domain:main")
    @POST("app/wareport/addUserReport")
    @FormUrlEncoded
    ApiCall<BaseResponseData> addUserReport(@FieldMap Map<String, Object> params);

    /**
     * createWallet, uPayCreateToken and uPayPrepareOrder are all map-driven form posts on the upay
     * path. No order among them is enforced here.
     */
    @Headers("domain:main")
    @POST("app/upay/createWallet")
    @FormUrlEncoded
    ApiCall<BaseResponseData> createWallet(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/upay/createToken")
    @FormUrlEncoded
    ApiCall<BaseResponseData> uPayCreateToken(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/upay/prepareOrder")
    @FormUrlEncoded
    ApiCall<BaseResponseData> uPayPrepareOrder(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/happyhouse/getMyNewsList")
    @FormUrlEncoded
    ApiCall<BaseResponseData> getMyNewsList(@FieldMap Map<String, Object> params);


    @Headers("domain:main")
    @POST("app/happyhouse/getNewsList")
    @FormUrlEncoded
    ApiCall<BaseResponseData> getNewsList(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/happyhouse/likeActive")
    @FormUrlEncoded
    ApiCall<BaseResponseData> likeActive(@FieldMap Map<String, Object> params);

    /**
     * The method name and the path differ. Callers use getMyWalletList, while the server sees
     * app/wabill/accountHistory.
     */
    @Headers("domain:main")
    @POST("app/wabill/accountHistory")
    @FormUrlEncoded
    ApiCall<BaseResponseData> getMyWalletList(@FieldMap Map<String, Object> params);

    @Headers("domain:main")
    @POST("app/wabill/getMyBill")
    @FormUrlEncoded
    ApiCall<BaseResponseData> getMyBill(@FieldMap Map<String, Object> params);

    /**
     * userId is the only field; this reaches app/user/userInfoByUserId, a different path from
     * userInfoByAccId.
     */
    @Headers("domain:main")
    @POST("app/user/userInfoByUserId")
    @FormUrlEncoded
    ApiCall<BaseResponseData> getOtherUserInfo(@Field("userId") String userId);

    @Headers("domain:main")
    @POST("app/wahuhighgroup/createGroup")
    @FormUrlEncoded
    ApiCall<BaseResponseData> createGroup(@Field("accIds") String accIds);

    /**
     * userId is dropped if null, while the int type is always present.
     */
    @Headers("domain:main")
    @POST("app/wablacklist/updayeBlackList")
    @FormUrlEncoded
    ApiCall<BaseResponseData> updateBlackList(@Field("userId") String userId, @Field("type") int type);

    @Headers("domain:main")
    @POST("app/wablacklist/blackList")
    @FormUrlEncoded
    ApiCall<BaseResponseData> queryBlackList(@Field("query") String query);

    /**
     * The field here is accid in lower case. Form keys are case-sensitive as sent, so it is a
     * different key from accId used in getCardInfo.
     */
    @Headers("domain:main")
    @POST("app/wablacklist/setDelMsg")
    @FormUrlEncoded
    ApiCall<BaseResponseData> setDelMsg(@Field("accid") String accid, @Field("type") int type);

    @Headers("domain:main")
    @POST("app/wablacklist/setNotice")
    @FormUrlEncoded
    ApiCall<BaseResponseData> setUserNotice(@Field("userId") String userId, @Field("type") int type);

    @Headers("domain:main")
    @POST("app/wablacklist/setTop")
    @FormUrlEncoded
    ApiCall<BaseResponseData> setUserTop(@Field("userId") String userId, @Field("type") int type);

    /**
     * themeId is an int and always sent. themeList, below, is a parameterless POST.
     */
    @Headers("domain:main")
    @POST("app/watheme/setTheme")
    @FormUrlEncoded
    ApiCall<BaseResponseData> setTheme(@Field("themeId") int themeId);

    @Headers("domain:main")
    @POST("app/watheme/themeList")
    ApiCall<BaseResponseData> themeList();

    /**
     * A parameterless GET, so the request is fixed by path and headers alone.
     */
    @Headers("domain:main")
    @GET("app/user/gameAuth")
    ApiCall<BaseResponseData> gameAuth();

    @Headers("domain:main")
    @POST("app/wahuhighgroup/getOwnerAndAdmin")
    @FormUrlEncoded
    ApiCall<BaseResponseData> getOwnerAndAdmin(@Field("groupId") String groupId);

    /**
     * The log body is posted as the caller built it, with no converter applied.
     */
    @Headers("domain:main")
    @POST("app/user/uploadAppLog")
    ApiCall<BaseResponseData> uploadAppLog(@Body RequestBody rq);


    /**
     * The method name and the path differ. Callers use getTheme, while the request goes to
     * app/common/getStartUpPage.
     */
    @Headers("domain:main")
    @GET("app/common/getStartUpPage")
    ApiCall<BaseResponseData> getTheme();

    @Headers("domain:main")
    @GET("app/common/getSmsCaptcha")
    ApiCall<BaseResponseData> getSmsCaptcha();

    /**
     * Query parameters follow declaration order, and null strings are skipped while the int is
     * always sent. For example, getSendRpList(null, 2, "up") produces pageIndex=2&direction=up.
     */
    @Headers("domain:main")
    @GET("app/upaypacket/sendPacketList")
    ApiCall<BaseResponseData> getSendRpList(@Query("dateTime") String dateTime,
                                            @Query("pageIndex") int pageIndex,
                                            @Query("direction") String direction);


    //    快找地址列表
    @Headers("domain:main")
    @GET("shopping/api/userAddress/userAddressList")
    ApiCall<BaseResponseData> getAddressList();

    //    新增快找地址
    @Headers("domain:main")
    @POST("shopping/api/userAddress")
    ApiCall<BaseResponseData> addAddress(@Query("realName") String realName,
                                         @Query("phone") String phone,
                                         @Query("province") String province,
                                         @Query("city") String city,
                                         @Query("district") String district,
                                         @Query("detail") String detail,
                                         @Query("isDefault") int isDefault);

    //    修改快找地址
    @Headers("domain:main")
    @PUT("shopping/api/userAddress")
    ApiCall<BaseResponseData> updateAddress(@Query("id") int id,
                                            @Query("realName") String realName,
                                            @Query("phone") String phone,
                                            @Query("province") String province,
                                            @Query("city") String city,
                                            @Query("district") String district,
                                            @Query("detail") String detail,
                                            @Query("isDefault") int isDefault);

    // 修改快找地址默认地址
    @Headers("domain:main")
    @PUT("shopping/api/userAddress")
    ApiCall<BaseResponseData> updateAddressDefault(@Query("id") int id,
                                                   @Query("isDefault") int isDefault);

    //    删除快找地址
    @Headers("domain:main")
    @DELETE("shopping/api/userAddress/{id}")
    ApiCall<BaseResponseData> delete(@Path("id") String id);

    //    快找类型列表
    @Headers("domain:main")
    @GET("shopping/api/type/list")
    ApiCall<BaseResponseData> getShoppingTypeList();

    //    快找商品列表
    @Headers("domain:main")
    @GET("shopping/api/goods/goodsList")
    ApiCall<BaseResponseData> getShoppingGoodList(@Query("cateId") String cateId,
                                                  @Query("typeId") int typeId,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize);

    //    快找商品列表
    @Headers("domain:main")
    @GET("shopping/api/goods/goodsList")
    ApiCall<BaseResponseData> getShoppingGoodOtherList(@Query("cateId") String cateId,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize);

    //    好物回忆 广告页
    @Headers("domain:main")
    @GET("shopping/api/homepagemodul/list")
    ApiCall<BaseResponseData> getHomepageModulList(@Query("activityModulType") int activityModulType,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize);

    /**
     * The int id becomes its decimal text in the path, so 42 gives shopping/api/goods/42. This
     * differs from getProductDetail2, which uses the shop domain and a query map.
     */
    @Headers("domain:main")
    @GET("shopping/api/goods/{id}")
    ApiCall<BaseResponseData> getProductDetail(@Path("id") int id);

    @POST("api/packet/pre_send")
    @Headers({"Content-Type: application/json",
            "domain:pay"})
    ApiCall<BaseResponseData> payPacketSendPre(
            @Body okhttp3.RequestBody rq
    );

    /**
     * Nothing in this interface ties confirm_send to an earlier pre_send. Any link between the two
     * requests has to be carried inside the bodies the caller builds.
     */
    @POST("api/packet/confirm_send")
    @Headers({"Content-Type: application/json",
            "domain:pay"})
    ApiCall<BaseResponseData> payPacketSend(
            @Body okhttp3.RequestBody rq
    );

    /**
     * The leading slash makes this resolve from the host root, whereas pre_send and confirm_send
     * are relative. The two forms only agree when the pay base URL has no path.
     */
    @POST("/api/packet/grab")
    @Headers({"Content-Type: application/json",
            "domain:pay"})
    ApiCall<BaseResponseData> payPacketGrab(
            @Body okhttp3.RequestBody rq
    );

    /**
     * Each map entry becomes a query parameter with its value turned into text. A null key or
     * value throws before sending. This path is also root-relative because of its leading slash.
     */
    @GET("/api/packet/sendeds")
    @Headers("domain:pay")
    ApiCall<BaseResponseData> payPacketSendeds(
            @QueryMap Map<String, Object> params);

    @GET("/api/packet/grabeds")
    @Headers("domain:pay")
    ApiCall<BaseResponseData> payPacketGrabeds(
            @QueryMap Map<String, Object> params);

    /**
     * Unlike sendeds and grabeds above, this path has no leading slash, so it resolves under the
     * base URL's path.
     */
    @GET("api/packet/detail")
    @Headers("domain:pay")
    ApiCall<BaseResponseData> payPacketDetail(
            @QueryMap Map<String, Object> params);

    /**
     * This is a multipart upload on the pay domain. As with uploadHeadPic, the part must carry its
     * own form-data name.
     */
    @Headers("domain:pay")
    @Multipart
    @POST("api/common/oss/realname_upload")
    ApiCall<BaseResponseData> commonOssUpload(@Part MultipartBody.Part file);

    /**
     * The three sms endpoints that follow, this one included, share the same JSON-forced body
     * shape and differ only in path.
     */
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/common/sms/reset_paypwd")
    ApiCall<BaseResponseData> commonSmsResetPayPwd(@Body okhttp3.RequestBody rq);

    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/common/sms/withdraw")
    ApiCall<BaseResponseData> commonSmsWithdraw(@Body okhttp3.RequestBody rq);

    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/common/sms/forget_paypwd")
    ApiCall<BaseResponseData> commonSmsForgetPayPwd(@Body okhttp3.RequestBody rq);

    /**
     * recharge_confirm has no v2 segment, while payRecharge below does. The two calls therefore
     * hit different path levels.
     */
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/trade/recharge_confirm")
    ApiCall<BaseResponseData> payRechargeConfirm(@Body okhttp3.RequestBody rq);

    /**
     * The body is sent as application/json whatever type the caller gave it, because of the header
     * override.
     */
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/trade/v2/recharge")
    ApiCall<BaseResponseData> payRecharge(@Body okhttp3.RequestBody rq);

    // 转账
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/trade/v2/transfer_into")
    ApiCall<BaseResponseData> payWithdrawInto(@Body okhttp3.RequestBody rq);

    /**
     * Same JSON-forced body shape as payWithdrawInto above, but on the withdraw path.
     */
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/trade/v2/withdraw")
    ApiCall<BaseResponseData> payWithdraw(@Body okhttp3.RequestBody rq);

    // 修改密码
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/acct/v2/h5Url")
    ApiCall<BaseResponseData> payPasswordH5(@Body okhttp3.RequestBody rq);

    // 实名核验token
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/acct/v2/realname")
    ApiCall<BaseResponseData> payRealNameVerifyToken(@Body okhttp3.RequestBody rq);

    // 获取实名信息
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @GET("api/acct/v2/realname_detail")
    ApiCall<BaseResponseData> payRealName();

    // 实名核验结果查询
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/acct/realname/verify_query")
    ApiCall<BaseResponseData> payRealNameVerifyQuery(@Body okhttp3.RequestBody rq);

    // 忘记密码
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/pay/forget_pwd")
    ApiCall<BaseResponseData> payForgetPassword(@Body okhttp3.RequestBody rq);

    // 重置支付密码
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/pay/reset_pwd")
    ApiCall<BaseResponseData> payResetPassword(@Body okhttp3.RequestBody rq);

    // 初始化支付密码
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/pay/init_pwd")
    ApiCall<BaseResponseData> payInitPassword(@Body okhttp3.RequestBody rq);

    // 解绑银行卡
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/acct/v2/bankcard/unbind")
    ApiCall<BaseResponseData> payBankCardUnbind(@Body okhttp3.RequestBody rq);

    // 绑定银行卡
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/acct/v2/bankcard/confirm_bind")
    ApiCall<BaseResponseData> payAddConfirmBind(@Body okhttp3.RequestBody rq);

    // 添加银行卡
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/acct/v2/bankcard/bind")
    ApiCall<BaseResponseData> payAddBankCard(@Body okhttp3.RequestBody rq);

    // 查询是否支持银行卡
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @GET("api/acct/v2/bankcard/supports")
    ApiCall<BaseResponseData> payBankCardSupports(@QueryMap Map<String, Object> params);

    // 获取绑定的银行卡
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @GET("api/acct/v2/bankcards")
    ApiCall<BaseResponseData> payBankCards();

    // 创建账户
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/acct/v2/create")
    ApiCall<BaseResponseData> payCreateAccount(@Body okhttp3.RequestBody rq);

    // 获取账户
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @GET("api/acct/v2")
    ApiCall<BaseResponseData> payQueryAccount();

    /**
     * The body is forced to application/json. This packet call sits on the pay domain, separate
     * from the main-domain red-packet endpoints above.
     */
    @Headers({
            "Content-Type: application/json",
            "domain:pay"})
    @POST("api/packet/open")
    ApiCall<BaseResponseData> payPacketOpen(@Body okhttp3.RequestBody rq);

    // 账户交易流水列表
    @GET("api/bill/base/bills")
    @Headers("domain:pay")
    ApiCall<BaseResponseData> payBills(@QueryMap Map<String, Object> params);

    // 提现账户交易流水列表
    @GET("api/bill/withdraw/bills")
    @Headers("domain:pay")
    ApiCall<BaseResponseData> payBills_withdraw(@QueryMap Map<String, Object> params);
    //region 商城相关接口
    // 分类首页
    @GET("classify/getFirstClassify")
    @Headers("domain:shop")
    ApiCall<BaseResponseData> getFirstClassify(@QueryMap Map<String, Object> params);
    // 分类商品
    @GET("classify/getClaasifyProducts")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsByClassify( @QueryMap Map<String, Object> params);
    // 获取商品详情
    @GET("product/getById")
    @Headers("domain:shop")
    ApiCall<BaseResponseData> getProductDetail2(@QueryMap Map<String, Object> params);
    // 获取支付信息
    @POST("app/payment/preparedOrder")
    @Headers("domain:main")
    ApiCall<BaseResponseData> getPayOrderInfo_ali(@QueryMap Map<String, Object> params);

    /*首页*/
    @GET("canvas/getCanvas")
    @Headers("domain:shop")
    ApiCall<BaseResponseData> homeData(@QueryMap Map<String, Object> params);
    // 首页商品
    @GET("canvas/getProducts")
    @Headers("domain:shop")
    ApiCall<BaseResponseData> homeGoods(@QueryMap Map<String, Object> params);

    /*购物车*/
    // 提交订单
    @POST("order/submit")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsOrderSubmit(@Body Map<String, Object> map);
    // 跳转支付
    @POST("order/gotoAppPay")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> gotoAppPay(@Body Map<String, Object> map);

    // 订单取消
    @POST("order/cancel")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsOrderCancel(@Body Map<String, Object> map);
    // 收货地址列表
    @GET("receive/getAll")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsReceiveAll(@QueryMap Map<String, Object> params);
    // 删除收货地址
    @POST("/receive/delete")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsReceiveDelete(@Body Map<String, Object> map);

    // 新增地址
    @POST("receive/save")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsReceiveSave(@Body Map<String, Object> map);
    // 修改地址
    @POST("receive/update")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsReceiveUpdate(@Body Map<String, Object> map);

    // 根据ID获取订单详情
    @GET("order/getById")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsOrderDetail(@QueryMap Map<String, Object> params);

    // 获取全部订单
    @GET("order/getAll")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsOrderAll(@QueryMap Map<String, Object> params);

    // 获取全部公告
    @GET("notice/getAll")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> noticeGetAll(@QueryMap Map<String, Object> params);

    // 获取地址城市
    @POST("country/getCountrtyByType")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> getCountryByType(@Body Map<String, Object> params);

    // 获取全部收藏的商品
    @GET("collect/getAllProduct")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsCollectGoodsAll(@QueryMap Map<String, Object> params);

    // 收藏商品
    @POST("collect/collect")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsCollect(@Body Map<String, Object> map);

    // 获取购物车列表
    @GET("cart/getCart")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsCartList(@QueryMap Map<String, Object> params);

    // 添加购物车
    @POST("cart/addCart")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsAddCart(@Body Map<String, Object> map);

    // 删除购物车商品
    @POST("cart/deleteCart")
    @Headers({
            "Content-Type: application/json",
            "domain:shop"})
    ApiCall<BaseResponseData> goodsDeleteCart(@Body Map<String, Object> map);

    // 搜索相关数据
    @GET("shopping/api/goods/goodsFuzzyQueryList")
    @Headers("domain:main")
    ApiCall<BaseResponseData> shoppingSearch(@Query("storeName") String storeName);

    //endregion
}
