// Part of the shop server stand-in: order preview and submit, invoices, payment, my orders and their
// state changes.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import static shopserver.GoodsRoutes.num;
import static shopserver.GoodsRoutes.str;

/**
 * "orders" {bid, tel, storeId, storeName, ifTeam 1 | 2 (group buy), status 1 unpaid, 2 paid, 3 shipped,
 * 4 received, 5 evaluated, 0 cancelled or deleted (kept so no order number comes twice), memo, invoTitle, memberAddress {name, tel, address}, createTime, end_time
 * (pay before; a seed row may say hours_left), payMoney, total_jifen_price, total_pro_jifen, pro
 * [item + ordetailId, ifservice]; a group order also team_id, team_sku_id, team_cart_id}. One order
 * per store. A paid group order joins its open group in "team_carts" (or starts one) and shows
 * 拼团中 until the group is full. "invoices" {invoId, tel, type 1 personal | 2 company head, title,
 * tax_no, personTel, email, priority 1 default | 2}. Only the balance payment marks orders paid; the
 * Alipay and WeChat answers are the order strings the app hands to those providers.
 */
public class OrderRoutes {

    private static final long PAY_MS = 30 * 60 * 1000;

    static void register(ShopServer s) {
        s.route("busi/buyNow", req -> {
            JsonObject u = s.requireSign(req);
            boolean cart = req.num("tip", 1) == 2;
            List<JsonObject> items = cart ? ticked(s, req) : single(s, u, req.opt("proId", ""), req.opt("skuId", ""), req.num("amount", 0));
            return preview(s, u, items, req.num("tip", 1));
        });
        s.route("busi/buyNowTeam", req -> {
            JsonObject u = s.requireSign(req);
            return preview(s, u, team(s, u, req.opt("teamId", ""), req.opt("teamCartId", ""), req.opt("teamskuId", ""), req.num("amount", 0)), 3);
        });
        s.route("busi/addOrder", req -> {
            JsonObject u = s.requireSign(req), w = whole(req);
            JsonObject addr = address(s, u, str(w, "addId"));
            boolean cart = req.num("tip", 1) == 2;
            List<JsonObject> items = cart ? ticked(s, req) : single(s, u, str(w, "proId"), str(w, "skuId"), (int) num(w, "amount"));
            StringJoiner bids = new StringJoiner(",");
            for (List<JsonObject> part : byStore(items).values()) {
                JsonObject st = w;
                if (cart) {
                    st = new JsonObject();
                    for (JsonElement e : w.getAsJsonArray("store")) {
                        if (str(e.getAsJsonObject(), "storeId").equals(str(part.get(0), "storeId"))) st = e.getAsJsonObject();
                    }
                }
                bids.add(str(order(s, u, part, addr, str(st, "invoId"), str(st, "memo")), "bid"));
            }
            if (cart) for (JsonObject it : items) s.list("cart").remove(ShopServer.find(s.list("cart"), "id", str(it, "cartId")));
            return made(bids.toString());
        });
        s.route("busi/addTeamOrder", req -> {
            JsonObject u = s.requireSign(req), w = whole(req);
            JsonObject addr = address(s, u, str(w, "addId"));
            List<JsonObject> items = team(s, u, str(w, "teamId"), str(w, "teamCartId"), str(w, "teamskuId"), (int) num(w, "amount"));
            JsonObject o = order(s, u, items, addr, str(w, "invoId"), str(w, "memo"));
            o.addProperty("ifTeam", 2);
            o.addProperty("team_id", str(w, "teamId"));
            o.addProperty("team_sku_id", str(w, "teamskuId"));
            o.addProperty("team_cart_id", str(w, "teamCartId"));
            return made(str(o, "bid"));
        });

        s.route("busi/getTopPersonInvoice", req -> {
            List<JsonObject> p = invoices(s, tel(s, req), 1);
            return p.isEmpty() ? new JsonObject() : p.get(0);
        });
        s.route("busi/InvoiceList", req -> BrowseRoutes.array(invoices(s, tel(s, req), req.num("type", 2))));
        s.route("busi/loadInvoice", req -> invoice(s, req));
        s.route("busi/setTopInvoice", req -> {
            JsonObject head = invoice(s, req);
            for (JsonObject i : invoices(s, str(head, "tel"), 2)) i.addProperty("priority", i == head ? 1 : 2);
            return new ShopServer.Answer(200, "设置成功", null);
        });
        s.route("busi/addInvoice", req -> {
            if (req.num("optFlag", 1) == 2) {
                s.list("invoices").remove(invoice(s, req));
                return new ShopServer.Answer(200, "删除成功", null);
            }
            String tel = tel(s, req);
            boolean person = req.num("type", 1) == 1;
            List<JsonObject> mine = invoices(s, tel, 1);
            JsonObject i = person ? (mine.isEmpty() ? null : mine.get(0)) : req.opt("invoId", null) == null ? null : invoice(s, req);
            if (i == null) {
                i = new JsonObject();
                i.addProperty("invoId", String.valueOf(ShopServer.nextId(s.list("invoices"), "invoId")));
                i.addProperty("tel", tel);
                i.addProperty("type", person ? 1 : 2);
            }
            if (!person) {
                i.addProperty("title", req.need("title", "请输入单位名称"));
                i.addProperty("tax_no", req.need("tax_no", "请输入纳税人识别号"));
                i.addProperty("priority", 2);
            }
            i.addProperty("personTel", req.need("personTel", "请输入手机号码"));
            i.addProperty("email", req.need("email", "请输入电子邮箱"));
            if (!s.list("invoices").contains(i)) s.list("invoices").add(i);
            if (!person && req.num("priority", 2) == 1) {
                for (JsonObject o : invoices(s, tel, 2)) o.addProperty("priority", o == i ? 1 : 2);
            }
            JsonObject out = new JsonObject();
            out.add("invoId", i.get("invoId"));
            return new ShopServer.Answer(200, "保存成功", out);
        });

        s.route("alipay/appAliPay", req -> {
            List<JsonObject> os = unpaid(s, req);
            String biz = "{\"out_trade_no\":\"" + req.opt("bid", "") + "\",\"total_amount\":\"" + total(os)
                    + "\",\"subject\":\"" + str(os.get(0), "storeName") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String text = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + enc(MeRoutes.now()) + "&version=1.0";
            JsonObject out = new JsonObject();
            // Alipay's RSA2 sign type means an RSA signature with SHA-256, made with the
            // merchant's private key. This stub appends the URL-encoded MD5 hex digest of the text
            // instead, so the string keeps Alipay's shape but carries no real Alipay signature.
            out.addProperty("orderString", text + "&sign=" + enc(ShopServer.md5(text)));
            return out;
        });
        s.route("wxpay/wxAppPay", req -> {
            List<JsonObject> os = unpaid(s, req);
            Map<String, String> p = new LinkedHashMap<>();
            p.put("appid", "wx0000000000000000");
            p.put("noncestr", s.randomHex(16));
            p.put("package", "Sign=WXPay");
            p.put("partnerid", "1900000000");
            // In WeChat Pay the prepay id is returned by its unified order call. This stub makes
            // no call and derives the id from the first 28 hex digits of the MD5 of bid, total and
            // nonce, so it is fixed for a given bid, total and nonce.
            p.put("prepayid", "wx" + ShopServer.md5(req.opt("bid", "") + total(os) + p.get("noncestr")).substring(0, 28));
            p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringJoiner text = new StringJoiner("&");
            p.forEach((k, v) -> text.add(k + "=" + v));
            JsonObject out = new JsonObject();
            p.forEach(out::addProperty);
            out.add("packageValue", out.remove("package"));
            // A WeChat Pay app signature is the upper-case MD5 of the key=value pairs in ASCII key
            // order, joined by "&", with "&key=" and the merchant API key appended. The pairs here
            // are already in that order, but this stub hashes them with no key appended.
            out.addProperty("sign", ShopServer.md5(text.toString()).toUpperCase());
            return out;
        });
        s.route("busi/yuePay", req -> {
            List<JsonObject> os = unpaid(s, req);
            JsonObject u = s.requireSign(req);
            BigDecimal money = total(os);
            int points = os.stream().mapToInt(o -> (int) num(o, "total_jifen_price")).sum();
            if (money.compareTo(MeRoutes.money(u, "balance")) > 0) throw new ShopServer.Fail("余额不足");
            if (points > num(u, "jifen")) throw new ShopServer.Fail("积分不足");
            MoneyRoutes.balance(s, u, money.negate(), "订单支付(" + req.opt("bid", "") + ")");
            if (points > 0) MeRoutes.jifen(s, u, -points, "积分抵扣");
            for (JsonObject o : os) paid(s, o);
            return new ShopServer.Answer(200, "支付成功", null);
        });
        s.route("busi/payAfterPro", req -> BrowseRoutes.hot(s, req, g -> num(g, "type_vip") != 2));

        s.route("busi/myOrder", req -> {
            String tel = tel(s, req);
            int want = req.num("statusAll", 0);
            List<JsonObject> mine = GoodsRoutes.rows(s, "orders", o -> tel.equals(str(o, "tel")) && num(o, "status") > 0);
            Collections.reverse(mine);
            JsonArray out = new JsonArray();
            for (JsonObject o : mine) {
                JsonObject v = view(s, o);
                if (want == 0 || num(v, num(o, "ifTeam") == 1 ? "status" : "teamSuccess") == want) out.add(v);
            }
            return ShopServer.page(out, req);
        });
        s.route("busi/orderDetail", req -> view(s, mine(s, req)));
        s.route("busi/cancelOrder", req -> {
            JsonObject o = mine(s, req);
            if (num(o, "status") != 1) throw new ShopServer.Fail("该订单不能取消");
            for (JsonElement e : o.getAsJsonArray("pro")) {
                JsonObject it = e.getAsJsonObject(), k = CartRoutes.sku(s, str(it, "skuId"));
                k.addProperty("stock", num(k, "stock") + num(it, "amount"));
            }
            o.addProperty("status", 0);
            return new ShopServer.Answer(200, "订单已取消", null);
        });
        s.route("busi/confirmGet", req -> {
            JsonObject o = mine(s, req);
            if (num(o, "status") != 3) throw new ShopServer.Fail("该订单不能确认收货");
            o.addProperty("status", 4);
            if (num(o, "total_pro_jifen") > 0) MeRoutes.jifen(s, s.requireSign(req), (int) num(o, "total_pro_jifen"), "购物赠送");
            return new ShopServer.Answer(200, "确认收货成功", null);
        });
        s.route("busi/deleteOrder", req -> {
            JsonObject o = mine(s, req);
            if (num(o, "status") != 5) throw new ShopServer.Fail("该订单不能删除");
            o.addProperty("status", 0);
            return new ShopServer.Answer(200, "删除成功", null);
        });
    }

