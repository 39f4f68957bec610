/*
 * Declares a single GET call to the AAI host as a Retrofit interface, with all request data passed
 * as query parameters from a TreeMap. A nested factory builds Gson, an OkHttp client with
 * always-on body logging and an Accept-Language header, and the Retrofit instance that generates
 * the implementation.
 */
package com.lornezo.store.data.remote;

import android.content.Context;
import android.util.Log;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.TCInfo;
import com.app.data.gson.factory.EntityTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The query map is a TreeMap, so Retrofit emits the parameters in ascending key order rather than
 * insertion order.
 */
public interface TencentAaiApi {
    /**
     * 调用腾讯云AAI接口
     */
    @GET("/")
    Observable<TCInfo> queryAai(@QueryMap TreeMap<String, Object> data);



    /**
     * Like the hotel factory, this builds a fresh Gson, client and Retrofit on every create call
     * and keeps no shared instance.
     */
    class TencentApiFactory {
        public static TencentAaiApi create(Context context) {
            // No date format is set here, unlike the hotel Gson, so dates use Gson's default
            // handling.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new EntityTypeAdapterFactory())
                    .serializeNulls()
                    .create();

            // The host is the aai_address setting and ends in "/" as Retrofit requires. The endpoint
            // path "/" resolves to the host root.
            return new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.aai_address))
                    .client(createClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(TencentAaiApi.class);
        }





        /**
         * The log level is fixed at BODY and ignores Log.isLoggable, so every request URL with its
         * query parameters and every response body reach logcat.
         */
        private static OkHttpClient createClient() {


            //设置Level.BODY才能看到终端请求的发返回的数据
            HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BODY;
            // Writes each log line under the same RUQUEST URL tag as the hotel client.
            HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor(
                    new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            Log.d("RUQUEST URL", "OkHttp====Message:" + message);
                        }
                    });

            mLoggingInterceptor.setLevel(logLevel);

            // Uses the same 30 s timeouts as the hotel client, and BODY logging. Only
            // Accept-Language is added here, with no version or Connection header.
            return new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)//设置写的超时时间
                    .readTimeout(30, TimeUnit.SECONDS) //设置读的超时时间
                    .addInterceptor(mLoggingInterceptor)//添加日志到拦截器

                    .addInterceptor(new Interceptor() {
                        // Applies to every request this client sends.
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request original = chain.request();

                            Request.Builder builder = original.newBuilder()
                                    .addHeader("Accept-Language", "zh-CN");

                            // Keeps the original method and body. A GET normally has no body, so
                            // this passes null through.
                            Request request = builder.method(original.method(), original.body()).build();

                            return chain.proceed(request);
                        }
                    }).build();
        }

    }
}
