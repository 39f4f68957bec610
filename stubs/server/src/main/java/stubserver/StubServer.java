/*
 * Stand-in server for the app's store, hotel-payment and speech APIs (StoreApi, HotelEmployeeApi, TencentAaiApi).
 * A small working replacement run on this machine: the JDK's HTTP server with Gson, state kept in memory and
 * seeded from stub-data.json. It answers in the app's envelope {"data": ..., "httpCode": ..., "msg": ...}.
 * Start: java stubserver.StubServer [port]   (default 18765, bound to 127.0.0.1)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class StubServer {
    public static final int DEFAULT_PORT = 18765;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    public final State state;

    public StubServer(int port) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        state = State.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::handle);
        Endpoints.registerAll(this);
    }

    /** Registers a handler for a method and a path pattern ("store/app/order/queryCouponInfo/{code}"). */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public StubServer start() {
        http.start();
        System.out.println("stub server listening on http://127.0.0.1:" + port() + "/");
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        String method = ex.getRequestMethod();
        Object data;
        String msg = "success";
        byte[] raw = null;
        String contentType = "application/json; charset=utf-8";
        try {
            Route route = null;
            java.util.Map<String, String> params = null;
            // A route with fewer {param} segments wins: "store/app/captcha" before "store/app/{vipno}".
            for (Route r : routes) {
                java.util.Map<String, String> p = r.match(method, path);
                if (p != null && (params == null || p.size() < params.size())) {
                    route = r;
                    params = p;
                }
            }
            if (route == null) {
                throw new ApiError(404, "no such endpoint: " + method + " " + path);
            }
            Req req = new Req(ex, params, state);
            synchronized (state) {
                data = route.handler.handle(req);
                if (data instanceof Raw) {
                    raw = ((Raw) data).bytes;
                    contentType = ((Raw) data).contentType;
                } else {
                    raw = envelope(data, 200, msg);
                }
            }
        } catch (ApiError e) {
            raw = envelope(null, e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            raw = envelope(null, 500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, raw.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw);
        }
    }

    private static byte[] envelope(Object data, int code, String msg) {
        JsonObject env = new JsonObject();
        // No data is left out rather than sent as null: the app's generated entity adapters don't read a null object.
        if (data != null) env.add("data", GSON.toJsonTree(data));
        env.addProperty("httpCode", code);
        env.addProperty("msg", msg);
        return GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Runs alone. Its console also stands in for the customers: "order" places a new catering order,
     * "pay ORDER_ID" pays a line order (as its payment QR's page does).
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = new StubServer(port).start();
        System.out.println("console: 'order' = a customer places a catering order; 'pay ORDER_ID' = a customer pays a line order");
        java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            try {
                synchronized (server.state) {
                    if (w[0].equals("order")) CateringEndpoints.placeOrder(server.state);
                    else if (w[0].equals("pay") && w.length > 1) LineOrderEndpoints.pay(server.state, w[1]);
                }
            } catch (ApiError e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /** An endpoint: returns the envelope's data, or throws ApiError for an error envelope. */
    public interface Handler {
        Object handle(Req req);
    }

    /** An answer sent as it is, outside the envelope (audio, an APK file). */
    public static class Raw {
        final byte[] bytes;
        final String contentType;

        public Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    /** An error answer: the envelope's httpCode and msg. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        java.util.Map<String, String> match(String m, String path) {
            if (!method.equals(m)) return null;
            String[] p = path.split("/");
            if (p.length != parts.length) return null;
            java.util.Map<String, String> params = new java.util.HashMap<>();
            for (int i = 0; i < p.length; i++) {
                if (parts[i].startsWith("{")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), urlDecode(p[i]));
                } else if (!parts[i].equals(p[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    static String urlDecode(String s) {
        try {
            return java.net.URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
