/*
 * Stand-in server (see StubServer): appointments. Status codes as AppointmentStatus names them: "0" pending,
 * "1" accepted, "2" refused, "3" cancelled, "4" cancellation confirmed, "5" arrived; the lists "6" (today's: accepted,
 * coming today) and "8" (today's cancelled) are computed; the home badges count the same sets.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static stubserver.State.obj;
import static stubserver.State.s;

final class AppointmentEndpoints {
    /** Allowed handling: from status -> the statuses it may move to. */
    private static final String[][] MOVES = {{"0", "1"}, {"0", "2"}, {"1", "5"}, {"1", "3"}, {"3", "4"}};

    private AppointmentEndpoints() {
    }

    static void register(StubServer srv) {
        final State st = srv.state;
        srv.route("GET", "store/app/appoint/read/count/unhandle", req -> count(st, req, "0"));
        srv.route("GET", "store/app/appoint/read/count/today", req -> count(st, req, "6"));
        srv.route("GET", "store/app/appoint/read/count/today/cancel", req -> count(st, req, "8"));
        srv.route("POST", "store/app/appoint/read/page", req -> {
            req.account();
            List<JsonObject> found = select(st, req.param("status"));
            found.sort((a, b) -> String.valueOf(s(b, "createTime")).compareTo(String.valueOf(s(a, "createTime"))));
            return State.pageResult(found, req);
        });
        srv.route("POST", "store/app/appoint/handle", req -> {
            req.account();
            JsonObject a = st.need("appointments", "id", req.need("id", "缺少预约ID"), "预约不存在");
            String to = req.need("status", "缺少状态");
            if (!Arrays.asList(MOVES).stream().anyMatch(m -> m[0].equals(s(a, "status")) && m[1].equals(to))) {
                throw new StubServer.ApiError(400, "该预约当前状态不可进行此操作，请刷新");
            }
            if (to.equals("2")) a.addProperty("refuseReason", req.need("refuseReason", "请输入拒绝原因"));
            if (to.equals("5")) a.addProperty("comeConfirmTime", State.now());
            a.addProperty("status", to);
            return State.handled("操作成功");
        });
    }

    private static Object count(State st, Req req, String status) {
        req.account();
        return obj("count", String.valueOf(select(st, status).size()));
    }

    /** The appointments of a status list ("3,4"), of the computed "6"/"8", or all ("-1" or none). */
    private static List<JsonObject> select(State st, String status) {
        List<JsonObject> out = new ArrayList<>();
        String today = State.today();
        for (JsonObject a : st.all("appointments")) {
            String own = s(a, "status");
            boolean comesToday = String.valueOf(s(a, "comeTime")).startsWith(today);
            boolean match;
            if (status == null || status.equals("-1")) match = true;
            else if (status.equals("6")) match = own.equals("1") && comesToday;
            else if (status.equals("8")) match = own.equals("3") && comesToday;
            else match = Arrays.asList(status.split(",")).contains(own);
            if (match) out.add(a);
        }
        return out;
    }
}
