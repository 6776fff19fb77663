/*
 * The logged-in user's numeric id, filled from the login answer's JSON.
 */
package com.app.core.model;

public class UserVo {

    private long userId;

    public long getUserId() {
        return userId;
    }
}
