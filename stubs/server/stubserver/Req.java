// Stand-in for the app's backend: one HTTP request as the handlers see it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A request: method, path, path parameters ({name} in the route), query parameters, headers, the
 * raw body, the body as a JSON object, and the signed-in user on routes that need a token.
 */
public final class Req {
    public final String method;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> query = new HashMap<>();
    final Map<String, String> headers = new HashMap<>();
    public final byte[] body;
    /** The access token from "Authorization: Bearer ...", or null. */
    public final String token;
    /** The caller's IP address. */
    public String remote = "";
    /** The user the token belongs to; set on protected routes, else null unless a valid token came. */
    User user;
    private JsonObject json;

    Req(String method, String path, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.body = body;
        headers.forEach((k, v) -> this.headers.put(k.toLowerCase(), v));
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        String auth = header("Authorization");
        this.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public String param(String name) {
        return params.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public User user() {
        return user;
    }

    /** The body parsed as a JSON object; an empty object when there is no JSON object body. */
    public JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
            }
        }
        return json;
    }

    /** A body field as text (numbers and booleans too); null when absent or JSON null. */
    public String str(String name) {
        JsonElement e = json().get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A body field as int, or def when absent or not a number. */
    public int num(String name, int def) {
        try {
            String s = str(name);
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** "http://host:port" as the client addressed this server, for links that point back to it. */
    public String origin() {
        return "http://" + header("Host");
    }
}
