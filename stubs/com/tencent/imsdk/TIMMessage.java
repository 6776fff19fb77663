// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk), whose messages live in native code
// built for Android devices only. It holds just what ChatAdapter and its callers use.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat message: its elements, its time in seconds and whether this user sent it.
 */
public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<>();

    private long timestamp;

    private boolean self;

    /**
     * Returns 0 once the element is added.
     */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long timestamp() {
        return timestamp;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isSelf() {
        return self;
    }
}
