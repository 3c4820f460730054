/*
 * Stand-in for the app's own backend (no such service can be had here): a small working
 * replacement on the JDK's HTTP server, written from what the app's code sends and reads. It
 * keeps what it is sent in memory (Store) and answers from that; what only the real service
 * would hold (plans, coupons, banners, carousel cards, profile categories, referral benefits,
 * sale items) comes from its data file backend-data.json beside it. The app reaches it through
 * the string resource backend_url (or the system property backend.url, set by startOnce).
 * Routes live in the *Routes files, each adding its own to the one registry here.
 * Run on its own: see main.
 */
package mironor.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class Backend {

    /** One route's work: reads the call, answers through it. */
    public interface Handler {
        void handle(Call call) throws Exception;
    }

    static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();

    /** The users, their tokens and what they sent, shared by all route files. */
    public static final Store store = new Store();

    public static final Gson gson = new Gson();

    /** The data file: what only the real service would hold. */
    public static final JsonObject data = gson.fromJson(new InputStreamReader(
            Backend.class.getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8), JsonObject.class);

    private static HttpServer server;

    /** Adds a route: method ("GET", "POST", "DELETE") and path from the host root, e.g. "/v0/sendotp". */
    public static void route(String method, String path, Handler handler) {
        ROUTES.put(method + " " + path, handler);
    }

    /** Starts the server on 127.0.0.1 and that port (0: a free one); returns its base URL. */
    public static synchronized String start(int port) throws Exception {
        AuthRoutes.register();
        ProfileRoutes.register();
        HomeRoutes.register();
        PlanRoutes.register();
        ReferralRoutes.register();
        MiscRoutes.register();
        AssistantRoutes.register();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> new Call(exchange).dispatch(ROUTES));
        CloudRoutes.register(server);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.out.println("Backend: " + url);
        return url;
    }

    /** The tests' and the start command's helper: starts it once per JVM on a free port and points the app at it. */
    public static synchronized void startOnce() throws Exception {
        if (server == null) System.setProperty("backend.url", start(0));
    }

    /** On its own: java mironor.backend.Backend [port] (8089, the port of the backend_url setting, by default). */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }
}
