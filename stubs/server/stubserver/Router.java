// Stand-in for the app's backend: maps method + path to the area handlers' actions.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Routes by method and path; the host is ignored. A route path is the one the app's annotation
 * or literal URL gives, with a leading "/" (e.g. "/uaa/kplzj/sms/code"). {name} matches one path
 * segment, {name+} as the last segment matches the rest of the path.
 *
 * The app's Retrofit instances put a base path (uaa/, eduTraining/, eduExam/, community/,
 * record/, qrcode/, location/) in front of paths that already name their service, so a request may
 * arrive as "/uaa/uaa/kplzj/sms/code". When no route matches the full path, the first segment is
 * dropped if it is one of those base paths and the rest is matched.
 */
public final class Router {

    public interface Action {
        Resp handle(Req req) throws Exception;
    }

    static final Set<String> BASES = Set.of("uaa", "eduTraining", "eduExam", "community", "record", "qrcode", "location");

    static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Action action;

        Route(String method, String path, boolean open, Action action) {
            this.method = method;
            this.parts = split(path);
            this.open = open;
            this.action = action;
        }

        boolean matches(String[] p, Req req) {
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                boolean param = part.startsWith("{") && part.endsWith("}");
                if (param && part.endsWith("+}") && i == parts.length - 1) {
                    if (p.length <= i) return false;
                    if (req != null) req.params.put(part.substring(1, part.length() - 2),
                            String.join("/", Arrays.copyOfRange(p, i, p.length)));
                    return true;
                }
                if (i >= p.length) return false;
                if (param) {
                    if (req != null) req.params.put(part.substring(1, part.length() - 1), p[i]);
                } else if (!part.equals(p[i])) {
                    return false;
                }
            }
            return parts.length == p.length;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** A route that needs "Authorization: Bearer <accessToken>"; req.user() is then set. */
    public void post(String path, Action a) {
        routes.add(new Route("POST", path, false, a));
    }

    /** A route the app calls without a token. */
    public void postOpen(String path, Action a) {
        routes.add(new Route("POST", path, true, a));
    }

    public void get(String path, Action a) {
        routes.add(new Route("GET", path, false, a));
    }

    public void getOpen(String path, Action a) {
        routes.add(new Route("GET", path, true, a));
    }

    Route find(String method, String path, Req req) {
        String[] p = split(path);
        Route r = find(method, p, req);
        if (r == null && p.length > 1 && BASES.contains(p[0])) {
            r = find(method, Arrays.copyOfRange(p, 1, p.length), req);
        }
        return r;
    }

    private Route find(String method, String[] p, Req req) {
        for (Route r : routes) {
            if (r.method.equals(method) && r.matches(p, null)) {
                r.matches(p, req);
                return r;
            }
        }
        return null;
    }

    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out.toArray(new String[0]);
    }
}
