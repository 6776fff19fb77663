package com.belnorex.video_module.vo;

/**
 * One video of a page, as the server sends it.
 */
public class VideoListResponse {

    private long id;

    private String title;

    private String coverUrl;

    private String videoUrl;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
