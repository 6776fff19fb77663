/*
 * The logged-in user's session token, filled from the login answer's JSON.
 */
package com.app.core.model;

public class UserTokenVo {

    private String token;

    public String getToken() {
        return token;
    }
}
