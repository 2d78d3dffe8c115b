// Part of the shop server stand-in: decoration companies by city and name, with their cases.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * "cities" {citycode, name, hot}; "companies" {ornament_id, citycode, ornament_name, ornamemt_logo,
 * ornament_scope, ornament_adr, detailaddress, ornament_tel, pics, cases [{pic, title, memo = page path}]}.
 */
class CompanyRoutes {

    static void register(ShopServer s) {
        s.route("busi/ornamentCity", req -> {
            JsonArray hot = new JsonArray(), all = new JsonArray();
            for (JsonElement e : s.list("cities")) {
                JsonObject c = e.getAsJsonObject(), city = new JsonObject();
                city.add("name", c.get("name"));
                city.add("citycode", c.get("citycode"));
                all.add(city);
                if (c.has("hot") && c.get("hot").getAsBoolean()) hot.add(city);
            }
            JsonObject b = new JsonObject();
            b.add("hotCity", hot);
            b.add("allCity", all);
            return b;
        });
        s.route("busi/ornamentListPage", req -> {
            // No city (not located yet) lists every city's companies.
            String city = req.opt("citycode", null), name = req.opt("ornament_name", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("companies")) {
                JsonObject c = e.getAsJsonObject();
                if (city != null && !city.equals(ShopServer.str(c, "citycode")) || !ShopServer.str(c, "ornament_name").contains(name)) continue;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"ornamemt_logo", "ornament_name", "ornament_id", "ornament_scope", "pics"}) row.add(k, c.get(k));
                list.add(row);
            }
            return ShopServer.page(list, req);
        });
        s.route("busi/ornamentDetailPage", req -> {
            JsonObject c = ShopServer.find(s.list("companies"), "ornament_id", req.need("ornament_id", "装饰公司不存在"));
            if (c == null) throw new ShopServer.Fail("装饰公司不存在");
            JsonObject b = new JsonObject();
            for (String k : new String[]{"ornamemt_logo", "ornament_name", "ornament_scope", "ornament_adr", "detailaddress", "ornament_tel"}) {
                b.add(k, c.get(k));
            }
            b.add("list", ShopServer.page(c.getAsJsonArray("cases"), req));
            return b;
        });
    }
}
