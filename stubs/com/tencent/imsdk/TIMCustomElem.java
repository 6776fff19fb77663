// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk), whose messages live in native code
// built for Android devices only. It holds just what ChatAdapter and its callers use.
package com.tencent.imsdk;

/**
 * An element that carries the app's own bytes.
 */
public class TIMCustomElem extends TIMElem {

    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
