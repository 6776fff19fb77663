package com.dasc.base_self_innovate.base_network;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {

    /**
     * The params every request carries, in a new map that the caller may add to.
     */
    public static Map<String, String> commonParam() {
        return new HashMap<>();
    }
}
