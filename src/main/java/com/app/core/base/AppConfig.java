package com.app.core.base;

public class AppConfig {

    /**
     * The API server's address, ending in "/". Set it before the first request.
     */
    public static String baseUrl;

    /**
     * While true, NetWork builds its NetWorkApi again on every call.
     */
    public static boolean apiChanged = false;
}
