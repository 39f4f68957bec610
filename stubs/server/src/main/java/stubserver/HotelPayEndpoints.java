/*
 * Stand-in server (see StubServer): the hotel-payment server of the POS (HotelEmployeeApi: multipart forms or query
 * parameters, an Auth-Sign header it does not check, answers {"code": "0" or an error, "message", "data"} outside the
 * envelope). It keeps sign-ins per device, payments (type "1" pre-authorisation, "2" purchase; payChannel "1" WeChat,
 * "2" Alipay; money in fen; order_pay_status "1" paying, "2" paid, "3" settled, "6" cancelled) and refunds, and computes
 * the shift and date summaries from them. Customers pay with the codes of "wallets": confirm "none" pays at once,
 * "poll" when the app next asks, "never" stays unpaid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static stubserver.State.fen;
import static stubserver.State.obj;
import static stubserver.State.s;
import static stubserver.State.yuan;

final class HotelPayEndpoints {
    private static final String BASE = "smartHotel/employeeApp/";

    private HotelPayEndpoints() {
    }

    static void register(StubServer srv) {
        final State st = srv.state;
        route(srv, "POST", "getHotelAuth", req -> {
            if (!req.need("store_id", "缺少门店").equals(s(st.store(), "deptId"))) return reply("404", "门店未开通POS支付", null);
            return ok(obj("message", st.store().get("hotelAuth")));
        });
        route(srv, "POST", "currentSignStatus", req ->
                ok(obj("message", openSign(st, req.param("device_num")) == null ? "CANSIGN" : "SIGNED")));
        route(srv, "POST", "hotelSign", req -> {
            if (openSign(st, req.param("device_num")) != null) return reply("400", "该设备已签到", obj("message", "该设备已签到"));
            String now = State.now();
            st.list("signs").add(obj("id", String.valueOf(st.nextId("signs")), "store_id", req.param("store_id"),
                    "store_name", req.param("store_name"), "device_num", req.param("device_num"), "scene_num", "1",
                    "created_at", now, "updated_at", now, "deleted_at", "", "sign_user_name", req.param("sign_user_name"),
                    "sign_user_id", req.param("sign_user_id"), "sign_in_time", now, "sign_out_time", ""));
            return ok(obj("message", "签到成功"));
        });
        route(srv, "POST", "hotelUnSign", req -> {
            JsonObject sign = openSign(st, req.param("device_num"));
            if (sign == null) return reply("400", "当前未签到", obj("message", "当前未签到"));
            sign.addProperty("sign_out_time", State.now());
            sign.addProperty("updated_at", State.now());
            return ok(obj("message", "签退成功"));
        });
        route(srv, "POST", "getSignLastFew", req -> {
            List<JsonObject> signs = signs(st, req.param("device_num"));
            return ok(obj("message", obj("current", signs.isEmpty() ? null : signs.get(0), "last", signs.size() < 2 ? null : signs.get(1))));
        });
        route(srv, "POST", "outTicketMessage", req -> summary(st, req));
        route(srv, "POST", "hotelMicroPay", req -> pay(st, req, "1"));
        route(srv, "POST", "scanPay/hotelMicroPay", req -> pay(st, req, "2"));
        route(srv, "GET", "getPayingOrder", req -> poll(st, req));
        route(srv, "GET", "scanPay/getPayingOrder", req -> poll(st, req));
        route(srv, "POST", "scanPay/resetOrder", req -> {
            JsonObject p = st.find("payments", "order_pay_no", req.param("order_pay_no"));
            if (p == null) return reply("404", "订单不存在", null);
            if ("2".equals(s(p, "order_pay_status"))) return reply("505", "订单已支付", null);
            if (!"1".equals(s(p, "order_pay_status"))) return reply("999", "订单不可撤销", null);
            p.addProperty("order_pay_status", "6");
            p.addProperty("order_pay_text", "已撤销");
            return ok(null);
        });
        route(srv, "GET", "getHotelMicroOrder", req -> {
            JsonObject p = preAuthorised(st, req.param("orderNo"));
            if (p == null) return reply("404", "未找到可操作的预授权订单", null);
            return ok(obj("orderId", s(p, "id"), "orderNo", s(p, "order_pay_no"), "orderPayMoney", s(p, "order_receive_money"),
                    "payChannel", s(p, "payChannel")));
        });
        route(srv, "POST", "reverseHotelMicroOrder", req -> {
            JsonObject p = preAuthorised(st, req.param("orderNo"));
            if (p == null) return reply("404", "未找到可操作的预授权订单", null);
            long receive = fen(s(p, "order_receive_money")), consume = fen(req.need("consumeMoney", "请输入扣款金额"));
            if (consume < 0 || consume > receive) return reply("400", "扣款金额不能大于预授权金额", null);
            p.addProperty("order_pay_status", "3");
            p.addProperty("order_pay_text", consume > 0 ? "已扣款" : "已撤销");
            p.addProperty("order_consume_money", String.valueOf(consume));
            p.addProperty("backMoney", String.valueOf(receive - consume));
            p.addProperty("settle_time", State.now());
            credit(st, p, receive - consume);
            st.say("pre-authorisation " + s(p, "order_pay_no") + " settled: " + yuan(consume) + " of " + yuan(receive));
            return ok(obj("orderPayMoney", String.valueOf(receive), "consumeMoney", String.valueOf(consume), "backMoney",
                    String.valueOf(receive - consume), "orderNo", s(p, "order_pay_no"), "dealNo", s(p, "transaction_id"),
                    "payTime", s(p, "settle_time"), "payChannel", s(p, "payChannel"), "zhima_credit", s(p, "zhima_credit"), "ylQrcode", ""));
        });
        route(srv, "GET", "getHotelMicroOrderList", req -> list(st, req));
        route(srv, "GET", "scanPay/getHotelMicroOrderList", req -> list(st, req));
        route(srv, "POST", "getRefundMoney", req -> {
            JsonObject p = st.find("payments", "order_pay_no", req.param("orderNo"));
            long left = p == null ? 0 : refundable(p);
            if (left <= 0) return reply("400", "该订单没有可退金额", null);
            return ok(obj("orderNo", s(p, "order_pay_no"), "refundMoney", String.valueOf(left)));
        });
        route(srv, "POST", "refundOrder", req -> {
            JsonObject p = st.find("payments", "order_pay_no", req.param("orderNo"));
            if (p == null) return reply("404", "订单不存在", null);
            long value = fen(req.need("refundValue", "请输入退款金额"));
            if (value < 1 || value > refundable(p)) return reply("400", "退款金额超过可退金额", null);
            JsonObject refund = obj("refund_id", "RF" + State.format("yyyyMMddHHmmss", System.currentTimeMillis()) + State.randomDigits(4),
                    "refund_money", String.valueOf(value), "refund_time", State.now(), "operator_id", req.param("userId"),
                    "operator_name", req.param("userName"), "device_num", req.param("deviceInfo"));
            if (!p.has("refunds")) p.add("refunds", new JsonArray());
            p.getAsJsonArray("refunds").add(refund);
            credit(st, p, value);
            st.say("payment " + s(p, "order_pay_no") + " refunded " + yuan(value));
            return ok(obj("refund_money", String.valueOf(value), "type", s(p, "type"), "refund_time", s(refund, "refund_time"),
                    "refund_id", s(refund, "refund_id"), "pay_channel", s(p, "payChannel"), "order_pay_no", s(p, "order_pay_no")));
        });
    }

    /** Registers a hotel call; an ApiError (a missing parameter) answers in the hotel form too. */
    private static void route(StubServer srv, String method, String path, StubServer.Handler h) {
        srv.route(method, BASE + path, req -> {
            try {
                return h.handle(req);
            } catch (StubServer.ApiError e) {
                return reply(String.valueOf(e.code), e.getMessage(), null);
            }
        });
    }

    static StubServer.Raw reply(String code, String message, JsonElement data) {
        JsonObject o = obj("code", code, "message", message, "version", "2",
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "data", data);
        return new StubServer.Raw(StubServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static StubServer.Raw ok(JsonElement data) {
        return reply("0", "success", data);
    }

    private static List<JsonObject> signs(State st, String device) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sign : st.all("signs")) if (String.valueOf(device).equals(s(sign, "device_num"))) out.add(sign);
        out.sort((a, b) -> String.valueOf(s(b, "sign_in_time")).compareTo(String.valueOf(s(a, "sign_in_time"))));
        return out;
    }

    private static JsonObject openSign(State st, String device) {
        for (JsonObject sign : signs(st, device)) if (String.valueOf(s(sign, "sign_out_time")).isEmpty()) return sign;
        return null;
    }

    /** A payment: the store's auth_sign asks for a sign-in first; the customer's code must be a wallet that can pay. */
    private static Object pay(State st, Req req, String type) {
        JsonObject auth = st.store().getAsJsonObject("hotelAuth");
        String device = req.param("deviceInfo");
        if (auth.get("auth_sign").getAsBoolean() && openSign(st, device) == null) return reply("403", "请先签到", null);
        long fee = fen(req.need("totalFee", "请输入金额"));
        if (fee < 1) return reply("400", "金额不正确", null);
        JsonObject wallet = st.find("wallets", "payCode", req.need("authCode", "请扫描付款码"));
        if (wallet == null) return reply("400", "付款码无效，请顾客刷新付款码", null);
        if (fen(s(wallet, "balance")) < fee) return reply("400", "余额不足", null);
        String now = State.now();
        JsonObject p = obj("id", String.valueOf(st.nextId("payments")),
                "order_pay_no", "H" + State.format("yyyyMMddHHmmss", System.currentTimeMillis()) + State.randomDigits(4),
                "type", type, "payChannel", s(wallet, "channel"), "order_receive_money", String.valueOf(fee), "order_consume_money", "0",
                "order_pay_status", "1", "order_pay_text", "支付中", "operator_id", req.param("operatorId"),
                "operator_name", req.param("operatorName"), "operator_time", now, "device_num", device,
                "transaction_id", (s(wallet, "channel").equals("2") ? "2026" : "4200") + State.randomDigits(24),
                "zhima_credit", req.param("zhimaCredit") == null ? "0" : req.param("zhimaCredit"),
                "store_id", req.param("storeId"), "store_name", req.param("storeName"), "wallet", s(wallet, "payCode"),
                "refunds", new JsonArray());
        st.list("payments").add(p);
        if ("none".equals(s(wallet, "confirm"))) paid(st, p);
        return payReply(p);
    }

    /** The customer confirmed: the wallet pays. */
    private static void paid(State st, JsonObject p) {
        JsonObject wallet = st.find("wallets", "payCode", s(p, "wallet"));
        wallet.addProperty("balance", String.valueOf(fen(s(wallet, "balance")) - fen(s(p, "order_receive_money"))));
        p.addProperty("order_pay_status", "2");
        p.addProperty("order_pay_text", "1".equals(s(p, "type")) ? "预授权成功" : "支付成功");
        p.addProperty("operator_time", State.now());
        st.say("payment " + s(p, "order_pay_no") + " paid: " + yuan(fen(s(p, "order_receive_money"))));
    }

    private static void credit(State st, JsonObject p, long fenBack) {
        JsonObject wallet = st.find("wallets", "payCode", s(p, "wallet"));
        if (wallet != null) wallet.addProperty("balance", String.valueOf(fen(s(wallet, "balance")) + fenBack));
    }

    private static StubServer.Raw payReply(JsonObject p) {
        String status = s(p, "order_pay_status");
        if ("6".equals(status)) return reply("400", "订单已撤销", null);
        return reply("1".equals(status) ? "204" : "0", "1".equals(status) ? "等待用户输入密码" : "success",
                obj("money", s(p, "order_receive_money"), "payTime", s(p, "operator_time"), "dealNo", s(p, "transaction_id"),
                        "orderNo", s(p, "order_pay_no"), "payChannel", s(p, "payChannel"), "zhima_credit", s(p, "zhima_credit"), "ylQrcode", ""));
    }

    private static Object poll(State st, Req req) {
        JsonObject p = st.find("payments", "order_pay_no", req.param("orderNo"));
        if (p == null) return reply("404", "订单不存在", null);
        JsonObject wallet = st.find("wallets", "payCode", s(p, "wallet"));
        if ("1".equals(s(p, "order_pay_status")) && wallet != null && "poll".equals(s(wallet, "confirm"))) paid(st, p);
        return payReply(p);
    }

    private static JsonObject preAuthorised(State st, String orderNo) {
        JsonObject p = st.find("payments", "order_pay_no", orderNo);
        return p != null && "1".equals(s(p, "type")) && "2".equals(s(p, "order_pay_status")) ? p : null;
    }

    private static long refunded(JsonObject p) {
        long sum = 0;
        for (JsonElement r : State.array(p, "refunds")) sum += fen(s(r.getAsJsonObject(), "refund_money"));
        return sum;
    }

    /** A purchase refunds what was paid, a settled pre-authorisation what was taken; less what was refunded. */
    private static long refundable(JsonObject p) {
        String type = s(p, "type"), status = s(p, "order_pay_status");
        long base = "2".equals(type) && "2".equals(status) ? fen(s(p, "order_receive_money"))
                : "1".equals(type) && "3".equals(status) ? fen(s(p, "order_consume_money")) : 0;
        return base - refunded(p);
    }

    /** The payments list: orders (of a type, or all) and their refunds as rows of their own, newest first. */
    private static Object list(State st, Req req) {
        String type = req.param("type");
        boolean all = "1".equals(req.param("isAll")) || type == null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : st.all("payments")) {
            if (!all && !type.equals(s(p, "type"))) continue;
            JsonObject row = State.pick(p, "id", "operator_id", "operator_name", "operator_time", "order_consume_money", "order_pay_no",
                    "order_pay_status", "order_pay_text", "order_receive_money", "type", "zhima_credit", "transaction_id", "payChannel",
                    "backMoney", "store_name");
            row.addProperty("data_type", "order");
            row.addProperty("ylQrcode", "");
            rows.add(row);
            for (JsonElement e : State.array(p, "refunds")) {
                JsonObject r = e.getAsJsonObject(), refund = row.deepCopy();
                refund.addProperty("data_type", "refund");
                refund.addProperty("id", s(r, "refund_id"));
                refund.addProperty("order_receive_money", s(r, "refund_money"));
                refund.addProperty("operator_time", s(r, "refund_time"));
                refund.addProperty("order_pay_text", "已退款");
                rows.add(refund);
            }
        }
        rows.sort((a, b) -> String.valueOf(s(b, "operator_time")).compareTo(String.valueOf(s(a, "operator_time"))));
        int pageNum = State.integer(req.param("pageNum"), 1), pageSize = State.integer(req.param("pageSize"), 10);
        List<JsonObject> page = State.page(rows, pageNum, pageSize);
        return ok(obj("currentPage", String.valueOf(pageNum), "total", String.valueOf(rows.size()),
                "currentTotal", String.valueOf(page.size()), "list", State.arr(page)));
    }

    /**
     * The summary ticket: out_type "1" a shift (sign_id), "2" a day (start_at), "3" a range (start_at, end_at);
     * out_ticket_mode "2" adds the detail lines. Counted: pre-authorisations, their settlements (taken) or releases
     * (all given back), purchases and refunds, per channel. No transaction answers count null.
     */
    private static Object summary(State st, Req req) {
        String outType = req.need("out_type", "缺少汇总类型"), device = null;
        long from, to;
        if ("1".equals(outType)) {
            JsonObject sign = st.find("signs", "id", req.param("sign_id"));
            if (sign == null) return reply("404", "签到记录不存在", null);
            device = s(sign, "device_num");
            from = State.millis(s(sign, "sign_in_time"), false);
            String out = s(sign, "sign_out_time");
            to = out == null || out.isEmpty() ? System.currentTimeMillis() : State.millis(out, true);
        } else {
            from = State.millis(req.need("start_at", "缺少开始时间"), false);
            to = State.millis("2".equals(outType) ? req.param("start_at") : req.need("end_at", "缺少结束时间"), true);
        }
        long[][][] sum = new long[2][5][2]; // [WeChat, Alipay][deposit, settled, released, purchase, refund][count, fen]
        JsonArray detail = new JsonArray();
        for (JsonObject p : st.all("payments")) {
            if (device != null && !device.equals(s(p, "device_num"))) continue;
            int ch = "2".equals(s(p, "payChannel")) ? 1 : 0;
            boolean preAuth = "1".equals(s(p, "type"));
            long receive = fen(s(p, "order_receive_money")), consume = fen(s(p, "order_consume_money"));
            if (s(p, "order_pay_status").matches("[23]") && State.within(s(p, "operator_time"), from, to)) {
                add(sum[ch][preAuth ? 0 : 3], receive, detail, preAuth ? "预授权" : "消费", p, s(p, "operator_time"), receive, "");
            }
            if ("3".equals(s(p, "order_pay_status")) && State.within(s(p, "settle_time"), from, to)) {
                if (consume > 0) add(sum[ch][1], consume, detail, "预授权扣款", p, s(p, "settle_time"), consume, yuan(receive));
                else add(sum[ch][2], receive, detail, "预授权退款", p, s(p, "settle_time"), receive, "");
            }
            for (JsonElement e : State.array(p, "refunds")) {
                JsonObject r = e.getAsJsonObject();
                long money = fen(s(r, "refund_money"));
                if (State.within(s(r, "refund_time"), from, to)) add(sum[ch][4], money, detail, "消费退款", p, s(r, "refund_time"), money, "");
            }
        }
        if (detail.size() == 0) return ok(obj("message", obj("count", null, "detail", null)));
        long[][] w = sum[0], a = sum[1];
        JsonObject header = obj("out_ticket_time", State.now(), "ticket_source_title", "2".equals(req.param("store_dimension")) ? "连锁门店" : "本门店",
                "device_num", device == null ? req.param("device_num") : device,
                "ticket_time", State.format("yyyy-MM-dd HH:mm:ss", from) + "&" + State.format("yyyy-MM-dd HH:mm:ss", Math.min(to, System.currentTimeMillis())),
                "store_name", s(st.store(), "deptName"));
        JsonObject center = obj("deposit_num", n(w[0]), "deposit_money", m(w[0]), "subdeposit_num", n(w[1]), "subdeposit_money", m(w[1]),
                "undeposit_num", n(w[2]), "undeposit_money", m(w[2]), "ali_pay_deposit_num", n(a[0]), "ali_pay_deposit_money", m(a[0]),
                "ali_pay_deposit_subdeposit_num", n(a[1]), "ali_pay_deposit_subdeposit_money", m(a[1]),
                "ali_pay_deposit_undeposit_num", n(a[2]), "ali_pay_deposit_undeposit_money", m(a[2]));
        JsonObject footer = obj("pay_num", n(w[3]), "pay_money", m(w[3]), "pay_refund_num", n(w[4]), "pay_refund_money", m(w[4]),
                "pay_count_num", String.valueOf(w[3][0] + w[4][0]), "pay_count_money", yuan(w[3][1] - w[4][1]),
                "ali_pay_num", n(a[3]), "ali_pay_money", m(a[3]), "ali_pay_refund_num", n(a[4]), "ali_pay_refund_money", m(a[4]),
                "ali_pay_count_num", String.valueOf(a[3][0] + a[4][0]), "ali_pay_count_money", yuan(a[3][1] - a[4][1]));
        return ok(obj("message", obj("count", obj("header", header, "center", center, "footer", footer),
                "detail", "2".equals(req.param("out_ticket_mode")) ? detail : null)));
    }

    private static void add(long[] counter, long money, JsonArray detail, String thing, JsonObject p, String time, long shown, String deposit) {
        counter[0]++;
        counter[1] += money;
        detail.add(obj("thing_zh", thing, "order_pay_created_at", time, "order_pay_number", s(p, "order_pay_no"),
                "order_pay_device_num", s(p, "device_num"), "order_pay_money", yuan(shown), "order_deposit_pay_money", deposit));
    }

    private static String n(long[] c) {
        return String.valueOf(c[0]);
    }

    private static String m(long[] c) {
        return yuan(c[1]);
    }
}
