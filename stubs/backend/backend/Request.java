package backend;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request to the backend stand-in: its path (host first), parameters (query and form) and token. */
public final class Request {

    public final String method;
    /** Host and path without the leading slash, e.g. "backend.waterhub.example/appapi/1/water/app/x". */
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Every value of each parameter, in order, for a name that is repeated (a list). */
    private final Map<String, List<String>> values = new LinkedHashMap<>();
    /** The bearer token of the Authorization header, or the "token" parameter, or "". */
    public final String token;
    /** The Authorization header as sent, or "". */
    public final String authorization;
    public final byte[] body;

    Request(String method, URI uri, String authorization, byte[] body, String contentType) {
        this.method = method;
        this.path = uri.getPath().substring(1);
        this.body = body;
        this.authorization = authorization == null ? "" : authorization;
        parse(uri.getRawQuery());
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
        String bearer = authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring(7).trim() : "";
        String fromParams = params.get("token");
        token = !bearer.isEmpty() ? bearer : fromParams == null ? "" : fromParams;
    }

    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** All values sent under the name, or an empty list. */
    public List<String> values(String name) {
        List<String> list = values.get(name);
        return list == null ? new ArrayList<>() : list;
    }

    private void parse(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                String decodedName = URLDecoder.decode(name, "UTF-8");
                String decodedValue = URLDecoder.decode(value, "UTF-8");
                params.put(decodedName, decodedValue);
                values.computeIfAbsent(decodedName, k -> new ArrayList<>()).add(decodedValue);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A JSON object from name/value pairs, in order. */
    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
