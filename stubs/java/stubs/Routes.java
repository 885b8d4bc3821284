/*
 * The small JSON-over-HTTP router under the test stubs (SeerrServer, PlexStub): a table of method +
 * path pattern ("/movie/{id}") -> handler, JSON request and reply bodies, and the start of a JDK
 * HttpServer / HttpsServer on 127.0.0.1. Handlers run one at a time, locked on the stub that owns them.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Routes implements HttpHandler {
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /**
     * One request: params from the pattern's "{name}" segments, the query, the headers (names case-blind)
     * and the body: parsed JSON (Map, List, ...), a Map of form fields, or null when empty.
     */
    public record Call(String method, String path, Map<String, String> params, Map<String, String> query,
                       Map<String, List<String>> headers, Object body) {
        /** A top-level field of the body as text, or null. */
        public String field(String name) {
            Object v = body instanceof Map<?, ?> m ? m.get(name) : null;
            return v == null ? null : v.toString();
        }

        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String cookie(String name) {
            for (String line : headers.getOrDefault("Cookie", List.of())) {
                for (String pair : line.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && pair.substring(0, eq).trim().equals(name)) return pair.substring(eq + 1).trim();
                }
            }
            return null;
        }
    }

    public record Reply(int status, Object body, Map<String, String> headers) {
        public Reply(int status, Object body) { this(status, body, new LinkedHashMap<>()); }

        public static Reply ok(Object body) { return new Reply(200, body); }

        /** {"message": message} with the status. */
        public static Reply error(int status, String message) { return new Reply(status, map("message", message)); }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Thrown by a handler to answer {"message": ...} with the status. */
    public static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private record Route(String method, String[] segments, Handler handler) {}

    private final String prefix;
    private final Object lock;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    /** "METHOD /path" of every request served, in order. */
    public final List<String> log = new CopyOnWriteArrayList<>();

    /** @param prefix path that every pattern is under, e.g. "/api/v1" */
    Routes(String prefix, Object lock) {
        this.prefix = prefix;
        this.lock = lock;
    }

    /** Adds (or, when added later for the same method and pattern, overrides) a route. */
    public void add(String method, String pattern, Handler handler) {
        routes.add(0, new Route(method, pattern.split("/"), handler));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            log.add(method + " " + path);
            byte[] raw = ex.getRequestBody().readAllBytes();
            reply = Reply.error(404, "Not Found");
            if (path.startsWith(prefix + "/")) {
                String[] segments = path.substring(prefix.length()).split("/");
                for (Route r : routes) {
                    Map<String, String> params = match(r, method, segments);
                    if (params == null) continue;
                    Call call = new Call(method, path, params, form(ex.getRequestURI().getRawQuery()),
                            ex.getRequestHeaders(), body(ex.getRequestHeaders().getFirst("Content-Type"), raw));
                    synchronized (lock) { reply = r.handler.handle(call); }
                    break;
                }
            }
        } catch (HttpError e) {
            reply = Reply.error(e.status, e.getMessage());
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        try (OutputStream out = ex.getResponseBody()) {
            reply.headers().forEach(ex.getResponseHeaders()::add);
            if (reply.status() == 204) {
                ex.sendResponseHeaders(204, -1);
            } else {
                byte[] bytes = Json.write(reply.body()).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(reply.status(), bytes.length);
                out.write(bytes);
            }
        }
    }

    private static Map<String, String> match(Route r, String method, String[] segments) {
        if (!r.method.equals(method) || r.segments.length != segments.length) return null;
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < segments.length; i++) {
            String p = r.segments[i];
            if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), segments[i]);
            else if (!p.equals(segments[i])) return null;
        }
        return params;
    }

    private static Object body(String contentType, byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8);
        if (text.isBlank()) return null;
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) return form(text);
        try {
            return Json.parse(text);
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "Invalid JSON body: " + e.getMessage());
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Starts an HTTP (tls == null) or HTTPS server on 127.0.0.1:port (0: any free port) with this router. */
    HttpServer listen(Tls tls, int port) {
        try {
            InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
            HttpServer server;
            if (tls == null) {
                server = HttpServer.create(address, 0);
            } else {
                HttpsServer https = HttpsServer.create(address, 0);
                https.setHttpsConfigurator(new HttpsConfigurator(tls.serverContext));
                server = https;
            }
            server.createContext("/", this);
            server.setExecutor(daemonPool("stub-http-" + port));
            Thread starter = new Thread(server::start); // its daemon flag passes to the dispatcher thread,
            starter.setDaemon(true);                    // so a stub left running does not keep the JVM alive
            starter.start();
            starter.join();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** Stops the server and its threads. */
    static void stop(HttpServer server) {
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdownNow();
    }

    static ExecutorService daemonPool(String name) {
        return Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }

    /** A map with string keys from key, value, key, value, ... (null values allowed, order kept). */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
