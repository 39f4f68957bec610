/*
 * Declares the hotel employee endpoints as a Retrofit interface. The endpoints cover auth, sign-in
 * and sign-out, sign history, ticket messages, payment-code and scan payments, reversal and
 * refund, and each call returns an RxJava Observable of a Gson-parsed entity. Every call sends an
 * Auth-Sign header. POST calls send each map entry as a multipart part, and GET calls put the map
 * entries into the query string. The nested factory builds the Gson instance, the OkHttp client
 * and the Retrofit instance against the application's configured address, then returns the
 * generated implementation.
 */
package com.lornezo.store.data.remote;

import android.content.Context;
import android.util.Log;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.data.entity.micro.HotelMicroOrderInfo;
import com.lornezo.store.data.entity.micro.HotelMicroOrderListInfo;
import com.lornezo.store.data.entity.micro.HotelMicroPayInfo;
import com.lornezo.store.data.entity.micro.HotelMicroReverseInfo;
import com.lornezo.store.data.entity.print.HotelAuthInfo;
import com.lornezo.store.data.entity.print.OutTicketInfo;
import com.lornezo.store.data.entity.print.RefundInfo;
import com.lornezo.store.data.entity.print.RefundMoneyInfo;
import com.lornezo.store.data.entity.print.ResetOrderInfo;
import com.lornezo.store.data.entity.print.SignLastFewInfo;
import com.lornezo.store.data.entity.print.SignStatusInfo;
import com.lornezo.store.data.entity.print.hotelSignInfo;
import com.lornezo.store.data.entity.print.hotelUnSignInfo;
import com.app.data.gson.factory.EntityTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Endpoint paths have no leading slash, so Retrofit resolves them against the base URL's path
 * rather than the host root.
 */
public interface HotelEmployeeApi {
    /**
     * 获取鉴权信息
     */
    @POST("smartHotel/employeeApp/getHotelAuth")
    @Multipart
    Observable<HotelAuthInfo> getHotelAuth(
            @Header("Auth-Sign") String authSign,
            @PartMap Map<String, RequestBody> data);

    /**
     * 获取最新的签到信息
     */
    @POST("smartHotel/employeeApp/currentSignStatus")
    @Multipart
    Observable<SignStatusInfo> getCurrentSignStatus(
            @Header("Auth-Sign") String authSign,
            @PartMap Map<String, RequestBody> data);

    /**
     * 签到
     */
    @POST("smartHotel/employeeApp/hotelSign")
    @Multipart
    Observable<hotelSignInfo> signHotel(
            @Header("Auth-Sign") String authSign,
            @PartMap Map<String, RequestBody> data);

    /**
     * 签退
     */
    @POST("smartHotel/employeeApp/hotelUnSign")
    @Multipart
    Observable<hotelUnSignInfo> unSignHotel(
            @Header("Auth-Sign") String authSign,
            @PartMap Map<String, RequestBody> data);

    /**
     * 获取签到的历史记录
     */
    @POST("smartHotel/employeeApp/getSignLastFew")
    @Multipart
    Observable<SignLastFewInfo> getSignLastFew(
            @Header("Auth-Sign") String authSign,
            @PartMap Map<String, RequestBody> data);

    /**
     * Follows the same multipart POST pattern as its neighbours, with the Auth-Sign header and
     * parts from the map, and parses the reply as OutTicketInfo.
     */
    @POST("smartHotel/employeeApp/outTicketMessage")
    @Multipart
    Observable<OutTicketInfo> getOutTicketMessage(
            @Header("Auth-Sign") String authSign,
            @PartMap Map<String, RequestBody> data);

    /**
     * 服务员付款码收款-订单发起支付接口
     */
    @POST("smartHotel/employeeApp/hotelMicroPay")
    @Multipart
    Observable<HotelMicroPayInfo> payMicroOrder(
            @Header("Auth-Sign") String authSign,
            @PartMap Map<String, RequestBody> data);

    /**
     * 服务员付款码收款-获取支付中的订单信息接口
     */
    @GET("smartHotel/employeeApp/getPayingOrder")
    Observable<HotelMicroPayInfo> getPayingOrder(
            @Header("Auth-Sign") String authSign,
            @QueryMap Map<String, Object> data);

    /**
     * 服务员付款码收款-获取订单信息接口
     */
    @GET("smartHotel/employeeApp/getHotelMicroOrder")
    Observable<HotelMicroOrderInfo> getMicroOrder(
            @Header("Auth-Sign") String authSign,
            @QueryMap Map<String, Object> data);


    /**
     * 服务员付款码收款-获取用户的订单列表记录
     */
    @GET("smartHotel/employeeApp/getHotelMicroOrderList")
    Observable<HotelMicroOrderListInfo> getMicroOrderList(
            @Header("Auth-Sign") String authSign,
            @QueryMap Map<String, Object> data);

