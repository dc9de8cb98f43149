package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's server (ApiManager's host): answers each ApiService call that the
 * presenters make in the ResponseData shape, computed from the data in stub-data.json and the
 * request. Runs in-process on one loopback port; the app reaches it through http.proxyHost/Port.
 */
public class StubServer {

    public static final String PATH = "/appapi-xs/app/api/xishan/";

    /** One ApiService call: form params in, a whole ResponseData out. */
    public interface Handler {
        JsonObject handle(Map<String, String> p);
    }

    static final Map<String, Handler> routes = new HashMap<>();
    static JsonObject data;
    private static HttpServer server;

    static {
        routes.put("sysConfig", p -> ok(data.get("config")));
        SignInHandlers.register(routes);
        StudyHandlers.register(routes);
        ClassHandlers.register(routes);
        CourseHandlers.register(routes);
        CategoryHandlers.register(routes);
    }

    public static int port() {
        return Integer.parseInt(System.getProperty("server.port", "18089"));
    }

    /** Starts the server once; the data starts afresh from the file. */
    public static synchronized void start() throws Exception {
        reset();
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        server.createContext("/", StubServer::serve);
        server.start();
    }

    public static synchronized void reset() {
        InputStream in = StubServer.class.getResourceAsStream("/stub-data.json");
        data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            p.putAll(form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            Handler h = path.startsWith(PATH) ? routes.get(path.substring(PATH.length())) : null;
            JsonObject answer;
            int status = 200;
            if (path.equals("/__reset")) {
                reset();
                answer = ok(null);
            } else if (h == null) {
                status = 404;
                answer = fail("no such call: " + path);
            } else {
                synchronized (StubServer.class) {
                    answer = h.handle(p);
                }
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> form(String s) throws Exception {
        Map<String, String> p = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return p;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return p;
    }

    // ---- answers ----

    static JsonObject ok(Object d) {
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("message", "");
        r.add("data", d instanceof JsonElement ? (JsonElement) d : new Gson().toJsonTree(d));
        return r;
    }

    static JsonObject okMsg(String message) {
        JsonObject r = ok(null);
        r.addProperty("message", message);
        return r;
    }

    static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", false);
        r.addProperty("message", message);
        return r;
    }

    /** One page of rows by curPage (from 1) and perPage (default 10), as pageData. */
    static JsonObject page(JsonArray rows, Map<String, String> p) {
        int cur = Integer.parseInt(p.getOrDefault("curPage", "1"));
        int per = Integer.parseInt(p.getOrDefault("perPage", "10"));
        JsonArray out = new JsonArray();
        for (int i = (cur - 1) * per; i < rows.size() && i < cur * per; i++) {
            out.add(rows.get(i));
        }
        JsonObject r = ok(null);
        r.add("pageData", out);
        r.addProperty("totalCount", rows.size());
        return r;
    }

    // ---- data ----

    public static JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first row of list name whose fields equal the key, value pairs given, or null. */
    static JsonObject find(String name, String... keyValues) {
        JsonArray rows = where(name, keyValues);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    /** The rows of list name whose fields equal the key, value pairs given. */
    static JsonArray where(String name, String... keyValues) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                match &= o.has(keyValues[i]) && o.get(keyValues[i]).getAsString().equals(keyValues[i + 1]);
            }
            if (match) {
                out.add(o);
            }
        }
        return out;
    }
}
