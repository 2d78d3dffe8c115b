// Stand-in for the shop's backend server (the real one can't be had): a small HTTP server on this
// machine with the app's ApiService paths, its state kept in memory and seeded from stubs/shop-seed.json.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers every call with {"code":200,"msg":"...","data":...} (the app's BaseEntity); a failure has
 * another code and a Chinese msg. Routes are registered by path; a path ending in "/" matches every
 * path under it, and "*.png" matches by extension. Route groups register themselves in {@link #GROUPS}.
 */
public class ShopServer {

    /** Route groups, one class each: every group's register(ShopServer) runs at start. */
    private static final List<Consumer<ShopServer>> GROUPS = Arrays.asList(
            AccountRoutes::register,
            FileRoutes::register,
            CartRoutes::register,
            AddressRoutes::register,
            OrderRoutes::register,
            AfterSaleRoutes::register,
            MeRoutes::register,
            MoneyRoutes::register,
            CompanyRoutes::register,
            BrowseRoutes::register,
            GoodsRoutes::register);

    static final long SMS_VALID_MS = 5 * 60 * 1000;
    private static final String KEEPER = "shop-server-keeper";
    private static final Gson GSON = new Gson();
    private static ShopServer instance;

    public final String baseUrl;
    private final HttpServer http;
    private Thread keeper;
    private final String root;
    private final Map<String, Route> routes = new HashMap<>();
    /** Key purpose + ":" + tel: {code, time sent}. */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    /** Uploaded pictures by the path they are served at. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private JsonObject state;

    /** A route: returns the data of a success (any Gson-able value), an {@link Answer} or a {@link Raw}. */
    public interface Route {
        Object handle(Req req);
    }

    /** A call: its path (without the leading "/"), form fields and uploaded files. */
    public static class Req {
        public final String path;
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        Req(String path) {
            this.path = path;
        }

        /** The field, trimmed, or def when it is missing or empty. */
        public String opt(String name, String def) {
            String v = fields.get(name);
            return v == null || v.trim().isEmpty() ? def : v.trim();
        }

        /** The field, or a failure with msg when it is missing or empty. */
        public String need(String name, String msg) {
            String v = opt(name, null);
            if (v == null) throw new Fail(msg);
            return v;
        }

        public int num(String name, int def) {
            try {
                return Integer.parseInt(opt(name, String.valueOf(def)));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** A refused call: code and the message the app shows. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(String msg) {
            this(201, msg);
        }

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer with its own message. */
    public static class Answer {
        final int code;
        final String msg;
        final Object data;

        public Answer(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** A non-JSON answer (a picture, a page, a file). */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    private ShopServer(String baseUrl) throws IOException {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        URI uri = URI.create(this.baseUrl);
        root = uri.getPath();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        http.createContext(root, this::exchange);
        reset();
        for (Consumer<ShopServer> g : GROUPS) g.accept(this);
    }

    /**
     * Starts the server at the system property newhomemall.base_url (once per class loader). A server
     * of another class loader (another Robolectric sandbox) holds the port: its keeper thread stops it first.
     */
    public static synchronized ShopServer start() {
        if (instance != null && instance.keeper.isAlive()) return instance;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (KEEPER.equals(t.getName())) stopKeeper(t);
        }
        try {
            instance = new ShopServer(System.getProperty("newhomemall.base_url", "http://127.0.0.1:8765/"));
        } catch (IOException e) {
            throw new IllegalStateException("shop server cannot start", e);
        }
        HttpServer http = instance.http;
        http.start();
        instance.keeper = new Thread(() -> {
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                http.stop(0);
            }
        }, KEEPER);
        instance.keeper.setDaemon(true);
        instance.keeper.start();
        System.out.println("[shop-server] listening at " + instance.baseUrl);
        return instance;
    }

    private static void stopKeeper(Thread keeper) {
        keeper.interrupt();
        try {
            keeper.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Reloads the seed (system property newhomemall.seed) and forgets every SMS code and upload. */
    public synchronized void reset() {
        String seed = System.getProperty("newhomemall.seed", "stubs/shop-seed.json");
        try {
            state = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("shop server seed missing: " + seed, e);
        }
        smsCodes.clear();
        lastSms.clear();
        uploads.clear();
    }

    /** The whole state: one key per collection, as in the seed. */
    public JsonObject state() {
        return state;
    }

    /** The collection under key, made empty when absent. */
    public JsonArray list(String key) {
        if (!state.has(key)) state.add(key, new JsonArray());
        return state.getAsJsonArray(key);
    }

    /** Keeps an uploaded picture to be served at path; returns path. */
    String upload(String path, byte[] bytes) {
        uploads.put(path, bytes);
        return path;
    }

    /** The picture uploaded to path, or null. */
    byte[] uploaded(String path) {
        return uploads.get(path);
    }

    /** The last SMS code sent to tel (any purpose), or null. */
    public synchronized String lastSmsCode(String tel) {
        return lastSms.get(tel);
    }

    /** Makes a fresh 6-digit code for tel and purpose (replacing the one before) and "sends" it to the log. */
    public void sendSms(String tel, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(purpose + ":" + tel, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastSms.put(tel, code);
        System.out.println("[shop-server] SMS to " + tel + " : " + code);
    }

    /** Refuses a code that is not the last one sent to tel for purpose, or older than 5 minutes. */
    public void checkSms(String tel, String purpose, String code) {
        String[] sent = smsCodes.get(purpose + ":" + tel);
        if (code == null || code.isEmpty()) throw new Fail("请输入验证码");
        if (sent == null || !sent[0].equals(code)) throw new Fail("验证码错误");
        if (System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_VALID_MS) throw new Fail("验证码已过期，请重新获取");
    }

    /** Forgets the code once it has been used. */
    public void useSms(String tel, String purpose) {
        smsCodes.remove(purpose + ":" + tel);
    }

    /** The user with the phone number, or null. */
    public JsonObject findUser(String tel) {
        return find(list("users"), "tel", tel);
    }

    /** The user whose tel and sign (MD5("tel" + tel + jym), upper case) match a login, or null. */
    public JsonObject user(Req req) {
        JsonObject u = findUser(req.opt("tel", ""));
        String sign = req.opt("sign", "");
        if (u == null || !u.has("jym") || sign.isEmpty()) return null;
        return sign.equals(md5("tel" + str(u, "tel") + str(u, "jym")).toUpperCase()) ? u : null;
    }

    /** The logged-in user of the call, or a "请先登录" failure. */
    public JsonObject requireSign(Req req) {
        JsonObject u = user(req);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    /** Page page (from 1) of rows items (the fields "page" and "rows"; 1 and 10 when absent). */
    public static JsonArray page(JsonArray all, Req req) {
        int rows = Math.max(1, req.num("rows", 10));
        int from = (Math.max(1, req.num("page", 1)) - 1) * rows;
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && i < from + rows; i++) out.add(all.get(i));
        return out;
    }

    /** The first object in arr whose key has value (compared as text), or null. */
    public static JsonObject find(JsonArray arr, String key, String value) {
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(str(o, key))) return o;
        }
        return null;
    }

    /** One more than the largest numeric key in arr (1 when empty). */
    public static long nextId(JsonArray arr, String key) {
        long max = 0;
        for (JsonElement e : arr) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), key)));
            } catch (NumberFormatException ignored) {
                // not a number
            }
        }
        return max + 1;
    }

    /** The value under key as text, or null. */
    public static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** 32 lower-case hex digits. */
    public static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Random hex digits, two per byte. */
    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(root.length()).replaceAll("^/+", "");
        Req req = new Req(path);
        int status = 200;
        Object out;
        try {
            parse(ex, req);
            Route r = routeFor(path);
            if (r == null) throw new Fail(404, "接口不存在");
            synchronized (this) {
                out = r.handle(req);
            }
            if (!(out instanceof Answer) && !(out instanceof Raw)) out = new Answer(200, "成功", out);
        } catch (Fail f) {
            if (f.code == 404) status = 404;
            out = new Answer(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = new Answer(500, "服务器繁忙，请稍后重试", null);
        }
        Raw raw;
        if (out instanceof Raw) {
            raw = (Raw) out;
        } else {
            Answer a = (Answer) out;
            JsonObject json = new JsonObject();
            json.addProperty("code", a.code);
            json.addProperty("msg", a.msg);
            json.add("data", a.data == null ? (a.code == 200 ? new JsonObject() : null) : GSON.toJsonTree(a.data));
            raw = new Raw("application/json;charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(status, raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    private Route routeFor(String path) {
        Route r = routes.get(path);
        String best = null;
        for (String key : routes.keySet()) {
            if (key.endsWith("/") && path.startsWith(key) && (best == null || key.length() > best.length())) best = key;
        }
        if (r == null && best != null) r = routes.get(best);
        int dot = path.lastIndexOf('.');
        if (r == null && dot >= 0) r = routes.get("*" + path.substring(dot).toLowerCase());
        return r;
    }

    /** Query string, url-encoded form body or multipart body (fields and files) into req. */
    private static void parse(HttpExchange ex, Req req) throws IOException {
        form(ex.getRequestURI().getRawQuery(), req);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) {
            // ISO-8859-1 keeps one char per byte, so the parts can be cut as text and turned back into bytes.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                boolean file = head.contains("filename=") || (ct.find() && !ct.group(1).startsWith("text/")
                        && !ct.group(1).startsWith("multipart/") && !ct.group(1).startsWith("application/json"));
                if (file) {
                    req.files.put(name.group(1), bytes);
                } else {
                    req.fields.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), req);
        }
    }

    private static void form(String text, Req req) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            req.fields.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
