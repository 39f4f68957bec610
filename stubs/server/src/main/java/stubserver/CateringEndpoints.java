/*
 * Stand-in server (see StubServer): catering orders. order_pay_status: "1" unpaid, "2" paid, "3" closed (cancelled),
 * "4" all refunded, "5" partly refunded; money in fen; order_channel "微信" or "支付宝"; a coupon's consume_status
 * "0" not used, "1" used, "2" failed (coupon_type "1" marketing, "2" product). Statistics detail types: "WS"/"WR"
 * WeChat payment/refund, "ZS"/"ZR" Alipay. A refund needs the account's catering refund permission ("cyRefund": "1").
 * New orders come from customers: placeOrder (the console's "order").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.State.fen;
import static stubserver.State.obj;
import static stubserver.State.s;

public final class CateringEndpoints {
    private CateringEndpoints() {
    }

    static void register(StubServer srv) {
        final State st = srv.state;
        srv.route("POST", "store/app/order/queryCYOrderList", req -> {
            req.account();
            String status = req.param("status");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : st.all("cateringOrders")) {
                String own = s(o, "order_pay_status");
                if (status == null || status.equals(own) || (status.equals("4") && own.equals("5"))) found.add(o);
            }
            found.sort((a, b) -> String.valueOf(s(b, "created_at")).compareTo(String.valueOf(s(a, "created_at"))));
            return State.pageResult(found, req);
        });
        srv.route("POST", "store/app/order/queryCYOrderDetail", req -> {
            req.account();
            return order(st, req);
        });
        srv.route("GET", "store/app/menu/queryCYRefundPermession/{storeId}/{orderId}", req ->
                obj("permission", "1".equals(s(req.account(), "cyRefund")) ? "1" : "0", "storeId", req.path.get("storeId")));
        srv.route("POST", "store/app/order/queryCYOrderRefund", req -> {
            if (!"1".equals(s(req.account(), "cyRefund"))) throw new StubServer.ApiError(403, "没有退款权限");
            JsonObject o = order(st, req);
            String status = s(o, "order_pay_status");
            if (!status.equals("2") && !status.equals("5")) throw new StubServer.ApiError(400, "该订单状态不可退款");
            long value = fen(req.need("refundValue", "请输入退款金额"));
            long left = fen(s(o, "order_receive_money")) - refunded(o);
            if (value < 1 || value > left) throw new StubServer.ApiError(400, "退款金额超过可退金额");
            String no = "R" + State.format("yyyyMMddHHmmss", System.currentTimeMillis()) + State.randomDigits(14);
            if (!o.has("refund") || !o.get("refund").isJsonArray()) o.add("refund", new JsonArray());
            o.getAsJsonArray("refund").add(obj("refund_id", State.randomDigits(8),
                    "order_sxf_refund_no", no, "refund_money", String.valueOf(value), "refund_channel", s(o, "order_channel"),
                    "status", "1", "created_at", State.now()));
            o.addProperty("order_pay_status", value == left ? "4" : "5");
            st.say("catering order " + s(o, "order_id") + " refunded " + State.yuan(value));
            return State.handled("退款成功");
        });
        srv.route("POST", "store/app/order/queryCYOrderCancel", req -> {
            req.account();
            JsonObject o = order(st, req);
            if (!"1".equals(s(o, "order_pay_status"))) throw new StubServer.ApiError(400, "只有待付款订单可以取消");
            o.addProperty("order_pay_status", "3");
            return State.handled("订单已取消");
        });
        srv.route("POST", "store/app/order/queryNewOrderTime/{storeId}", req -> {
            req.account();
            Long latest = null;
            for (JsonObject o : st.all("cateringOrders")) {
                long t = State.millis(s(o, "created_at"), false);
                if (latest == null || t > latest) latest = t;
            }
            return latest;
        });
        srv.route("POST", "store/app/order/statistic", req -> {
            req.account();
            // The app sends Unix seconds of the minutes picked; the end minute counts whole.
            return statistics(st, 1000 * Long.parseLong(req.need("startTime", "缺少开始时间")),
                    1000 * Long.parseLong(req.need("endTime", "缺少结束时间")) + 59999);
        });
    }

    private static JsonObject order(State st, Req req) {
        return st.need("cateringOrders", "order_id", req.need("orderId", "缺少订单号"), "订单不存在");
    }

    private static long refunded(JsonObject o) {
        long sum = 0;
        for (JsonElement r : State.array(o, "refund")) sum += fen(s(r.getAsJsonObject(), "refund_money"));
        return sum;
    }

    /** The summary of the orders created in the range, per channel, with the coupons and one line per payment or refund. */
    private static JsonObject statistics(State st, long from, long to) {
        long[] wx = new long[5], ali = new long[5]; // total count, paid count, paid money, refunded count, refunded money
        int totalCp = 0, cpOk = 0, cpFail = 0, totalYx = 0, yxOk = 0, yxFail = 0;
        JsonArray detail = new JsonArray();
        for (JsonObject o : st.all("cateringOrders")) {
            if (!State.within(s(o, "created_at"), from, to)) continue;
            boolean isWx = "微信".equals(s(o, "order_channel"));
            long[] c = isWx ? wx : ali;
            c[0]++;
            if (s(o, "order_pay_status").matches("[245]")) {
                c[1]++;
                c[2] += fen(s(o, "order_receive_money"));
                int ok = 0, fail = 0;
                for (JsonElement e : State.array(o, "coupon")) {
                    JsonObject cp = e.getAsJsonObject();
                    boolean product = "2".equals(s(cp, "coupon_type"));
                    boolean used = "1".equals(s(cp, "consume_status")), failed = "2".equals(s(cp, "consume_status"));
                    if (product) { totalCp++; if (used) cpOk++; if (failed) cpFail++; } else { totalYx++; if (used) yxOk++; if (failed) yxFail++; }
                    if (used) ok++;
                    if (failed) fail++;
                }
                detail.add(obj("type", isWx ? "WS" : "ZS", "transaction_id", s(o, "order_transaction_id"),
                        "money", s(o, "order_receive_money"), "success_coupon", String.valueOf(ok), "failed_coupon", String.valueOf(fail)));
            }
            if (refunded(o) > 0) {
                c[3]++;
                c[4] += refunded(o);
                for (JsonElement e : State.array(o, "refund")) {
                    JsonObject r = e.getAsJsonObject();
                    detail.add(obj("type", isWx ? "WR" : "ZR", "transaction_id", s(r, "order_sxf_refund_no"),
                            "money", s(r, "refund_money"), "success_coupon", "0", "failed_coupon", "0"));
                }
            }
        }
        return obj("total_count", String.valueOf(wx[0] + ali[0]), "receive_money", String.valueOf(wx[2] + ali[2] - wx[4] - ali[4]),
                "pay_count", String.valueOf(wx[1]), "pay_money", String.valueOf(wx[2]),
                "refund_count", String.valueOf(wx[3]), "refund_money", String.valueOf(wx[4]),
                "wx_total_count", String.valueOf(wx[0]), "wx_receive_money", String.valueOf(wx[2] - wx[4]),
                "alipay_total_count", String.valueOf(ali[0]), "alipay_pay_count", String.valueOf(ali[1]),
                "alipay_pay_money", String.valueOf(ali[2]), "alipay_refund_count", String.valueOf(ali[3]),
                "alipay_refund_money", String.valueOf(ali[4]), "alipay_receive_money", String.valueOf(ali[2] - ali[4]),
                "total_cp", String.valueOf(totalCp), "cp_success", String.valueOf(cpOk), "cp_failed", String.valueOf(cpFail),
                "total_yx", String.valueOf(totalYx), "yx_success", String.valueOf(yxOk), "yx_failed", String.valueOf(yxFail),
                "detail", detail);
    }

    /** A customer places and pays a catering order now (WeChat, one product coupon used); the next poll sees it. */
    public static JsonObject placeOrder(State st) {
        long id = st.nextId("cateringOrders", "order_id");
        long money = 1000 + State.random(9000);
        String now = State.now();
        JsonObject o = obj("order_id", String.valueOf(id), "order_origin_price", String.valueOf(money), "order_pay_money", String.valueOf(money),
                "order_active_money", "0", "order_receive_money", String.valueOf(money), "order_pay_point", "0",
                "order_transaction_id", "4200" + State.format("yyyyMMddHHmmss", System.currentTimeMillis()) + State.randomDigits(10),
                "order_channel", "微信", "order_choose_market_coupon", "0", "order_market_coupon_money", "0", "order_choose_active", "0",
                "activity_name", "", "user_id", "9001", "order_pay_status", "2", "order_pay_time", now,
                "store_name", s(st.store(), "deptName"), "created_at", now, "mobile", "13900000001",
                "coupon", new JsonArray(), "refund", new JsonArray());
        o.getAsJsonArray("coupon").add(obj("coupon_type", "2", "coupon_code", "CP" + State.randomDigits(6),
                "product_name", "招牌牛肉面", "consume_status", "1"));
        st.list("cateringOrders").add(o);
        st.say("new catering order " + id + ": " + State.yuan(money));
        return o;
    }
}
