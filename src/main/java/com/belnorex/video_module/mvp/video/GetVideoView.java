/*
 * Callbacks that GetVideoPresenter invokes with the parsed video list or with the failure text.
 */
package com.belnorex.video_module.mvp.video;

import com.belnorex.video_module.vo.VideoListResponse;

import com.app.core.base.BaseView;

import java.util.List;

public interface GetVideoView extends BaseView {

    void getVideoSuccess(List<VideoListResponse> videoList);

    void getVideoFailed(String info);

}
