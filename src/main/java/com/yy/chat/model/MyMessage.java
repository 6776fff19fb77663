package com.yy.chat.model;

/**
 * The JSON that a chat message carries in its custom element.
 */
public class MyMessage {

    /**
     * 0 text, 2 image, 3 voice, 5 tip, 6 text tip.
     */
    private int contentType;

    /**
     * The text for text and tip messages, an object for image, voice and text tip messages.
     */
    private Object content;

    private ChatUser chatUser;

    public int getContentType() {
        return contentType;
    }

    public Object getContent() {
        return content;
    }

    public ChatUser getChatUser() {
        return chatUser;
    }
}
