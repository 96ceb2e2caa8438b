/*
 * Converts objects to and from JSON through one shared Gson instance. The TypeToken overload
 * exists because a Class cannot carry generic arguments, so wrappers such as JsonResult<T> need it
 * to give data its real type.
 */
package com.library.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson 工具（按字段名读写）
 */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return GSON.fromJson(json, typeToken.getType());
    }
}
