package com.eldetix.arcs.util;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * JSON helpers on the app's shared Gson: a bean to text, text to a bean, and one field of an
 * object read as a string.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * The bean as JSON text; null gives "null".
     */
    public static String toJson(Object bean) {
        return GsonSingleton.getInstance().toJson(bean);
    }

    /**
     * The JSON text read into a bean of the given class, or null when the text is empty or not
     * JSON of that shape.
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonSingleton.getInstance().fromJson(json, clazz);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    /**
     * The value of a top-level field of a JSON object as a string (a number or a boolean in its
     * text form), or the default when the text is not an object, the field is missing or null,
     * or it holds an object or an array.
     */
    public static String getString(String json, String key, String defaultValue) {
        if (TextUtils.isEmpty(json)) {
            return defaultValue;
        }
        try {
            JsonElement root = new JsonParser().parse(json);
            if (!root.isJsonObject()) {
                return defaultValue;
            }
            JsonObject object = root.getAsJsonObject();
            JsonElement value = object.get(key);
            if (value == null || !value.isJsonPrimitive()) {
                return defaultValue;
            }
            return value.getAsString();
        } catch (JsonParseException | IllegalStateException e) {
            return defaultValue;
        }
    }
}
