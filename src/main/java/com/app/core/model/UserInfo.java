package com.app.core.model;

/**
 * The logged-in user as the login answer gives it.
 */
public class UserInfo {

    private UserVo userVo;

    private UserTokenVo userTokenVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }
}
