/*
 * Stand-in for the app's backend (the main, pay and shop servers, which can't be had here): a small
 * working replacement on a free loopback port, with in-memory state and the seed data of seed.json.
 * Each domain's endpoints route by path; SMS codes are "sent" by keeping and logging them.
 */
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class BackendServer {

    /** A request as a handler sees it: query, form and JSON fields in one map, and the caller. */
    public static class Call {
        public final String path;
        public final Map<String, Object> params = new HashMap<>();
        public final JSONObject user;

        Call(String path, JSONObject user) {
            this.path = path;
            this.user = user;
        }

        public String get(String key) {
            Object value = params.get(key);
            return value == null ? null : String.valueOf(value);
        }
    }

    /** Thrown by a handler: answered with a failure code and this message. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    /** An answer that is a web page, sent as it is: the pay service's hosted pages. */
    public static class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    /** An answer whose list goes in the envelope's "rows", beside its total. */
    public static class Rows {
        final List<?> rows;

        public Rows(List<?> rows) {
            this.rows = rows;
        }
    }

    private final HttpServer server;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    public final JSONObject seed;
    /** Users by phone; each holds accid, imToken, token and the profile of the seed. */
    public final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** The text of the last picture captcha served. */
    public volatile String captcha;
    /** The last SMS code kept for each phone. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    /** The shop's state: goods, collects, carts, orders, addresses. */
    public final ShopBackend shop;
    /** The wallet's state: accounts, cards, bills, red packets. */
    public final PayBackend pay;
    /** The groups: owners, managers and members. */
    public final GroupBackend groups;

    public BackendServer() throws IOException {
        System.setProperty("java.awt.headless", "true");
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        for (Object u : seed.getJSONArray("users")) {
            JSONObject user = (JSONObject) u;
            users.put(user.getString("phone"), user);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        addAccountRoutes();
        route("img/*", call -> picture(call.path));
        shop = new ShopBackend(this);
        pay = new PayBackend(this);
        groups = new GroupBackend(this);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address the app's server setting takes: host and port. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void addAccountRoutes() {
        route("prod-api/app/common/getSmsCaptcha", call -> captchaImage());
        route("walletapi/api/common/captcha/*", call -> captchaImage());
        route("mobile/loginCode/*", call -> {
            String phone = call.path.substring("mobile/loginCode/".length());
            if (captcha == null || !captcha.equalsIgnoreCase(call.get("code"))) {
                throw new Fail(500, "图形验证码错误");
            }
            captcha = null;
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return null;
        });
        route("app/user/login", call -> {
            String phone = call.get("username");
            String code = call.get("code");
            if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
                throw new Fail(500, "验证码错误");
            }
            smsCodes.remove(phone);
            JSONObject user = users.computeIfAbsent(phone, p -> {
                JSONObject created = new JSONObject();
                created.put("phone", p);
                created.put("nickName", p);
                int id = 1000;
                for (JSONObject other : users.values()) {
                    id = Math.max(id, other.getIntValue("userId"));
                }
                created.put("userId", id + 1);
                created.put("uniqueId", "NX" + (id + 1));
                return created;
            });
            if (!user.containsKey("accid")) {
                user.put("accid", "u" + phone);
                user.put("imToken", UUID.randomUUID().toString());
            }
            user.put("token", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("accid", user.get("accid"));
            data.put("imToken", user.get("imToken"));
            data.put("token", user.get("token"));
            return data;
        });
        route("app/user/getUserInfo", call -> {
            JSONObject info = signedIn(call).clone();
            info.remove("token");
            info.remove("imToken");
            info.putIfAbsent("username", info.get("phone"));
            info.putIfAbsent("mobile", info.get("phone"));
            info.put("walletId", pay.account(call).get("walletId"));
            return info;
        });
        route("app/waaboutus/aboutUs", call -> seed.getJSONObject("about"));
        route("app/version/getLastVersion", call -> {
            JSONObject version = seed.getJSONObject("version").clone();
            version.put("downloadUrl", address() + "/" + version.getString("downloadUrl"));
            return version;
        });
        route("download/*", call -> new byte[]{'P', 'K'});
        route("app/version/getHelpCenter", call -> seed.getJSONArray("help"));
    }

    /** The address of a picture the server serves, e.g. img/apple.png. */
    public String url(String path) {
        return "http://" + address() + "/" + path;
    }

    /** A placeholder picture: one solid colour taken from its name. */
    private byte[] picture(String path) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(path.hashCode() | 0x404040));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new Fail(500, e.getMessage());
        }
        return out.toByteArray();
    }

    /** A new picture captcha: four digits drawn on a PNG, kept for the next check. */
    private byte[] captchaImage() {
        captcha = String.format("%04d", random.nextInt(10000));
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(captcha, 22, 34);
        g.dispose();
        return png(image);
    }

    /** The caller's user, or a failure when the token names none. */
    public JSONObject signedIn(Call call) {
        if (call.user == null) {
            throw new Fail(401, "请先登录");
        }
        return call.user;
    }

    private Handler find(String path) {
        Handler handler = routes.get(path);
        if (handler != null) {
            return handler;
        }
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1))) {
                return e.getValue();
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().substring(1);
        String token = exchange.getRequestHeaders().getFirst("token");
        JSONObject user = null;
        for (JSONObject u : users.values()) {
            if (token != null && token.equals(u.getString("token"))) {
                user = u;
            }
        }
        Call call = new Call(URLDecoder.decode(path, "UTF-8"), user);
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(buffer);
        String body = buffer.toString(StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && body.startsWith("{")) {
            call.params.putAll(JSON.parseObject(body));
        } else if (type.contains("form-urlencoded")) {
            parseForm(body, call.params);
        } else if (type.contains("multipart")) {
            call.params.put("body", buffer.toByteArray());
        }
        JSONObject answer = new JSONObject();
        Handler handler = find(call.path);
        try {
            if (handler == null) {
                throw new Fail(404, "no such endpoint: " + call.path);
            }
            Object data = handler.handle(call);
            if (data instanceof byte[]) {
                send(exchange, "image/png", (byte[]) data);
                return;
            }
            if (data instanceof Page) {
                send(exchange, "text/html; charset=utf-8", ((Page) data).html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            answer.put("code", 200);
            answer.put("msg", "操作成功");
            if (data instanceof Rows) {
                answer.put("rows", ((Rows) data).rows);
                answer.put("total", ((Rows) data).rows.size());
            } else {
                answer.put("data", data);
            }
        } catch (Fail fail) {
            answer.put("code", fail.code);
            answer.put("msg", fail.getMessage());
        }
        send(exchange, "application/json; charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, Object> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Runs the server alone until the process ends. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer().start();
        System.out.println("backend on " + backend.address());
    }
}
