/*
 * Builds request parameters and starts the calls. getVideo packs size and page with the common
 * parameters into one encoded req field, adds the user id and token, and hands the call to
 * addObservable, which runs it on an IO thread and delivers the results on the main thread.
 */
package com.belnorex.video_module.network;

import com.dasc.base_self_innovate.base_network.CommonParams;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.base_network.NetWorkStringUtil;
import com.dasc.base_self_innovate.base_network.RxUtils;

import com.app.core.utils.GsonUtil;
import com.app.core.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class NetWorkRequest {

    /**
     * The subscription is registered with RxUtils through addSubscription.
     */
    public static <M> void addObservable(Observable<M> observable, Subscriber<M> netWorkSubscriber) {
        RxUtils.getInstance().addSubscription(observable
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(netWorkSubscriber));
    }


    public static void getVideo(int size, int page, NetWorkCallBack netWorkCallBack) {
        Map<String, String> commonParam = CommonParams.commonParam();

        commonParam.put("size", size + "");
        commonParam.put("page", page + "");

        // Only the JSON of the common params plus size and page passes through requestString,
        // while userId and token go as separate plain fields. A logged-in user's info must be
        // present, because its getters are chained without checks.
        String req = NetWorkStringUtil.requestString(GsonUtil.toJson(commonParam));

        Map<String, String> params = new HashMap<>();

        params.put("req", req);
        params.put("userId", UserUtil
            .getUserInfo().getUserVo().getUserId() + "");
        params.put("token", UserUtil.getUserInfo()
            .getUserTokenVo().getToken());

        addObservable(NetWork.getApi().getVideo(params), netWorkCallBack.getNetWorkSubscriber());
    }

}
