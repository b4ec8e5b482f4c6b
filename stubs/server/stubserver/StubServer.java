// Stand-in for the app's backend (no server is to be had): an in-memory HTTP server on loopback.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Starts the stand-in server on a free loopback port and points the app at it through the system
 * property "uav.server". Tests call start() (idempotent) and reset() (forget all data); state()
 * lets them arrange or read data, e.g. state().lastSmsCode(phone).
 */
public final class StubServer {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The area handlers, found by class name; an area whose file does not exist yet is skipped. */
    static final List<String> AREAS = List.of("AccountHandler", "FilesHandler", "CommunityHandler",
            "LearnHandler", "MessageMineHandler", "EducationHandler", "FlightHandler");

    private static HttpServer server;
    private static String address;
    private static volatile State state = new State();
    private static final Router router = new Router();

    private StubServer() {
    }

    /** Starts the server once per class loader and returns "http://127.0.0.1:PORT/". */
    public static synchronized String start() {
        if (server == null) {
            for (String name : AREAS) {
                try {
                    Class<?> c = Class.forName("stubserver." + name);
                    ((Area) c.getDeclaredConstructor().newInstance()).register(router);
                } catch (ClassNotFoundException e) {
                    // that area's handler is not written yet
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", StubServer::exchange);
            server.setExecutor(Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        System.setProperty("uav.server", address);
        return address;
    }

    /** Forgets all users, tokens, codes, files and every area's data. */
    public static void reset() {
        state = new State();
    }

    public static State state() {
        return state;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("[stub] listening on " + start());
        Thread.currentThread().join();
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Resp resp;
        try (InputStream in = ex.getRequestBody()) {
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, v.isEmpty() ? "" : v.get(0)));
            Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                    ex.getRequestURI().getRawQuery(), headers, in.readAllBytes());
            req.remote = ex.getRemoteAddress().getAddress().getHostAddress();
            resp = answer(req);
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.status(500, String.valueOf(e));
        }
        if (resp.location != null) ex.getResponseHeaders().set("Location", resp.location);
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.body);
        }
    }

    static Resp answer(Req req) throws Exception {
        Router.Route route = router.find(req.method, req.path, req);
        if (route == null) {
            System.out.println("[stub] no route for " + req.method + " " + req.path);
            return Resp.status(404, "no route " + req.path);
        }
        State s = state;
        req.user = s.userForToken(req.token);
        if (!route.open && req.user == null) {
            return Resp.status(401, "未登录或登录已过期");
        }
        return route.action.handle(req);
    }
}
