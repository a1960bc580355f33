/*
 * Answers every path through one handler. Each request is recorded under its path. If a test has
 * set an override, its status and body go out as they are; otherwise route() builds the answer. A
 * byte array is sent as PNG, a string as HTML and anything else as JSON, and an unknown path gets
 * 404. Logins, SMS codes, orders, task polls and access tokens live only in this instance's memory
 * maps, so they last only as long as the JVM.
 */
package com.example.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stands in for the app's remote servers: the app API under /prod (config, api key, goods, orders,
 * users, SMS codes), the static catalogue and course files, the painting-open API, the token API
 * and the image host. Loopback, port 0, one instance per JVM; answers are worked out from each request.
 */
public class StubServer {

    /** One request as it arrived: headers with lowercase names, params from a form or a JSON body. */
    public static class Recorded {
        public String method, path, body;
        public final Map<String, String> query = new LinkedHashMap<>(), params = new LinkedHashMap<>(), headers = new LinkedHashMap<>();

        public String param(String name) {
            return params.containsKey(name) ? params.get(name) : query.get(name);
        }
    }

    /** key name of /prod/getApiKey -> "key/secret" */
    private static final Map<String, String> KEYS = Map.of("YJAPIKEY", "yj-4f2a9c/yjs-8d31e07b", "ERNIEVILGKEY", "ernie-c7d2/ernies-5b19a3");
    private static final String[] CATS = {"精选", "动漫风格", "概念插画", "插画", "未来主义", "多彩插画", "水彩画", "明亮插画", "中国风"};
    private static final String[] SUBJ = {"少女", "古城", "星空", "森林", "猫咪", "机甲", "湖泊", "花海", "雪山", "城市", "飞鸟", "鲸鱼"};
    private static final String[] PLACE = {"月光下", "云海中", "黄昏时", "雨夜里", "晨雾中"};
    private static StubServer instance;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final HttpServer server;
    private final Map<String, Recorded> recorded = new ConcurrentHashMap<>();
    private final Map<String, Object[]> overrides = new ConcurrentHashMap<>();
    private final Map<String, Integer> polls = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>(), sessions = new ConcurrentHashMap<>(), orders = new ConcurrentHashMap<>();
    private final Map<String, Boolean> accessTokens = new ConcurrentHashMap<>();
    private final AtomicLong seq = new AtomicLong(System.currentTimeMillis() / 1000);

