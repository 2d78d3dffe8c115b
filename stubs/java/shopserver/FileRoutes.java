// Part of the shop server stand-in: pictures (the uploaded ones, else a plain PNG) and pages (plain HTML).
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static shopserver.GoodsRoutes.str;

/**
 * Pictures: any path under "upload/" or ending in .png/.jpg/.jpeg is the picture uploaded there, else
 * (the seed's) a solid PNG whose colour comes from the path. Pages under "page/": a headline
 * (toutiao memo), a banner's page, a company case, an invitation "invite/CODE.html" and a group
 * "pintuan/GROUP_ID.html", each built from its row; any other is a 404 (GoodsRoutes serves the goods
 * body "d/ID").
 */
class FileRoutes {

    static void register(ShopServer s) {
        ShopServer.Route pic = req -> new ShopServer.Raw("image/png", s.uploaded(req.path) != null ? s.uploaded(req.path) : png(req.path));
        s.route("upload/", pic);
        s.route("*.png", pic);
        s.route("*.jpg", pic);
        s.route("*.jpeg", pic);
        s.route("page/", req -> page(s, req.path));
    }

    /** The page path names, built from its row, or a 404. */
    private static ShopServer.Raw page(ShopServer s, String path) {
        String id = path.replaceAll("^page/[^/]+/|\\.html$", "");
        JsonObject t = ShopServer.find(s.list("toutiao"), "memo", path), b = ShopServer.find(s.list("banners"), "url", path);
        if (t != null) return page(str(t, "title"), "<p>" + esc(str(t, "text")) + "</p>");
        if (b != null) return page("活动", img(s, str(b, "pic")));
        for (JsonElement e : s.list("companies")) {
            JsonObject c = ShopServer.find(e.getAsJsonObject().getAsJsonArray("cases"), "memo", path);
            if (c != null) return page(str(c, "title"), img(s, str(c, "pic")));
        }
        for (JsonElement e : s.list("users")) {
            if (path.startsWith("page/invite/") && MoneyRoutes.code(e.getAsJsonObject()).equals(id)) return page("邀请注册", "<p>邀请码：" + esc(id) + "</p>");
        }
        JsonObject c = path.startsWith("page/pintuan/") ? ShopServer.find(s.list("team_carts"), "id", id) : null;
        if (c == null) throw new ShopServer.Fail(404, "页面不存在");
        JsonObject team = GoodsRoutes.team(s, str(c, "team_id")), g = GoodsRoutes.goods(s, str(team, "goods_id"));
        return page(str(g, "name"), String.format("<p>拼团价：¥%.2f</p>", GoodsRoutes.teamPrice(s, team)) + img(s, str(g, "pic")));
    }

    /** A page headed by its title. */
    private static ShopServer.Raw page(String title, String body) {
        return html(esc(title), "<h3>" + esc(title) + "</h3>" + body);
    }

    /** A full-width picture of the server. */
    static String img(ShopServer s, String path) {
        return "<img src=\"" + esc(s.baseUrl + path) + "\" width=\"100%\">";
    }

    static ShopServer.Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body>" + body + "</body></html>";
        return new ShopServer.Raw("text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A 160x160 PNG in one colour (RGB, 8 bits). */
    static byte[] png(String path) {
        int w = 160, h = 160, rgb = 0x808080 | (path.hashCode() & 0x7f7f7f);
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * (1 + w * 3) + 1 + x * 3;
                raw[i] = (byte) (rgb >> 16);
                raw[i + 1] = (byte) (rgb >> 8);
                raw[i + 2] = (byte) rgb;
            }
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.ISO_8859_1));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
