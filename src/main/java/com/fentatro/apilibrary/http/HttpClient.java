package com.fentatro.apilibrary.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.config.preference.ApiPreferences;
import com.fentatro.apilibrary.contact.URLConstant;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.net.ApiCall;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Runs the RetrofitInterface endpoints and answers each on the main thread through an HttpInterface
 * with the caller's request code. The "domain" header of an endpoint picks its server: main, pay or
 * shop; the server setting (ApiPreferences.getAvaliableIP) replaces all three when it holds an address.
 */
public class HttpClient {

    public static final String PAY_BASE = "https://api2.paywallet.example/walletapi/";
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static RetrofitInterface api;

    private static synchronized RetrofitInterface api() {
        if (api == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    HttpUrl base = HttpUrl.get(baseOf(request.header("domain")));
                    HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port())
                            .encodedPath(base.encodedPath() + request.url().encodedPath().substring(1)).build();
                    Request.Builder builder = request.newBuilder().url(url).removeHeader("domain");
                    String token = ApiPreferences.getHttpToken();
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                }
            }).build();
            api = new Retrofit.Builder().baseUrl(URLConstant.URL_BASE).client(client)
                    .addCallAdapterFactory(new ApiCallAdapterFactory())
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .build().create(RetrofitInterface.class);
        }
        return api;
    }

    // The base address of a domain, or of the server setting when it holds one.
    static String baseOf(String domain) {
        String ip = ApiPreferences.getAvaliableIP();
        if (!TextUtils.isEmpty(ip)) {
            String base = ip.startsWith("http") ? ip : "http://" + ip;
            return base.endsWith("/") ? base : base + "/";
        }
        if ("pay".equals(domain)) {
            return PAY_BASE;
        }
        return "shop".equals(domain) ? URLConstant.URL_BASE2 : URLConstant.URL_BASE;
    }

    static class ApiCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            final Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(call);
                }
            };
        }
    }

    private static RequestBody json(String json) {
        return RequestBody.create(json, JSON_TYPE);
    }

    private static void send(ApiCall<BaseResponseData> call, final HttpInterface callback, final int requestCode) {
        call.enqueue(new Callback<BaseResponseData>() {
            @Override
            public void onResponse(Call<BaseResponseData> c, Response<BaseResponseData> response) {
                BaseResponseData data = response.body();
                if (data == null) {
                    deliver(callback, requestCode, null, "网络错误：" + response.code());
                } else if (data.getCode() != BaseResponseData.SUCCESS) {
                    deliver(callback, requestCode, null, data.getMsg());
                } else {
                    deliver(callback, requestCode, data, null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseData> c, Throwable t) {
                deliver(callback, requestCode, null, "网络错误：" + t.getMessage());
            }
        });
    }

    private static void deliver(final HttpInterface callback, final int requestCode, final BaseResponseData data, final String error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    callback.onSuccess(requestCode, data);
                } else {
                    callback.onFailure(requestCode, error);
                }
                callback.onComplete();
            }
        });
    }

    // main: account, content and the shopping/api endpoints

    public static void sendLoginCode(BaseRequestBean bean, String phone, HttpInterface callback, int requestCode) {
        send(api().sendLoginCode(bean.getBody(), phone), callback, requestCode);
    }

    public static void login(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().login(bean.getBody()), callback, requestCode);
    }

    public static void getUserInfo(HttpInterface callback, int requestCode) {
        send(api().getUserInfo(), callback, requestCode);
    }

    public static void getWalletInfo(HttpInterface callback, int requestCode) {
        send(api().getWalletInfo(), callback, requestCode);
    }

    public static void getLastVersion(HttpInterface callback, int requestCode) {
        send(api().getLastVersion(), callback, requestCode);
    }

    public static void getHelpCenter(HttpInterface callback, int requestCode) {
        send(api().getHelpCenter(), callback, requestCode);
    }

    public static void aboutUs(HttpInterface callback, int requestCode) {
        send(api().aboutUs(""), callback, requestCode);
    }

    public static void getSystemNotice(HttpInterface callback, int requestCode) {
        send(api().getSystemNotice(), callback, requestCode);
    }

    public static void getMyWalletList(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().getMyWalletList(bean.getBody()), callback, requestCode);
    }

    public static void addSuggest(String json, HttpInterface callback, int requestCode) {
        send(api().addSuggest(json(json)), callback, requestCode);
    }

    public static void addReport(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().addReport(bean.getBody()), callback, requestCode);
    }

    public static void getGroupUserInfo(String tId, HttpInterface callback, int requestCode) {
        send(api().getGroupUserInfo(tId), callback, requestCode);
    }

    public static void deleteGroup(String groupId, HttpInterface callback, int requestCode) {
        send(api().deleteGroup(groupId), callback, requestCode);
    }

    public static void exitGroup(String groupId, HttpInterface callback, int requestCode) {
        send(api().exitGroup(groupId), callback, requestCode);
    }

    public static void createGroup(String accIds, HttpInterface callback, int requestCode) {
        send(api().createGroup(accIds), callback, requestCode);
    }

    public static void queryGroupList(String name, HttpInterface callback, int requestCode) {
        send(api().queryGroupList(name), callback, requestCode);
    }

    public static void updateAddress(int id, String realName, String phone, String province, String city, String district,
                                     String detail, int isDefault, HttpInterface callback, int requestCode) {
        send(api().updateAddress(id, realName, phone, province, city, district, detail, isDefault), callback, requestCode);
    }

    public static void getShoppingGoodList(String cateId, int typeId, int pageNum, int pageSize, HttpInterface callback, int requestCode) {
        send(api().getShoppingGoodList(cateId, typeId, pageNum, pageSize), callback, requestCode);
    }

    public static void getShoppingGoodOtherList(String cateId, int pageNum, int pageSize, HttpInterface callback, int requestCode) {
        send(api().getShoppingGoodOtherList(cateId, pageNum, pageSize), callback, requestCode);
    }

    public static void getHomepageModulList(int type, int pageNum, int pageSize, HttpInterface callback, int requestCode) {
        send(api().getHomepageModulList(type, pageNum, pageSize), callback, requestCode);
    }

    public static void getProductDetail(int id, HttpInterface callback, int requestCode) {
        send(api().getProductDetail(id), callback, requestCode);
    }

    public static void shoppingSearch(String storeName, HttpInterface callback, int requestCode) {
        send(api().shoppingSearch(storeName), callback, requestCode);
    }

    // pay: the wallet back end, JSON bodies

    public static void payQueryAccount(HttpInterface callback, int requestCode) {
        send(api().payQueryAccount(), callback, requestCode);
    }

    public static void payRealName(HttpInterface callback, int requestCode) {
        send(api().payRealName(), callback, requestCode);
    }

    public static void payBankCards(HttpInterface callback, int requestCode) {
        send(api().payBankCards(), callback, requestCode);
    }

    public static void payBankCardUnbind(String json, HttpInterface callback, int requestCode) {
        send(api().payBankCardUnbind(json(json)), callback, requestCode);
    }

    public static void payAddBankCard(String json, HttpInterface callback, int requestCode) {
        send(api().payAddBankCard(json(json)), callback, requestCode);
    }

    public static void payCreateAccount(String json, HttpInterface callback, int requestCode) {
        send(api().payCreateAccount(json(json)), callback, requestCode);
    }

    public static void payRealNameVerifyToken(String json, HttpInterface callback, int requestCode) {
        send(api().payRealNameVerifyToken(json(json)), callback, requestCode);
    }

    public static void payRecharge(String json, HttpInterface callback, int requestCode) {
        send(api().payRecharge(json(json)), callback, requestCode);
    }

    public static void payRechargeConfirm(String json, HttpInterface callback, int requestCode) {
        send(api().payRechargeConfirm(json(json)), callback, requestCode);
    }

    public static void payWithdraw(String json, HttpInterface callback, int requestCode) {
        send(api().payWithdraw(json(json)), callback, requestCode);
    }

    public static void payWithdrawInto(String json, HttpInterface callback, int requestCode) {
        send(api().payWithdrawInto(json(json)), callback, requestCode);
    }

    public static void payPacketOpen(String json, HttpInterface callback, int requestCode) {
        send(api().payPacketOpen(json(json)), callback, requestCode);
    }

    public static void payPacketGrab(String json, HttpInterface callback, int requestCode) {
        send(api().payPacketGrab(json(json)), callback, requestCode);
    }

    public static void payPacketDetail(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().payPacketDetail(bean.getBody()), callback, requestCode);
    }

    public static void payPasswordH5(String json, HttpInterface callback, int requestCode) {
        send(api().payPasswordH5(json(json)), callback, requestCode);
    }

    public static void payBills_withdraw(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().payBills_withdraw(bean.getBody()), callback, requestCode);
    }

    // The SMS code of a pay action; the app sends it for "withdrawal".
    public static void commonSmsPay(String type, String json, HttpInterface callback, int requestCode) {
        send(api().commonSmsWithdraw(json(json)), callback, requestCode);
    }

    public static void commonOssUpload(File file, HttpInterface callback, int requestCode) {
        RequestBody body = RequestBody.create(file, MediaType.get("image/jpeg"));
        send(api().commonOssUpload(MultipartBody.Part.createFormData("file", file.getName(), body)), callback, requestCode);
    }

    // shop: the shop back end, query maps and JSON maps

    public static void getProductDetail2(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().getProductDetail2(bean.getBody()), callback, requestCode);
    }

    public static void homeData(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().homeData(bean.getBody()), callback, requestCode);
    }

    public static void homeGoods(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().homeGoods(bean.getBody()), callback, requestCode);
    }

    public static void goodsByClassify(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsByClassify(bean.getBody()), callback, requestCode);
    }

    public static void getFirstClassify(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().getFirstClassify(bean.getBody()), callback, requestCode);
    }

    public static void getCountryByType(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().getCountryByType(bean.getBody()), callback, requestCode);
    }

    public static void noticeGetAll(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().noticeGetAll(bean.getBody()), callback, requestCode);
    }

    public static void goodsCollect(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsCollect(bean.getBody()), callback, requestCode);
    }

    public static void goodsCollectGoodsAll(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsCollectGoodsAll(bean.getBody()), callback, requestCode);
    }

    public static void goodsAddCart(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsAddCart(bean.getBody()), callback, requestCode);
    }

    public static void goodsDeleteCart(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsDeleteCart(bean.getBody()), callback, requestCode);
    }

    public static void goodsCartList(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsCartList(bean.getBody()), callback, requestCode);
    }

    public static void goodsOrderSubmit(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsOrderSubmit(bean.getBody()), callback, requestCode);
    }

    public static void goodsOrderAll(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsOrderAll(bean.getBody()), callback, requestCode);
    }

    public static void goodsOrderDetail(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsOrderDetail(bean.getBody()), callback, requestCode);
    }

    public static void goodsOrderCancel(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsOrderCancel(bean.getBody()), callback, requestCode);
    }

    public static void gotoAppPay(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().gotoAppPay(bean.getBody()), callback, requestCode);
    }

    public static void goodsReceiveAll(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsReceiveAll(bean.getBody()), callback, requestCode);
    }

    public static void goodsReceiveSave(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsReceiveSave(bean.getBody()), callback, requestCode);
    }

    public static void goodsReceiveUpdate(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsReceiveUpdate(bean.getBody()), callback, requestCode);
    }

    public static void goodsReceiveDelete(BaseRequestBean bean, HttpInterface callback, int requestCode) {
        send(api().goodsReceiveDelete(bean.getBody()), callback, requestCode);
    }
}
