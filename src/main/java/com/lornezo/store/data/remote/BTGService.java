/*
 * Declares the Retrofit endpoints of the store backend, and Creator builds the client that serves
 * them. newBTGService wires together a Gson set up for AutoValue types, an OkHttp client with
 * logging, timeouts and an Accept-Language header, and an RxJava call adapter. As a result, each
 * method returns an Observable that makes its HTTP call when subscribed. The api/v1 endpoints send
 * a "token" header and the store/app endpoints send a "UUID" header, while every call carries a
 * "client" header built from ClientInfo.
 */
package com.lornezo.store.data.remote;

import android.content.Context;
import android.util.Log;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.data.entity.ClientInfo;
import com.lornezo.store.data.entity.ConsumeBackScoreInfo;
import com.lornezo.store.data.entity.ConsumeUpInfo;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.data.entity.MessageInfo;
import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.data.entity.VersionInfo;
import com.lornezo.store.data.entity.VipInfo;
import com.lornezo.store.data.entity.appointment.AppointPendingCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCancelCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCount;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.data.entity.user.LoginInfo;
import com.lornezo.store.data.entity.user.RoleInfo;
import com.lornezo.store.data.remote.response.ResponseConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ryanharter.auto.value.gson.AutoValueGsonTypeAdapterFactory;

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
 * Defines all the store backend REST API endpoints.
 */
public interface BTGService {

    class Creator {

        /**
         * Each call builds a new Gson, OkHttpClient and Retrofit and reads the base URL from the
         * application at that moment. Retrofit rejects a base URL that does not end in "/", and
         * the relative paths below resolve under it.
         */
        public static BTGService newBTGService(Context mContext) {
            // serializeNulls sends body-map entries whose value is null as JSON null instead of
            // dropping them. The date pattern applies to Date fields in both request and response
            // bodies.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new AutoValueGsonTypeAdapterFactory())
                    .serializeNulls()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .create();

            // Converter factories are tried in the order they were added. ResponseConverterFactory
            // therefore gets the first chance at each body type, and GsonConverterFactory handles
            // only the types it declines.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BTGApplication.get(mContext).getMainAddress())
                    .client(getOkHttpClient())
                    .addConverterFactory(ResponseConverterFactory.create(gson))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            // The returned proxy checks a method's annotations when that method is first called,
            // not here, so a malformed declaration fails at its first use.
            return retrofit.create(BTGService.class);
        }

