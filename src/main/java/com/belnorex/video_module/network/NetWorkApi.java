/*
 * Declares the video endpoint. getVideo posts its map as form fields to GET_VIDEO under BASE_API
 * and returns an RxJava Observable of the wrapped result.
 */
package com.belnorex.video_module.network;

import com.dasc.base_self_innovate.base_network.NetWordResult;

import com.app.core.base.AppConfig;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {


    class Api {

        public static final String BASE_API = AppConfig.baseUrl;


        public static final String GET_VIDEO = "/v1/svc/video";

    }

    @FormUrlEncoded
    @POST(Api.GET_VIDEO)
    Observable<NetWordResult> getVideo(
        @FieldMap Map<String, String> params);

}
