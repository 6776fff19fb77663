/*
 * Wraps one shared Gson instance that turns objects into JSON text and back, including lists whose
 * element class is known only at run time.
 */
package com.app.core.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * Converts an already parsed object (maps and lists from an Object field) into clazz.
     */
    public static <T> T fromObject(Object object, Class<T> clazz) {
        // Goes through a JsonTree instead of a string, so an Object field Gson left as maps and
        // lists is rebound without printing text.
        return GSON.fromJson(GSON.toJsonTree(object), clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(String json, Class<T> clazz) {
        // The TypeToken carries the element class at run time, so Gson builds List of clazz rather
        // than a list of maps; the cast is unchecked because a Type has no generic type.
        return (List<T>) GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
