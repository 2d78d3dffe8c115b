// Part of the shop server stand-in: return/exchange requests and evaluating an order.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

/**
 * A request lives on its order line (OrderRoutes "pro"): ifservice 5 none, 1 waiting, 2 refused,
 * 3 agreed, 4 done; type 1 return | 2 exchange, reason, pics, applyTime. Only a shipped order
 * (status 3) takes requests. Evaluating a received order (status 4) adds one row per line to
 * "comments" (GoodsRoutes' shape) and makes the order status 5.
 */
class AfterSaleRoutes {

    static void register(ShopServer s) {
        s.route("busi/afterService", req -> {
            JsonObject o = OrderRoutes.mine(s, req), v = info(s, o, line(o, req));
            int st = (int) GoodsRoutes.num(v, "ifservice");
            v.addProperty("status", st == 3 || st == 4 ? 1 : st == 2 ? 2 : 0);
            return v;
        });
        s.route("busi/addReturnGoods", req -> {
            JsonObject o = OrderRoutes.mine(s, req), l = line(o, req);
            if (GoodsRoutes.num(o, "status") != 3) throw new ShopServer.Fail("该订单不能申请售后");
            if (GoodsRoutes.num(l, "ifservice") != 5) throw new ShopServer.Fail("该商品已申请售后");
            if (!req.opt("type", "").matches("[12]")) throw new ShopServer.Fail("请选择售后类型");
            String reason = req.need("memo", "请描述退款原因");
            if (req.files.isEmpty()) throw new ShopServer.Fail("请上传图片");
            JsonArray pics = new JsonArray();
            for (byte[] f : new TreeMap<>(req.files).values()) pics.add(s.upload("upload/return/" + GoodsRoutes.str(l, "ordetailId") + "-" + (pics.size() + 1) + ".png", f));
            l.addProperty("ifservice", 1);
            l.addProperty("type", Integer.parseInt(req.opt("type", "")));
            l.addProperty("reason", reason);
            l.add("pics", pics);
            l.addProperty("applyTime", MeRoutes.now());
            return new ShopServer.Answer(200, "申请已提交", null);
        });
        s.route("busi/returnGoodsDetail", req -> {
            JsonObject o = OrderRoutes.mine(s, req), v = info(s, o, line(o, req));
            v.add("accid", ShopServer.find(s.list("stores"), "id", GoodsRoutes.str(o, "storeId")).get("accid"));
            return v;
        });
        s.route("busi/cancelReturnGoods", req -> {
            JsonObject l = line(OrderRoutes.mine(s, req), req);
            if (GoodsRoutes.num(l, "ifservice") != 1) throw new ShopServer.Fail("该申请不能撤销");
            l.addProperty("ifservice", 5);
            for (String k : new String[]{"type", "reason", "pics", "applyTime"}) l.remove(k);
            return new ShopServer.Answer(200, "撤销成功", null);
        });
        s.route("busi/returnGoodList", req -> {
            String tel = ShopServer.str(s.requireSign(req), "tel");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : GoodsRoutes.rows(s, "orders", o -> tel.equals(GoodsRoutes.str(o, "tel")) && GoodsRoutes.num(o, "status") > 0)) {
                for (JsonElement e : o.getAsJsonArray("pro")) {
                    if (GoodsRoutes.num(e.getAsJsonObject(), "ifservice") != 5) all.add(info(s, o, e.getAsJsonObject()));
                }
            }
            all.sort(Comparator.comparing((JsonObject v) -> GoodsRoutes.str(v, "applyTime")).reversed());
            return ShopServer.page(BrowseRoutes.array(all), req);
        });

        s.route("busi/toComment", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : evaluable(s, req).getAsJsonArray("pro")) {
                JsonObject l = e.getAsJsonObject(), g = new JsonObject();
                g.add("proId", l.get("proId"));
                g.add("proPic", l.get("proPic"));
                g.add("attrs", l.get("attrValue"));
                out.add(g);
            }
            return out;
        });
        s.route("busi/addComment", req -> {
            JsonObject o = evaluable(s, req);
            JsonArray list;
            try {
                list = JsonParser.parseString(req.need("wholeStr", "评价内容错误")).getAsJsonArray();
            } catch (IllegalStateException | com.google.gson.JsonParseException e) {
                throw new ShopServer.Fail("评价内容错误");
            }
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (int i = 0; i < list.size(); i++) {
                JsonObject e = list.get(i).getAsJsonObject(), c = new JsonObject();
                String proId = GoodsRoutes.str(e, "proId");
                long id = ShopServer.nextId(s.list("comments"), "id");
                JsonArray pics = new JsonArray();
                for (int j = 0; j < 10; j++) {
                    byte[] f = req.files.get("uploadFile" + i + j + "-" + proId);
                    if (f != null) pics.add(s.upload("upload/comment/" + id + "-" + (j + 1) + ".png", f));
                }
                c.addProperty("id", id);
                c.add("goods_id", GoodsRoutes.goods(s, proId).get("id"));
                c.add("tel", o.get("tel"));
                c.add("attrs", e.get("attrs"));
                c.addProperty("content", GoodsRoutes.str(e, "content"));
                c.addProperty("star", Math.max(1, Math.min(5, (int) GoodsRoutes.num(e, "star"))));
                c.add("pics", pics);
                c.addProperty("anonymous", GoodsRoutes.num(e, "ifHidden") == 1 ? 1 : 0);
                c.addProperty("create_time", day);
                s.list("comments").add(c);
            }
            o.addProperty("status", 5);
            return new ShopServer.Answer(200, "评价成功", null);
        });
    }

    /** The line "ordetailId" of order o, or a failure. */
    private static JsonObject line(JsonObject o, ShopServer.Req req) {
        JsonObject l = ShopServer.find(o.getAsJsonArray("pro"), "ordetailId", req.opt("ordetailId", ""));
        if (l == null) throw new ShopServer.Fail("商品不存在");
        return l;
    }

    /** A line with its order's keys, as AfterSaleInfoBean, ReturnOrderBean and ApplySaleBean read it. */
    private static JsonObject info(ShopServer s, JsonObject o, JsonObject l) {
        JsonObject v = l.deepCopy(), ov = OrderRoutes.view(s, o);
        for (String k : new String[]{"bid", "ifTeam", "teamSuccess", "storeId", "storeName"}) v.add(k, ov.get(k));
        v.addProperty("payMoney", CartRoutes.sum(Collections.singletonList(l), "salePrice").toPlainString());
        return v;
    }

    private static JsonObject evaluable(ShopServer s, ShopServer.Req req) {
        JsonObject o = OrderRoutes.mine(s, req);
        if (GoodsRoutes.num(o, "status") != 4) throw new ShopServer.Fail("该订单不能评价");
        return o;
    }
}
