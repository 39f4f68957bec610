/* Stand-in server (see StubServer): one request — path parameters, headers, query, JSON body or multipart form. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Req {
    public final Map<String, String> path;
    public final Map<String, String> query = new HashMap<>();
    /** Multipart or url-encoded form fields. */
    public final Map<String, String> form = new HashMap<>();
    /** Multipart file parts by field name. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final JsonElement body;
    private final HttpExchange ex;
    private final State state;

    Req(HttpExchange ex, Map<String, String> path, State state) throws IOException {
        this.ex = ex;
        this.path = path;
        this.state = state;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) parseUrlEncoded(q, query);
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonElement json = JsonNull.INSTANCE;
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(raw, StandardCharsets.UTF_8), form);
        } else if (raw.length > 0) {
            json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
        }
        this.body = json;
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The body as an object (empty when there is none). */
    public JsonObject obj() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** A parameter from the JSON body, the form or the query, in that order; null when absent. */
    public String param(String name) {
        JsonObject o = obj();
        if (o.has(name) && !o.get(name).isJsonNull()) {
            JsonElement e = o.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        if (form.containsKey(name)) return form.get(name);
        return query.get(name);
    }

    /** A required parameter: a missing one answers 400 with the given message. */
    public String need(String name, String msg) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) throw new StubServer.ApiError(400, msg);
        return v.trim();
    }

    /** This server's address as the caller reached it, for URLs the answers name ("http://127.0.0.1:18765"). */
    public String baseUrl() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
    }

    /** The logged-in account of the token in the UUID header; no or an unknown token answers the token error. */
    public JsonObject account() {
        return state.accountForToken(header("UUID"));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            into.put(StubServer.urlDecode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : StubServer.urlDecode(kv.substring(i + 1)));
        }
    }

    private void parseMultipart(byte[] raw, String boundary) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                files.put(m.group(1), bytes);
            } else {
                form.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
