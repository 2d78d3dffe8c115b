// Part of the shop server stand-in: my centre, profile, collections, sign-in, member centre, points,
// partner application.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * User rows carry name, imgurl, sex, birthday, balance, jifen, freezeJifen, level, kind, referrer
 * and createDate. Per-user rows (newest last): "collect_goods" {id, tel, goods_id}, "collect_shops"
 * {id, tel, store_id}, "signins" {tel, date} (a seed row may say daysAgo instead of date),
 * "jifen_log" {id, tel, flag 1|-1, num, memo, createTime}, "partner_apply". Tables: "kinds" {kind, name,
 * perks}, "levels" {level, name, gift_cost, first_fee_gift, perks}.
 */
class MeRoutes {

    static void register(ShopServer s) {
        s.route("busi/myCenter", req -> {
            JsonObject u = s.requireSign(req);
            String tel = ShopServer.str(u, "tel");
            JsonObject c = new JsonObject();
            c.add("accid", u.get("accid"));
            c.addProperty("name", name(u));
            c.addProperty("imgurl", GoodsRoutes.avatar(u, tel));
            c.addProperty("rmoney", money(u, "balance").toPlainString());
            c.addProperty("jifen", num(u, "jifen"));
            c.addProperty("freezeJifen", num(u, "freezeJifen"));
            c.addProperty("level", num(u, "level"));
            c.addProperty("kind", kind(u));
            JsonObject k = ShopServer.find(s.list("kinds"), "kind", String.valueOf(kind(u)));
            c.add("kindName", k == null ? null : k.get("name"));
            // Badges: my orders to pay, ship, receive and evaluate, counted as the order tabs list them.
            int[] n = new int[6];
            for (JsonElement e : rows(s, "orders", tel)) {
                JsonObject o = e.getAsJsonObject(), v = OrderRoutes.view(s, o);
                int st = (int) GoodsRoutes.num(v, GoodsRoutes.num(o, "ifTeam") == 1 ? "status" : "teamSuccess");
                if (st >= 1 && st <= 4) n[st]++;
            }
            for (int st = 1; st <= 4; st++) c.addProperty("ordernum" + st, n[st]);
            return c;
        });

        s.route("busi/personPage", req -> {
            JsonObject u = s.requireSign(req);
            JsonObject p = new JsonObject();
            p.addProperty("imgurl", GoodsRoutes.avatar(u, ShopServer.str(u, "tel")));
            p.addProperty("name", name(u));
            p.add("sex", u.get("sex"));
            p.add("birthday", u.get("birthday"));
            return p;
        });
        s.route("busi/savePersonDate", req -> {
            JsonObject u = s.requireSign(req);
            // Each screen sends the fields it has; a missing one stays as it is.
            String sex = req.opt("sex", null), birthday = req.opt("birthday", null);
            if (sex != null && !sex.matches("[男女]")) throw new ShopServer.Fail("请选择性别");
            if (birthday != null && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) throw new ShopServer.Fail("请选择正确的生日");
            if (birthday != null && LocalDate.parse(birthday).isAfter(LocalDate.now())) throw new ShopServer.Fail("生日不能晚于今天");
            if (req.fields.containsKey("name")) u.addProperty("name", req.need("name", "请输入昵称"));
            if (sex != null) u.addProperty("sex", sex);
            if (birthday != null) u.addProperty("birthday", birthday);
            return new ShopServer.Answer(200, "保存成功", null);
        });
        s.route("busi/savePersonImg", req -> {
            JsonObject u = s.requireSign(req);
            byte[] img = req.files.get("imgurl");
            if (img == null || img.length == 0) throw new ShopServer.Fail("请选择头像");
            u.addProperty("imgurl", s.upload("upload/head/" + ShopServer.str(u, "id") + "-" + System.currentTimeMillis() + ".jpeg", img));
            return new ShopServer.Answer(200, "头像已更新", null);
        });

        s.route("busi/myCollection", req -> {
            String tel = ShopServer.str(s.requireSign(req), "tel");
            boolean goods = collectType(req);
            JsonArray out = new JsonArray();
            for (JsonElement e : rows(s, goods ? "collect_goods" : "collect_shops", tel)) {
                JsonObject row = e.getAsJsonObject(), c = new JsonObject();
                c.add("collectId", row.get("id"));
                if (goods) {
                    JsonObject g = ShopServer.find(s.list("goods"), "id", ShopServer.str(row, "goods_id"));
                    c.add("proId", row.get("goods_id"));
                    c.addProperty("status", g == null ? 0 : 1);
                    if (g != null) {
                        JsonObject k = GoodsRoutes.cheapest(s, g);
                        c.add("proName", g.get("name"));
                        c.add("proPic", g.get("pic"));
                        c.add("type_vip", g.get("type_vip"));
                        c.addProperty("salePrice", GoodsRoutes.num(k, "sale_price"));
                        c.addProperty("jifenPrice", String.valueOf((int) GoodsRoutes.num(k, "jifen_price")));
                        c.addProperty("proJifen", GoodsRoutes.num(k, "pro_jifen"));
                    }
                } else {
                    JsonObject st = ShopServer.find(s.list("stores"), "id", ShopServer.str(row, "store_id"));
                    c.add("storeId", row.get("store_id"));
                    if (st != null) {
                        c.add("storeName", st.get("name"));
                        c.add("storePic", st.get("pic"));
                    }
                }
                out.add(c);
            }
            return out;
        });
        s.route("busi/editCollection", req -> {
            String tel = ShopServer.str(s.requireSign(req), "tel");
            boolean goods = collectType(req);
            List<String> ids = Arrays.asList(req.need("ids", goods ? "请选择商品" : "请选择店铺").split(","));
            JsonArray all = s.list(goods ? "collect_goods" : "collect_shops");
            int before = all.size();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject row = all.get(i).getAsJsonObject();
                if (tel.equals(ShopServer.str(row, "tel")) && ids.contains(ShopServer.str(row, "id"))) all.remove(i);
            }
            if (all.size() == before) throw new ShopServer.Fail("收藏不存在");
            return new ShopServer.Answer(200, "删除成功", null);
        });

