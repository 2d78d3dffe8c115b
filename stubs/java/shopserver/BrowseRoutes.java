// Part of the shop server stand-in: home, category trees, hot goods, group-buy list, videos, headlines,
// goods lists by category and search.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static shopserver.GoodsRoutes.num;
import static shopserver.GoodsRoutes.str;

/**
 * Collections: "categories" {aid, parent (0 = first level), tree (huiyuan member goods, jiancai
 * building materials, dijia VIP low price), type_name, pic, tuijian (1 = on the home grid)};
 * "banners" {kind, proType (-1 = home), pic, type (1 goods id, 2 page), url}; "videos" {video_name,
 * img, url, visit_count}; "toutiao" {id, title, text, pic, memo (page path), create_date, view,
 * support, supporters [tel]}; "search_words" {word, count}. Goods of type_vip 2 make the VIP mall.
 */
class BrowseRoutes {

    static void register(ShopServer s) {
        s.route("busi/banner", req -> {
            String kind = req.opt("kind", ""), proType = req.opt("proType", "-1");
            return array(GoodsRoutes.rows(s, "banners", b -> str(b, "kind").equals(kind) && str(b, "proType").equals(proType)));
        });
        s.route("busi/proTypeTuijian", req -> array(GoodsRoutes.rows(s, "categories", c -> num(c, "tuijian") == 1)));
        s.route("busi/proTypeHuiyuan", req -> types(s, req, "huiyuan"));
        s.route("busi/proTypeJiancai", req -> types(s, req, "jiancai"));
        s.route("busi/proTypeDijia", req -> types(s, req, "dijia"));

        s.route("busi/hot", req -> {
            String aid = req.opt("aid", null);
            return hot(s, req, g -> num(g, "type_vip") != 2 && (aid == null || inType(s, g, aid)));
        });
        s.route("busi/hotDijia", req -> hot(s, req, g -> num(g, "type_vip") == 2));
        s.route("busi/getProsByProType", req -> {
            String aid = req.need("aid", "请选择分类");
            return GoodsRoutes.listed(s, req, g -> inType(s, g, aid) && flag(req, g));
        });
        s.route("busi/searchGoods", req -> {
            String word = req.opt("content", "");
            if (req.num("page", 1) == 1 && !word.isEmpty()) {
                JsonObject w = ShopServer.find(s.list("search_words"), "word", word);
                if (w == null) {
                    w = new JsonObject();
                    w.addProperty("word", word);
                    s.list("search_words").add(w);
                }
                w.addProperty("count", (int) num(w, "count") + 1);
            }
            return GoodsRoutes.listed(s, req, g -> str(g, "name").toLowerCase().contains(word.toLowerCase()) && flag(req, g));
        });
        s.route("busi/searchRecord", req -> {
            List<JsonObject> words = GoodsRoutes.rows(s, "search_words", w -> true);
            words.sort(Comparator.comparingDouble((JsonObject w) -> num(w, "count")).reversed());
            JsonArray out = new JsonArray();
            words.stream().limit(10).forEach(w -> out.add(w.get("word")));
            return out;
        });

        s.route("busi/teamHuiyuan", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : GoodsRoutes.rows(s, "teams", t -> GoodsRoutes.endTime(t) > System.currentTimeMillis())) {
                JsonObject g = GoodsRoutes.goods(s, str(t, "goods_id")), o = GoodsRoutes.listItem(s, g);
                o.add("teamId", t.get("id"));
                o.add("max_num", t.get("max_num"));
                o.addProperty("teamPrice", String.format("%.2f", GoodsRoutes.teamSkus(s, t).stream().mapToDouble(k -> num(k, "team_price")).min().orElse(0)));
                int joined = 0, head = 0;
                for (JsonObject c : GoodsRoutes.carts(s, t, c -> true)) {
                    for (JsonElement m : c.getAsJsonArray("members")) {
                        joined++;
                        if (head < 2 && GoodsRoutes.isOpen(c, t)) {
                            String tel = str(m.getAsJsonObject(), "tel");
                            o.addProperty("imgurl" + ++head, GoodsRoutes.avatar(s.findUser(tel), tel));
                        }
                    }
                }
                o.addProperty("join_num", joined);
                out.add(o);
            }
            return ShopServer.page(out, req);
        });
        s.route("busi/video", req -> ShopServer.page(s.list("videos"), req));

        s.route("busi/toutiaoList", req -> {
            String tel = req.opt("tel", "");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("toutiao")) {
                JsonObject t = e.getAsJsonObject(), o = new JsonObject();
                o.add("toutiaoId", t.get("id"));
                o.add("title", t.get("title"));
                o.add("pic", t.get("pic"));
                o.add("memo", t.get("memo"));
                o.add("createDate", t.get("create_date"));
                o.add("view", t.get("view"));
                o.addProperty("support", String.valueOf((int) num(t, "support")));
                o.addProperty("ifSupport", liked(t, tel) ? 2 : 1);
                out.add(o);
            }
            return ShopServer.page(out, req);
        });
        s.route("busi/supportToutiao", req -> {
            String tel = str(s.requireSign(req), "tel");
            JsonObject t = ShopServer.find(s.list("toutiao"), "id", req.opt("toutiaoId", null));
            if (t == null) throw new ShopServer.Fail("头条不存在");
            if (!t.has("supporters")) t.add("supporters", new JsonArray());
            boolean like = req.num("type", 1) == 1;
            if (like == liked(t, tel)) throw new ShopServer.Fail(like ? "您已经点过赞了" : "您还没有点赞");
            JsonArray who = t.getAsJsonArray("supporters");
            if (like) {
                who.add(tel);
            } else {
                for (int i = who.size() - 1; i >= 0; i--) if (tel.equals(who.get(i).getAsString())) who.remove(i);
            }
            t.addProperty("support", (int) num(t, "support") + (like ? 1 : -1));
            return new ShopServer.Answer(200, like ? "点赞成功" : "已取消点赞", null);
        });
    }

    /** First level of tree without aid; else the children of aid, with a "全部分类" entry (aid 0) when ifAll is 2. */
    private static JsonArray types(ShopServer s, ShopServer.Req req, String tree) {
        String aid = req.opt("aid", "0");
        JsonArray out = array(GoodsRoutes.rows(s, "categories", c -> str(c, "tree").equals(tree) && str(c, "parent").equals(aid)));
        if (!"0".equals(aid) && req.num("ifAll", 1) == 2) {
            JsonObject all = new JsonObject();
            all.addProperty("aid", "0");
            all.addProperty("type_name", "全部分类");
            all.addProperty("pic", "upload/type/all.png");
            out.add(all);
        }
        return out;
    }

    /** Goods of category aid or of one of its children. */
    private static boolean inType(ShopServer s, JsonObject g, String aid) {
        JsonObject c = ShopServer.find(s.list("categories"), "aid", str(g, "type_id"));
        return str(g, "type_id").equals(aid) || (c != null && str(c, "parent").equals(aid));
    }

    /** flag "2" (VIP mall) keeps the members-only goods, "3" the others; no flag keeps all. */
    private static boolean flag(ShopServer.Req req, JsonObject g) {
        String flag = req.opt("flag", "");
        return flag.equals("2") ? num(g, "type_vip") == 2 : !flag.equals("3") || num(g, "type_vip") != 2;
    }

    /** Best-selling first. */
    static JsonArray hot(ShopServer s, ShopServer.Req req, Predicate<JsonObject> keep) {
        List<JsonObject> all = GoodsRoutes.rows(s, "goods", keep);
        all.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "fake_sales")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject g : all) out.add(GoodsRoutes.listItem(s, g));
        return ShopServer.page(out, req);
    }

    private static boolean liked(JsonObject t, String tel) {
        if (tel.isEmpty() || !t.has("supporters")) return false;
        for (JsonElement e : t.getAsJsonArray("supporters")) if (tel.equals(e.getAsString())) return true;
        return false;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}
