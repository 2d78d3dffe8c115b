// Part of the shop server stand-in: goods and group-buy detail, SKUs, comments, cart add, collections,
// shop home, open groups and group share, and the goods detail page body "d/ID".
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Collections: "stores" {id, name, pic, accid, banner_goods_id}; "goods" {id, store_id, type_id, name,
 * pic, original_price, type_vip (0 plain, 1 money + points, 2 members only), fake_sales, create_time,
 * attrs [{parent, values, default}]}; "skus" {id, goods_id, attrs (values joined by "," in attrs order),
 * sale_price, jifen_price, pro_jifen, stock, pic}; "comments" {id, goods_id, tel, attrs, content, star,
 * pics, anonymous, create_time}; "teams" {id, goods_id, max_num, cart_hours, days_left | end_time};
 * "team_skus" {id, team_id, sku_id, team_price}; "team_carts" (open groups) {id, team_id, tel (owner),
 * members [{tel, order_id, team_sku_id}], hours_left | end_time}; per user: "cart" {id, tel,
 * goods_id, sku_id, store_id, amount, checked}, "collect_goods" {id, tel, goods_id}, "collect_shops"
 * {id, tel, store_id}. Collect flags answer 2 = collected, 1 = not.
 */
class GoodsRoutes {

    static void register(ShopServer s) {
        s.route("busi/getProdetail", req -> {
            JsonObject u = viewer(s, req), g = goods(s, req.opt("proId", null));
            JsonObject d = detail(s, g, u);
            d.addProperty("sale_price", num(cheapest(s, g), "sale_price"));
            d.addProperty("jifen_price", (int) num(cheapest(s, g), "jifen_price"));
            d.addProperty("count_kucun", skus(s, g).stream().mapToInt(k -> (int) num(k, "stock")).sum());
            d.addProperty("level", u == null ? 0 : (int) num(u, "level"));
            return d;
        });
        s.route("busi/getTeamProdetail", req -> {
            JsonObject team = team(s, req.opt("teamId", null)), g = goods(s, str(team, "goods_id"));
            JsonObject d = detail(s, g, viewer(s, req));
            d.add("teamId", team.get("id"));
            d.addProperty("teamPrice", teamPrice(s, team));
            d.addProperty("salePrice", num(cheapest(s, g), "sale_price"));
            d.add("max_num", team.get("max_num"));
            d.addProperty("join_num", carts(s, team, c -> true).stream().mapToInt(c -> c.getAsJsonArray("members").size()).sum());
            long end = endTime(team);
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            d.addProperty("start_date", day.format(new Date(end - (long) num(team, "days") * 86400000L)));
            d.addProperty("end_date", day.format(new Date(end)));
            d.addProperty("time", Math.max(0, end - System.currentTimeMillis()));
            JsonObject pl = d.getAsJsonObject("pinglun");
            pl.addProperty("starAll", pl.get("starAll").getAsString());
            return d;
        });
        s.route("busi/detailTeamInfo", req -> {
            viewer(s, req);
            JsonObject team = team(s, req.opt("teamId", null));
            List<JsonObject> open = carts(s, team, c -> isOpen(c, team));
            JsonArray list = new JsonArray();
            for (JsonObject c : open) {
                JsonObject owner = s.findUser(str(c, "tel")), o = new JsonObject();
                o.add("teamId", team.get("id"));
                o.add("teamCartId", c.get("id"));
                o.addProperty("imgurl", avatar(owner, str(c, "tel")));
                o.addProperty("name", name(owner, str(c, "tel")));
                o.addProperty("num", (int) num(team, "max_num") - c.getAsJsonArray("members").size());
                o.addProperty("time", endTime(c) - System.currentTimeMillis());
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("size", open.size());
            out.add("list", ShopServer.page(list, req));
            return out;
        });

        s.route("busi/getProAttr", req -> screen(goods(s, req.opt("proId", null))));
        s.route("busi/getTeamProAttr", req -> screen(goods(s, str(team(s, req.opt("teamId", null)), "goods_id"))));
        s.route("busi/getSku", req -> sku(s, goods(s, req.opt("proId", null)), req.opt("attrs", "")));
        s.route("busi/getTeamSku", req -> {
            JsonObject team = team(s, req.opt("teamId", null));
            JsonObject out = sku(s, goods(s, str(team, "goods_id")), req.opt("attrs", ""));
            out.add("teamId", team.get("id"));
            out.add("teamPrice", out.get("salePrice"));
            for (JsonObject ts : teamSkus(s, team)) {
                if (str(ts, "sku_id").equals(str(out, "skuId"))) {
                    out.add("teamskuId", ts.get("id"));
                    out.add("teamPrice", ts.get("team_price"));
                }
            }
            if (!out.has("teamskuId")) out.addProperty("exist", 0);
            return out;
        });

        s.route("busi/pinglunList", req -> {
            String id = str(goods(s, req.opt("proId", null)), "id");
            List<JsonObject> all = comments(s, id);
            JsonArray list = new JsonArray();
            int withPics = 0;
            for (JsonObject c : all) {
                boolean pics = c.has("pics") && c.getAsJsonArray("pics").size() > 0;
                if (pics) withPics++;
                if (req.num("type", 1) == 2 && !pics) continue;
                JsonObject u = s.findUser(str(c, "tel")), o = new JsonObject();
                boolean anon = num(c, "anonymous") == 1;
                o.addProperty("imgurl", avatar(anon ? null : u, str(c, "tel")));
                o.addProperty("name", anon ? "匿名用户" : name(u, str(c, "tel")));
                o.add("createTime", c.get("create_time"));
                o.add("attrs", c.get("attrs"));
                o.add("content", c.get("content"));
                o.add("star", c.get("star"));
                o.add("pics", c.has("pics") ? c.get("pics") : new JsonArray());
                list.add(o);
            }
            JsonObject out = rating(s, id);
            out.addProperty("numAll", all.size());
            out.addProperty("numExist", withPics);
            out.add("list", ShopServer.page(list, req));
            return out;
        });

        s.route("busi/addAppCart", req -> {
            JsonObject u = s.requireSign(req), g = goods(s, req.opt("proId", null));
            JsonObject k = skus(s, g).stream().filter(x -> str(x, "id").equals(req.opt("skuId", ""))).findFirst().orElse(null);
            if (k == null) throw new ShopServer.Fail("请选择商品规格");
            int amount = req.num("amount", 0);
            if (amount < 1) throw new ShopServer.Fail("购买数量不能小于1");
            if (num(g, "type_vip") == 2 && num(u, "level") <= 0) throw new ShopServer.Fail("该商品仅限会员购买");
            JsonArray cart = s.list("cart");
            JsonObject row = null;
            for (JsonElement e : cart) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "tel").equals(str(u, "tel")) && str(r, "sku_id").equals(str(k, "id"))) row = r;
            }
            int total = amount + (row == null ? 0 : (int) num(row, "amount"));
            if (total > num(k, "stock")) throw new ShopServer.Fail("库存不足");
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", ShopServer.nextId(cart, "id"));
                row.add("tel", u.get("tel"));
                row.add("goods_id", g.get("id"));
                row.add("sku_id", k.get("id"));
                row.add("store_id", g.get("store_id"));
                row.addProperty("checked", 1);
                cart.add(row);
            }
            row.addProperty("amount", total);
            return new ShopServer.Answer(200, "加入购物车成功", null);
        });

        s.route("busi/addCollectPro", req -> collect(s, req, "collect_goods", "goods_id", str(goods(s, req.opt("proId", null)), "id")));
        s.route("busi/addCollectStore", req -> collect(s, req, "collect_shops", "store_id", str(store(s, req.opt("storeId", null)), "id")));

        s.route("busi/getProMain", req -> {
            JsonObject st = store(s, req.opt("storeId", null)), out = new JsonObject();
            out.add("store", storeInfo(s, st, viewer(s, req)));
            JsonObject g = ShopServer.find(s.list("goods"), "id", str(st, "banner_goods_id"));
            if (g != null) {
                JsonObject b = listItem(s, g), k = cheapest(s, g);
                b.addProperty("sale_price", num(k, "sale_price"));
                b.addProperty("original_price", num(g, "original_price"));
                b.addProperty("jifen_price", (int) num(k, "jifen_price"));
                b.addProperty("pro_jifen", (int) num(k, "pro_jifen"));
                out.add("banner", b);
            }
            return out;
        });
        s.route("busi/getProByStore", req -> {
            String id = str(store(s, req.opt("storeId", null)), "id");
            return listed(s, req, g -> id.equals(str(g, "store_id")));
        });

        s.route("busi/pintuanShare", req -> {
            JsonObject u = s.requireSign(req);
            for (JsonElement e : s.list("team_carts")) {
                JsonObject c = e.getAsJsonObject();
                for (JsonElement m : c.getAsJsonArray("members")) {
                    if (!req.opt("bid", "").equals(str(m.getAsJsonObject(), "order_id"))) continue;
                    JsonObject team = team(s, str(c, "team_id")), g = goods(s, str(team, "goods_id")), out = new JsonObject();
                    JsonObject ts = ShopServer.find(s.list("team_skus"), "id", str(m.getAsJsonObject(), "team_sku_id"));
                    JsonObject k = ts == null ? null : ShopServer.find(s.list("skus"), "id", str(ts, "sku_id"));
                    out.add("proName", g.get("name"));
                    out.add("proPic", g.get("pic"));
                    out.addProperty("attrValue", k == null ? "" : str(k, "attrs"));
                    out.addProperty("num", (int) num(team, "max_num") - c.getAsJsonArray("members").size());
                    out.addProperty("outOfTime", isOpen(c, team) ? 2 : 1);
                    out.addProperty("ifOwner", str(u, "tel").equals(str(c, "tel")) ? 1 : 0);
                    out.addProperty("url", s.baseUrl + "page/pintuan/" + str(c, "id") + ".html");
                    return out;
                }
            }
            throw new ShopServer.Fail("该订单不是拼团订单");
        });

        s.route("d/", req -> {
            JsonObject g = ShopServer.find(s.list("goods"), "id", req.path.substring(2));
            if (g == null) throw new ShopServer.Fail(404, "商品不存在");
            StringBuilder b = new StringBuilder("<h3>" + FileRoutes.esc(str(g, "name")) + "</h3><p>店铺：")
                    .append(FileRoutes.esc(str(store(s, str(g, "store_id")), "name"))).append("</p><table>");
            for (JsonElement a : g.getAsJsonArray("attrs")) {
                List<String> v = new ArrayList<>();
                a.getAsJsonObject().getAsJsonArray("values").forEach(x -> v.add(x.getAsString()));
                b.append("<tr><td>").append(FileRoutes.esc(str(a.getAsJsonObject(), "parent"))).append("</td><td>").append(FileRoutes.esc(String.join(" / ", v))).append("</td></tr>");
            }
            b.append("</table>").append(FileRoutes.img(s, str(g, "pic")));
            for (JsonObject k : skus(s, g)) b.append(FileRoutes.img(s, str(k, "pic")));
            return FileRoutes.html("图文详情", b.toString());
        });
    }

    // ---- shared with the other groups ----

    static String str(JsonObject o, String key) {
        String v = ShopServer.str(o, key);
        return v == null ? "" : v;
    }

    static double num(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? 0 : v.getAsDouble();
    }

    /** The signed-in user when the call sends tel and sign (a bad sign is refused), else null. */
    static JsonObject viewer(ShopServer s, ShopServer.Req req) {
        return req.opt("tel", null) == null || req.opt("sign", null) == null ? null : s.requireSign(req);
    }

    static JsonObject goods(ShopServer s, String id) {
        JsonObject g = ShopServer.find(s.list("goods"), "id", id);
        if (g == null) throw new ShopServer.Fail("商品不存在");
        return g;
    }

    static List<JsonObject> skus(ShopServer s, JsonObject g) {
        return rows(s, "skus", k -> str(k, "goods_id").equals(str(g, "id")));
    }

    static JsonObject cheapest(ShopServer s, JsonObject g) {
        return skus(s, g).stream().min(Comparator.comparingDouble(k -> num(k, "sale_price"))).orElse(new JsonObject());
    }

    static List<JsonObject> rows(ShopServer s, String key, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(key)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** One goods item in a list (GoodsListBean, HotSaleBean, VipHotGoodsBean keys). */
    static JsonObject listItem(ShopServer s, JsonObject g) {
        JsonObject o = new JsonObject(), k = cheapest(s, g);
        o.add("proId", g.get("id"));
        o.add("pro_name", g.get("name"));
        o.add("pro_pic", g.get("pic"));
        o.add("type_vip", g.get("type_vip"));
        o.addProperty("sale_price", String.format("%.2f", num(k, "sale_price")));
        o.addProperty("original_price", String.format("%.2f", num(g, "original_price")));
        o.addProperty("jifen_price", String.valueOf((int) num(k, "jifen_price")));
        o.addProperty("fake_sales", String.valueOf((int) num(g, "fake_sales")));
        return o;
    }

    /**
     * The page of goods that keep passes, sorted by the field the app set: createTime, price, pingjia
     * (average stars) or sales; "2" high to low, "1" low to high; newest first when none is set.
     */
    static JsonArray listed(ShopServer s, ShopServer.Req req, Predicate<JsonObject> keep) {
        List<JsonObject> all = rows(s, "goods", keep);
        Comparator<JsonObject> by = Comparator.comparing(g -> str(g, "create_time"));
        String order = req.opt("createTime", "2");
        if (req.opt("price", null) != null) {
            by = Comparator.comparingDouble(g -> num(cheapest(s, g), "sale_price"));
            order = req.opt("price", null);
        } else if (req.opt("pingjia", null) != null) {
            by = Comparator.comparingDouble(g -> num(rating(s, str(g, "id")), "starAll"));
            order = req.opt("pingjia", null);
        } else if (req.opt("sales", null) != null) {
            by = Comparator.comparingDouble(g -> num(g, "fake_sales"));
            order = req.opt("sales", null);
        }
        all.sort("1".equals(order) ? by : by.reversed());
        JsonArray out = new JsonArray();
        for (JsonObject g : all) out.add(listItem(s, g));
        return ShopServer.page(out, req);
    }

    /** Comment summary: starAll (average stars, one decimal), pingjiaAll (share of 4-5 stars). */
    static JsonObject rating(ShopServer s, String goodsId) {
        List<JsonObject> all = comments(s, goodsId);
        double stars = all.stream().mapToDouble(c -> num(c, "star")).sum();
        long good = all.stream().filter(c -> num(c, "star") >= 4).count();
        JsonObject o = new JsonObject();
        o.addProperty("pinglunNum", all.size());
        o.addProperty("starAll", all.isEmpty() ? 0 : Math.round(stars * 10 / all.size()) / 10.0);
        o.addProperty("pingjiaAll", all.isEmpty() ? "暂无" : Math.round(good * 100.0 / all.size()) + "%");
        return o;
    }

    /** Ends (ms) of a team or an open group: set from days_left / hours_left the first time it is read. */
    static long endTime(JsonObject o) {
        if (!o.has("end_time")) {
            o.addProperty("end_time", System.currentTimeMillis() + (long) ((num(o, "days_left") * 24 + num(o, "hours_left")) * 3600000));
        }
        return o.get("end_time").getAsLong();
    }

    /** A group still forming: not full and not past its end. */
    static boolean isOpen(JsonObject cart, JsonObject team) {
        return cart.getAsJsonArray("members").size() < num(team, "max_num") && endTime(cart) > System.currentTimeMillis();
    }

    static List<JsonObject> carts(ShopServer s, JsonObject team, Predicate<JsonObject> keep) {
        return rows(s, "team_carts", c -> str(c, "team_id").equals(str(team, "id")) && keep.test(c));
    }

    static List<JsonObject> teamSkus(ShopServer s, JsonObject team) {
        return rows(s, "team_skus", k -> str(k, "team_id").equals(str(team, "id")));
    }

    /** The lowest group price of a team. */
    static double teamPrice(ShopServer s, JsonObject team) {
        return teamSkus(s, team).stream().mapToDouble(k -> num(k, "team_price")).min().orElse(0);
    }

    static String avatar(JsonObject u, String tel) {
        return u != null && u.has("imgurl") ? str(u, "imgurl") : "upload/head/" + (u == null ? "anonymous" : tel) + ".png";
    }

    static String name(JsonObject u, String tel) {
        return u != null && u.has("name") ? str(u, "name") : tel.replaceAll("(\\d{3})\\d{4}(\\d+)", "$1****$2");
    }

    static JsonObject team(ShopServer s, String id) {
        JsonObject t = ShopServer.find(s.list("teams"), "id", id);
        if (t == null) throw new ShopServer.Fail("拼团不存在");
        return t;
    }

    // ---- this group's own ----

    private static JsonObject store(ShopServer s, String id) {
        JsonObject st = ShopServer.find(s.list("stores"), "id", id);
        if (st == null) throw new ShopServer.Fail("店铺不存在");
        return st;
    }

    private static List<JsonObject> comments(ShopServer s, String goodsId) {
        List<JsonObject> all = rows(s, "comments", c -> str(c, "goods_id").equals(goodsId));
        all.sort(Comparator.comparing((JsonObject c) -> str(c, "create_time")).reversed());
        return all;
    }

    private static boolean collected(ShopServer s, String key, String idKey, String id, JsonObject u) {
        return u != null && !rows(s, key, c -> str(c, "tel").equals(str(u, "tel")) && str(c, idKey).equals(id)).isEmpty();
    }

    private static JsonObject storeInfo(ShopServer s, JsonObject st, JsonObject u) {
        String id = str(st, "id");
        JsonObject o = new JsonObject();
        o.add("store_id", st.get("id"));
        o.add("store_name", st.get("name"));
        o.add("store_pic", st.get("pic"));
        o.addProperty("proNum", rows(s, "goods", g -> str(g, "store_id").equals(id)).size());
        o.addProperty("collectNum", rows(s, "collect_shops", c -> str(c, "store_id").equals(id)).size());
        o.addProperty("storeCollect", collected(s, "collect_shops", "store_id", id, u) ? 2 : 1);
        return o;
    }

    /** The keys goods and group-buy detail share. */
    private static JsonObject detail(ShopServer s, JsonObject g, JsonObject u) {
        JsonObject d = new JsonObject(), st = store(s, str(g, "store_id")), k = cheapest(s, g);
        d.add("proId", g.get("id"));
        d.add("pro_name", g.get("name"));
        d.add("pro_pic", g.get("pic"));
        d.add("type_vip", g.get("type_vip"));
        d.add("original_price", g.get("original_price"));
        d.addProperty("pro_jifen", (int) num(k, "pro_jifen"));
        d.addProperty("fake_sales", String.valueOf((int) num(g, "fake_sales")));
        d.add("accid", st.get("accid"));
        d.addProperty("proCollect", collected(s, "collect_goods", "goods_id", str(g, "id"), u) ? 2 : 1);
        d.addProperty("detailUrl", "d/" + str(g, "id"));
        d.add("store", storeInfo(s, st, u));
        d.add("pinglun", rating(s, str(g, "id")));
        return d;
    }

    /** ScreenBean: each attribute with its values, the default one marked. */
    private static JsonObject screen(JsonObject g) {
        JsonArray attrs = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("attrs")) {
            JsonObject a = e.getAsJsonObject(), o = new JsonObject();
            JsonArray child = new JsonArray();
            for (JsonElement v : a.getAsJsonArray("values")) {
                JsonObject c = new JsonObject();
                c.addProperty("is_default", v.getAsString().equals(str(a, "default")) ? 1 : 0);
                c.add("attr_value", v);
                child.add(c);
            }
            o.add("parent", a.get("parent"));
            o.add("child", child);
            attrs.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("attrs", attrs);
        return out;
    }

    /**
     * SkuBean of the chosen values: the SKU whose attrs match; with nothing chosen, the goods' lowest
     * price and exist 1 while any SKU has stock; a choice no SKU has answers exist 0.
     */
    private static JsonObject sku(ShopServer s, JsonObject g, String attrs) {
        List<JsonObject> all = skus(s, g);
        JsonObject k = all.stream().filter(x -> str(x, "attrs").equals(attrs)).findFirst().orElse(null);
        JsonObject base = k != null ? k : cheapest(s, g), o = new JsonObject();
        boolean exist = k != null ? num(k, "stock") > 0 : attrs.isEmpty() && all.stream().anyMatch(x -> num(x, "stock") > 0);
        o.addProperty("skuId", k == null ? "" : str(k, "id"));
        o.add("proId", g.get("id"));
        o.add("type_vip", g.get("type_vip"));
        o.addProperty("skuPic", base.has("pic") ? str(base, "pic") : str(g, "pic"));
        o.addProperty("salePrice", num(base, "sale_price"));
        o.addProperty("jifenPrice", String.valueOf((int) num(base, "jifen_price")));
        o.addProperty("proJifen", num(base, "pro_jifen"));
        o.addProperty("stock", k != null ? (int) num(k, "stock") : attrs.isEmpty() ? all.stream().mapToInt(x -> (int) num(x, "stock")).sum() : 0);
        o.addProperty("exist", exist ? 1 : 0);
        return o;
    }

    /** type 2 collects, type 1 removes; the row is kept under key with tel. */
    private static ShopServer.Answer collect(ShopServer s, ShopServer.Req req, String key, String idKey, String id) {
        JsonObject u = s.requireSign(req);
        JsonArray list = s.list(key);
        List<JsonObject> mine = rows(s, key, c -> str(c, "tel").equals(str(u, "tel")) && str(c, idKey).equals(id));
        if (req.num("type", 2) == 1) {
            mine.forEach(list::remove);
            return new ShopServer.Answer(200, "已取消收藏", null);
        }
        if (mine.isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("id", ShopServer.nextId(list, "id"));
            row.add("tel", u.get("tel"));
            row.addProperty(idKey, Long.parseLong(id));
            list.add(row);
        }
        return new ShopServer.Answer(200, "收藏成功", null);
    }
}