    /** What /prod/app/config and the user answers hold; clearOverrides() puts the defaults back. */
    public boolean[] func;
    public boolean wxSwitch, zfbSwitch, adSwitch;
    public int trialTimes, wxPayType, zfbPayType, vipDays;
    public String splashId;

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        clearOverrides();
    }

    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                StubServer s = new StubServer();
                // the dispatcher thread takes the daemon flag of the thread that starts it
                Thread t = new Thread(s.server::start);
                t.setDaemon(true);
                t.start();
                t.join();
                instance = s;
                System.out.println("[StubServer] " + s.baseUrl());
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void override(String path, int status, String body) {
        overrides.put(path, new Object[]{status, body});
    }

    public void clearOverrides() {
        overrides.clear();
        func = new boolean[]{false, true, true, true};
        wxSwitch = zfbSwitch = true;
        adSwitch = false;
        trialTimes = 3;
        wxPayType = 2;
        zfbPayType = 4;
        vipDays = 0;
        splashId = "";
    }

    public Recorded lastRequest(String path) {
        return recorded.get(path);
    }

    public String smsCode(String phone) {
        return codes.get(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Recorded r = new Recorded();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
            parse(ex.getRequestURI().getRawQuery(), r.query);
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (r.body.startsWith("{")) {
                ((Map<?, ?>) gson.fromJson(r.body, Map.class)).forEach((k, v) -> r.params.put((String) k, String.valueOf(v)));
            } else {
                parse(r.body, r.params);
            }
            recorded.put(r.path, r);
            Object[] o = overrides.get(r.path);
            Object res = o != null ? o[1] : route(r.path, r);
            if (o != null) {
                status = (Integer) o[0];
            } else if (res == null) {
                status = 404;
                res = "<html><body>404</body></html>";
            }
            if (res instanceof byte[]) {
                type = "image/png";
                out = (byte[]) res;
            } else if (res instanceof String && o == null) {
                type = "text/html; charset=utf-8";
                out = ((String) res).getBytes(StandardCharsets.UTF_8);
            } else {
                out = (res instanceof String ? (String) res : gson.toJson(res)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String p, Recorded r) throws Exception {
        String phone = sessions.get(String.valueOf(r.headers.get("token")));
        switch (p) {
            case "/prod/app/config":
                if (blank(r.param("pkg_name"))) return err(10001, "缺少参数 pkg_name");
                return ok(map("FUNC", func,
                        "PAY", map("WXSWITCH", wxSwitch, "ZFBSWITCH", zfbSwitch, "TRIALTIMES", trialTimes,
                                "WXPAYTYPE", wxPayType, "ZFBPAYTYPE", zfbPayType, "ALIONELOGINKEY", ""),
                        "AD", map("SWITCH", adSwitch, "SPLASHID", splashId)));
            case "/prod/getApiKey": {
                String pair = KEYS.get(String.valueOf(r.param("key"))), pkg = r.param("pkg_name");
                if (pair == null || blank(pkg)) return err(10001, "未找到该 key");
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(md5(pkg).getBytes(StandardCharsets.UTF_8), "AES"));
                String val = Base64.getEncoder().encodeToString(c.doFinal(pair.getBytes(StandardCharsets.UTF_8)));
                return ok(map("num", 5, "val", val, "host", baseUrl()));
            }
            case "/static/catalogue.json": {
                List<Object> cats = new ArrayList<>();
                for (int c = 0; c < CATS.length; c++) {
                    List<Object> sub = new ArrayList<>();
                    for (int i = 0; i < (c == 0 ? 64 : 24); i++) {
                        String s = SUBJ[(i + c) % SUBJ.length], pl = PLACE[(i / SUBJ.length + c) % PLACE.length];
                        sub.add(map("name", pl + "的" + s, "oss_url", baseUrl() + "/img/c" + c + "-" + i + ".png",
                                "tag", List.of(s, pl, CATS[c]), "style", CATS[c]));
                    }
                    cats.add(map("name", CATS[c], "sub", sub));
                }
                return cats;
            }
            case "/static/course.json": {
                List<Object> models = new ArrayList<>();
                for (int i = 0; i < 8; i++) {
                    models.add(map("title", PLACE[i % PLACE.length] + "的" + SUBJ[i] + "，" + CATS[i + 1], "img_url", baseUrl() + "/img/m" + i + ".png"));
                }
                return map("url", baseUrl() + "/static/course.html", "member_tips", "开通会员，畅享高清画作与更多创作次数。", "model_data", gson.toJson(models));
            }
            case "/static/course.html":
                return "<html><body><h3>关键字教程</h3><p>主体 + 场景 + 风格，例如：月光下的古城，水彩画。</p></body></html>";
            case "/painting-open-api/site/put_task":
            case "/painting-open-api/site/show_task_detail": {
                String[] pair = KEYS.get("YJAPIKEY").split("/");
                if (!pair[0].equals(r.params.get("apikey"))) return map("status", 10001, "reason", "apikey 无效");
                Map<String, String> f = new TreeMap<>(r.params);
                f.put("apisecret", pair[1]);
                StringBuilder sb = new StringBuilder();
                f.forEach((k, v) -> sb.append(sb.length() > 0 ? "&" : "").append(k).append('=').append(v));
                // the app hashes with the platform charset, so the check does the same
                if (!md5(sb.toString()).equals(r.headers.get("sign"))) return map("status", 10002, "reason", "签名错误");
                if (p.endsWith("put_task")) {
                    if (blank(f.get("prompt"))) return map("status", 10003, "reason", "prompt 不能为空");
                    String uuid = UUID.randomUUID().toString();
                    polls.put(uuid, 0);
                    return map("status", 0, "reason", "", "data", map("Uuid", uuid, "PerTaskTime", 5));
                }
                String uuid = String.valueOf(f.get("uuid"));
                Integer n = polls.get(uuid);
                if (n == null) return map("status", 10004, "reason", "任务不存在");
                // A task is done from its second poll on. The first poll gives an empty image path
                // and every later poll gives the URL, whatever PerTaskTime says. The txt2img tasks
                // below behave the same way.
                polls.put(uuid, n + 1);
                return map("status", 0, "reason", "", "data", map("Uuid", uuid, "ImagePath", n == 0 ? "" : baseUrl() + "/img/" + uuid + ".png"));
            }
            case "/oauth/2.0/token": {
                String[] pair = KEYS.get("ERNIEVILGKEY").split("/");
                if (!"client_credentials".equals(r.param("grant_type")) || !pair[0].equals(r.param("client_id")) || !pair[1].equals(r.param("client_secret"))) {
                    return map("error", "invalid_client", "error_description", "unknown client id");
                }
                String t = "24." + md5(UUID.randomUUID().toString());
                accessTokens.put(t, true);
                return map("access_token", t, "expires_in", 2592000);
            }
            case "/rpc/2.0/ernievilg/v1/txt2img":
            case "/rpc/2.0/ernievilg/v1/getImg": {
                if (!accessTokens.containsKey(String.valueOf(r.query.get("access_token")))) {
                    return map("error_code", 110, "error_msg", "Access token invalid or no longer valid");
                }
                if (p.endsWith("txt2img")) {
                    if (blank(r.params.get("text")) || !List.of("1024*1024", "1536*1024", "1024*1536").contains(r.params.get("resolution"))) {
                        return map("error_code", 216100, "error_msg", "invalid param");
                    }
                    String id = String.valueOf(seq.incrementAndGet());
                    polls.put(id, 0);
                    return map("log_id", random.nextInt(Integer.MAX_VALUE), "data", map("taskId", id));
                }
                String id = String.valueOf(r.params.get("taskId"));
                Integer n = polls.get(id);
                if (n == null) return map("error_code", 17, "error_msg", "task not found");
                polls.put(id, n + 1);
                String url = baseUrl() + "/img/" + id + ".png";
                return map("log_id", random.nextInt(Integer.MAX_VALUE), "data", n == 0
                        ? map("status", 0, "taskId", id, "img", "", "imgUrls", List.of())
                        : map("status", 1, "taskId", id, "img", url, "imgUrls", List.of(map("image", url))));
            }
            case "/prod/goods/goodsByMarkets":
                if (blank(r.param("pkg_name"))) return err(10001, "缺少参数 pkg_name");
                return ok(List.of(goods("1"), goods("2"), goods("3")));
            case "/prod/pay/preOrder": {
                if (phone == null) return err(10002, "请先登录");
                Map<String, Object> g = goods(r.param("goods_id"));
                if (g == null) return err(10003, "商品不存在");
                String ch = String.valueOf(r.param("pay_channel")), order = "ST" + seq.incrementAndGet();
                String page = baseUrl() + "/pay/h5?order=" + order;
                orders.put(order, ch);
                switch (ch) {
                    case "4":
                        String s = "app_id=2021000000000000&out_trade_no=" + order + "&total_amount=" + g.get("goods_price");
                        return ok(map("order_string", s + "&sign=" + md5(s)));
                    case "5":
                        return ok(map("order_string", page));
                    case "2":
                        return ok(map("order_string", page, "Referer", baseUrl()));
                }
                orders.remove(order);
                return err(10004, "不支持的支付方式");
            }
            case "/pay/h5": {
                // The page only links to the wallet app's scheme. No payment is made and nothing
                // marks the order as paid.
                String ch = orders.get(String.valueOf(r.query.get("order")));
                if (ch == null) return "<html><body>订单不存在</body></html>";
                if (ch.equals("2") && !baseUrl().equals(r.headers.get("referer"))) return "<html><body>商家参数格式有误</body></html>";
                String link = ch.equals("2") ? "weixin://wap/pay?order=" + r.query.get("order") : "alipays://platformapi/startApp?appId=20000067&order=" + r.query.get("order");
                return "<html><body><a href=\"" + link + "\">去支付</a><script>location.href='" + link + "'</script></body></html>";
            }
            case "/prod/users/info":
                return phone == null ? err(10002, "请先登录") : ok(user(phone));
            case "/prod/sendCode": {
                String ph = String.valueOf(r.param("phone"));
                if (!ph.matches("1\\d{10}")) return err(10001, "手机号格式不正确");
                String code = String.valueOf(100000 + random.nextInt(900000));
                codes.put(ph, code);
                // No message is sent. The code is only printed and kept for smsCode().
                System.out.println("[StubServer] SMS code for " + ph + ": " + code);
                return ok(null);
            }
            case "/prod/users/loginByPhoneCode": {
                String ph = String.valueOf(r.param("phone"));
                if (!codes.containsKey(ph) || !codes.get(ph).equals(r.param("code"))) return err(10005, "验证码错误");
                String token = md5(ph + UUID.randomUUID());
                sessions.put(token, ph);
                return ok(map("token", token, "user_info", user(ph)));
            }
        }
        if (p.startsWith("/img/") && p.endsWith(".png")) {
            // Each image is one solid colour whose hue comes from the path's hash, so the same
            // path always gives the same picture.
            BufferedImage img = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((p.hashCode() & 0xffff) / 65536f, 0.5f, 0.85f);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            return b.toByteArray();
        }
        return null;
    }

    private static Map<String, Object> goods(String id) {
        for (int i = 0; i < 3; i++) {
            if (String.valueOf(i + 1).equals(id)) {
                return map("id", i + 1, "goods_name", new String[]{"月度会员", "季度会员", "年度会员"}[i], "goods_price", new double[]{19.9, 49.9, 99.9}[i],
                        "original_price", new double[]{39.9, 99.9, 199.9}[i], "renew_price", new double[]{16.9, 44.9, 89.9}[i]);
            }
        }
        return null;
    }

    private Map<String, Object> user(String phone) {
        return map("id", Math.abs(phone.hashCode()), "phone", phone, "nickname", "用户" + phone.substring(7), "vip_info", map("days", vipDays));
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", 10000, "msg", "success", "data", data);
    }

    private static Map<String, Object> err(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    private static void parse(String raw, Map<String, String> into) {
        if (blank(raw)) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** lowercase MD5 hex of the text in the platform charset, as HpAiHuiHuaUtils.md5 reads it */
    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes())) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
