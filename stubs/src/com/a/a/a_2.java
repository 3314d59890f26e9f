// Stand-in for the JSON library bundled (under shortened names) with the vendored bank SDK
// (com.ralmetra), which no registry serves: its parse and convert entry points, done with Gson.
// (The class takes this name because the package com.a.a.a already exists.)
package com.a.a;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON text to objects and back. Field keys follow {@link com.a.a.a.b} where a field carries it,
 * else the field's own name.
 */
public class a_2 {

    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .setFieldNamingStrategy(new FieldNamingStrategy() {
                @Override
                public String translateName(Field f) {
                    com.a.a.a.b key = f.getAnnotation(com.a.a.a.b.class);
                    return key != null && key.b().length() > 0 ? key.b() : f.getName();
                }
            })
            .create();

    private a_2() {
    }

    /**
     * Parses JSON object text; {@code null} for null text or the literal {@code null}.
     */
    public static e b(String text) {
        Object value = parse(text);
        return value instanceof e ? (e) value : null;
    }

    /**
     * Converts a bean (or a map) to a JSON object.
     */
    public static Object b(Object bean) {
        if (bean == null) {
            return null;
        }
        return toValue(GSON.toJsonTree(bean));
    }

    /**
     * Parses JSON array text into a list of {@code type}.
     */
    public static <T> List<T> b(String text, Class<T> type) {
        if (text == null) {
            return null;
        }
        JsonElement tree = new JsonParser().parse(text);
        if (!tree.isJsonArray()) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (JsonElement item : tree.getAsJsonArray()) {
            list.add(GSON.fromJson(item, type));
        }
        return list;
    }

    /**
     * Parses JSON object text into {@code type}; a map type gets an {@link e}.
     */
    @SuppressWarnings("unchecked")
    public static <T> T a(String text, Class<T> type) {
        if (text == null) {
            return null;
        }
        if (Map.class.isAssignableFrom(type)) {
            return (T) b(text);
        }
        return GSON.fromJson(text, type);
    }

    static String toJsonText(Object value) {
        return GSON.toJson(value);
    }

    private static Object parse(String text) {
        if (text == null) {
            return null;
        }
        return toValue(new JsonParser().parse(text));
    }

    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            e object = new e();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                object.put(entry.getKey(), toValue(entry.getValue()));
            }
            return object;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            if (number.scale() <= 0) {
                try {
                    return number.intValueExact();
                } catch (ArithmeticException notInt) {
                    try {
                        return number.longValueExact();
                    } catch (ArithmeticException notLong) {
                        return number;
                    }
                }
            }
            return number;
        }
        return primitive.getAsString();
    }
}
