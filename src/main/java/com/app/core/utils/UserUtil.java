package com.app.core.utils;

import com.app.core.model.UserInfo;

/**
 * Holds the logged-in user, which the app sets on login.
 */
public class UserUtil {

    private static UserInfo userInfo;

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }
}
