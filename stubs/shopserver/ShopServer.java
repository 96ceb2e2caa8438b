/*
 * Stands in for the shop's backend server, which cannot be had: a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers the app's form-encoded POSTs in the JsonResult envelope
 * {"code", "message", "data"}, keeps its state in memory (seeded from /shopserver/seed.json),
 * serves placeholder images under /img/ and plain HTML pages under /powerH5/ and /views/forward/.
 *
 * Alone it needs Gson only:
 *   javac -cp gson-2.10.1.jar -d /tmp/shop stubs/shopserver/*.java
 *   cp stubs/shopserver/seed.json /tmp/shop/shopserver/
 *   java -cp /tmp/shop:gson-2.10.1.jar shopserver.ShopServer [port]      (default 8700)
 * Verification codes are printed to stdout. Seeded log-ins: +86 13800000000 / 123456 (payment
 * password 123456, balance 500) and +86 13900000000 / 123456.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A call's work: returns the envelope's data, or throws Fail. */
    interface Handler { Object handle(Req q) throws Exception; }

    /** A failed call: the envelope carries this code and message. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: its fields (form, multipart text parts and query), its file and session. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        byte[] file;
        String fileName;
        Long userId;

        String s(String... names) {
            for (String n : names) {
                String v = p.get(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        String need(String label, String... names) {
            String v = s(names);
            if (v == null) throw new Fail(400, "缺少参数 " + label);
            return v;
        }

        int i(int def, String... names) {
            String v = s(names);
            try { return v == null ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        double d(double def, String... names) {
            String v = s(names);
            try { return v == null ? def : Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        /** The logged-in user; a call without a live session fails with 401. */
        Db.User user() {
            Db.User u = userId == null ? null : db.user(userId);
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }

        int page() { return Math.max(1, i(1, "pageNumber", "page")); }
    }

    static Db db = Db.load();
    static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static int port;

    static {
        Accounts.register(ROUTES);
        Catalog.register(ROUTES);
        Orders.register(ROUTES);
        Money.register(ROUTES);
        // what the shop's staff and the payment gateways would do, for runs by hand
    }

    public static void main(String[] args) {
        HttpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8700);
        System.out.println("shop server listening on http://127.0.0.1:" + s.getAddress().getPort() + "/");
    }

    /** Starts the server on 127.0.0.1:port; a second call in the same JVM returns the running one. */
    public static synchronized HttpServer start(int p) {
        if (server != null) return server;
        System.setProperty("java.awt.headless", "true");
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", p), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + p, e);
        }
        port = server.getAddress().getPort();
        server.createContext("/", ShopServer::serve);
        server.start();
        return server;
    }

    /** Drops every change and goes back to the seed data (sessions and codes included). */
    public static synchronized void reset() { db = Db.load(); }

    /** Stops listening. Outside the lock: stopping waits for a request in hand, which may be waiting for it. */
    public static void stop() {
        HttpServer s;
        synchronized (ShopServer.class) {
            s = server;
            server = null;
        }
        if (s != null) s.stop(0);
    }

    /** The code last sent to a phone ("+86", "13800000000") or e-mail (areaCode null), for tests. */
    public static synchronized String lastCode(String areaCode, String mobileOrEmail) {
        return db.codes.get(Accounts.target(areaCode, mobileOrEmail));
    }

    /** What a payment gateway's notice would do: marks an order pay number or recharge number paid. */
    public static synchronized boolean markPaid(String sn) { return Money.markPaid(sn); }

    /** What the shop's staff would do: ships every paid order that waits for delivery. */
    public static synchronized int shipPaidOrders() { return Orders.shipAll(); }

    // ---------------------------------------------------------------- plumbing

    static String base() { return "http://127.0.0.1:" + port; }

    /** Seed and upload paths are relative ("/img/..."): the app gets absolute URLs. */
    static String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path;
        return base() + path;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    /** A JSON object from key/value pairs, in order. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req q = new Req();
            parse(ex, q);
            if (path.startsWith("/img/")) {
                byte[] b;
                synchronized (ShopServer.class) { b = db.uploads.get(path); }
                send(ex, 200, "image/png", b != null ? b : placeholder(path));
                return;
            }
            if (path.startsWith("/powerH5/") || path.startsWith("/views/")) {
                String html;
                synchronized (ShopServer.class) { html = Pages.page(path, q); }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", (html == null ? Pages.html("未找到", "页面不存在。") : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String key = path.startsWith("/") ? path.substring(1) : path;
            Handler h = ROUTES.get(key);
            Map<String, Object> env = new LinkedHashMap<>();
            if (h == null) {
                env.put("code", 404);
                env.put("message", "no such call: " + path);
            } else {
                try {
                    Object data;
                    synchronized (ShopServer.class) { data = h.handle(q); }
                    env.put("code", 200);
                    env.put("message", "success");
                    env.put("data", data == null ? m() : data);
                } catch (Fail f) {
                    env.put("code", f.code);
                    env.put("message", f.getMessage());
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, Object> env = m("code", 500, "message", "server error: " + e);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static void parse(HttpExchange ex, Req q) throws IOException {
        form(ex.getRequestURI().getRawQuery(), q.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) multipart(body, type, q);
        else form(new String(body, StandardCharsets.UTF_8), q.p);
        String sid = ex.getRequestHeaders().getFirst("sessionId");
        if (sid == null) sid = q.p.containsKey("sessionId") ? q.p.get("sessionId") : q.p.get("sessionid");
        synchronized (ShopServer.class) { q.userId = sid == null ? null : db.sessions.get(sid); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body: text parts become fields, the part with a file name becomes the file. */
    private static void multipart(byte[] body, String type, Req q) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                q.fileName = file.group(1);
                q.file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name.find()) {
                q.p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static final Map<String, byte[]> PNG_CACHE = new HashMap<>();

    /** A small flat-coloured PNG, its colour drawn from the path, for any image the shop lacks. */
    static synchronized byte[] placeholder(String path) throws IOException {
        byte[] b = PNG_CACHE.get(path);
        if (b != null) return b;
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(path.hashCode()).brighter().getRGB();
        for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        b = out.toByteArray();
        PNG_CACHE.put(path, b);
        return b;
    }
}
