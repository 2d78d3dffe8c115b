// Part of the shop server stand-in: shipping addresses and the province/city/area tree.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * "areas" {id, pid, address_pre}: provinces have pid 0, cities the province's id, areas the city's.
 * "addresses" {addId, tel, name, addtel, prov, city, area, address, priority 1 default | 2}; the
 * region parts are names (the app keeps no region ids).
 */
class AddressRoutes {

    static void register(ShopServer s) {
        s.route("busi/getArea", req -> {
            s.requireSign(req);
            String pid = req.opt("pid", "0");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("areas")) {
                if (pid.equals(ShopServer.str(e.getAsJsonObject(), "pid"))) out.add(e);
            }
            return out;
        });
        s.route("busi/AddressList", req -> {
            String tel = OrderRoutes.tel(s, req);
            return BrowseRoutes.array(GoodsRoutes.rows(s, "addresses", a -> tel.equals(ShopServer.str(a, "tel"))));
        });
        s.route("busi/loadAddress", req -> {
            JsonObject a = mine(s, req), out = a.deepCopy();
            out.add("addTel", a.get("addtel"));
            return out;
        });
        s.route("busi/setTopAddress", req -> {
            top(s, mine(s, req));
            return new ShopServer.Answer(200, "设置成功", null);
        });
        s.route("busi/addAddress", req -> {
            if (req.num("optFlag", 1) == 2) {
                s.list("addresses").remove(mine(s, req));
                return new ShopServer.Answer(200, "删除成功", null);
            }
            JsonObject a;
            if (req.opt("addId", null) == null) {
                a = new JsonObject();
                a.addProperty("addId", String.valueOf(ShopServer.nextId(s.list("addresses"), "addId")));
                a.addProperty("tel", OrderRoutes.tel(s, req));
            } else {
                a = mine(s, req);
            }
            a.addProperty("name", req.need("name", "请输入收件人姓名"));
            a.addProperty("addtel", req.need("addTel", "请输入手机号码"));
            a.addProperty("prov", req.need("prov", "请选择省份"));
            a.addProperty("city", req.need("city", "请选择城市"));
            a.addProperty("area", req.need("area", "请选择区域"));
            a.addProperty("address", req.need("address", "请输入详细地址"));
            a.addProperty("priority", 2);
            if (!s.list("addresses").contains(a)) s.list("addresses").add(a);
            if (req.num("priority", 2) == 1) top(s, a);
            return new ShopServer.Answer(200, "保存成功", null);
        });
    }

    /** The caller's address addId, or a failure. */
    private static JsonObject mine(ShopServer s, ShopServer.Req req) {
        JsonObject a = ShopServer.find(s.list("addresses"), "addId", req.opt("addId", ""));
        if (a == null || !OrderRoutes.tel(s, req).equals(ShopServer.str(a, "tel"))) throw new ShopServer.Fail("地址不存在");
        return a;
    }

    /** Makes a the owner's only default address. */
    private static void top(ShopServer s, JsonObject a) {
        for (JsonElement e : s.list("addresses")) {
            JsonObject o = e.getAsJsonObject();
            if (ShopServer.str(a, "tel").equals(ShopServer.str(o, "tel"))) o.addProperty("priority", o == a ? 1 : 2);
        }
    }

    /** The user's default address (else the first one), or null. */
    static JsonObject chosen(ShopServer s, String tel) {
        JsonObject first = null;
        for (JsonObject a : GoodsRoutes.rows(s, "addresses", a -> tel.equals(ShopServer.str(a, "tel")))) {
            if (GoodsRoutes.num(a, "priority") == 1) return a;
            if (first == null) first = a;
        }
        return first;
    }
}
