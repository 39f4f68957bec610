/*
 * Stand-in server (see StubServer): business order tickets. Orders ("businessOrders", numeric ids, status "2" paid,
 * "5" refunded) are printed with the store's ticket lines ("printTickets"; position "0" head, "1" foot); each print of a
 * sale ("2") or refund ("5") ticket is counted. An account without the BUSINESS_SXF role gets no ticket lines.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.State.obj;
import static stubserver.State.s;

final class BusinessTicketEndpoints {
    private BusinessTicketEndpoints() {
    }

    static void register(StubServer srv) {
        final State st = srv.state;
        srv.route("GET", "store/app/order/print/ticketInfo", req -> tickets(st, req, new ArrayList<JsonObject>()));
        srv.route("POST", "store/app/order/print/orderDetail", req -> {
            req.account();
            String status = req.param("status");
            List<JsonObject> orders = new ArrayList<>();
            boolean known = false;
            for (JsonElement id : req.obj().has("idList") ? req.obj().getAsJsonArray("idList") : new JsonArray()) {
                JsonObject o = st.find("businessOrders", "id", id.getAsString());
                known |= o != null;
                if (o != null && (status == null || status.equals(s(o, "status")))) orders.add(State.pick(o, "id", "payTime", "refundTime",
                        "saleTicketPrintCount", "refundTicketPrintCount", "discountAmount", "resourceCount", "orderAmount", "payAmount",
                        "couponAmount", "status", "payType", "goods", "printCouponList", "sysUser"));
            }
            if (!known) throw new StubServer.ApiError(404, "订单不存在");
            return tickets(st, req, orders);
        });
        srv.route("POST", "store/app/order/print/list", req -> {
            req.account();
            List<JsonObject> out = new ArrayList<>();
            String status = req.param("status"), text = req.param("searchText");
            if (status == null) return out;
            long from = State.millis(req.param("beginDate"), false), to = State.millis(req.param("endDate"), true);
            for (JsonObject o : st.all("businessOrders")) {
                if (!status.equals(s(o, "status")) || !String.valueOf(req.param("createByMobile")).equals(s(o, "createByMobile"))) continue;
                if (!State.within(s(o, "payTime"), from, to)) continue;
                if (text != null && !s(o, "id").contains(text) && !String.valueOf(s(o, "resourceName")).contains(text)) continue;
                out.add(State.pick(o, "id", "orderAmount", "resourceName", "picture"));
            }
            return out;
        });
        srv.route("GET", "store/app/order/print/showOrderDetail/{orderId}", req -> {
            req.account();
            JsonObject o = st.need("businessOrders", "id", req.path.get("orderId"), "订单不存在");
            JsonObject d = State.pick(o, "onlineGoodsNum", "id", "createTime", "resourceCount", "orderAmount", "payAmount", "transId",
                    "payTime", "status", "applyRefundTime", "goods");
            d.addProperty("storeName", s(st.store(), "deptName"));
            return d;
        });
        srv.route("POST", "store/app/order/print/callBack/printCount", req -> {
            req.account();
            JsonObject o = st.need("businessOrders", "id", req.need("orderId", "缺少订单号"), "订单不存在");
            String field = "5".equals(req.param("printType")) ? "refundTicketPrintCount" : "saleTicketPrintCount";
            o.addProperty(field, String.valueOf(State.integer(s(o, field), 0) + 1));
            st.say("business order " + s(o, "id") + " " + field + " = " + s(o, field));
            return State.pick(o, "saleTicketPrintCount", "refundTicketPrintCount");
        });
    }

    private static JsonObject tickets(State st, Req req, List<JsonObject> orders) {
        boolean allowed = false;
        for (JsonElement m : State.array(req.account(), "menus")) {
            allowed |= "store.business.sxf.list".equals(s(m.getAsJsonObject(), "request"));
        }
        JsonObject store = st.store();
        return obj("storeName", s(store, "deptName"), "erpId", s(store, "erpId"), "storeId", s(store, "deptId"),
                "orders", State.arr(orders), "printTicketsInfos", allowed ? State.array(store, "printTickets") : new JsonArray());
    }
}
