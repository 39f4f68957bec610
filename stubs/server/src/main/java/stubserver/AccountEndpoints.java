/*
 * Stand-in server (see StubServer): sign-in — captcha, SMS codes (printed on the console), logins, passwords, push
 * binding, privacy text (also as the plain page privacy.html).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import static stubserver.State.obj;
import static stubserver.State.s;

final class AccountEndpoints {
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";

    private AccountEndpoints() {
    }

    static void register(StubServer srv) {
        final State st = srv.state;
        srv.route("GET", "store/app/captcha", req -> {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 4; i++) text.append(CAPTCHA_CHARS.charAt(State.random(CAPTCHA_CHARS.length())));
            String token = State.randomHex(16);
            st.captchas.put(token, text.toString());
            st.say("captcha " + token + ": " + text);
            return obj("captchaToken", token,
                    "captchaBase64", java.util.Base64.getEncoder().encodeToString(captchaPng(text.toString())));
        });
        srv.route("POST", "store/app/msg/v2/send", req -> {
            checkCaptcha(st, req);
            return sendSms(st, req);
        });
        srv.route("POST", "store/app/msg/send", req -> sendSms(st, req));
        srv.route("POST", "store/app/v2/login", req -> {
            checkCaptcha(st, req);
            JsonObject account = account(st, req.need("account", "请输入手机号"));
            checkSms(st, s(account, "phone"), req.param("randomCode"));
            st.captchas.remove(req.param("captchaToken"));
            return login(st, account, req);
        });
        srv.route("POST", "store/app/login", req -> {
            JsonObject account = account(st, req.need("account", "请输入账号"));
            String password = req.param("password");
            if (password != null) {
                if (!password.equals(s(account, "password"))) throw new StubServer.ApiError(400, "账号或密码错误");
            } else {
                checkSms(st, s(account, "phone"), req.param("randomCode"));
            }
            return login(st, account, req);
        });
        srv.route("POST", "store/app/logout", req -> {
            // Always succeeds: a logged-out app syncs with it whatever token it still holds.
            if (req.header("UUID") != null) st.dropToken(req.header("UUID"));
            return State.handled("退出成功");
        });
        srv.route("POST", "store/app/updatePassword", req -> {
            JsonObject account = req.account();
            if (!req.need("oldPassword", "请输入原密码").equals(s(account, "password"))) {
                throw new StubServer.ApiError(400, "原密码错误");
            }
            return setPassword(account, req);
        });
        srv.route("POST", "store/app/updatePasswordBySms", req -> {
            JsonObject account = account(st, req.need("phone", "请输入手机号"));
            checkSms(st, s(account, "phone"), req.param("smsCode"));
            return setPassword(account, req);
        });
        srv.route("POST", "store/app/bindJPush", req -> {
            JsonObject account = req.account();
            account.addProperty("pushId", req.need("registrationId", "缺少推送ID"));
            return "绑定成功";
        });
        srv.route("GET", "store/app/unbindJPush", req -> {
            req.account().remove("pushId");
            return "解绑成功";
        });
        srv.route("GET", "app/memProtocol", req -> obj("protocolContent", s(st.db, "protocol")));
        srv.route("GET", "privacy.html", req -> new StubServer.Raw(("<html><meta charset=\"utf-8\"><body>" + s(st.db, "protocol")
                + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
    }

    /** The captcha picture: the text drawn on a small PNG, with a few noise lines. */
    private static byte[] captchaPng(String text) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(120, 44, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0xF2F4F8));
        g.fillRect(0, 0, 120, 44);
        g.setColor(new java.awt.Color(0x9AA5B8));
        for (int i = 0; i < 4; i++) g.drawLine(State.random(120), State.random(44), State.random(120), State.random(44));
        g.setColor(new java.awt.Color(0x1D3F8F));
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 28));
        g.drawString(text, 14, 32);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The account of a phone or a login name; an unknown one answers 400. */
    static JsonObject account(State st, String phoneOrLogin) {
        JsonObject a = st.find("accounts", "phone", phoneOrLogin);
        if (a == null) a = st.find("accounts", "login", phoneOrLogin);
        if (a == null) throw new StubServer.ApiError(400, "账号不存在");
        return a;
    }

    private static void checkCaptcha(State st, Req req) {
        String expected = st.captchas.get(req.param("captchaToken"));
        if (expected == null) throw new StubServer.ApiError(400, "图形验证码已失效，请刷新");
        if (!expected.equalsIgnoreCase(String.valueOf(req.param("captcha")).trim())) {
            throw new StubServer.ApiError(400, "图形验证码错误");
        }
    }

    private static Object sendSms(State st, Req req) {
        String phone = req.need("phone", "请输入手机号");
        account(st, phone);
        String code = State.randomDigits(6);
        st.smsCodes.put(phone, code);
        st.say("SMS to " + phone + " (type " + req.param("msgType") + "): " + code);
        return State.handled("发送成功");
    }

    /** The SMS code last sent to the phone must match; it is used up by a match. */
    private static void checkSms(State st, String phone, String code) {
        String expected = st.smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) throw new StubServer.ApiError(400, "短信验证码错误");
        st.smsCodes.remove(phone);
    }

    private static Object login(State st, JsonObject account, Req req) {
        if (req.param("registrationId") != null) account.addProperty("pushId", req.param("registrationId"));
        JsonObject store = st.store();
        String token = st.newToken(s(account, "login"));
        st.say("login " + s(account, "login") + ": token " + token);
        return obj("token", token,
                "user", obj("id", s(account, "id"), "userName", s(account, "userName"),
                        "deptId", s(store, "deptId"), "deptName", s(store, "deptName")),
                "store", obj("deptId", s(store, "deptId"), "deptName", s(store, "deptName")));
    }

    private static Object setPassword(JsonObject account, Req req) {
        String password = req.need("newPassword", "请输入新密码");
        if (!password.equals(req.param("rePassword"))) throw new StubServer.ApiError(400, "两次输入的密码不一致");
        account.addProperty("password", password);
        return State.handled("密码修改成功");
    }
}