    /** Test hook: the shop ships order bid (it must be paid, and a group order's group full). */
    public static void ship(ShopServer s, String bid) {
        synchronized (s) {
            JsonObject o = ShopServer.find(s.list("orders"), "bid", bid);
            if (o == null || num(view(s, o), num(o, "ifTeam") == 1 ? "status" : "teamSuccess") != 2) {
                throw new IllegalStateException("order " + bid + " is not waiting for shipping");
            }
            o.addProperty("status", 3);
        }
    }

    static String tel(ShopServer s, ShopServer.Req req) {
        return ShopServer.str(s.requireSign(req), "tel");
    }

    /** The caller's order "bid", or a failure. */
    static JsonObject mine(ShopServer s, ShopServer.Req req) {
        JsonObject o = ShopServer.find(s.list("orders"), "bid", req.opt("bid", ""));
        if (o == null || !tel(s, req).equals(str(o, "tel")) || num(o, "status") == 0) throw new ShopServer.Fail("订单不存在");
        return o;
    }

    /** The order as OrderBean / OrderDetailBean read it. */
    static JsonObject view(ShopServer s, JsonObject o) {
        JsonObject v = o.deepCopy();
        int status = (int) num(o, "status");
        JsonObject c = ShopServer.find(s.list("team_carts"), "id", str(o, "team_cart_id"));
        JsonArray imgs = new JsonArray();
        if (c != null) {
            for (JsonElement m : c.getAsJsonArray("members")) {
                String tel = str(m.getAsJsonObject(), "tel");
                imgs.add(GoodsRoutes.avatar(s.findUser(tel), tel));
            }
        }
        boolean full = c != null && c.getAsJsonArray("members").size() >= num(ShopServer.find(s.list("teams"), "id", str(c, "team_id")), "max_num");
        v.addProperty("teamSuccess", num(o, "ifTeam") == 2 && status == 2 && !full ? 0 : status);
        v.add("imgurl", imgs);
        v.addProperty("time", status == 1 ? Math.max(0, GoodsRoutes.endTime(o) - System.currentTimeMillis()) : 0);
        v.remove("end_time");
        return v;
    }

