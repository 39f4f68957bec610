/*
 * Stand-in server (see StubServer): coupons (look-up, use, batch use) and the line orders' pickup codes, which the
 * same calls take. Coupon states: status "0" unused, "1" used, "2" expired (line-order states: see LineOrderEndpoints).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CouponEndpoints {
    private CouponEndpoints() {
    }

    static void register(StubServer s) {
        final State st = s.state;
        s.route("POST", "store/app/order/queryCouponInfo/{code}", r -> {
            r.account();
            return lookUp(st, r.path.get("code"), false);
        });
        s.route("POST", "store/app/order/orderVerif/{code}", r -> {
            r.account();
            return lookUp(st, r.path.get("code"), true);
        });
        s.route("POST", "store/app/order/orderVerifBatch", r -> {
            r.account();
            JsonArray answers = new JsonArray();
            for (JsonElement code : r.body.getAsJsonArray()) {
                JsonObject a = new JsonObject();
                a.addProperty("consumeCode", code.getAsString());
                try {
                    lookUp(st, code.getAsString(), true);
                    a.addProperty("status", "1");
                    a.addProperty("msg", "核销成功");
                } catch (StubServer.ApiError e) {
                    a.addProperty("status", "0");
                    a.addProperty("msg", e.getMessage());
                }
                answers.add(a);
            }
            return answers;
        });
    }

    /** A code is a line order's pickup code or a coupon; use marks it used (picked up). */
    private static Object lookUp(State st, String code, boolean use) {
        JsonObject o = st.find("lineOrders", "consumeCode", code);
        if (o != null) {
            String status = o.get("status").getAsString();
            if ("6".equals(status)) throw new StubServer.ApiError(400, "该提货码已使用");
            if (!"2".equals(status) && !"10".equals(status)) throw new StubServer.ApiError(400, "该订单不可提货");
            JsonObject info = o.deepCopy();
            info.addProperty("couponType", "2");
            info.add("order", o.deepCopy());
            if (use) o.addProperty("status", "6");
            return info;
        }
        JsonObject c = st.find("coupons", "consumeCode", code);
        if (c == null) throw new StubServer.ApiError(400, "券码不存在");
        if ("1".equals(c.get("status").getAsString())) throw new StubServer.ApiError(400, "该券已使用");
        if ("2".equals(c.get("status").getAsString())) throw new StubServer.ApiError(400, "该券已过期");
        JsonObject info = new JsonObject();
        info.add("couponType", c.get("couponType"));
        info.add("orderProduct", c);
        info.add("userMobile", c.get("userMobile"));
        info.add("memLevelName", c.get("memLevelName"));
        info.add("storeRights", st.list("storeRights"));
        info.add("rightList", c.get("rightList"));
        JsonArray others = new JsonArray();
        for (JsonElement e : st.list("coupons")) {
            JsonObject other = e.getAsJsonObject();
            if (other != c && other.get("orderId").equals(c.get("orderId")) && "0".equals(other.get("status").getAsString())) {
                others.add(other);
            }
        }
        info.add("opList", others);
        info = info.deepCopy();
        if (use) c.addProperty("status", "1");
        return info;
    }
}
