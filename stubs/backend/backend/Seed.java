package backend;

import java.util.List;
import java.util.Map;

/**
 * Reads the handlers' parts of seed.json (Backend.seed). Gson reads every number of it as a
 * double: integer() turns one back into the int the answers carry.
 */
final class Seed {

    private Seed() {
    }

    /** The object of one part, e.g. "cards". */
    @SuppressWarnings("unchecked")
    static Map<String, Object> part(Backend backend, String name) {
        return (Map<String, Object>) backend.seed.get(name);
    }

    /** The list of objects under this name. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> object, String name) {
        return (List<Map<String, Object>>) object.get(name);
    }

    static String string(Map<String, Object> object, String name) {
        return (String) object.get(name);
    }

    static int integer(Map<String, Object> object, String name) {
        return ((Number) object.get(name)).intValue();
    }

    static double decimal(Map<String, Object> object, String name) {
        return ((Number) object.get(name)).doubleValue();
    }
}