        private static OkHttpClient getOkHttpClient() {
            // headers and bodies carry tokens and passwords, so only request lines are logged
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
            // Each log message goes to Logcat at debug level under one fixed tag.
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.d("RUQUEST URL", "OkHttp====Message:" + message);
                }
            });

            httpLoggingInterceptor.setLevel(level);
            // Interceptors run in the order they were added, so the logger sees each request
            // before the Accept-Language header is attached. The three timeouts apply to separate
            // phases, so one call as a whole can take longer than 30 seconds.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Interceptor.Chain chain) throws IOException {
                            Request request = chain.request();
                            // addHeader appends rather than replaces, so a request that already
                            // sets Accept-Language goes out with two values. The method and body
                            // are copied over unchanged.
                            Request authorised = request.newBuilder()
                                    .addHeader("Accept-Language", "zh-CN")
                                    .method(request.method(), request.body())
                                    .build();
                            return chain.proceed(authorised);
                        }
                    })
                    .build();
            return okHttpClient;
        }
    }

    /**
     * The id goes out as a form-encoded field, and Retrofit leaves a field out of the body when
     * its value is null. The ClientInfo header value is turned into text by Retrofit's string
     * conversion.
     */
    @FormUrlEncoded
    @POST("api/v1/acceptAppointment")
    Observable<String> acceptAppointment(
            @Field("id") Long id,
            @Header("client") ClientInfo client,
            @Header("token") String token
    );

    /**
     * A null id makes Retrofit throw IllegalArgumentException while building the request, because
     * path values cannot be null.
     */
    @GET("api/v1/{id}/appointment")
    Observable<AppointmentInfo> getAppointment(
            @Path("id") Long id,
            @Header("client") ClientInfo client,
            @Header("token") String token
    );

    /**
     * This method and checkVersion differ only in path, and both send just the client header with
     * no session value.
     */
    @GET("store/app/version/latest")
    Observable<VersionInfo> checkVersionOld(
            @Header("client") ClientInfo client
    );

    @GET("store/app/version/latestnew")
    Observable<VersionInfo> checkVersion(
            @Header("client") ClientInfo client
    );

    /**
     * Each options entry becomes a query parameter through its string form. A null key or value
     * makes Retrofit throw when the request is built.
     */
    @GET("api/v1/message")
    Observable<PageResult<MessageInfo>> loadMessageList(
            @QueryMap Map<String, Object> options,
            @Header("client") ClientInfo client,
            @Header("token") String token
    );

    /**
     * The message request sends no token or UUID header, so it can be made before a session
     * exists.
     */
    @POST("store/app/msg/send")
    Observable<HandleString> sendMsg(
            @Body Map<String, Object> options,
            @Header("client") ClientInfo client
    );

    /**
     * Both login methods post to the same path with the same body type and differ only in
     * parameter order. Which kind of login happens depends on the keys the caller puts in the map.
     */
    @POST("store/app/login")
    Observable<LoginInfo> loginSMS(
            @Body Map<String, String> options,
            @Header("client") ClientInfo client
    );

    @POST("store/app/login")
    Observable<LoginInfo> loginPassword(
            @Header("client") ClientInfo client,
            @Body Map<String, String> options
    );

    /**
     * From here on, the session value travels in the UUID header. Retrofit leaves out a header
     * whose value is null rather than failing, so a missing session value still sends the request.
     */
    @GET("store/app/menu/list")
    Observable<List<RoleInfo>> getUserRole(
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );

    @POST("store/app/updatePasswordBySms")
    Observable<HandleString> updatePasswordBySms(
            @Body Map<String, String> options,
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );

    @POST("store/app/updatePassword")
    Observable<HandleString> updatePassword(
            @Body Map<String, String> options,
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );

    /**
     * The options map is sent as a JSON object by the configured Gson, so a null value still
     * appears as a null entry.
     */
    @POST("store/app/point")
    Observable<ConsumeUpInfo> upPoint(
            @Body Map<String, Object> options,
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );
    @GET("store/app/qrcode")
    Observable<String> qrCode(
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );

    /**
     * consumeCode is percent-encoded into the path, and the response is read as a CouponSaleInfo.
     */
    @POST("store/app/order/orderVerif/{consumeCode}")
    Observable<CouponSaleInfo> orderVerifCoupon(
            @Path("consumeCode") String consumeCode,
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );

    /**
     * The coupon is looked up by fields in the body map, whereas validateCouponInfo and
     * orderVerifCoupon carry the code in the path.
     */
    @POST("store/app/order/queryOrderCouponDetail")
    Observable<CouponSaleInfo> validateCoupon(
            @Body Map<String, Object > options,
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );

    @POST("store/app/order/queryCouponInfo/{consumeCode}")
    Observable<CouponSaleInfo> validateCouponInfo(
            @Path("consumeCode") String consumeCode,
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );


    /**
     * The path placeholder is named vipno but is filled from the consumeCode argument. A null
     * value throws in the same way as the other path parameters.
     */
    @GET("store/app/{vipno}")
    Observable<VipInfo> loadVipInfo(
            @Path("vipno") String consumeCode,
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );
    /**
     * The phone number becomes a single path segment, so it is percent-encoded.
     */
    @GET("store/app/refund/read/phone/{phoneno}")
    Observable<ConsumeBackScoreInfo> record(
            @Path("phoneno") String phoneNo,
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );

    @POST("store/app/refund")
    Observable<HandleString> refundScore(
            @Body Map<String, Object> options,
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );

    /**
     * This method and the two count methods after it each return a response type of their own, so
     * the unhandled, today and cancelled-today totals are parsed separately.
     */
    @GET("store/app/appoint/read/count/unhandle")
    Observable<AppointPendingCount> countUnHandle(
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );


    @GET("store/app/appoint/read/count/today")
    Observable<AppointTodayCount> countToday(
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );

    @GET("store/app/appoint/read/count/today/cancel")
    Observable<AppointTodayCancelCount> countCancelToday(
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );

    @POST("store/app/appoint/handle")
    Observable<HandleString> appointmentHandle(
            @Body Map<String, Object> options,
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );


    /**
     * Paging options go in the body and come back wrapped in PageResult.
     */
    @POST("store/app/appoint/read/page")
    Observable<PageResult<AppointmentInfo>> loadAppointmentList(
            @Body Map<String, Object> options,
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );

    @POST("store/app/bindJPush")
    Observable<String> bindJPush(
            @Body Map<String, Object> options,
            @Header("client") ClientInfo client,
            @Header("UUID") String UUID
    );

    /**
     * The caller builds the MultipartBody.Part, including its form name and file name, and
     * Retrofit adds it to the multipart body as it is.
     */
    @Multipart
    @POST("store/app/upload/temp/file")
    Observable<List<String>> upload(
           @Part MultipartBody.Part file,
           @Header("client") ClientInfo client,
           @Header("UUID") String UUID
    );

}
