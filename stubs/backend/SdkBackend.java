package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the game-SDK backend (a server that can't be had here): a small HTTP server on
 * 127.0.0.1 that issues game uids at login, checks and records orders and records roles, answering
 * JSON computed from the form it was sent. Run it with a port as its argument (the port of the
 * URLs in assets/sdk_config.properties), or start it in-process with start(port).
 */
public class SdkBackend {
    private static SdkBackend running;

    /** Game uids, by gid and channel uid. */
    public final Map<String, String> uids = new ConcurrentHashMap<>();
    /** Orders by orderId, and roles by game uid, with the fields they were sent with. */
    public final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
    public final Map<String, Map<String, String>> roles = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    /** Starts the backend on the port, or gives the one already running in this process. */
    public static synchronized SdkBackend start(int port) throws IOException {
        if (running == null) {
            SdkBackend backend = new SdkBackend();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", backend::handle);
            server.start();
            running = backend;
        }
        return running;
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> form = new ConcurrentHashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath();
        JSONObject reply;
        try {
            // Scripts stand under /sdk/; the game SDK's check_pay URL doubles the slash.
            reply = answer(path.substring(path.indexOf("/sdk/") + 5).replaceFirst("^/+", ""), form);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        // A path with no script behind it is a web server's plain "404 Not Found" page.
        byte[] bytes = (reply == null ? "404 Not Found" : reply.toString()).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", reply == null ? "text/plain" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject answer(String route, Map<String, String> form) throws JSONException {
        switch (route) {
            case "login.php":
                String channelUid;
                try {
                    channelUid = new JSONObject(form.get("data")).getString("uid");
                } catch (JSONException | NullPointerException e) {
                    return refuse("bad login data");
                }
                String key = form.get("gid") + "/" + channelUid;
                if (!uids.containsKey(key)) {
                    uids.put(key, String.valueOf(650000 + uids.size() + 1));
                }
                return new JSONObject().put("code", 0).put("data",
                        new JSONObject().put("uid", uids.get(key)).put("channel_uid", channelUid));
            case "check_pay.php":
                return uids.containsValue(String.valueOf(form.get("s_uid"))) ? ok() : refuse("payment closed for this user");
            case "api/shangjing/v1/create_order.php":
                String orderId = form.get("orderId");
                if (orderId == null || orderId.isEmpty() || orders.containsKey(orderId)) {
                    return refuse("bad orderId");
                }
                orders.put(orderId, form);
                return ok();
            case "role.php":
                String uid = String.valueOf(form.get("uid"));
                if (!uids.containsValue(uid)) {
                    return refuse("unknown uid");
                }
                roles.put(uid, form);
                return ok();
            default:
                return null;
        }
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("code", 0);
    }

    private static JSONObject refuse(String msg) throws JSONException {
        return new JSONObject().put("code", 1).put("msg", msg);
    }
}
