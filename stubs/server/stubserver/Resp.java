// Stand-in for the app's backend: one HTTP answer of the stand-in server.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** An HTTP answer: status, content type, body, and an optional redirect target. */
public final class Resp {
    public final int status;
    public final String contentType;
    public final byte[] body;
    public String location;

    public Resp(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** {total, rows} of one page (body fields page from 1, size default 10). */
    public static Resp page(Req q, List<JsonObject> all) {
        int size = Math.max(1, q.num("size", 10)), page = Math.max(1, q.num("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("rows", StubServer.GSON.toJsonTree(all.subList(from, Math.min(all.size(), from + size))));
        return Resp.ok(o);
    }

    /** The app's envelope {code:"00", message, data}. */
    public static Resp ok(Object data) {
        return envelope("00", "成功", data);
    }

    /** A failure envelope with code "01" (the code the callers test for errors). */
    public static Resp fail(String message) {
        return envelope("01", message, null);
    }

    public static Resp envelope(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", StubServer.GSON.toJsonTree(data));
        return json(200, o);
    }

    /** A bare JSON body, for the few answers that do not use the envelope. */
    public static Resp json(int status, Object body) {
        return new Resp(status, "application/json; charset=utf-8",
                StubServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static Resp bytes(String contentType, byte[] body) {
        return new Resp(200, contentType, body);
    }

    public static Resp status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "01");
        o.addProperty("message", message);
        return json(status, o);
    }

    public static Resp redirect(String url) {
        Resp r = new Resp(302, "text/plain", new byte[0]);
        r.location = url;
        return r;
    }
}