        s.route("busi/myQiandao", req -> {
            JsonObject u = s.requireSign(req);
            String tel = ShopServer.str(u, "tel");
            LocalDate today = LocalDate.now();
            JsonObject info = new JsonObject();
            info.addProperty("qiandaoNum", run(s, tel, signedOn(s, tel, today) ? today : today.minusDays(1)));
            info.addProperty("jifenSum", String.valueOf(num(u, "jifen")));
            info.addProperty("today", signedOn(s, tel, today) ? 2 : 1);
            JsonArray days = new JsonArray();
            for (LocalDate d = today.withDayOfMonth(1); d.getMonth() == today.getMonth(); d = d.plusDays(1)) {
                JsonObject day = new JsonObject();
                day.addProperty("day", d.getDayOfMonth());
                day.addProperty("week", d.getDayOfWeek().getValue() % 7);
                day.addProperty("type", signedOn(s, tel, d) ? 2 : 1);
                days.add(day);
            }
            info.add("days", days);
            return info;
        });
        s.route("busi/qiandaoButton", req -> {
            JsonObject u = s.requireSign(req);
            String tel = ShopServer.str(u, "tel");
            LocalDate today = LocalDate.now();
            if (signedOn(s, tel, today)) throw new ShopServer.Fail("今日已签到");
            JsonObject row = new JsonObject();
            row.addProperty("tel", tel);
            row.addProperty("date", today.toString());
            s.list("signins").add(row);
            // Day n of a run earns n points, at most 7.
            int days = run(s, tel, today), points = Math.min(days, 7);
            jifen(s, u, points, "签到");
            JsonObject suc = new JsonObject();
            suc.addProperty("qiandaoNum", days);
            suc.addProperty("qiandaoJifen", points);
            return new ShopServer.Answer(200, "签到成功", suc);
        });

        s.route("busi/memberCenter", req -> {
            JsonObject u = s.requireSign(req);
            int k = kind(u);
            JsonObject leader = s.findUser(ShopServer.str(u, "referrer"));
            JsonObject b = new JsonObject();
            b.addProperty("kindType", k);
            b.addProperty("sumCost", cost(s, u).toPlainString());
            b.addProperty("fee", MoneyRoutes.income(s, ShopServer.str(u, "tel"), null, 0).toPlainString());
            b.addProperty("leaderName", leader == null ? "无" : name(leader));
            // My perks, then those of the next two kinds up.
            for (int i = 0; i < 3; i++) {
                JsonObject kr = ShopServer.find(s.list("kinds"), "kind", String.valueOf(k + i));
                if (kr != null) b.add("content" + (i + 1), kr.get("perks"));
            }
            return b;
        });
        s.route("busi/memberLevel", req -> {
            JsonObject u = s.requireSign(req);
            BigDecimal cost = cost(s, u);
            JsonObject mine = ShopServer.find(s.list("levels"), "level", String.valueOf(num(u, "level")));
            // The first level above mine that my spending has not reached yet.
            JsonObject next = null;
            for (JsonElement e : s.list("levels")) {
                JsonObject l = e.getAsJsonObject();
                if (next == null && num(l, "level") > num(u, "level") && money(l, "gift_cost").compareTo(cost) > 0) next = l;
            }
            JsonObject b = new JsonObject();
            b.add("myLevelName", mine == null ? null : mine.get("name"));
            b.addProperty("costMoney", cost.toPlainString());
            b.add("content1", mine == null ? null : mine.get("perks"));
            b.addProperty("content2", next == null ? "已达到最高等级的消费标准" : "再消费" + money(next, "gift_cost").subtract(cost) + "元可升级为" + ShopServer.str(next, "name"));
            JsonArray list1 = new JsonArray(), list2 = new JsonArray();
            for (JsonElement e : s.list("levels")) {
                JsonObject l = e.getAsJsonObject(), a = new JsonObject(), spec = new JsonObject();
                a.add("name", l.get("name"));
                a.add("gift_cost", l.get("gift_cost"));
                list1.add(a);
                spec.add("name", l.get("name"));
                spec.add("gift_cost", l.get("gift_cost"));
                spec.add("first_fee_gift", l.get("first_fee_gift"));
                list2.add(spec);
            }
            b.add("list1", list1);
            b.add("list2", list2);
            return b;
        });

