// Part of the shop server stand-in: promotion (referral tree and income), invitation code,
// withdrawals, balance detail and bank cards.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A user's referrals are the users whose "referrer" is their tel; the promotion screens see three
 * levels down. Income: "commissions" {tel (who earns), from (who bought), cost_money,
 * fee_money, kind 1 推广 | 2 复购, createDate}. The balance is the user's "balance"; its history is
 * "balance_log" {id, tel, memo, money, createDate, rmoney}. "withdrawals" {id, tel, type card|alipay,
 * account, name, amount, out_biz_no, createDate}; "cards" {cardId, tel, cardNo, bank, bankType,
 * cardType, name}; "card_bins" {bin, bankType, cardType} names the bank of a card number. SMS
 * purpose "card".
 */
class MoneyRoutes {

    static void register(ShopServer s) {
        s.route("busi/myTuiguang", req -> {
            String tel = ShopServer.str(s.requireSign(req), "tel");
            int tab = req.num("tabnum", 0);
            List<JsonObject> team = team(s, tel, 3), agents = new ArrayList<>();
            for (JsonObject m : team) if (MeRoutes.num(m, "kind") == 3) agents.add(m);
            List<JsonObject> shown = tab == 2 ? team : tab == 3 ? agents : team(s, tel, 1);
            JsonArray list = new JsonArray();
            Set<String> from = new HashSet<>();
            for (JsonObject m : shown) {
                // An agent's row counts the income from its whole team.
                Set<String> its = tab == 3 ? tels(within(team(s, ShopServer.str(m, "tel"), 3), team, m)) : single(m);
                from.addAll(its);
                JsonObject row = member(m, "memId");
                row.addProperty("fee_money", income(s, tel, its, 0).toPlainString());
                list.add(row);
            }
            JsonObject b = new JsonObject();
            b.addProperty("tuiguangNum", team.size());
            b.addProperty("zhituiNum", team(s, tel, 1).size());
            b.addProperty("teamNum", team.size());
            b.addProperty("partnerNum", agents.size());
            b.addProperty("money", income(s, tel, from, 0).toPlainString());
            b.addProperty("fxmoney", income(s, tel, null, 0).toPlainString());
            b.add("list", ShopServer.page(list, req));
            return b;
        });
        s.route("busi/mySecTuiguang", req -> {
            String tel = ShopServer.str(s.requireSign(req), "tel");
            JsonObject m = inTeam(s, tel, req.need("memId", "请选择成员"));
            JsonArray list = new JsonArray();
            if (req.num("tabnum", 0) == 3) {
                // An agent's team members, each with the income they brought me.
                for (JsonObject t : within(team(s, ShopServer.str(m, "tel"), 3), team(s, tel, 3), m)) {
                    JsonObject row = member(t, "memId");
                    row.addProperty("fee_money", income(s, tel, single(t), 0).toPlainString());
                    list.add(row);
                }
            } else {
                list = records(s, tel, single(m), 0);
            }
            JsonObject b = new JsonObject();
            b.add("list", ShopServer.page(list, req));
            return b;
        });
        s.route("busi/myThirdTuiguang", req -> {
            String tel = ShopServer.str(s.requireSign(req), "tel");
            JsonObject b = new JsonObject();
            b.add("list", ShopServer.page(records(s, tel, single(inTeam(s, tel, req.need("memId", "请选择成员"))), 0), req));
            return b;
        });
        s.route("busi/myTuiguangDetail", req -> {
            String tel = ShopServer.str(s.requireSign(req), "tel");
            int tab = req.num("tabnum", 0);
            Set<String> from = null;
            if (tab == 1) from = tels(team(s, tel, 1));
            if (tab == 3) {
                from = new HashSet<>();
                for (JsonObject m : team(s, tel, 3)) {
                    if (MeRoutes.num(m, "kind") == 3) from.addAll(tels(within(team(s, ShopServer.str(m, "tel"), 3), team(s, tel, 3), m)));
                }
            }
            JsonObject b = new JsonObject();
            b.add("list", ShopServer.page(records(s, tel, from, 0), req));
            return b;
        });

        // The older screens see two levels.
        s.route("busi/tuiguangFugou", req -> {
            String tel = ShopServer.str(s.requireSign(req), "tel");
            List<JsonObject> first = team(s, tel, 1), both = team(s, tel, 2);
            JsonArray list = new JsonArray();
            for (JsonObject m : first) {
                JsonObject row = member(m, "tuiguangMemId");
                row.addProperty("num", team(s, ShopServer.str(m, "tel"), 1).size());
                row.addProperty("tuiguangMoney", income(s, tel, tels(within(team(s, ShopServer.str(m, "tel"), 1), both, m)), 0).toPlainString());
                list.add(row);
            }
            JsonObject b = new JsonObject();
            b.addProperty("tuiguangNum", String.valueOf(both.size()));
            b.addProperty("firstTuiguangNum", String.valueOf(first.size()));
            b.addProperty("secTuiguangNum", String.valueOf(both.size() - first.size()));
            b.addProperty("money", income(s, tel, tels(both), 1).toPlainString());
            b.addProperty("fxmoney", income(s, tel, tels(both), 0).toPlainString());
            b.add("list", ShopServer.page(list, req));
            return b;
        });
        s.route("busi/secTuiguang", req -> {
            String tel = ShopServer.str(s.requireSign(req), "tel");
            JsonObject m = ShopServer.find(BrowseRoutes.array(team(s, tel, 1)), "id", req.need("tuiguangMemId", "请选择成员"));
            if (m == null) throw new ShopServer.Fail("成员不存在");
            JsonArray list = new JsonArray();
            for (JsonObject t : team(s, ShopServer.str(m, "tel"), 1)) {
                JsonObject row = member(t, "tuiguangMemId");
                row.addProperty("tuiguangMoney", income(s, tel, single(t), 0).toPlainString());
                list.add(row);
            }
            return ShopServer.page(list, req);
        });
        s.route("busi/tuiguangDetail", req -> {
            String tel = ShopServer.str(s.requireSign(req), "tel");
            int kind = req.num("flag", 0);
            Set<String> from = tels(team(s, tel, 2));
            JsonArray list = new JsonArray();
            for (JsonElement e : records(s, tel, from, kind)) {
                JsonObject r = e.getAsJsonObject(), row = new JsonObject();
                row.add("name", r.get("name"));
                row.add("tel", r.get("tel"));
                row.add("paymoney", r.get("cost_money"));
                row.add("feeMoney", r.get("fee_money"));
                row.add("createDate", r.get("createDate"));
                row.add("kind", r.get("kind"));
                list.add(row);
            }
            JsonObject b = new JsonObject();
            b.addProperty("fxmoney", income(s, tel, from, kind).toPlainString());
            b.add("list", ShopServer.page(list, req));
            return b;
        });

        s.route("busi/myCode", req -> {
            JsonObject u = s.requireSign(req);
            JsonObject b = new JsonObject();
            String code = code(u);
            b.addProperty("code", code);
            b.addProperty("url", s.baseUrl + "page/invite/" + code + ".html");
            return b;
        });

        s.route("busi/tixianPage", req -> {
            JsonObject b = new JsonObject();
            b.addProperty("rmoney", MeRoutes.money(s.requireSign(req), "balance"));
            return b;
        });
        s.route("busi/txRequest", req -> {
            JsonObject u = s.requireSign(req);
            String tel = ShopServer.str(u, "tel");
            JsonObject card = ShopServer.find(MeRoutes.rows(s, "cards", tel), "cardNo", req.need("cardNo", "请选择提现银行卡"));
            if (card == null) throw new ShopServer.Fail("请选择提现银行卡");
            String no = ShopServer.str(card, "cardNo");
            withdraw(s, u, req.need("money", "请输入提现金额"), "card", no, ShopServer.str(card, "name"),
                    "提现到" + ShopServer.str(card, "bankType") + "(尾号" + no.substring(no.length() - 3) + ")");
            return new ShopServer.Answer(200, "提现申请成功", null);
        });
        s.route("busi/tixianAliPage", req -> {
            JsonObject u = s.requireSign(req);
            JsonObject b = new JsonObject();
            b.addProperty("rmoney", MeRoutes.money(u, "balance"));
            // The payee of my last Alipay withdrawal.
            for (JsonElement e : MeRoutes.rows(s, "withdrawals", ShopServer.str(u, "tel"))) {
                JsonObject w = e.getAsJsonObject();
                if (!"alipay".equals(ShopServer.str(w, "type"))) continue;
                b.add("payee_real_name", w.get("name"));
                b.add("alipay_account", w.get("account"));
                break;
            }
            return b;
        });
        s.route("busi/txAliRequest", req -> {
            JsonObject u = s.requireSign(req);
            String name = req.need("payee_real_name", "请输入真实姓名");
            String account = req.need("payee_account", "请输入支付宝账号");
            JsonObject w = withdraw(s, u, req.need("amount", "请输入提现金额"), "alipay", account, name, "提现到支付宝(" + account + ")");
            JsonObject b = new JsonObject();
            b.add("out_biz_no", w.get("out_biz_no"));
            return new ShopServer.Answer(200, "提现申请已提交", b);
        });
        s.route("busi/txAliDetail", req -> {
            String tel = ShopServer.str(s.requireSign(req), "tel");
            JsonObject w = ShopServer.find(MeRoutes.rows(s, "withdrawals", tel), "out_biz_no", req.need("out_biz_no", "提现记录不存在"));
            if (w == null) throw new ShopServer.Fail("提现记录不存在");
            JsonObject b = new JsonObject();
            b.add("amount", w.get("amount"));
            b.add("createDate", w.get("createDate"));
            return b;
        });
        s.route("busi/yueDetail", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : MeRoutes.rows(s, "balance_log", ShopServer.str(s.requireSign(req), "tel"))) {
                JsonObject r = e.getAsJsonObject(), row = new JsonObject();
                for (String k : new String[]{"memo", "money", "createDate", "rmoney"}) row.add(k, r.get(k));
                list.add(row);
            }
            return ShopServer.page(list, req);
        });

        s.route("busi/myCard", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : MeRoutes.rows(s, "cards", ShopServer.str(s.requireSign(req), "tel"))) {
                JsonObject c = e.getAsJsonObject(), row = new JsonObject();
                for (String k : new String[]{"cardId", "cardNo", "bank", "bankType", "name"}) row.add(k, c.get(k));
                list.add(row);
            }
            return list;
        });
        s.route("busi/memberCardNext", req -> {
            JsonObject u = s.requireSign(req);
            req.need("name", "请输入姓名");
            JsonObject bin = bin(s, req.need("cardNo", "请输入卡号"));
            JsonObject b = new JsonObject();
            b.add("bankType", bin.get("bankType"));
            b.add("cardType", bin.get("cardType"));
            b.add("tel", u.get("tel"));
            return b;
        });
        s.route("busi/getCardVericode", req -> {
            s.sendSms(ShopServer.str(s.requireSign(req), "tel"), "card");
            return new ShopServer.Answer(200, "验证码已发送", null);
        });
        s.route("busi/saveMemberCard", req -> {
            String tel = ShopServer.str(s.requireSign(req), "tel");
            String name = req.need("name", "请输入姓名");
            String cardNo = req.need("cardNo", "请输入卡号");
            JsonObject bin = bin(s, cardNo);
            String bank = req.need("bank", "请输入开户行");
            s.checkSms(tel, "card", req.opt("verCode", ""));
            if (ShopServer.find(MeRoutes.rows(s, "cards", tel), "cardNo", cardNo) != null) throw new ShopServer.Fail("该银行卡已绑定");
            JsonObject c = new JsonObject();
            c.addProperty("cardId", ShopServer.nextId(s.list("cards"), "cardId"));
            c.addProperty("tel", tel);
            c.addProperty("cardNo", cardNo);
            c.addProperty("bank", bank);
            c.add("bankType", bin.get("bankType"));
            c.add("cardType", bin.get("cardType"));
            c.addProperty("name", name);
            s.list("cards").add(c);
            s.useSms(tel, "card");
            return new ShopServer.Answer(200, "添加成功", null);
        });
    }

    /** The user's invitation code. */
    static String code(JsonObject u) {
        return String.format("NH%06d", Long.parseLong(ShopServer.str(u, "id")));
    }

    /** My income (sum of fee_money) from the buyers in from (all when null), of kind (0: any). */
    static BigDecimal income(ShopServer s, String tel, Set<String> from, int kind) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonElement e : records(s, tel, from, kind)) sum = sum.add(MeRoutes.money(e.getAsJsonObject(), "fee_money"));
        return sum;
    }

    /** My income records from the buyers in from (all when null), of kind (0: any), newest first. */
    private static JsonArray records(ShopServer s, String tel, Set<String> from, int kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : MeRoutes.rows(s, "commissions", tel)) {
            JsonObject c = e.getAsJsonObject();
            if (from != null && !from.contains(ShopServer.str(c, "from")) || kind != 0 && kind != MeRoutes.num(c, "kind")) continue;
            JsonObject buyer = s.findUser(ShopServer.str(c, "from"));
            JsonObject leader = buyer == null ? null : s.findUser(ShopServer.str(buyer, "referrer"));
            JsonObject row = new JsonObject();
            row.addProperty("name", buyer == null ? "" : MeRoutes.name(buyer));
            row.add("tel", c.get("from"));
            row.add("cost_money", c.get("cost_money"));
            row.add("fee_money", c.get("fee_money"));
            row.add("createDate", c.get("createDate"));
            row.add("kind", c.get("kind"));
            row.addProperty("leaderName", leader == null ? "" : MeRoutes.name(leader));
            out.add(row);
        }
        return out;
    }

    /** The referrals of tel down to depth levels, level by level. */
    static List<JsonObject> team(ShopServer s, String tel, int depth) {
        List<JsonObject> out = new ArrayList<>();
        List<String> level = new ArrayList<>();
        level.add(tel);
        for (int d = 0; d < depth && !level.isEmpty(); d++) {
            List<String> next = new ArrayList<>();
            for (JsonElement e : s.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (level.contains(ShopServer.str(u, "referrer"))) {
                    out.add(u);
                    next.add(ShopServer.str(u, "tel"));
                }
            }
            level = next;
        }
        return out;
    }

    /** The leader first, then those of its team that are also in mine. */
    private static List<JsonObject> within(List<JsonObject> its, List<JsonObject> mine, JsonObject leader) {
        List<JsonObject> out = new ArrayList<>();
        out.add(leader);
        for (JsonObject m : its) if (mine.contains(m)) out.add(m);
        return out;
    }

    /** The member with that id in my three levels, or a failure. */
    private static JsonObject inTeam(ShopServer s, String tel, String memId) {
        JsonObject m = ShopServer.find(BrowseRoutes.array(team(s, tel, 3)), "id", memId);
        if (m == null) throw new ShopServer.Fail("成员不存在");
        return m;
    }

    private static Set<String> tels(List<JsonObject> users) {
        Set<String> out = new HashSet<>();
        for (JsonObject u : users) out.add(ShopServer.str(u, "tel"));
        return out;
    }

    private static Set<String> single(JsonObject u) {
        Set<String> out = new HashSet<>();
        out.add(ShopServer.str(u, "tel"));
        return out;
    }

    /** A member row, its id under idKey (memId; tuiguangMemId on the older screens); the caller adds the money. */
    private static JsonObject member(JsonObject m, String idKey) {
        JsonObject row = new JsonObject();
        row.add(idKey, m.get("id"));
        row.addProperty("imgurl", GoodsRoutes.avatar(m, ShopServer.str(m, "tel")));
        row.addProperty("name", MeRoutes.name(m));
        row.add("createDate", m.get("createDate"));
        return row;
    }

    private static JsonObject bin(ShopServer s, String cardNo) {
        if (!cardNo.matches("\\d{15,19}")) throw new ShopServer.Fail("请输入正确的卡号");
        for (JsonElement e : s.list("card_bins")) {
            if (cardNo.startsWith(ShopServer.str(e.getAsJsonObject(), "bin"))) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail("暂不支持该银行卡");
    }

    /** Takes amount off the balance, with a balance record and a withdrawal row (returned). */
    private static JsonObject withdraw(ShopServer s, JsonObject u, String amount, String type, String account, String name, String memo) {
        BigDecimal money;
        try {
            money = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("请输入正确的提现金额");
        }
        if (money.signum() <= 0 || money.scale() > 2) throw new ShopServer.Fail("请输入正确的提现金额");
        if (money.compareTo(MeRoutes.money(u, "balance")) > 0) throw new ShopServer.Fail("可提现金额不足");
        money = money.setScale(2);
        balance(s, u, money.negate(), memo);
        JsonArray all = s.list("withdrawals");
        long id = ShopServer.nextId(all, "id");
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("tel", ShopServer.str(u, "tel"));
        w.addProperty("type", type);
        w.addProperty("account", account);
        w.addProperty("name", name);
        w.addProperty("amount", money.toPlainString());
        w.addProperty("out_biz_no", "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        w.addProperty("createDate", MeRoutes.now());
        all.add(w);
        return w;
    }

    /** Changes the user's balance by delta and writes the balance record. */
    static void balance(ShopServer s, JsonObject u, BigDecimal delta, String memo) {
        BigDecimal after = MeRoutes.money(u, "balance").add(delta);
        u.addProperty("balance", after.toPlainString());
        JsonObject r = new JsonObject();
        r.addProperty("id", ShopServer.nextId(s.list("balance_log"), "id"));
        r.addProperty("tel", ShopServer.str(u, "tel"));
        r.addProperty("memo", memo);
        r.addProperty("money", (delta.signum() >= 0 ? "+" : "") + delta.setScale(2).toPlainString());
        r.addProperty("createDate", MeRoutes.now());
        r.addProperty("rmoney", after.toPlainString());
        s.list("balance_log").add(r);
    }
}
