// Stand-in for the app's HTTP server (which can't be had): serves JSON from stubs/server/data.json and keeps what the app sends.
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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small working stand-in of the app's server on 127.0.0.1 (a free port).
 *
 * <p>The data file ({@code server/data.json} on the classpath, else the file named by the system
 * property {@code app.server.data}, default {@code stubs/server/data.json}) holds "routes": each key
 * is "METHOD /path" where a segment "{name}" matches any value, each value the JSON to answer. In
 * that JSON, strings "${path.NAME}", "${query.NAME}", "${body.NAME}" (a top-level field of the
 * request body), "${now}" and "${uuid}" are replaced with the request's values.
 *
 * <p>What the app sends is kept in memory: every request goes to {@link #received()}; a PUT or PATCH
 * stores its body under its path, a POST without a route adds its body to the list at its path (or
 * stores it), a DELETE removes it; a later GET of that path answers what is stored before the data
 * file's route.
 */
public final class StandInServer {

    /** The setting that the app's base URLs read (app.appinfo.ServerUrlSetting). */
    public static final String URL_PROPERTY = "app.server.url";

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{(path|query|body)\\.([^}]+)\\}|\\$\\{(now|uuid)\\}");
    private static StandInServer running;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, JsonElement> routes = new LinkedHashMap<>();
    private final Map<String, JsonElement> stored = new LinkedHashMap<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer http;
    private final ExecutorService executor;

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;

        Request(String method, String path, Map<String, String> query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : " " + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private StandInServer(JsonObject data) throws IOException {
        JsonObject routeData = data.has("routes") ? data.getAsJsonObject("routes") : new JsonObject();
        for (Map.Entry<String, JsonElement> route : routeData.entrySet()) routes.put(route.getKey(), route.getValue());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server once (later calls return the running one) and points the setting
     * {@value #URL_PROPERTY} at it.
     */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer(loadData());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        System.setProperty(URL_PROPERTY, running.url());
        return running;
    }

    /** The server's root URL, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Every request received so far, in order. */
    public List<Request> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** What is kept at the path, or null. */
    public synchronized JsonElement stored(String path) {
        return stored.get(path);
    }

    public synchronized void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (running == this) {
            running = null;
            System.clearProperty(URL_PROPERTY);
        }
    }

    private static JsonObject loadData() throws IOException {
        InputStream resource = StandInServer.class.getResourceAsStream("/server/data.json");
        if (resource != null) {
            try (Reader reader = new InputStreamReader(resource, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        }
        Path file = Paths.get(System.getProperty("app.server.data", "stubs/server/data.json"));
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Request request = new Request(method, path, query, body);
            received.add(request);
            answer(exchange, request);
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "SERVER_ERROR");
            error.addProperty("message", String.valueOf(e.getMessage()));
            send(exchange, 500, error);
        } finally {
            exchange.close();
        }
    }

    private synchronized void answer(HttpExchange exchange, Request request) throws IOException {
        JsonElement body = parseBody(request.body);
        Map<String, String> pathValues = new LinkedHashMap<>();
        JsonElement route = route(request.method, request.path, pathValues);
        switch (request.method) {
            case "GET":
            case "HEAD": {
                JsonElement kept = stored.get(request.path);
                if (kept != null) {
                    send(exchange, 200, kept);
                } else if (route != null) {
                    send(exchange, 200, fill(route, pathValues, request.query, body));
                } else {
                    notFound(exchange, request);
                }
                return;
            }
            case "DELETE":
                stored.remove(request.path);
                if (route != null) send(exchange, 200, fill(route, pathValues, request.query, body));
                else send(exchange, 204, null);
                return;
            case "PUT":
                stored.put(request.path, body);
                send(exchange, 200, route != null ? fill(route, pathValues, request.query, body) : body);
                return;
            case "PATCH": {
                JsonElement current = current(request.path);
                if (current != null && current.isJsonObject() && body.isJsonObject()) {
                    JsonObject merged = current.deepCopy().getAsJsonObject();
                    for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) merged.add(field.getKey(), field.getValue());
                    body = merged;
                }
                stored.put(request.path, body);
                send(exchange, 200, route != null ? fill(route, pathValues, request.query, body) : body);
                return;
            }
            case "POST": {
                if (route != null) {
                    // A route answers the POST (a query with a body, as the page endpoints are).
                    send(exchange, 200, fill(route, pathValues, request.query, body));
                    return;
                }
                JsonElement current = current(request.path);
                if (current != null && current.isJsonArray()) {
                    JsonElement item = body;
                    if (item.isJsonObject() && !item.getAsJsonObject().has("id")) {
                        item = item.deepCopy();
                        item.getAsJsonObject().addProperty("id", UUID.randomUUID().toString());
                    }
                    JsonArray list = current.deepCopy().getAsJsonArray();
                    list.add(item);
                    stored.put(request.path, list);
                    send(exchange, 201, item);
                } else {
                    stored.put(request.path, body);
                    send(exchange, 201, body);
                }
                return;
            }
            default:
                notFound(exchange, request);
        }
    }

    /** What a GET of the path answers now, without the placeholders filled. */
    private JsonElement current(String path) {
        JsonElement kept = stored.get(path);
        if (kept != null) return kept;
        Map<String, String> pathValues = new LinkedHashMap<>();
        JsonElement route = route("GET", path, pathValues);
        return route == null ? null : fill(route, pathValues, Collections.emptyMap(), JsonNull.INSTANCE);
    }

    /** The route of the data file for the method and path; its "{name}" segments go to pathValues. */
    private JsonElement route(String method, String path, Map<String, String> pathValues) {
        String[] segments = path.split("/", -1);
        for (Map.Entry<String, JsonElement> route : routes.entrySet()) {
            String key = route.getKey();
            int space = key.indexOf(' ');
            if (space < 0 || !key.substring(0, space).equalsIgnoreCase(method)) continue;
            String[] pattern = key.substring(space + 1).split("/", -1);
            if (pattern.length != segments.length) continue;
            Map<String, String> values = new LinkedHashMap<>();
            boolean matches = true;
            for (int i = 0; i < pattern.length && matches; i++) {
                String part = pattern[i];
                if (part.startsWith("{") && part.endsWith("}")) {
                    values.put(part.substring(1, part.length() - 1), decode(segments[i]));
                } else {
                    matches = part.equals(decode(segments[i]));
                }
            }
            if (matches) {
                pathValues.putAll(values);
                return route.getValue();
            }
        }
        return null;
    }

    private JsonElement fill(JsonElement template, Map<String, String> pathValues, Map<String, String> query, JsonElement body) {
        if (template.isJsonObject()) {
            JsonObject filled = new JsonObject();
            for (Map.Entry<String, JsonElement> field : template.getAsJsonObject().entrySet()) {
                filled.add(field.getKey(), fill(field.getValue(), pathValues, query, body));
            }
            return filled;
        }
        if (template.isJsonArray()) {
            JsonArray filled = new JsonArray();
            for (JsonElement item : template.getAsJsonArray()) filled.add(fill(item, pathValues, query, body));
            return filled;
        }
        if (template.isJsonPrimitive() && template.getAsJsonPrimitive().isString()) {
            String text = template.getAsString();
            Matcher matcher = PLACEHOLDER.matcher(text);
            if (matcher.matches() && "body".equals(matcher.group(1))) {
                // A whole-string body placeholder keeps the JSON type of the value sent.
                JsonElement value = body.isJsonObject() ? body.getAsJsonObject().get(matcher.group(2)) : null;
                return value == null ? JsonNull.INSTANCE : value;
            }
            matcher.reset();
            StringBuffer out = new StringBuffer();
            while (matcher.find()) {
                String value;
                if ("now".equals(matcher.group(3))) value = Instant.now().toString();
                else if ("uuid".equals(matcher.group(3))) value = UUID.randomUUID().toString();
                else if ("path".equals(matcher.group(1))) value = pathValues.getOrDefault(matcher.group(2), "");
                else if ("query".equals(matcher.group(1))) value = query.getOrDefault(matcher.group(2), "");
                else {
                    JsonElement field = body.isJsonObject() ? body.getAsJsonObject().get(matcher.group(2)) : null;
                    value = field == null || field.isJsonNull() ? "" : field.isJsonPrimitive() ? field.getAsString() : field.toString();
                }
                matcher.appendReplacement(out, Matcher.quoteReplacement(value));
            }
            matcher.appendTail(out);
            return new JsonPrimitive(out.toString());
        }
        return template;
    }

    private static JsonElement parseBody(String body) {
        if (body.isBlank()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException notJson) {
            return new JsonPrimitive(body);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals < 0) query.put(decode(pair), "");
            else query.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
        }
        return query;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private void notFound(HttpExchange exchange, Request request) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", "NOT_FOUND");
        error.addProperty("message", "no data for " + request.method + " " + request.path);
        send(exchange, 404, error);
    }

    private void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
        if (json == null || status == 204 || "HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
