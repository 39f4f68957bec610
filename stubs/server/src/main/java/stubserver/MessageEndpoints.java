/*
 * Stand-in server (see StubServer): the store's messages (status "0" unread, "1" read) and the latest app version,
 * whose update file the server serves itself (GET download/{apkname}).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static stubserver.State.s;

final class MessageEndpoints {
    private MessageEndpoints() {
    }

    static void register(StubServer srv) {
        final State st = srv.state;
        srv.route("POST", "store/sysNews/read/page", req -> {
            req.account();
            List<JsonObject> all = st.all("messages");
            all.sort((a, b) -> String.valueOf(s(b, "newsTime")).compareTo(String.valueOf(s(a, "newsTime"))));
            return State.pageResult(all, req);
        });
        srv.route("POST", "store/sysNews/update", req -> {
            req.account();
            JsonObject m = st.need("messages", "id", req.need("id", "缺少消息ID").replaceAll("\\.0$", ""), "消息不存在");
            m.addProperty("status", "1");
            return m;
        });
        srv.route("GET", "store/app/version/latest", req -> {
            JsonObject v = State.pick(st.db.getAsJsonObject("version"),
                    "verCode", "verName", "appname", "apkname", "verInfo", "forceUpdate");
            v.addProperty("url", req.baseUrl() + "/download/" + s(v, "apkname"));
            return v;
        });
        srv.route("GET", "download/{name}", req -> {
            JsonObject v = st.db.getAsJsonObject("version");
            if (!req.path.get("name").equals(s(v, "apkname"))) throw new StubServer.ApiError(404, "文件不存在");
            return new StubServer.Raw(s(v, "fileContent").getBytes(StandardCharsets.UTF_8), "application/vnd.android.package-archive");
        });
    }
}
