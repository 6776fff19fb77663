/*
 * The payload of a text-tip chat message: a title and a tip line.
 */
package com.chat.core.model.message;

public class TextTipMessageData {

    private String title;

    private String tip;

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }
}
