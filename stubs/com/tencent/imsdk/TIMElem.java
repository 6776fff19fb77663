// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk), whose messages live in native code
// built for Android devices only. It holds just what ChatAdapter and its callers use.
package com.tencent.imsdk;

/**
 * One element of a message.
 */
public class TIMElem {
}
