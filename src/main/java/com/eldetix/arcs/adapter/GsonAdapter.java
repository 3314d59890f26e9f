/*
 * Each number type gets its own adapter registered twice, as boxed and as primitive, and only the
 * nullable flag differs between the two. Reading first normalizes the JSON token to trimmed text
 * in readNumberText and then parses it; writing just emits the value.
 */
package com.eldetix.arcs.adapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Builds the Gson used to parse backend answers. The backend sometimes sends numbers as strings,
 * as "" or as null; the number adapters here read those as the number, or as 0 for "" and null
 * in primitive fields, instead of failing the whole answer.
 */
public final class GsonAdapter {

    private GsonAdapter() {
    }

    /**
     * Gson picks adapters by exact type, so Integer and int are registered separately: a field
     * Integer count reading "" gets null, a field int count gets 0.
     */
    public static Gson buildGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerAdapter(true))
                .registerTypeAdapter(int.class, new IntegerAdapter(false))
                .registerTypeAdapter(Long.class, new LongAdapter(true))
                .registerTypeAdapter(long.class, new LongAdapter(false))
                .registerTypeAdapter(Double.class, new DoubleAdapter(true))
                .registerTypeAdapter(double.class, new DoubleAdapter(false))
                .registerTypeAdapter(Float.class, new FloatAdapter(true))
                .registerTypeAdapter(float.class, new FloatAdapter(false))
                .create();
    }

    /**
     * Reads the next value as a trimmed string, or null for JSON null, "" and blank strings.
     */
    private static String readNumberText(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // A JSON null has to be consumed with nextNull, or the reader would stay on it.
            in.nextNull();
            return null;
        }
        if (in.peek() == JsonToken.BOOLEAN) {
            // true becomes "1" and false "0", so a boolean in a number field parses as 1 or 0.
            return in.nextBoolean() ? "1" : "0";
        }
        // nextString also accepts a number token and returns its text, so 12 and "12" both give
        // "12"; an object or array here throws IllegalStateException.
        String text = in.nextString().trim();
        return text.isEmpty() ? null : text;
    }

    private static final class IntegerAdapter extends TypeAdapter<Integer> {
        private final boolean nullable;

        IntegerAdapter(boolean nullable) {
            this.nullable = nullable;
        }

        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            // JsonWriter.value with a null Number writes JSON null.
            out.value(value);
        }

        @Override
        public Integer read(JsonReader in) throws IOException {
            String text = readNumberText(in);
            if (text == null) {
                return nullable ? null : 0;
            }
            try {
                // Text that is not an integer falls to the double parse: "12.7" truncates to 12
                // and "3000000000" narrows to Integer.MAX_VALUE 2147483647; text that is no number
                // at all throws NumberFormatException out of read.
                return Integer.valueOf(text);
            } catch (NumberFormatException e) {
                // "12.0" and the like
                return (int) Double.parseDouble(text);
            }
        }
    }

    private static final class LongAdapter extends TypeAdapter<Long> {
        private final boolean nullable;

        LongAdapter(boolean nullable) {
            this.nullable = nullable;
        }

        @Override
        public void write(JsonWriter out, Long value) throws IOException {
            out.value(value);
        }

        @Override
        public Long read(JsonReader in) throws IOException {
            String text = readNumberText(in);
            if (text == null) {
                return nullable ? null : 0L;
            }
            try {
                // As for Integer: "1.5E3" fails Long.valueOf and becomes 1500 through the double
                // parse.
                return Long.valueOf(text);
            } catch (NumberFormatException e) {
                return (long) Double.parseDouble(text);
            }
        }
    }

    private static final class DoubleAdapter extends TypeAdapter<Double> {
        private final boolean nullable;

        DoubleAdapter(boolean nullable) {
            this.nullable = nullable;
        }

        @Override
        public void write(JsonWriter out, Double value) throws IOException {
            out.value(value);
        }

        @Override
        public Double read(JsonReader in) throws IOException {
            String text = readNumberText(in);
            if (text == null) {
                return nullable ? null : 0d;
            }
            // No fallback here: Double.valueOf already takes forms such as "12", "1e3" and "NaN",
            // and throws NumberFormatException for anything else.
            return Double.valueOf(text);
        }
    }

    private static final class FloatAdapter extends TypeAdapter<Float> {
        private final boolean nullable;

        FloatAdapter(boolean nullable) {
            this.nullable = nullable;
        }

        @Override
        public void write(JsonWriter out, Float value) throws IOException {
            out.value(value);
        }

        @Override
        public Float read(JsonReader in) throws IOException {
            String text = readNumberText(in);
            if (text == null) {
                return nullable ? null : 0f;
            }
            // Parsed as float directly, so "0.1" becomes the nearest float, not an exact decimal.
            return Float.valueOf(text);
        }
    }
}