    /**
     * 服务员付款码收款-撤销订单接口
     */
    @POST("smartHotel/employeeApp/reverseHotelMicroOrder")
    @Multipart
    Observable<HotelMicroReverseInfo> reverseMicroOrder(
            @Header("Auth-Sign") String authSign,
            @PartMap Map<String, RequestBody> data);


    /**
     * 退款信息获取接口
     */
    @POST("smartHotel/employeeApp/getRefundMoney")
    @Multipart
    Observable<RefundMoneyInfo> getRefundMoney(
            @Header("Auth-Sign") String authSign,
            @PartMap Map<String, RequestBody> data);

    /**
     * 退款接口
     */
    @POST("smartHotel/employeeApp/refundOrder")
    @Multipart
    Observable<RefundInfo> refundOrder(
            @Header("Auth-Sign") String authSign,
            @PartMap Map<String, RequestBody> data);

    /**
     * 服务员扫码收款-订单发起支付接口
     */
    @POST("smartHotel/employeeApp/scanPay/hotelMicroPay")
    @Multipart
    Observable<HotelMicroPayInfo> payScanMicroOrder(
            @Header("Auth-Sign") String authSign,
            @PartMap Map<String, RequestBody> data);

    /**
     * 服务员扫码收款-获取支付中的订单信息接口
     */
    @GET("smartHotel/employeeApp/scanPay/getPayingOrder")
    Observable<HotelMicroPayInfo> getScanPayingOrder(
            @Header("Auth-Sign") String authSign,
            @QueryMap Map<String, Object> data);


    /**
     * 服务员扫码收款-获取用户的订单列表记录
     */
    @GET("smartHotel/employeeApp/scanPay/getHotelMicroOrderList")
    Observable<HotelMicroOrderListInfo> getScanMicroOrderList(
            @Header("Auth-Sign") String authSign,
            @QueryMap Map<String, Object> data);

    /**
     *  服务员扫码收款-重置发送单号接口
     */
    @POST("smartHotel/employeeApp/scanPay/resetOrder")
    @Multipart
    Observable<ResetOrderInfo> resetScanOrder(
            @Header("Auth-Sign") String authSign,
            @PartMap Map<String, RequestBody> data);



    /**
     * Builds a ready-to-use HotelEmployeeApi; nothing is cached, so each create call produces its
     * own Gson, OkHttp client and Retrofit instance.
     */
    class HotelApiFactory {
        /**
         * The context is used only to reach BTGApplication for the base address, so the address is
         * read at the time of each call.
         */
        public static HotelEmployeeApi create(Context context) {
            // serializeNulls makes Gson write null fields instead of omitting them. The date
            // pattern expects a literal T, milliseconds and a literal trailing Z, and dates in any
            // other shape fail to parse.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new EntityTypeAdapterFactory())
                    .serializeNulls()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .create();

            // Retrofit rejects a base URL whose path does not end in "/", so getMicAddress must
            // return one that does. The RxJava call adapter is what lets the interface methods
            // return Observable.
            return new Retrofit.Builder()
                    .baseUrl(BTGApplication.get(context).getMicAddress())
                    .client(createClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(HotelEmployeeApi.class);
        }





        /**
         * Produces the shared transport settings for every hotel call: logging, 30-second connect,
         * write and read timeouts, and fixed headers.
         */
        private static OkHttpClient createClient() {


            //设置Level.BODY才能看到终端请求的发返回的数据
            HttpLoggingInterceptor.Level logLevel = Log.isLoggable("RUQUEST URL", Log.DEBUG)
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
            // Full request and response bodies are logged only when Android reports the RUQUEST
            // URL tag loggable at DEBUG; otherwise the level is NONE and the logger is never
            // called.
            HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor(
                    new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            Log.d("RUQUEST URL", "OkHttp====Message:" + message);
                        }
                    });

            // Must be set before the interceptor is added to the client, because the level decides
            // whether anything is written at all.
            mLoggingInterceptor.setLevel(logLevel);

            // Application interceptors run in the order added, so the logging interceptor sees the
            // request before the header interceptor below adds its headers.
            return new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)//设置写的超时时间
                    .readTimeout(30, TimeUnit.SECONDS) //设置读的超时时间
                    .addInterceptor(mLoggingInterceptor)//添加日志到拦截器

                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Runs on every outgoing request from this client.
                            Request original = chain.request();

                            // addHeader appends rather than replaces, so a request that already
                            // carries Accept-Language, version or Connection is sent with both
                            // values. Connection: close asks the server not to keep the connection
                            // alive.
                            Request.Builder builder = original.newBuilder()
                                    .addHeader("Accept-Language", "zh-CN")
                                    .addHeader("version", "2")
                                    .addHeader("Connection", "close");

                            // Rebuilds with the original method and body so that multipart POST
                            // bodies and bodiless GETs pass through unchanged.
                            Request request = builder.method(original.method(), original.body()).build();

                            // Hands the header-augmented request to the rest of the chain and
                            // returns its response unchanged.
                            return chain.proceed(request);
                        }
                    }).build();
        }

    }
}
