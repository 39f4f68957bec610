/*
 * Declares the store app's backend calls as a Retrofit interface. Each method maps one relative
 * path to an RxJava Observable that sends the request when it is subscribed. Most calls send a
 * client header built from ClientInfo and a UUID header, while the api/v1 appointment calls send a
 * token header instead. Maps and lists go out as JSON bodies through Gson. Responses are decoded
 * by ResponseConverterFactory first and by plain Gson only for types it declines. ApiFactory
 * assembles the implementation from a configured Gson, an OkHttpClient with timeouts, logging and
 * a language header, and the application's main address as base URL.
 */
package com.lornezo.store.data.remote;

import android.content.Context;
import android.util.Log;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.data.entity.CaptchaInfo;
import com.lornezo.store.data.entity.ClientInfo;
import com.lornezo.store.data.entity.ConsumeBackScoreInfo;
import com.lornezo.store.data.entity.ConsumeUpInfo;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.CreateLineOrderBean;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.data.entity.LineOrderDetail;
import com.lornezo.store.data.entity.MessageInfo;
import com.lornezo.store.data.entity.OrderListBean;
import com.lornezo.store.data.entity.OrderVerif;
import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.data.entity.PruductDetail;
import com.lornezo.store.data.entity.QueryCouponInfor;
import com.lornezo.store.data.entity.VersionInfo;
import com.lornezo.store.data.entity.VipInfo;
import com.lornezo.store.data.entity.appointment.AppointPendingCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCancelCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCount;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.data.entity.batchtiket.VerifBatchBean;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderDetailInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderListInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo;
import com.lornezo.store.data.entity.foodOrder.FoodOrderInfo;
import com.lornezo.store.data.entity.foodOrder.FoodStatisticsInfo;
import com.lornezo.store.data.entity.foodOrder.RefundPermessionInfo;
import com.lornezo.store.data.entity.user.LoginInfo;
import com.lornezo.store.data.entity.user.MemProtocol;
import com.lornezo.store.data.entity.user.RoleInfo;
import com.lornezo.store.data.remote.response.ResponseConverterFactory;
import com.app.data.gson.factory.EntityTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * No path starts with '/', so each one is appended to the base URL's own path instead of replacing
 * it. Every Observable is cold: each subscription sends a fresh request.
 */
public interface StoreApi {

    /**
     * 获取验证码
     */
    @GET("store/app/captcha")
    Observable<CaptchaInfo> getCaptcha();

    /**
     * 检查是否有新的升级版本
     * @param client 客户端信息
     * @return 最新版本信息
     */
    @GET("store/app/version/latest")
    Observable<VersionInfo> getLatestVersion(@Header("client") ClientInfo client);


    /**
     * Has the same shape as getLatestVersion (client header only, decoded to VersionInfo) but
     * targets a different path.
     */
    @GET("store/app/version/latestnew")
    Observable<VersionInfo> getLatestVersionNew(@Header("client") ClientInfo client);
    /**
     * 获取菜单列表
     * @param client 客户端信息
     * @return 菜单list值
     */
    @GET("store/app/menu/list")
    Observable<List<RoleInfo>> getMenuList(@Header("client") ClientInfo client, @Header("UUID") String uuid);

    /**
     * 解绑极光ID
     * @param client 客户端信息
     * @param uuid 设备号
     * @param params 参数
     */
    @GET("store/app/unbindJPush")
    Observable<Object> unbindJPush(@Header("client") ClientInfo client, @Header("UUID") String uuid, @QueryMap Map<String, Object> params);

    /**
     * Shares its path with login. Retrofit ignores parameter order, so both build the same POST:
     * the map as a JSON body plus the client header. Neither sends a UUID.
     */
    @POST("store/app/login")
    Observable<LoginInfo> loginByClient(@Header("client") ClientInfo client, @Body Map<String, String> map);

    /**
     * Authenticates with a token header rather than UUID. Retrofit rejects a null id because path
     * values must not be null.
     */
    @GET("api/v1/{id}/appointment")
    Observable<AppointmentInfo> getAppointment(@Path("id") Long id,@Header("client") ClientInfo client,@Header("token") String token);

    /**
     * Sends only the UUID header, with no client header and an empty POST body.
     */
    @POST("store/app/logout")
    Observable<HandleString> logout(@Header("UUID") String uuid);

