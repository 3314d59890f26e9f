// Stand-in for the JSON library bundled (under shortened names) with the vendored bank SDK
// (com.ralmetra), which no registry serves: a JSON object.
package com.a.a;

import java.util.LinkedHashMap;

/**
 * A JSON object as an ordered map. Nested objects are {@code e} too, arrays are lists.
 * {@link #toString()} gives the JSON text, so it can be parsed again.
 */
public class e extends LinkedHashMap<String, Object> {

    @Override
    public String toString() {
        return a_2.toJsonText(this);
    }
}
