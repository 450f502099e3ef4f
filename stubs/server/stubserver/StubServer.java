/* Stand-in for the app's server (yjy.php, its web pages and the Aliyun OSS bucket the app uploads
 * to; none is served in any form this project can reach). HTTP on 127.0.0.1 only:
 *   GET  <any path>yjy.php?op=NAME&...  the JSON API (envelope {code, msg, ...}, HTTP status always 200)
 *   PUT  /<bucket>/<key>                 OSS path-style upload (also PUT /upload/<bucket>/<key> -> {code,url})
 *   GET  /<bucket>/<key>                 the uploaded bytes
 *   GET  /news/<id>.html, *.html, page.php / index.php?op=...   small web pages
 *   GET  /static/...png|.mp4             generated placeholder images and a dummy video file
 * Start: java -cp <classes>:gson.jar stubserver.StubServer [port]   (default 8765) */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** The stand-in server: an HttpServer on 127.0.0.1 dispatching to Ops, uploads, pages and images. */
public final class StubServer {
    public static final int DEFAULT_PORT = 8765;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NEWS = Pattern.compile("/news/(\\d+)\\.html");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Ops ops = new Ops(store);
    private final Map<String, byte[]> images = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stub server listening on http://127.0.0.1:" + s.port() + "/yjy.php");
    }

    /** The request path with its slashes collapsed: the OSS SDK puts to "//bucket/key", which getPath() reads as a host. */
    private static String rawPath(HttpExchange ex) {
        String raw = ex.getRequestURI().toString().replaceFirst("^[a-z]+://[^/]*", "");
        int q = raw.indexOf('?');
        return java.net.URLDecoder.decode(q < 0 ? raw : raw.substring(0, q), StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
    }

    private void handle(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod(), path = rawPath(ex);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("PUT")) {
                upload(ex, path, body, base);
            } else if (path.endsWith("yjy.php")) {
                String op = q.getOrDefault("op", "");
                JsonObject r = ops.handle(op, q);
                System.out.println("op=" + op + " -> " + r.get("code") + " " + r.get("msg").getAsString());
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out(r, base)).getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] blob;
                String type;
                synchronized (store) {
                    blob = store.blobs.get(path);
                    type = store.blobTypes.get(path);
                }
                Matcher m = NEWS.matcher(path);
                // A stored object is always returned whole with status 200, and any Range header
                // is ignored, unlike OSS, which serves byte ranges with 206. A key that was never
                // uploaded falls through to the page and image routes and ends in a plain-text
                // 404, where OSS returns an XML NoSuchKey error.
                if (blob != null) send(ex, 200, type, blob);
                else if (m.matches()) page(ex, article(m.group(1)));
                else if (path.startsWith("/static/") && path.endsWith(".mp4")) send(ex, 200, "video/mp4", new byte[64]);
                else if (path.startsWith("/static/") && path.endsWith(".png")) send(ex, 200, "image/png", image(path));
                else if (path.endsWith(".html") || path.endsWith(".php")) page(ex, webPage(path, q.getOrDefault("op", "")));
                else send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    /** Stores an OSS-style upload under its path (without "/upload" for the plain variant). */
    private void upload(HttpExchange ex, String path, byte[] body, String base) throws IOException {
        // Any PUT is stored without checking its Authorization signature or the bucket name,
        // unlike OSS, which rejects requests it cannot authenticate. A bad key here gets a
        // plain-text 400 instead of the XML error body that OSS sends.
        boolean plain = path.startsWith("/upload/");
        String key = plain ? path.substring("/upload".length()) : path;
        if (key.length() < 2 || key.endsWith("/")) {
            send(ex, 400, "text/plain", "missing object key".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        synchronized (store) {
            store.blobs.put(key, body);
            store.blobTypes.put(key, type == null || type.isEmpty() ? "application/octet-stream" : type);
        }
        System.out.println("upload " + key + " (" + body.length + " bytes)");
        if (plain) {
            JsonObject r = Store.obj("code", 200, "msg", "success", "url", base + key);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().add("ETag", "\"" + Store.md5Bytes(body).toUpperCase() + "\"");
        ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()).toUpperCase());
        ex.getResponseHeaders().add("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
        send(ex, 200, null, new byte[0]);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", "" + body.length);
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** Decoded query parameters (the last one wins for repeated names). */
    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            m.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Copy for sending: drops "_" keys and puts the base URL in place of "{base}". */
    private static JsonElement out(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), out(en.getValue(), base));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(out(x, base));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith(Store.B))
            return new com.google.gson.JsonPrimitive(base + e.getAsString().substring(Store.B.length()));
        return e;
    }

    // ---- web pages -------------------------------------------------------------------------

    private static void page(HttpExchange ex, String html) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,"
                + "initial-scale=1\"><title>" + esc(title) + "</title><style>body{font-family:sans-serif;padding:12px;"
                + "line-height:1.6;color:#333}h1{font-size:20px}.doc{display:block;margin-top:16px;padding:10px;"
                + "background:#1e88e5;color:#fff;text-align:center;border-radius:6px;text-decoration:none}</style>"
                + "</head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** A news article; a linked doctor gets a button using the app's JS bridges. */
    private String article(String id) {
        String title, body, doc, docName;
        synchronized (store) {
            JsonObject a = Store.find(store.news, "id", id);
            if (a == null) return html("文章不存在", "<p>该文章已下线。</p>");
            a.addProperty("views", Store.n(a, "views") + 1);
            title = Store.s(a, "title");
            body = Store.s(a, "_body");
            doc = Store.s(a, "_docid");
            docName = Store.s(store.doctor(doc), "username");
        }
        StringBuilder b = new StringBuilder();
        for (String para : body.split("\\|")) b.append("<p>").append(esc(para)).append("</p>");
        if (!doc.isEmpty())
            b.append("<a class=\"doc\" href=\"javascript:void(0)\" onclick=\"openDoc('").append(doc).append("','")
                    .append(esc(docName)).append("')\">预约").append(esc(docName)).append("医生</a><script>function openDoc(id,n)"
                    + "{if(window.test&&test.doctor){test.doctor(id,n);}else if(window.$App){$App.getDataFormVue(id);}}</script>");
        return html(title, b.toString());
    }

    private static String webPage(String path, String op) {
        Map<String, String> t = Map.of("privacy", "隐私政策", "agreement", "用户协议", "about", "关于我们",
                "collected_info_list", "个人信息收集清单", "thirdparty_share_list", "第三方信息共享清单");
        String name = op.isEmpty() ? path.substring(path.lastIndexOf('/') + 1) : op;
        return html(t.getOrDefault(name, name), "<p>本页面由测试服务器提供，内容仅用于开发调试。</p><p>" + esc(path) + "</p>");
    }

    // ---- generated images ------------------------------------------------------------------

    /** A 96x96 PNG: a colour from the path with a lighter disc. */
    private synchronized byte[] image(String path) throws IOException {
        byte[] cached = images.get(path);
        if (cached != null) return cached;
        int h = path.hashCode(), w = 96;
        int[] c = {90 + (h & 0x7f), 90 + (h >> 8 & 0x7f), 90 + (h >> 16 & 0x7f)};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < w; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    boolean in = (x - 48) * (x - 48) + (y - 48) * (y - 48) < 900;
                    for (int k = 0; k < 3; k++) z.write(in ? (c[k] + 255) / 2 : c[k]);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        ByteArrayOutputStream hdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(hdr);
        d.writeInt(w);
        d.writeInt(w);
        d.write(new byte[]{8, 2, 0, 0, 0});
        chunk(png, "IHDR", hdr.toByteArray());
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        images.put(path, png.toByteArray());
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, initial and final xor all ones). */
    static long crc64(byte[] b) {
        long crc = -1;
        for (byte x : b) {
            crc ^= x & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc >>> 1) ^ ((crc & 1) != 0 ? 0xC96C5795D7870F42L : 0);
        }
        return ~crc;
    }
}