    /**
     * queryCouponSale, queryCouponSaleAgain and queryCouponInfor all post to this same path. They
     * differ only in the type the response is decoded into.
     */
    @POST("store/app/order/queryCouponInfo/{consumeCode}")
    Observable<CouponSaleInfo> queryCouponSale(@Path("consumeCode") String consumeCode,@Header("client") ClientInfo client,@Header("UUID") String uuid);

    /**
     * Both path values are percent-encoded by Retrofit, so a '/' inside storeId becomes %2F
     * instead of starting a new segment.
     */
    @GET("store/app/menu/queryCYRefundPermession/{storeId}/{orderId}")
    Observable<RefundPermessionInfo> getRefundPermession(@Path("storeId") String storeId, @Path("orderId") String orderId, @Header("client") ClientInfo client,
                                                  @Header("UUID") String uuid);


    /**
     * The codes list is sent as a JSON array body, and the reply is decoded as a list with one
     * VerifBatchBean per element.
     */
    @POST("store/app/order/orderVerifBatch")
    Observable<List<VerifBatchBean>> verifyOrderBatch(@Body List<String> code, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    /**
     * Builds the same request as loginByClient, with the arguments in the other order.
     */
    @POST("store/app/login")
    Observable<LoginInfo> login(@Body Map<String, String> map, @Header("client") ClientInfo client);

    /**
     * With serializeNulls set in ApiFactory, a map entry whose value is null is sent as JSON null
     * rather than dropped.
     */
    @POST("store/app/updatePassword")
    Observable<HandleString> updatePassword(@Body Map<String, String> map, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    @Multipart
    @POST("store/app/upload/temp/file")
    Observable<List<String>> uploadTempFile(@Part MultipartBody.Part part, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    /**
     * This and the two other appoint count calls are plain GETs with client and UUID headers. Each
     * decodes into its own count type.
     */
    @GET("store/app/appoint/read/count/unhandle")
    Observable<AppointPendingCount> getUnhandleAppointCount(@Header("client") ClientInfo client, @Header("UUID") String uuid);


    /**
     * Sends id as a form field in a url-encoded body, not as JSON. Retrofit drops the field when
     * id is null. Like getAppointment, it authenticates with the token header.
     */
    @FormUrlEncoded
    @POST("api/v1/acceptAppointment" )
    Observable<String> acceptAppointment(@Field("id") Long id,@Header("client") ClientInfo client,@Header("token") String token);

    /**
     * Sends only the cityCode header. Retrofit leaves a header out entirely when its value is
     * null.
     */
    @GET("app/memProtocol")
    Observable<MemProtocol> getMemProtocol(
            @Header("cityCode") String cityCode
    );

    @POST("store/app/order/queryCouponInfo/{consumeCode}")
    Observable<CouponSaleInfo> queryCouponSaleAgain(@Path("consumeCode") String consumeCode,@Header("client") ClientInfo client,@Header("UUID") String uuid);

    /**
     * Has the same body and header shape as login but uses the v2 path.
     */
    @POST("store/app/v2/login")
    Observable<LoginInfo> loginV2(@Body Map<String, String> map, @Header("client") ClientInfo client);

    @POST("store/app/updatePasswordBySms")
    Observable<HandleString> updatePasswordBySms(@Body Map<String, String> map, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    @GET("store/app/appoint/read/count/today")
    Observable<AppointTodayCount> getTodayAppointCount(@Header("client") ClientInfo client, @Header("UUID") String uuid);


    /**
     * verifyOrderCoupon and verifyOrderResult post to this same path. Picking one chooses whether
     * the reply is read as CouponSaleInfo or as OrderVerif. Subscribing to both sends two
     * verification requests.
     */
    @POST("store/app/order/orderVerif/{consumeCode}")
    Observable<CouponSaleInfo> verifyOrderCoupon(@Path("consumeCode") String consumeCode, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    /**
     * Like sendMessageV2, this sends the client header but no UUID.
     */
    @POST("store/app/msg/send")
    Observable<HandleString> sendMessage(@Body Map<String, Object> params, @Header("client") ClientInfo client);


    /**
     * Paging arguments travel inside the body map, and the reply is unwrapped into a PageResult of
     * AppointmentInfo.
     */
    @POST("store/app/appoint/read/page")
    Observable<PageResult<AppointmentInfo>> queryAppointmentPage(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    @GET("store/app/appoint/read/count/today/cancel")
    Observable<AppointTodayCancelCount> getTodayCancelAppointCount(@Header("client") ClientInfo client, @Header("UUID") String uuid);

    @POST("store/app/order/orderVerif/{consumeCode}")
    Observable<OrderVerif> verifyOrderResult(@Path("consumeCode") String consumeCode, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    @POST("store/app/msg/v2/send")
    Observable<HandleString> sendMessageV2(@Body Map<String, Object> params, @Header("client") ClientInfo client);

    @POST("store/app/appoint/handle")
    Observable<HandleString> handleAppointment(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    @GET("store/app/qrcode")
    Observable<String> getQrcode(@Header("client") ClientInfo client, @Header("UUID") String uuid);

    /**
     * The order id fills one percent-encoded path segment, and the reply decodes into the same
     * OrderVerif type that refundOrder uses.
     */
    @POST("store/app/order/refuseRefundApply/{orderId}")
    Observable<OrderVerif> refuseRefundApply(@Path("orderId") String orderId, @Header("client") ClientInfo client, @Header("UUID") String uuid);


    @POST("store/app/order/refundOrder")
    Observable<OrderVerif> refundOrder(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);


    @GET("store/app/order/print/ticketInfo")
    Observable<BusinessSxfTicketInfo> getPrintTicketInfo(@Header("client") ClientInfo client, @Header("UUID") String uuid);

    /**
     * The phone number is placed in the path rather than in a body, so it appears in the request
     * line that the logger writes.
     */
    @GET("store/app/refund/read/phone/{phoneno}")
    Observable<ConsumeBackScoreInfo> getConsumeBackScoreByPhone(@Path("phoneno") String phoneNo, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    @POST("store/app/refund")
    Observable<HandleString> applyRefund(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    @GET("store/app/order/queryLineOrderDetail/{id}")
    Observable<LineOrderDetail> getLineOrderDetail(@Path("id") String id, @Header("client") ClientInfo client, @Header("UUID") String uuid);



    @POST("store/app/point")
    Observable<ConsumeUpInfo> addPoint(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);


    @POST("store/app/order/queryCouponInfo/{consumeCode}")
    Observable<QueryCouponInfor> queryCouponInfor(@Path("consumeCode") String consumeCode, @Header("client") ClientInfo client, @Header("UUID") String uuid);


    /**
     * Lives under store/posgoods rather than store/app, while still resolving against the same
     * base URL.
     */
    @POST("store/posgoods/queryPosgoodsDetail")
    Observable<PruductDetail> queryPosgoodsDetail(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);


    /**
     * The vip number fills the whole segment directly after store/app: vipno "123" requests
     * store/app/123.
     */
    @GET("store/app/{vipno}")
    Observable<VipInfo> getVipInfo(@Path("vipno") String vipno, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    @POST("store/app/order/createLineOrder")
    Observable<CreateLineOrderBean> createLineOrder(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);


    @GET("store/app/userdetail/{mobile}")
    Observable<VipInfo> getVipInfoByMobile(@Path("mobile") String mobile, @Header("client") ClientInfo client, @Header("UUID") String uuid);


    @POST("store/app/order/queryPayLineOrder")
    Observable<OrderListBean> queryPayLineOrder(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);


    /**
     * The reply body is decoded as a single boxed Long rather than an entity object.
     */
    @POST("store/app/order/queryNewOrderTime/{storeId}")
    Observable<Long> queryNewOrderTime(@Path("storeId") String storeId, @Header("client") ClientInfo client, @Header("UUID") String uuid);


    @POST("store/app/order/queryApplyRefundLineOrder")
    Observable<OrderListBean> queryApplyRefundLineOrder(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);


    @GET("store/app/order/print/showOrderDetail/{orderId}")
    Observable<BusinessSxfOrderDetailInfo> showOrderDetail(@Path("orderId") String orderId, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    @POST("store/app/order/queryNotPayLineOrder")
    Observable<OrderListBean> queryNotPayLineOrder(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);


    /**
     * The message calls live under store/sysNews. Paging arguments go in the body map, and results
     * come back in a PageResult.
     */
    @POST("store/sysNews/read/page")
    Observable<PageResult<MessageInfo>> readMessagePage(@Body Map<String, Object> params, @Header("client") ClientInfo client,@Header("UUID") String uuid);
    
    
    @POST("store/sysNews/update")
    Observable<MessageInfo> updateMessage(@Body Map<String, Object> params, @Header("client") ClientInfo client,@Header("UUID") String uuid);


    /**
     * Unlike unbindJPush, which sends its params as URL query parameters on a GET, binding posts
     * them as a JSON body.
     */
    @POST("store/app/bindJPush")
    Observable<String> bindJPush(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    /**
     * The food order calls share one pattern: a JSON body map plus the client and UUID headers.
     */
    @POST("store/app/order/queryCYOrderList")
    Observable<PageResult<FoodOrderInfo>> queryFoodOrderList(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    @POST("store/app/order/queryCYOrderDetail")
    Observable<FoodOrderInfo> queryFoodOrderDetail(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);


    @POST("store/app/order/queryCYOrderCancel")
    Observable<HandleString> cancelFoodOrder(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    @POST("store/app/order/queryCYOrderRefund")
    Observable<HandleString> refundFoodOrder(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    @POST("store/app/order/statistic")
    Observable<FoodStatisticsInfo> getFoodStatistics(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);


    @POST("store/app/order/print/list")
    Observable<List<BusinessSxfOrderListInfo>> getPrintOrderList(@Body Map<String, Object> params,@Header("client") ClientInfo client,@Header("UUID") String uuid);


    @POST("store/app/order/print/orderDetail")
    Observable<BusinessSxfTicketInfo> getPrintOrderDetail(@Body Map<String, Object> params,@Header("client") ClientInfo client,@Header("UUID") String uuid);


    /**
     * The reply type is Object, so Gson decodes whatever JSON arrives into generic maps, lists and
     * primitives.
     */
    @POST("store/app/order/print/callBack/printCount")
    Observable<Object> updatePrintCount(@Body Map<String, Object> params, @Header("client") ClientInfo client, @Header("UUID") String uuid);

    /**
     * Each create call builds a new Gson, OkHttpClient and Retrofit, so separately created
     * StoreApi instances share no connection pool.
     */
    class ApiFactory {

        /**
         * The main address must end with '/', otherwise Retrofit.Builder.baseUrl throws
         * IllegalArgumentException.
         */
        public static StoreApi create(Context context) {

            // serializeNulls writes null fields and map values as JSON null. In the date pattern,
            // the quoted 'T' and 'Z' are literal letters, not a zone, so dates are formatted and
            // parsed in the device's default time zone.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new EntityTypeAdapterFactory())
                    .serializeNulls()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .create();


            // Retrofit asks converter factories in the order they were added. GsonConverterFactory
            // accepts every type, so it has to stay after ResponseConverterFactory or it would
            // take over all conversions. RxJavaCallAdapterFactory.create runs each call
            // synchronously on the subscribing thread and reports non-2xx replies through onError.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BTGApplication.get(context).getMainAddress())
                    .client(createHttpClient())
                    .addConverterFactory(ResponseConverterFactory.create(gson))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            // Retrofit checks each method's annotations the first time that method is called, so a
            // malformed declaration fails at that call rather than here.
            return retrofit.create(StoreApi.class);

        }

        private static OkHttpClient createHttpClient() {
            @SuppressWarnings("SpellCheckingInspection")
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

                @Override
                public void log(final String message) {
                    // Each log line is written at debug level under the tag " URL".
                    Log.d(" URL", "====Message:" + message);
                }
            });
            // 只记录请求行与状态，避免密码和令牌写入日志
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
            // At BASIC, only the request method and URL plus the response code and timing are
            // printed. Raising the level to HEADERS or BODY would also print the UUID and token
            // headers and the login bodies.
            loggingInterceptor.setLevel(level);

            // The 30-second read and write timeouts apply to each individual socket operation, not
            // to the whole call. The logging interceptor is added first, so it sees each request
            // before the language header is attached.
            return new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // addHeader appends rather than replaces, so a request that already
                            // has Accept-Language ends up with two values. The original method and
                            // body are carried over unchanged.
                            return chain.proceed(request.newBuilder()
                                    .addHeader("Accept-Language", "zh-CN")
                                    .method(request.method(), request.body())
                                    .build());
                        }
                    })
                    .build();
        }
    }

}
