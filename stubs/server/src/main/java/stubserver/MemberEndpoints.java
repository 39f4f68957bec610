/*
 * Stand-in server (see StubServer): members and their points (a reported consumption adds its amount as points, a
 * refund takes back the refundAmount asked, up to the consumption's refundAmount still left; it counts as refunded when
 * none is left), the store's follow/promotion QR, and temporary uploads (served back by GET files/{name}).
 * GET qr/{text} draws the picture of a QR (the store's, an order's payment QR).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class MemberEndpoints {
    private MemberEndpoints() {
    }

    static void register(StubServer s) {
        final State st = s.state;
        final Map<String, byte[]> files = new HashMap<>();
        s.route("GET", "store/app/userdetail/{mobile}", r -> {
            r.account();
            return vip(member(st, "mobile", r.path.get("mobile")));
        });
        s.route("POST", "store/app/upload/temp/file", r -> {
            r.account();
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) throw new StubServer.ApiError(400, "请选择文件");
            String name = "tmp-" + State.randomHex(8) + ".jpg";
            files.put(name, file);
            JsonArray urls = new JsonArray();
            urls.add("http://127.0.0.1:" + s.port() + "/files/" + name);
            return urls;
        });
        s.route("GET", "files/{name}", r -> {
            byte[] file = files.get(r.path.get("name"));
            if (file == null) throw new StubServer.ApiError(404, "文件不存在");
            return new StubServer.Raw(file, "image/jpeg");
        });
        s.route("GET", "store/app/qrcode", r -> "http://127.0.0.1:" + s.port() + "/qr/store-" + r.account().get("login").getAsString());
        s.route("GET", "qr/{text}", r -> new StubServer.Raw(qrImage(r.path.get("text")), "image/png"));
        s.route("POST", "store/app/point", r -> {
            JsonObject account = r.account();
            String phone = r.need("userPhone", "请输入手机号");
            BigDecimal amount = amount(r.need("amount", "请输入金额"));
            r.need("pic", "请上传凭证");
            JsonObject m = st.find("members", "mobile", phone);
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(st.nextId("consumes")));
            c.addProperty("offlineConsumeId", c.get("id").getAsString());
            c.addProperty("userPhone", phone);
            c.addProperty("userId", m == null ? "" : m.get("id").getAsString());
            c.addProperty("userName", m == null ? "" : m.get("realname").getAsString());
            c.add("storeId", account.get("storeId"));
            c.addProperty("amount", amount.toPlainString());
            c.addProperty("refundAmount", amount.toPlainString());
            c.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            c.addProperty("refunded", false);
            st.list("consumes").add(c);
            if (m != null) m.addProperty("points", amount.add(m.get("points").getAsBigDecimal()));
            JsonObject answer = new JsonObject();
            answer.addProperty("is_subscribed", m == null ? "0" : m.get("is_subscribed").getAsString());
            return answer;
        });
        s.route("GET", "store/app/refund/read/phone/{phoneno}", r -> {
            r.account();
            JsonObject m = member(st, "mobile", r.path.get("phoneno"));
            JsonArray consumes = new JsonArray();
            for (JsonElement e : st.list("consumes")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userPhone").getAsString().equals(m.get("mobile").getAsString()) && !c.get("refunded").getAsBoolean()) {
                    consumes.add(c);
                }
            }
            JsonObject info = new JsonObject();
            info.add("userName", m.get("realname"));
            info.add("userLevel", m.get("level_name"));
            info.add("offlineConsumes", consumes);
            return info;
        });
        s.route("POST", "store/app/refund", r -> {
            r.account();
            JsonObject c = st.find("consumes", "offlineConsumeId", r.need("offlineConsumeId", "请选择消费记录"));
            if (c == null) throw new StubServer.ApiError(400, "消费记录不存在");
            if (c.get("refunded").getAsBoolean()) throw new StubServer.ApiError(400, "该消费已退过积分");
            BigDecimal refund, left = c.get("refundAmount").getAsBigDecimal();
            try {
                refund = new BigDecimal(r.need("refundAmount", "请输入退款金额"));
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError(400, "请输入正确的退款金额");
            }
            if (refund.signum() <= 0 || refund.compareTo(left) > 0) throw new StubServer.ApiError(400, "退款金额超过可退金额");
            c.addProperty("refundAmount", left.subtract(refund).toPlainString());
            c.addProperty("refunded", refund.compareTo(left) == 0);
            c.addProperty("reason", r.param("reason"));
            JsonObject m = st.find("members", "mobile", c.get("userPhone").getAsString());
            if (m != null) {
                m.addProperty("points", m.get("points").getAsBigDecimal().subtract(refund));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("msg", "退积分成功");
            return answer;
        });
        s.route("GET", "store/app/{vipno}", r -> {
            r.account();
            return vip(member(st, "memberCode", r.path.get("vipno")));
        });
    }

    private static JsonObject member(State st, String field, String value) {
        JsonObject m = st.find("members", field, value);
        if (m == null) throw new StubServer.ApiError(400, "用户不存在");
        return m;
    }

    private static JsonObject vip(JsonObject m) {
        JsonObject v = new JsonObject();
        for (String key : new String[] {"mobile", "nickname", "realname", "is_subscribed", "level_name", "level_id"}) {
            v.add(key, m.get(key));
        }
        return v;
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text);
            if (amount.signum() > 0) return amount;
        } catch (NumberFormatException ignored) {
        }
        throw new StubServer.ApiError(400, "请输入正确的消费金额");
    }

    /** A picture standing in for a QR: a checkerboard that differs with the text (the text is not encoded). */
    private static byte[] qrImage(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                boolean dark = ((x / 8 + y / 8 + name.hashCode()) & 1) == 0;
                image.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
