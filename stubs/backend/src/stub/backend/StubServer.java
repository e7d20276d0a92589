// Stands in for the app's REST backend (test stub, not the real server): HTTP listener on 127.0.0.1.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small working replacement of the app's REST backend: JDK HttpServer + Gson, data in memory, loaded
 * from the class-path resource /stub/backend/seed.json at start. Every path is served with and without a
 * leading "api/" segment. {@code StubServer s = StubServer.start(); ... s.port() ... s.stop();}
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;

    private StubServer(HttpServer http, ExecutorService pool, Api api) {
        this.http = http;
        this.pool = pool;
        this.api = api;
    }

    /** Loads the seed and listens on 127.0.0.1 on a free port. */
    public static StubServer start() {
        return start(0);
    }

    static StubServer start(int port) {
        try {
            Api api = new Api(Store.load());
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-backend");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            StubServer server = new StubServer(http, pool, api);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Runs the stub by hand: {@code java stub.backend.StubServer [port]}. */
    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub backend listening on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    static JsonObject envelope(boolean success, int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("success", success);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("statusCode", code);
        o.add("innerMessage", JsonNull.INSTANCE);
        return o;
    }

    private void handle(HttpExchange ex) {
        try {
            int status = 200;
            JsonObject body;
            try {
                Req r = Req.parse(ex);
                String key = r.method + " " + r.path;
                synchronized (api.db) {
                    Api.Handler h = api.routes.get(key);
                    boolean download = r.method.equals("GET") && r.path.startsWith("file/") && r.path.length() > 5;
                    if (!Api.OPEN.contains(key) && (h != null || download)) {
                        String bid = r.token() == null ? null : api.db.tokens.get(r.token());
                        r.user = bid == null ? null : api.db.userByBid(bid);
                        if (r.user == null) throw new Api.ApiError(401, "Unauthorized: sign in first");
                    }
                    if (h == null && download) {
                        Store.StoredFile f = api.db.files.get(r.path.substring(5));
                        if (f != null) {
                            sendFile(ex, f);
                            return;
                        }
                        status = 404;
                        body = envelope(false, 404, "File " + r.path.substring(5) + " not found", null);
                    } else if (h == null) {
                        boolean known = api.routes.keySet().stream().anyMatch(k -> k.endsWith(" " + r.path));
                        status = known ? 405 : 404;
                        body = envelope(false, status, known ? "Method " + r.method + " not allowed on " + r.path : "No such path: " + r.path, null);
                    } else {
                        body = envelope(true, 200, "Success", h.handle(r));
                    }
                }
            } catch (Api.ApiError e) {
                body = envelope(false, e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                status = 500;
                body = envelope(false, 500, "Stub backend error: " + e, null);
            }
            byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private static void sendFile(HttpExchange ex, Store.StoredFile f) throws IOException {
        ex.getResponseHeaders().set("Content-Type", f.contentType());
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + f.filename() + "\"");
        ex.sendResponseHeaders(200, f.data().length == 0 ? -1 : f.data().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(f.data());
        }
    }
}
