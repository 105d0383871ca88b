// Back-end stand-in for the app's server: HTTP on loopback, request parsing, placeholder images.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer implements HttpHandler {
    private static String testUrl;
    /** Tests: the next request to this path gets HTTP 503, as when the network drops. */
    public static volatile String failNext;
    /** Tests: the PageNo of the last request to each path. */
    public static final Map<String, String> pageAsked = new ConcurrentHashMap<>();
    private final Api api = Api.load();
    private final Map<String, Api.Part> pngs = new HashMap<>();

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089));
    }

    /** Starts one server per JVM on a free port and points the app at it. */
    public static synchronized String startForTests() {
        if (testUrl == null) {
            testUrl = start(0);
            System.setProperty("zjcd.base_url", testUrl);
        }
        return testUrl;
    }

    static String start(int port) {
        try {
            System.setProperty("java.awt.headless", "true");
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            s.createContext("/", new StubServer());
            s.start();
            return "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Api.Part f = "GET".equals(ex.getRequestMethod()) ? file(path.substring(1)) : null;
            if (f == null) {
                Api.Req r = request(ex);
                pageAsked.put(path, r.p("PageNo"));
                if (path.equals(failNext)) {
                    failNext = null;
                    ex.sendResponseHeaders(503, -1);
                    ex.close();
                    return;
                }
                f = new Api.Part("application/json; charset=utf-8", null,
                        api.call(ex.getRequestMethod() + " " + path, r).getBytes(UTF_8));
            }
            ex.getResponseHeaders().set("Content-Type", f.type);
            ex.sendResponseHeaders(200, f.data.length);
            ex.getResponseBody().write(f.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        }
        ex.close();
    }

    /** An uploaded file, or a solid-colour PNG for img/NAME.png. */
    private synchronized Api.Part file(String path) throws IOException {
        if (!path.matches("img/[\\w-]+\\.png")) return api.files.get(path);
        Api.Part p = pngs.get(path);
        if (p == null) {
            BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f);
            for (int x = 0; x < 160; x++) for (int y = 0; y < 90; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            pngs.put(path, p = new Api.Part("image/png", null, out.toByteArray()));
        }
        return p;
    }

    private static Api.Req request(HttpExchange ex) throws IOException {
        Api.Req r = new Api.Req();
        r.host = ex.getRequestHeaders().getFirst("Host");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth == null ? "" : auth.replaceFirst("^Bearer\\s*", "");
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("multipart/.*boundary=\"?([^\";]+)").matcher(type);
        if (b.find()) multipart(r, new String(body, ISO_8859_1), b.group(1));
        else form(r, new String(body, UTF_8));
        return r;
    }

    private static void form(Api.Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            r.add(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static void multipart(Api.Req r, String all, String boundary) {
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), body = part.substring(h + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            String name = find(head, "[; ]name=\"([^\"]*)\""), file = find(head, "filename=\"([^\"]*)\"");
            if (file == null) r.add(name, new String(body.getBytes(ISO_8859_1), UTF_8));
            else r.files.put(name, new Api.Part(Objects.requireNonNullElse(find(head, "(?i)content-type:\\s*(\\S+)"),
                    "application/octet-stream"), file, body.getBytes(ISO_8859_1)));
        }
    }

    private static String find(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }
}
