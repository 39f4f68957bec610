/* Stand-in server (see StubServer): the in-memory state, seeded from stub-data.json, with the codes it issues. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class State {
    /** The token error: BaseActivity's dialog answers httpCode 401 (BasePresenter.getErrorMessage). */
    public static final int TOKEN_ERROR = 401;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The data file's content, changed by the calls. */
    public final JsonObject db;
    /** token -> account login name */
    final Map<String, String> sessions = new HashMap<>();
    /** captchaToken -> captcha text */
    public final Map<String, String> captchas = new HashMap<>();
    /** phone -> last SMS code sent */
    public final Map<String, String> smsCodes = new HashMap<>();

    State(JsonObject db) {
        this.db = db;
    }

    /** Reads -Dstub.data (a file path) when set, else stub-data.json from the class path. */
    static State load() throws IOException {
        String file = System.getProperty("stub.data");
        try (InputStream in = file != null ? Files.newInputStream(Paths.get(file))
                : State.class.getResourceAsStream("/stub-data.json")) {
            if (in == null) throw new IOException("stub-data.json not found");
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    public JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first object of a list whose field equals the value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    public String newToken(String login) {
        String token = randomHex(16);
        sessions.put(token, login);
        return token;
    }

    public void dropToken(String token) {
        sessions.remove(token);
    }

    JsonObject accountForToken(String token) {
        String login = token == null ? null : sessions.get(token);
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

    /** The next id of a list: one more than the largest numeric "id" in it. */
    public long nextId(String list) {
        long max = 0;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").isJsonPrimitive()) {
                try { max = Math.max(max, o.get("id").getAsLong()); } catch (NumberFormatException ignored) { }
            }
        }
        return max + 1;
    }
}
