/*
 * Fetches one page of videos for a GetVideoView. getVideo passes size and page to
 * NetWorkRequest.getVideo, and the callback then reports either the parsed list or the failure
 * text to the view, on the main thread as addObservable arranges.
 */
package com.belnorex.video_module.mvp.video;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.belnorex.video_module.network.NetWorkRequest;
import com.belnorex.video_module.vo.VideoListResponse;

import com.app.core.base.BasePresenter;
import com.app.core.utils.GsonUtil;

import java.util.List;

public class GetVideoPresenter implements BasePresenter {

    public GetVideoView getVideoView;

    public GetVideoPresenter(GetVideoView getVideoView) {
        this.getVideoView = getVideoView;
    }


    /**
     * Each call starts its own request, and nothing here cancels or orders calls that overlap.
     */
    public void getVideo(int size, int page) {
        NetWorkRequest.getVideo(size, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String info) {
                getVideoView.getVideoFailed(info);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The result's data is parsed as a JSON list of VideoListResponse before it is
                // handed to the view.
                List<VideoListResponse> videoList = GsonUtil
                        .toList(netWordResult.getData(), VideoListResponse.class);
                getVideoView.getVideoSuccess(videoList);
            }

            @Override
            public void onEnd() {

            }
        }));
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
