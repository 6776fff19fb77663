package com.yy.chat.model;

/**
 * The sender of a chat message.
 */
public class ChatUser {

    private long userId;

    /**
     * The avatar URL.
     */
    private String face;

    public long getUserId() {
        return userId;
    }

    public String getFace() {
        return face;
    }
}
