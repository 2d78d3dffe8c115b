// Part of the shop server stand-in: app update, register, login and password reset.
package shopserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Users live in the collection "users" ({id, tel, pwd = MD5 of the password, accid}; a login adds
 * token and jym). SMS purposes: "reg" (register) and "pwd" (reset password).
 */
class AccountRoutes {

    static void register(ShopServer s) {
        s.route("busi/appUpdate", req -> {
            JsonObject rec = s.state().getAsJsonObject("update");
            // The app's own version name comes as "version" (or, depending on the caller, "kind").
            String have = req.opt("version", "").matches("\\d+(\\.\\d+)+") ? req.opt("version", "") : req.opt("kind", "");
            if (have.matches("\\d+(\\.\\d+)+") && compare(have, ShopServer.str(rec, "version")) >= 0) {
                throw new ShopServer.Fail("当前已是最新版本");
            }
            JsonObject data = rec.deepCopy();
            data.addProperty("down_url", s.baseUrl + ShopServer.str(rec, "down_url"));
            data.addProperty("size", (apk(rec).length + 1023) / 1024);
            return data;
        });
        s.route("update/", req -> new ShopServer.Raw("application/vnd.android.package-archive", apk(s.state().getAsJsonObject("update"))));

        s.route("applogin/getCodeApp", req -> {
            String tel = tel(req);
            if (s.findUser(tel) != null) throw new ShopServer.Fail("该手机号已注册");
            s.sendSms(tel, "reg");
            return new ShopServer.Answer(200, "验证码已发送", null);
        });
        s.route("applogin/registerApp", req -> {
            String tel = tel(req);
            if (s.findUser(tel) != null) throw new ShopServer.Fail("该手机号已注册");
            s.checkSms(tel, "reg", req.opt("verCode", ""));
            String pwd = req.need("pwd", "请输入密码");
            JsonObject u = new JsonObject();
            long id = ShopServer.nextId(s.list("users"), "id");
            u.addProperty("id", id);
            u.addProperty("tel", tel);
            u.addProperty("pwd", ShopServer.md5(pwd));
            u.addProperty("accid", "nh" + id);
            s.list("users").add(u);
            s.useSms(tel, "reg");
            return new ShopServer.Answer(200, "注册成功", null);
        });
        s.route("applogin/loginApp", req -> {
            JsonObject u = registered(s, req);
            if (!ShopServer.md5(req.need("pwd", "请输入密码")).equals(ShopServer.str(u, "pwd"))) {
                throw new ShopServer.Fail("帐号或密码错误");
            }
            // A fresh token and key each login: the sign of an earlier login no longer passes.
            u.addProperty("token", s.randomHex(16));
            u.addProperty("jym", s.randomHex(8));
            JsonObject data = new JsonObject();
            data.add("accid", u.get("accid"));
            data.add("token", u.get("token"));
            data.add("jym", u.get("jym"));
            return new ShopServer.Answer(200, "登录成功", data);
        });

        s.route("applogin/getCodePwdApp", req -> {
            s.sendSms(ShopServer.str(registered(s, req), "tel"), "pwd");
            return new ShopServer.Answer(200, "验证码已发送", null);
        });
        s.route("applogin/getPwdNext", req -> {
            s.checkSms(ShopServer.str(registered(s, req), "tel"), "pwd", req.opt("verCode", ""));
            return new ShopServer.Answer(200, "验证成功", null);
        });
        s.route("applogin/findPwdApp", req -> {
            JsonObject u = registered(s, req);
            String tel = ShopServer.str(u, "tel");
            s.checkSms(tel, "pwd", req.opt("verCode", ""));
            u.addProperty("pwd", ShopServer.md5(req.need("pwd", "请输入新密码")));
            u.remove("token");
            u.remove("jym");
            s.useSms(tel, "pwd");
            return new ShopServer.Answer(200, "密码修改成功", null);
        });
    }

    private static String tel(ShopServer.Req req) {
        String tel = req.need("tel", "请输入手机号");
        if (!tel.matches("1\\d{10}")) throw new ShopServer.Fail("请输入正确的手机号");
        return tel;
    }

    private static JsonObject registered(ShopServer s, ShopServer.Req req) {
        JsonObject u = s.findUser(tel(req));
        if (u == null) throw new ShopServer.Fail("该手机号未注册");
        return u;
    }

    /** Dotted version names compared number by number. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** The "APK" of the update: a small zip naming the version. */
    private static byte[] apk(JsonObject rec) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("newhome " + ShopServer.str(rec, "version") + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
