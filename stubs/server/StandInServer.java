// Stand-in for the app's server: a small local HTTP server answering the app's API paths from a JSON data file.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers every request (any method, normally POST) with the envelope {@code BaseJson} reads:
 * {@code {"success", "rtnInfo", "data", "expandData"}}.
 *
 * <p>Data file: {@code {"user": {...}, "paths": {"/path": entry, ...}}}; an entry may hold
 * {@code success} (default true), {@code rtnInfo} (default "ok"), {@code data}, {@code expandData},
 * {@code open} (no token needed), {@code appendTo} (append the request's parameters as an object to that
 * path's data array) and {@code mergeInto} (merge the parameters into that path's data object).
 * {@code /login/login} is built in and checks {@code mobile} with {@code password} or {@code captcha}
 * against the user. Every other path not marked open needs the header {@code token} equal to user.token.
 * Writes live in memory only; every request is recorded for tests.
 */
public class StandInServer {
    public static final String LOGIN_PATH = "/login/login";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject user;
    private final JsonObject paths;
    private final List<String> requestPaths = new ArrayList<>();
    private final List<Map<String, String>> requestParams = new ArrayList<>();
    private String lastToken;
    private HttpServer server;

    public StandInServer(Path dataFile) throws IOException {
        JsonObject root = JsonParser.parseString(
                new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        user = root.has("user") ? root.getAsJsonObject("user") : new JsonObject();
        paths = root.has("paths") ? root.getAsJsonObject("paths") : new JsonObject();
    }

    /** Starts listening on 127.0.0.1 at the given port (0 = a free port). */
    public synchronized StandInServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. {@code http://127.0.0.1:18080/}. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The decoded parameters (query and form) of every request made to the path, oldest first. */
    public synchronized List<Map<String, String>> requests(String path) {
        List<Map<String, String>> result = new ArrayList<>();
        String wanted = normalize(path);
        for (int i = 0; i < requestPaths.size(); i++) {
            if (requestPaths.get(i).equals(wanted)) result.add(new LinkedHashMap<>(requestParams.get(i)));
        }
        return result;
    }

    /** The paths of all requests in the order they came. */
    public synchronized List<String> requestedPaths() {
        return new ArrayList<>(requestPaths);
    }

    /** The {@code token} header of the last request (null when it had none). */
    public synchronized String lastToken() {
        return lastToken;
    }

    public synchronized void clearRequests() {
        requestPaths.clear();
        requestParams.clear();
        lastToken = null;
    }

    /** The current data of a path (after in-memory writes), or null. */
    public synchronized JsonElement data(String path) {
        JsonObject entry = entry(normalize(path));
        return entry == null || !entry.has("data") ? null : entry.get("data").deepCopy();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = normalize(exchange.getRequestURI().getPath());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String token = exchange.getRequestHeaders().getFirst("token");
            JsonObject answer = answer(path, params, token);
            byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized JsonObject answer(String path, Map<String, String> params, String token) {
        requestPaths.add(path);
        requestParams.add(params);
        lastToken = token;

        if (path.equals(LOGIN_PATH)) {
            boolean ok = matches(params.get("mobile"), "mobile")
                    && (matches(params.get("password"), "password") || matches(params.get("captcha"), "captcha"));
            return ok ? envelope(true, "ok", user.deepCopy(), null) : envelope(false, "手机号或密码错误", null, null);
        }
        JsonObject entry = entry(path);
        if (entry == null) return envelope(false, "unknown path: " + path, null, null);
        boolean open = entry.has("open") && entry.get("open").getAsBoolean();
        if (!open && (token == null || !token.equals(string(user, "token")))) {
            return envelope(false, "请先登录", null, null);
        }
        if (entry.has("appendTo")) {
            JsonObject target = targetEntry(entry.get("appendTo").getAsString());
            if (!target.has("data") || !target.get("data").isJsonArray()) target.add("data", new JsonArray());
            target.getAsJsonArray("data").add(toObject(params, new JsonObject()));
        }
        if (entry.has("mergeInto")) {
            JsonObject target = targetEntry(entry.get("mergeInto").getAsString());
            if (!target.has("data") || !target.get("data").isJsonObject()) target.add("data", new JsonObject());
            toObject(params, target.getAsJsonObject("data"));
        }
        boolean success = !entry.has("success") || entry.get("success").getAsBoolean();
        String rtnInfo = entry.has("rtnInfo") ? entry.get("rtnInfo").getAsString() : "ok";
        return envelope(success, rtnInfo, entry.get("data"), entry.get("expandData"));
    }

    private boolean matches(String sent, String userField) {
        String expected = string(user, userField);
        return sent != null && !sent.isEmpty() && sent.equals(expected);
    }

    private JsonObject entry(String path) {
        for (Map.Entry<String, JsonElement> e : paths.entrySet()) {
            if (normalize(e.getKey()).equals(path) && e.getValue().isJsonObject()) return e.getValue().getAsJsonObject();
        }
        return null;
    }

    private JsonObject targetEntry(String target) {
        JsonObject entry = entry(normalize(target));
        if (entry == null) {
            entry = new JsonObject();
            paths.add(normalize(target), entry);
        }
        return entry;
    }

    private JsonObject envelope(boolean success, String rtnInfo, JsonElement data, JsonElement expandData) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("rtnInfo", rtnInfo);
        o.add("data", data == null ? JsonNull.INSTANCE : data.deepCopy());
        o.add("expandData", expandData == null ? JsonNull.INSTANCE : expandData.deepCopy());
        return o;
    }

    /** Puts the parameters into the object; values written as whole numbers become numbers. */
    private static JsonObject toObject(Map<String, String> params, JsonObject into) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            String v = p.getValue();
            JsonPrimitive value = new JsonPrimitive(v);
            if (v.matches("-?(0|[1-9][0-9]{0,17})")) value = new JsonPrimitive(Long.parseLong(v));
            into.add(p.getKey(), value);
        }
        return into;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Paths are taken as given after the base URL, always with one leading "/". */
    static String normalize(String path) {
        String p = path == null ? "" : path.trim();
        while (p.startsWith("/")) p = p.substring(1);
        return "/" + p;
    }

    /** {@code args[0]} port, optional {@code args[1]} data file (default stubs/server/data.json). */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        StandInServer s = new StandInServer(data).start(port);
        System.out.println("Stand-in server listening on " + s.getBaseUrl() + " (data " + data + ")");
    }
}