        s.route("busi/myJifen", req -> {
            JsonObject u = s.requireSign(req);
            int flag = req.num("flag", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : rows(s, "jifen_log", ShopServer.str(u, "tel"))) {
                if (flag == 0 || String.valueOf(flag).equals(ShopServer.str(e.getAsJsonObject(), "flag"))) list.add(e);
            }
            JsonObject b = new JsonObject();
            b.addProperty("jifen", String.valueOf(num(u, "jifen")));
            b.addProperty("jifen_freezed", String.valueOf(num(u, "freezeJifen")));
            b.add("list", ShopServer.page(list, req));
            return b;
        });

        s.route("busi/requestParnter", req -> {
            JsonObject u = s.requireSign(req);
            String tel = ShopServer.str(u, "tel");
            String name = req.need("name", "请输入真实姓名");
            String telNo = req.need("telNo", "请输入手机号");
            if (!telNo.matches("1\\d{10}")) throw new ShopServer.Fail("请输入正确的手机号");
            String idCard = req.need("idCard", "请输入身份证号");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw new ShopServer.Fail("请输入正确的身份证号");
            if (kind(u) >= 3) throw new ShopServer.Fail("您已是代理商");
            if (rows(s, "partner_apply", tel).size() > 0) throw new ShopServer.Fail("您的申请正在审核中");
            JsonObject a = new JsonObject();
            a.addProperty("id", ShopServer.nextId(s.list("partner_apply"), "id"));
            a.addProperty("tel", tel);
            a.addProperty("name", name);
            a.addProperty("telNo", telNo);
            a.addProperty("idCard", idCard);
            a.addProperty("memo", req.opt("memo", ""));
            a.addProperty("createDate", now());
            s.list("partner_apply").add(a);
            return new ShopServer.Answer(200, "申请已提交", null);
        });
    }

    /** The rows of key that belong to tel, newest first. */
    static JsonArray rows(ShopServer s, String key, String tel) {
        JsonArray all = s.list(key), out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (tel.equals(ShopServer.str(all.get(i).getAsJsonObject(), "tel"))) out.add(all.get(i));
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** An amount field as a 2-decimal number (0.00 when absent). */
    static BigDecimal money(JsonObject o, String key) {
        String v = ShopServer.str(o, key);
        return (v == null ? BigDecimal.ZERO : new BigDecimal(v)).setScale(2, RoundingMode.HALF_UP);
    }

    static int num(JsonObject o, String key) {
        return (int) GoodsRoutes.num(o, key);
    }

    /** The nickname, or the masked phone number when none was set. */
    static String name(JsonObject u) {
        return GoodsRoutes.name(u, ShopServer.str(u, "tel"));
    }

    /** The identity: 1 user (also a new account), 2 VIP, 3 agent. */
    static int kind(JsonObject u) {
        return u.has("kind") ? num(u, "kind") : 1;
    }

    /** Money spent: the paid orders of the user (status 2 on). */
    private static BigDecimal cost(ShopServer s, JsonObject u) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonElement e : rows(s, "orders", ShopServer.str(u, "tel"))) {
            if (num(e.getAsJsonObject(), "status") >= 2) sum = sum.add(money(e.getAsJsonObject(), "payMoney"));
        }
        return sum;
    }

    private static boolean collectType(ShopServer.Req req) {
        String type = req.opt("type", "");
        if (!type.matches("[12]")) throw new ShopServer.Fail("收藏类型错误");
        return type.equals("1");
    }

    /** Whether tel signed in on day; seed rows with daysAgo get their date first. */
    private static boolean signedOn(ShopServer s, String tel, LocalDate day) {
        for (JsonElement e : s.list("signins")) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("daysAgo")) row.addProperty("date", LocalDate.now().minusDays(row.remove("daysAgo").getAsLong()).toString());
        }
        for (JsonElement e : s.list("signins")) {
            JsonObject row = e.getAsJsonObject();
            if (tel.equals(ShopServer.str(row, "tel")) && day.toString().equals(ShopServer.str(row, "date"))) return true;
        }
        return false;
    }

    /** The run of signed days ending on last. */
    private static int run(ShopServer s, String tel, LocalDate last) {
        int n = 0;
        while (signedOn(s, tel, last.minusDays(n))) n++;
        return n;
    }

    /** Adds points (negative: spends them) to the user and to the points history. */
    static void jifen(ShopServer s, JsonObject u, int points, String memo) {
        u.addProperty("jifen", num(u, "jifen") + points);
        JsonObject row = new JsonObject();
        row.addProperty("id", ShopServer.nextId(s.list("jifen_log"), "id"));
        row.addProperty("tel", ShopServer.str(u, "tel"));
        row.addProperty("flag", points >= 0 ? 1 : -1);
        row.addProperty("num", (points >= 0 ? "+" : "") + points);
        row.addProperty("memo", memo);
        row.addProperty("createTime", now());
        s.list("jifen_log").add(row);
    }
}
