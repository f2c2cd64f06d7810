package com.garralix.ptg.app.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;

/**
 * Turns the server's payloads into beans and back.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T parseObject(String json, Class<T> type) {
        // Malformed JSON throws Gson's unchecked exception here, unlike fromJsonList.
        return GSON.fromJson(json, type);
    }

    /**
     * A list of the given item type; JSON of another shape is a JSONException.
     */
    public static <T> List<T> fromJsonList(String json, TypeToken<List<T>> type) throws JSONException {
        try {
            // The TypeToken keeps the item type; with a plain List Gson would fill the list with
            // maps.
            return GSON.fromJson(json, type.getType());
        } catch (JsonParseException e) {
            // Rewrapped so callers handle one checked exception.
            throw new JSONException(e.getMessage());
        }
    }
}
