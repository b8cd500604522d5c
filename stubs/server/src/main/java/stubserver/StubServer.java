package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's server, on the JDK's HTTP server, listening on 127.0.0.1 only. It
 * answers the app's API calls under "interface/meibang/" (see {@link Routes}), serves the static
 * and detail pages under "f/meibang/", a placeholder PNG under "img/" and uploaded images under
 * "upload/". Run it with {@link #main}, or start it in-process with {@link #start}.
 */
public class StubServer {

    private static final String API = "/interface/meibang/";
    private static final byte[] PLACEHOLDER = placeholderPng();

    private final HttpServer http;
    private final Store store = new Store();
    private final Routes routes = new Routes(store);

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0 picks a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** The URL to set as the app's base URL, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] listening on " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().trim();
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + http.getAddress().getPort() : host) + "/";
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith(API)) {
                String json = api(path.substring(API.length()).trim(), exchange.getRequestHeaders().getFirst("Content-Type"), body);
                send(exchange, 200, "application/json;charset=utf-8", json.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/f/meibang/")) {
                String html = html(path, query(exchange.getRequestURI().getRawQuery()));
                send(exchange, html == null ? 404 : 200, "text/html;charset=utf-8",
                        (html == null ? "<html><body>404</body></html>" : html.replace("{base}", base)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", PLACEHOLDER);
            } else if (path.startsWith("/upload/") && store.uploads.containsKey(path.substring(8))) {
                byte[] data = store.uploads.get(path.substring(8));
                send(exchange, 200, data.length > 3 && data[1] == 'P' ? "image/png" : "image/jpeg", data);
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private String api(String route, String contentType, byte[] body) {
        Routes.Handler handler = routes.table.get(route);
        String reply;
        synchronized (store) {
            List<byte[]> files = new ArrayList<>();
            JsonObject in = contentType != null && contentType.startsWith("multipart/form-data")
                    ? multipart(body, contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), files) : json(body);
            try {
                reply = handler == null ? Routes.fail("接口不存在").toString() : handler.handle(new Routes.Request(in, files)).toString();
            } catch (Routes.Fail f) {
                reply = Routes.fail(f.getMessage()).toString();
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Routes.fail("请求有误").toString();
            }
        }
        System.out.println("[stub-server] " + route + " " + describe(body, contentType) + " -> " + (reply.length() > 300 ? reply.substring(0, 300) + "..." : reply));
        return reply;
    }

    private static String describe(byte[] body, String contentType) {
        return contentType != null && contentType.startsWith("multipart") ? "(multipart)" : new String(body, StandardCharsets.UTF_8);
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /**
     * Reads multipart/form-data. String parts sent by a Gson converter arrive JSON-quoted and are
     * unquoted; parts with a filename are files.
     */
    private static JsonObject multipart(byte[] body, String boundary, List<byte[]> files) {
        JsonObject fields = new JsonObject();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(Pattern.quote("--" + boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = chunk.substring(0, split);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(head, "name");
            if (attribute(head, "filename") != null) {
                files.add(data);
            } else if (name != null) {
                String value = new String(data, StandardCharsets.UTF_8);
                fields.addProperty(name, value.startsWith("\"") ? JsonParser.parseString(value).getAsString() : value);
            }
        }
        return fields;
    }

    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /**
     * The static pages ("mbfxExplanation/name") and the detail pages the replies link
     * ("page/kind?id=n", or "page/name" for the one-page services). ptype=1 is the shared view.
     */
    private String html(String path, Map<String, String> query) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject item = null;
        if (path.startsWith("/f/meibang/mbfxExplanation/") || (path.startsWith("/f/meibang/page/") && !query.containsKey("id"))) {
            JsonElement e = store.seed.getAsJsonObject("pages").has(name) ? store.seed.getAsJsonObject("pages").get(name)
                    : name.matches("serviceStation|hosting|repair|business") ? store.seed.get(name) : null;
            item = e == null ? null : e.getAsJsonObject();
        } else if (path.startsWith("/f/meibang/page/")) {
            String id = query.get("id");
            if (name.equals("message")) {
                item = store.seedItem("messages", "messageId", id);
            }
            for (String[] k : Routes.KINDS) {
                if (k[3].equals(name)) {
                    item = store.seedItem(k[1], k[2], id);
                }
            }
        }
        if (item == null) {
            return null;
        }
        String title = first(item, "title", "content");
        String image = first(item, "image", "icon", "photo");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + (image.isEmpty() ? "" : "<img src=\"" + image + "\" style=\"width:100%\">")
                + "<div>" + first(item, "body", "remarks", "content", "explanation") + "</div>"
                + ("1".equals(query.get("ptype")) ? "<p style=\"color:#888\">—— 来自好友分享</p>" : "")
                + "</body></html>";
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && o.get(k).isJsonPrimitive() && !o.get(k).getAsString().isEmpty()) {
                return o.get(k).getAsString();
            }
        }
        return "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    /** A 64x64 solid light-blue PNG, the one image served for every seed picture. */
    private static byte[] placeholderPng() {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < 64; y++) {
                    z.write(0);
                    for (int x = 0; x < 64; x++) {
                        z.write(new byte[]{(byte) 0xC8, (byte) 0xDC, (byte) 0xF0});
                    }
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(64);
            h.writeInt(64);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
