/*
 * Stand-in server (see StubServer): products (looked up by barcode or goods number) and line orders. Line-order states
 * as OrderDetailActivity reads them: "0" unpaid, "2" paid, "5" refunded, "6" picked up (CouponEndpoints checks the
 * pickup codes), "10" refund applied. Paying is the customer's side: GET pay/{orderId}, the page an order's payment QR
 * opens, or the server console's "pay ORDER_ID". An order's detail counts its goods (resourceCount).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class LineOrderEndpoints {
    private LineOrderEndpoints() {
    }

    static void register(StubServer s) {
        final State st = s.state;
        s.route("POST", "store/posgoods/queryPosgoodsDetail", r -> {
            r.account();
            String code = r.need("code", "请输入商品码");
            JsonObject p = st.find("products", "2".equals(r.param("type")) ? "pggdid" : "pgbarcode", code);
            if (p == null) throw new StubServer.ApiError(400, "商品不存在");
            return p;
        });
        s.route("POST", "store/app/order/createLineOrder", r -> {
            JsonObject account = r.account();
            JsonArray goods = r.obj().getAsJsonArray("goods");
            if (goods == null || goods.size() == 0) throw new StubServer.ApiError(400, "请添加商品");
            JsonObject o = new JsonObject();
            String id = String.valueOf(st.nextId("lineOrders"));
            o.addProperty("id", id);
            o.addProperty("status", "0");
            o.addProperty("orderAmount", r.need("orderAmount", "订单金额为空"));
            o.addProperty("createTime", now(0));
            o.addProperty("expireTime", now(30 * 60 * 1000L));
            o.addProperty("orderQrcode", "http://127.0.0.1:" + s.port() + "/qr/pay-" + id);
            o.addProperty("consumeCode", State.randomDigits(12));
            o.addProperty("storeName", account.has("storeName") ? account.get("storeName").getAsString() : "");
            o.add("goods", goods);
            st.list("lineOrders").add(o);
            JsonObject created = new JsonObject();
            created.addProperty("orderId", id);
            created.add("expireTime", o.get("expireTime"));
            created.add("orderQrcode", o.get("orderQrcode"));
            return created;
        });
        s.route("POST", "store/app/order/queryNotPayLineOrder", r -> page(st, r, "0"));
        s.route("POST", "store/app/order/queryPayLineOrder", r -> page(st, r, "2", "6"));
        s.route("POST", "store/app/order/queryApplyRefundLineOrder", r -> page(st, r, "10"));
        s.route("GET", "store/app/order/queryLineOrderDetail/{id}", r -> {
            r.account();
            JsonObject o = order(st, r.path.get("id")).deepCopy();
            int count = 0;
            for (JsonElement g : o.getAsJsonArray("goods")) count += State.integer(State.s(g.getAsJsonObject(), "saleCount"), 0);
            o.addProperty("resourceCount", String.valueOf(count));
            return o;
        });
        s.route("POST", "store/app/order/refundOrder", r -> {
            r.account();
            JsonObject o = order(st, r.need("mainOrderId", "订单号为空"));
            if (!"10".equals(o.get("status").getAsString())) throw new StubServer.ApiError(400, "该订单不在退款申请中");
            o.addProperty("status", "5");
            return verified(o);
        });
        s.route("POST", "store/app/order/refuseRefundApply/{orderId}", r -> {
            r.account();
            JsonObject o = order(st, r.path.get("orderId"));
            if (!"10".equals(o.get("status").getAsString())) throw new StubServer.ApiError(400, "该订单不在退款申请中");
            o.addProperty("status", "2");
            return verified(o);
        });
        s.route("GET", "pay/{orderId}", r -> {
            pay(st, r.path.get("orderId"));
            return "支付成功";
        });
    }

    /** The customer pays an unpaid order. */
    static void pay(State st, String orderId) {
        JsonObject o = order(st, orderId);
        if (!"0".equals(o.get("status").getAsString())) throw new StubServer.ApiError(400, "该订单已支付或已关闭");
        o.addProperty("status", "2");
        o.addProperty("payAmount", o.get("orderAmount").getAsString());
        o.addProperty("payTime", now(0));
    }

    private static JsonObject order(State st, String id) {
        JsonObject o = st.find("lineOrders", "id", id);
        if (o == null) throw new StubServer.ApiError(400, "订单不存在");
        return o;
    }

    private static JsonObject verified(JsonObject o) {
        JsonObject v = new JsonObject();
        v.add("mainOrderId", o.get("id"));
        v.add("consumeCode", o.get("consumeCode"));
        v.add("createTime", o.get("createTime"));
        return v;
    }

    /** One page (pageNum from 1, pageSize) of the line orders in the given states, newest first. */
    private static Object page(State st, Req r, String... states) {
        r.account();
        int pageNum = Math.max(1, (int) Double.parseDouble(r.need("pageNum", "页码为空")));
        int pageSize = Math.max(1, (int) Double.parseDouble(r.need("pageSize", "页大小为空")));
        JsonArray all = new JsonArray();
        JsonArray orders = st.list("lineOrders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            for (String state : states) {
                if (state.equals(o.get("status").getAsString())) all.add(o);
            }
        }
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) records.add(all.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("total", String.valueOf(all.size()));
        page.addProperty("size", String.valueOf(pageSize));
        page.addProperty("limit", String.valueOf(pageSize));
        page.addProperty("current", String.valueOf(pageNum));
        page.addProperty("pages", String.valueOf((all.size() + pageSize - 1) / pageSize));
        page.add("records", records);
        return page;
    }

    private static String now(long plusMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plusMillis));
    }
}
