// Part of the shop server stand-in: the cart list, ticks, quantities and deleting.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cart rows "cart" {id, tel, goods_id, sku_id, store_id, amount, checked 1 ticked | 0} (GoodsRoutes
 * adds them). An item is one goods line as the beans read it: proId, skuId, storeId, storeName,
 * proName, proPic, attrValue, salePrice, jifenPrice, proJifen, type_vip, amount.
 */
class CartRoutes {

    static void register(ShopServer s) {
        s.route("busi/toCart", req -> {
            List<JsonObject> rows = cart(s, req), ticked = new ArrayList<>();
            Map<String, JsonArray> stores = new LinkedHashMap<>();
            for (JsonObject r : rows) {
                JsonObject it = item(s, GoodsRoutes.str(r, "sku_id"), (int) GoodsRoutes.num(r, "amount"), null);
                it.add("cartId", r.get("id"));
                it.addProperty("active", ticked(r) ? 2 : 1);
                if (ticked(r)) ticked.add(it);
                stores.computeIfAbsent(GoodsRoutes.str(it, "storeName"), k -> new JsonArray()).add(it);
            }
            JsonArray cart = new JsonArray();
            stores.forEach((name, pro) -> {
                JsonObject c = new JsonObject();
                c.addProperty("storeName", name);
                c.add("storePro", pro);
                cart.add(c);
            });
            JsonObject heji = new JsonObject(), out = new JsonObject();
            heji.addProperty("salePriceheji", sum(ticked, "salePrice").toPlainString());
            heji.addProperty("jifenPriceheji", sum(ticked, "jifenPrice").toPlainString());
            heji.addProperty("proJifenheji", sum(ticked, "proJifen").toPlainString());
            heji.addProperty("checkNum", ticked.size());
            heji.addProperty("ifchecked", !rows.isEmpty() && ticked.size() == rows.size() ? 2 : 1);
            out.add("heji", heji);
            out.add("cart", cart);
            return out;
        });
        // active is the line's state before the tap: 2 ticked, 1 not.
        s.route("busi/changeStatus", req -> {
            row(s, req).addProperty("checked", req.num("active", 1) == 2 ? 0 : 1);
            return new ShopServer.Answer(200, "操作成功", null);
        });
        s.route("busi/changeAllStatus", req -> {
            for (JsonObject r : cart(s, req)) r.addProperty("checked", req.num("ifcheckeAll", 1) == 2 ? 1 : 0);
            return new ShopServer.Answer(200, "操作成功", null);
        });
        s.route("busi/changeAmount", req -> {
            JsonObject r = row(s, req);
            int amount = req.num("amount", 0);
            if (amount < 1) throw new ShopServer.Fail("不能再减少了");
            if (amount > GoodsRoutes.num(sku(s, GoodsRoutes.str(r, "sku_id")), "stock")) throw new ShopServer.Fail("库存不足");
            r.addProperty("amount", amount);
            return new ShopServer.Answer(200, "操作成功", null);
        });
        s.route("busi/delCartPro", req -> {
            List<String> ids = Arrays.asList(req.need("cartIds", "请选择要删除的商品").split(","));
            List<JsonObject> gone = new ArrayList<>();
            for (JsonObject r : cart(s, req)) if (ids.contains(GoodsRoutes.str(r, "id"))) gone.add(r);
            if (gone.isEmpty()) throw new ShopServer.Fail("请选择要删除的商品");
            gone.forEach(s.list("cart")::remove);
            return new ShopServer.Answer(200, "删除成功", null);
        });
    }

    /** The caller's cart rows (a login is required). */
    static List<JsonObject> cart(ShopServer s, ShopServer.Req req) {
        String tel = ShopServer.str(s.requireSign(req), "tel");
        return GoodsRoutes.rows(s, "cart", r -> tel.equals(ShopServer.str(r, "tel")));
    }

    static boolean ticked(JsonObject row) {
        return GoodsRoutes.num(row, "checked") == 1;
    }

    private static JsonObject row(ShopServer s, ShopServer.Req req) {
        String id = req.opt("cartId", "");
        return cart(s, req).stream().filter(r -> id.equals(GoodsRoutes.str(r, "id"))).findFirst()
                .orElseThrow(() -> new ShopServer.Fail("购物车商品不存在"));
    }

    static JsonObject sku(ShopServer s, String id) {
        JsonObject k = ShopServer.find(s.list("skus"), "id", id);
        if (k == null) throw new ShopServer.Fail("请选择商品规格");
        return k;
    }

    /** The item of amount x SKU skuId; price replaces the SKU's sale price (a group-buy price) unless null. */
    static JsonObject item(ShopServer s, String skuId, int amount, Double price) {
        JsonObject k = sku(s, skuId), g = GoodsRoutes.goods(s, GoodsRoutes.str(k, "goods_id")), o = new JsonObject();
        o.add("proId", g.get("id"));
        o.add("skuId", k.get("id"));
        o.add("storeId", g.get("store_id"));
        o.add("storeName", ShopServer.find(s.list("stores"), "id", GoodsRoutes.str(g, "store_id")).get("name"));
        o.add("proName", g.get("name"));
        o.addProperty("proPic", k.has("pic") ? GoodsRoutes.str(k, "pic") : GoodsRoutes.str(g, "pic"));
        o.add("attrValue", k.get("attrs"));
        o.addProperty("salePrice", String.format("%.2f", price != null ? price : GoodsRoutes.num(k, "sale_price")));
        o.addProperty("jifenPrice", String.valueOf((int) GoodsRoutes.num(k, "jifen_price")));
        o.addProperty("proJifen", String.valueOf((int) GoodsRoutes.num(k, "pro_jifen")));
        o.add("type_vip", g.get("type_vip"));
        o.addProperty("amount", amount);
        return o;
    }

    /** The sum over items of key x amount. */
    static BigDecimal sum(List<JsonObject> items, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject it : items) {
            total = total.add(new BigDecimal(GoodsRoutes.str(it, key)).multiply(BigDecimal.valueOf((long) GoodsRoutes.num(it, "amount"))));
        }
        return key.equals("salePrice") ? total.setScale(2) : total;
    }
}