    private static JsonObject whole(ShopServer.Req req) {
        try {
            return JsonParser.parseString(req.need("wholeStr", "订单信息错误")).getAsJsonObject();
        } catch (RuntimeException e) {
            if (e instanceof ShopServer.Fail) throw e;
            throw new ShopServer.Fail("订单信息错误");
        }
    }

    private static ShopServer.Answer made(String bids) {
        JsonObject out = new JsonObject();
        out.addProperty("bids", bids);
        return new ShopServer.Answer(200, "下单成功", out);
    }

    /** The ticked cart lines. */
    private static List<JsonObject> ticked(ShopServer s, ShopServer.Req req) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : CartRoutes.cart(s, req)) {
            if (!CartRoutes.ticked(r)) continue;
            JsonObject it = CartRoutes.item(s, str(r, "sku_id"), (int) num(r, "amount"), null);
            it.add("cartId", r.get("id"));
            items.add(buyable(s, s.requireSign(req), it));
        }
        if (items.isEmpty()) throw new ShopServer.Fail("请勾选要购买的商品");
        return items;
    }

    private static List<JsonObject> single(ShopServer s, JsonObject u, String proId, String skuId, int amount) {
        JsonObject k = CartRoutes.sku(s, skuId);
        if (!proId.equals(str(k, "goods_id"))) throw new ShopServer.Fail("请选择商品规格");
        return Collections.singletonList(buyable(s, u, CartRoutes.item(s, skuId, amount, null)));
    }

    /** The line of a group buy at its team price; joining needs an open group the user is not in. */
    private static List<JsonObject> team(ShopServer s, JsonObject u, String teamId, String cartId, String teamSkuId, int amount) {
        JsonObject team = ShopServer.find(s.list("teams"), "id", teamId);
        JsonObject ts = ShopServer.find(s.list("team_skus"), "id", teamSkuId);
        if (team == null) throw new ShopServer.Fail("拼团不存在");
        if (ts == null || !teamId.equals(str(ts, "team_id"))) throw new ShopServer.Fail("请选择商品规格");
        if (!cartId.isEmpty()) {
            JsonObject c = ShopServer.find(s.list("team_carts"), "id", cartId);
            if (c == null || !teamId.equals(str(c, "team_id")) || !GoodsRoutes.isOpen(c, team)) throw new ShopServer.Fail("该团已结束或已满员");
            for (JsonElement m : c.getAsJsonArray("members")) {
                if (str(u, "tel").equals(str(m.getAsJsonObject(), "tel"))) throw new ShopServer.Fail("您已在该团中");
            }
        }
        return Collections.singletonList(buyable(s, u, CartRoutes.item(s, str(ts, "sku_id"), amount, num(ts, "team_price"))));
    }

    private static JsonObject buyable(ShopServer s, JsonObject u, JsonObject it) {
        if (num(it, "amount") < 1) throw new ShopServer.Fail("购买数量不能小于1");
        if (num(it, "amount") > num(CartRoutes.sku(s, str(it, "skuId")), "stock")) throw new ShopServer.Fail(str(it, "proName") + " 库存不足");
        if (num(it, "type_vip") == 2 && num(u, "level") <= 0) throw new ShopServer.Fail("该商品仅限会员购买");
        return it;
    }

    private static Map<String, List<JsonObject>> byStore(List<JsonObject> items) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject it : items) out.computeIfAbsent(str(it, "storeId"), k -> new ArrayList<>()).add(it);
        return out;
    }

    /** BuyNowCartBean: the lines per store with totals, and the user's default address. */
    private static JsonObject preview(ShopServer s, JsonObject u, List<JsonObject> items, int tip) {
        JsonArray cart = new JsonArray();
        for (List<JsonObject> part : byStore(items).values()) {
            JsonObject c = new JsonObject();
            JsonArray pro = new JsonArray();
            part.forEach(pro::add);
            c.add("storeId", part.get(0).get("storeId"));
            c.add("storeName", part.get(0).get("storeName"));
            c.add("storePro", pro);
            c.addProperty("storeProNum", part.stream().mapToInt(i -> (int) num(i, "amount")).sum());
            c.addProperty("storesalePriceheji", CartRoutes.sum(part, "salePrice").toPlainString());
            c.addProperty("storejifenPriceheji", CartRoutes.sum(part, "jifenPrice").intValue());
            c.addProperty("storeproJifenheji", CartRoutes.sum(part, "proJifen").doubleValue());
            cart.add(c);
        }
        JsonObject heji = new JsonObject(), store = new JsonObject(), out = new JsonObject();
        heji.addProperty("salePriceheji", CartRoutes.sum(items, "salePrice").toPlainString());
        heji.addProperty("jifenPriceheji", CartRoutes.sum(items, "jifenPrice").doubleValue());
        heji.addProperty("proJifenheji", CartRoutes.sum(items, "proJifen").doubleValue());
        store.add("heji", heji);
        store.add("cart", cart);
        out.add("store", store);
        out.addProperty("tip", tip);
        JsonObject a = AddressRoutes.chosen(s, str(u, "tel"));
        if (a != null) {
            JsonObject m = member(a);
            out.add("addId", a.get("addId"));
            out.add("name", m.get("name"));
            out.add("addTel", m.get("tel"));
            out.add("address", m.get("address"));
        }
        return out;
    }

    private static JsonObject member(JsonObject a) {
        JsonObject m = new JsonObject();
        m.add("name", a.get("name"));
        m.add("tel", a.get("addtel"));
        m.addProperty("address", str(a, "prov") + str(a, "city") + str(a, "area") + str(a, "address"));
        return m;
    }

    private static JsonObject address(ShopServer s, JsonObject u, String addId) {
        JsonObject a = ShopServer.find(s.list("addresses"), "addId", addId);
        if (a == null || !str(u, "tel").equals(str(a, "tel"))) throw new ShopServer.Fail("请选择收货地址");
        return member(a);
    }

    /** A new unpaid order of items (one store); the SKUs' stock is taken. */
    private static JsonObject order(ShopServer s, JsonObject u, List<JsonObject> items, JsonObject addr, String invoId, String memo) {
        String title = "";
        if (!invoId.isEmpty()) {
            JsonObject i = ShopServer.find(s.list("invoices"), "invoId", invoId);
            if (i == null || !str(u, "tel").equals(str(i, "tel"))) throw new ShopServer.Fail("发票不存在");
            title = num(i, "type") == 1 ? "个人发票" : str(i, "title");
        }
        String bid = String.valueOf(ShopServer.nextId(s.list("orders"), "bid"));
        JsonObject o = new JsonObject();
        JsonArray pro = new JsonArray();
        for (JsonObject it : items) {
            JsonObject line = it.deepCopy(), k = CartRoutes.sku(s, str(it, "skuId"));
            line.remove("cartId");
            line.addProperty("ordetailId", bid + String.format("%02d", pro.size() + 1));
            line.addProperty("ifservice", 5);
            pro.add(line);
            k.addProperty("stock", num(k, "stock") - num(it, "amount"));
        }
        o.addProperty("bid", bid);
        o.add("tel", u.get("tel"));
        o.add("storeId", items.get(0).get("storeId"));
        o.add("storeName", items.get(0).get("storeName"));
        o.addProperty("ifTeam", 1);
        o.addProperty("status", 1);
        o.addProperty("memo", memo);
        o.addProperty("invoTitle", title);
        o.add("memberAddress", addr);
        o.addProperty("createTime", MeRoutes.now());
        o.addProperty("end_time", System.currentTimeMillis() + PAY_MS);
        o.addProperty("payMoney", CartRoutes.sum(items, "salePrice").toPlainString());
        o.addProperty("total_jifen_price", CartRoutes.sum(items, "jifenPrice").intValue());
        o.addProperty("total_pro_jifen", CartRoutes.sum(items, "proJifen").intValue());
        o.add("pro", pro);
        s.list("orders").add(o);
        return o;
    }

    private static List<JsonObject> invoices(ShopServer s, String tel, int type) {
        return GoodsRoutes.rows(s, "invoices", i -> tel.equals(str(i, "tel")) && num(i, "type") == type);
    }

    /** The caller's invoice "invoId", or a failure. */
    private static JsonObject invoice(ShopServer s, ShopServer.Req req) {
        JsonObject i = ShopServer.find(s.list("invoices"), "invoId", req.opt("invoId", ""));
        if (i == null || !tel(s, req).equals(str(i, "tel"))) throw new ShopServer.Fail("发票不存在");
        return i;
    }

    /** The caller's orders "bid" (ids joined by ","), all waiting for payment. */
    private static List<JsonObject> unpaid(ShopServer s, ShopServer.Req req) {
        String tel = tel(s, req);
        List<JsonObject> os = new ArrayList<>();
        for (String bid : req.need("bid", "订单不存在").split(",")) {
            JsonObject o = ShopServer.find(s.list("orders"), "bid", bid.trim());
            if (o == null || !tel.equals(str(o, "tel")) || num(o, "status") == 0) throw new ShopServer.Fail("订单不存在");
            if (num(o, "status") != 1) throw new ShopServer.Fail("订单已支付");
            os.add(o);
        }
        return os;
    }

    private static BigDecimal total(List<JsonObject> os) {
        return os.stream().map(o -> MeRoutes.money(o, "payMoney")).reduce(BigDecimal.ZERO.setScale(2), BigDecimal::add);
    }

    private static String enc(String text) {
        try {
            return URLEncoder.encode(text, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Marks o paid; a group order joins its group (or starts one when it has none or it closed). */
    private static void paid(ShopServer s, JsonObject o) {
        o.addProperty("status", 2);
        if (num(o, "ifTeam") != 2) return;
        JsonObject team = ShopServer.find(s.list("teams"), "id", str(o, "team_id"));
        JsonObject c = ShopServer.find(s.list("team_carts"), "id", str(o, "team_cart_id"));
        if (c == null || !GoodsRoutes.isOpen(c, team)) {
            c = new JsonObject();
            c.addProperty("id", ShopServer.nextId(s.list("team_carts"), "id"));
            c.add("team_id", team.get("id"));
            c.add("tel", o.get("tel"));
            c.add("members", new JsonArray());
            c.addProperty("end_time", System.currentTimeMillis() + (long) (num(team, "cart_hours") * 3600000));
            s.list("team_carts").add(c);
        }
        JsonObject m = new JsonObject();
        m.add("tel", o.get("tel"));
        m.add("order_id", o.get("bid"));
        m.addProperty("team_sku_id", str(o, "team_sku_id"));
        c.getAsJsonArray("members").add(m);
        o.addProperty("team_cart_id", str(c, "id"));
    }
}
