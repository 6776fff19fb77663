/*
 * Creates the Retrofit API used by the video requests, built on OkHttp with 10-second timeouts, a
 * logging interceptor, Gson conversion and RxJava call adaptation. getApi keeps the created
 * NetWorkApi in a static field and rebuilds it on first use and whenever AppConfig.apiChanged is
 * true.
 */
package com.belnorex.video_module.network;

import com.dasc.base_self_innovate.base_network.NetWorkStringUtil;

import com.app.core.base.AppConfig;
import com.app.core.utils.LogUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {

    /**
     * In seconds, and applied alike to the connect, read and write timeouts.
     */
    public static final int DEFAULT_TIMEOUT = 10;

    /**
     * 自定义GSON的转换器
     */
    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory
        .create(new Gson());
    /**
     * Call回调线程切换器适配工厂
     */
    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory
        .create();

    public static NetWorkApi netWorkApi = null;

    public static NetWorkApi getApi() {
        // Builds a new proxy against NetWorkApi.Api.BASE_API on first use, and again on every call
        // made while AppConfig.apiChanged is set.
        if (netWorkApi == null || AppConfig.apiChanged) {
            netWorkApi = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return netWorkApi;
    }

    /**
     * Each call builds a new OkHttpClient with its own LogInterceptor, and shares the Gson and
     * RxJava factories above.
     */
    public static Retrofit getRetrofit(String url) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new LogInterceptor());
        return builder.client(clientBuilder.build()).baseUrl(url)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJavaCallAdapterFactory).build();
    }

    /**
     * 日志拦截器
     */
    public static class LogInterceptor implements Interceptor {

        /**
         * Private, so only NetWork creates instances.
         */
        private LogInterceptor() {
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            LogUtil.info("request:" + chain.request().toString());
            // Reading the body with string() consumes it. The body is therefore replaced by a new
            // one with the same media type that holds the content returned by responseString, and
            // later stages such as the Gson converter parse that content rather than the raw
            // bytes.
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            String content = NetWorkStringUtil
                .responseString(response.body().string());
            LogUtil.debug("response:" + content);
            if (response.body() != null) {
                ResponseBody body = ResponseBody.create(mediaType, content);
                response = response.newBuilder().body(body).build();
            }

            return response;
        }
    }
}
