/*
 * The payload of an image chat message: its picture's URL, width and height.
 */
package com.chat.core.model.message;

public class ImageMessageData {

    private String url;

    private int width;

    private int height;

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
