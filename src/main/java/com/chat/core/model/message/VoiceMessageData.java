/*
 * The payload of a voice chat message: the audio URL and its length.
 */
package com.chat.core.model.message;

public class VoiceMessageData {

    private String url;

    /**
     * In seconds.
     */
    private long duration;

    public String getUrl() {
        return url;
    }

    public long getDuration() {
        return duration;
    }
}
