/*
 * Each getNetWorkSubscriber call makes a new RxJava Subscriber bound to the same BaseCallBack. An
 * answer counts as success only when its code equals NetWordResult.SUCCESS; anything else,
 * including a transport error, goes to onFail.
 */
package com.dasc.base_self_innovate.base_network;

import rx.Subscriber;

/**
 * Turns a request's events into BaseCallBack calls: onBegin, then onSuccess or onFail, then onEnd.
 */
public class NetWorkCallBack {

    public interface BaseCallBack {

        void onBegin();

        void onFail(NetWordResult netWordResult, String info);

        void onSuccess(NetWordResult netWordResult);

        void onEnd();
    }

    private final BaseCallBack baseCallBack;

    public NetWorkCallBack(BaseCallBack baseCallBack) {
        this.baseCallBack = baseCallBack;
    }

    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onStart() {
                baseCallBack.onBegin();
            }

            @Override
            public void onNext(NetWordResult netWordResult) {
                // An answer with any other code, such as 101, still arrives through onNext, so
                // onFail gets the server's msg and onCompleted later ends it.
                if (netWordResult.getCode() == NetWordResult.SUCCESS) {
                    baseCallBack.onSuccess(netWordResult);
                } else {
                    baseCallBack.onFail(netWordResult, netWordResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error has no result, so onFail gets null and the exception's
                // message; onEnd must be called here because RxJava never calls onCompleted after
                // onError.
                baseCallBack.onFail(null, e.getMessage());
                baseCallBack.onEnd();
            }

            @Override
            public void onCompleted() {
                baseCallBack.onEnd();
            }
        };
    }
}
