/* Stand-in server (see StubServer): the in-memory state, seeded from stub-data.json, with the codes it issues. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class State {
    /** The token error: BaseActivity's dialog answers httpCode 401 (BasePresenter.getErrorMessage). */
    public static final int TOKEN_ERROR = 401;
    /** A session lasts this long: 12 hours. */
    static final long TOKEN_MILLIS = 12 * 3600_000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The data file's content, changed by the calls. */
    public final JsonObject db;
    /** token -> account login name */
    public final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Long> sessionStart = new HashMap<>();
    /** captchaToken -> captcha text */
    public final Map<String, String> captchas = new HashMap<>();
    /** phone -> last SMS code sent */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Every line the server printed on its console (SMS codes, captcha texts, events), oldest first. */
    public final List<String> console = Collections.synchronizedList(new ArrayList<String>());
    /** Files the app uploaded or the server made, served back by GET files/{name}. */
    final Map<String, byte[]> files = new HashMap<>();

    State(JsonObject db) {
        this.db = db;
    }

    /**
     * Reads -Dstub.data (a file path) when set, else stub-data.json from the class path. Dates in the file are written
     * relative to the day the server starts: "@today", "@today-3", "@today+30" become yyyy-MM-dd.
     */
    static State load() throws IOException {
        String file = System.getProperty("stub.data");
        try (InputStream in = file != null ? Files.newInputStream(Paths.get(file))
                : State.class.getResourceAsStream("/stub-data.json")) {
            if (in == null) throw new IOException("stub-data.json not found");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            Matcher m = Pattern.compile("@today([+-]\\d+)?").matcher(new String(out.toByteArray(), StandardCharsets.UTF_8));
            StringBuffer text = new StringBuffer();
            while (m.find()) {
                long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
                m.appendReplacement(text, format("yyyy-MM-dd", System.currentTimeMillis() + days * 86400_000L));
            }
            m.appendTail(text);
            return new State(JsonParser.parseString(text.toString()).getAsJsonObject());
        }
    }

    /** Prints a line on the console (whoever tries the app reads codes there) and keeps it in {@link #console}. */
    public void say(String line) {
        console.add(line);
        System.out.println("[stub] " + line);
    }

    public JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The objects of a list, to filter and sort. */
    public List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The first object of a list whose field equals the value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(s(o, field))) return o;
        }
        return null;
    }

    /** Like find, but an unknown value answers 404 with the message. */
    public JsonObject need(String list, String field, String value, String msg) {
        JsonObject o = find(list, field, value);
        if (o == null) throw new StubServer.ApiError(404, msg);
        return o;
    }

    public JsonObject store() {
        return db.getAsJsonObject("store");
    }

    public String newToken(String login) {
        String token = randomHex(16);
        sessions.put(token, login);
        sessionStart.put(token, System.currentTimeMillis());
        return token;
    }

    public void dropToken(String token) {
        sessions.remove(token);
        sessionStart.remove(token);
    }

    JsonObject accountForToken(String token) {
        String login = token == null ? null : sessions.get(token);
        if (login != null && System.currentTimeMillis() - sessionStart.get(token) > TOKEN_MILLIS) {
            dropToken(token);
            login = null;
        }
        JsonObject account = login == null ? null : find("accounts", "login", login);
        if (account == null) throw new StubServer.ApiError(TOKEN_ERROR, "登录已失效，请重新登录");
        return account;
    }

    public static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static int random(int bound) {
        return RANDOM.nextInt(bound);
    }

    /** The next id of a list: one more than the largest number in the given field (digits only are read). */
    public long nextId(String list, String field) {
        long max = 0;
        for (JsonObject o : all(list)) {
            String v = s(o, field);
            String digits = v == null ? "" : v.replaceAll("\\D", "");
            if (!digits.isEmpty() && digits.length() < 18) max = Math.max(max, Long.parseLong(digits));
        }
        return max + 1;
    }

    public long nextId(String list) {
        return nextId(list, "id");
    }

    // ---- small JSON, date and money helpers shared by the modules ----

    /** A field as a string, or null when absent or null. */
    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An object from key/value pairs: strings, numbers, booleans, JSON elements or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    /** Copies the named fields of an object (absent ones as null). */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.has(k) ? from.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    static JsonArray array(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static double num(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(400, "金额不正确");
        }
    }

    static int integer(String v, int dflt) {
        try {
            return v == null ? dflt : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static long fen(String v) {
        return Math.round(num(v));
    }

    /** Fen as yuan with two decimals: 1234 -> "12.34". */
    static String yuan(long fen) {
        return String.format(java.util.Locale.ROOT, "%.2f", fen / 100.0);
    }

    static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    static String now() {
        return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    static String today() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }

    /** "yyyy-MM-dd[ HH:mm[:ss]]" to millis; a date alone is its start, or its end when endOfDay. */
    static long millis(String v, boolean endOfDay) {
        if (v == null || v.trim().isEmpty()) return endOfDay ? Long.MAX_VALUE : Long.MIN_VALUE;
        String t = v.trim().replace('T', ' ');
        if (t.length() == 10) t += endOfDay ? " 23:59:59" : " 00:00:00";
        else if (t.length() == 16) t += endOfDay ? ":59" : ":00";
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t.substring(0, 19)).getTime();
        } catch (ParseException | StringIndexOutOfBoundsException e) {
            throw new StubServer.ApiError(400, "时间格式不正确: " + v);
        }
    }

    static boolean within(String time, long from, long to) {
        if (time == null || time.isEmpty()) return false;
        long t = millis(time, false);
        return t >= from && t <= to;
    }

    /** One page (1-based) of a list. */
    static List<JsonObject> page(List<JsonObject> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= all.size() ? new ArrayList<JsonObject>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    /** The app's PageResult: {records, total}. */
    static JsonObject pageResult(List<JsonObject> all, Req req) {
        int pageNum = integer(req.param("pageNum"), 1);
        int pageSize = integer(req.param("pageSize"), 10);
        return obj("records", arr(page(all, pageNum, pageSize)), "total", all.size());
    }

    /** A HandleString answer. */
    static JsonObject handled(String msg) {
        return obj("msg", msg);
    }
}
