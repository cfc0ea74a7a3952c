// Stand-in for the HTTP services the app names (the rates service at service.example/api/1.0/, ip-api.com's
// country look-up, the registration-mail endpoint at api.example and the reward-video ad host at
// media.example.com): a small JDK HTTP server on loopback, for runs and tests. Prices are computed from the
// symbol and the time; subscriptions and mail requests are recorded; every reward video is a plain
// placeholder. The app reaches it through the settings in app.network.ServiceUrls.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    /** Seconds between two history points. */
    public static final int STEP_SECONDS = 10;

    private final HttpServer server;
    /** The country that the ip-api stand-in answers; null answers without one, as a failed look-up does. */
    public volatile String country = "US";
    /** "group|project|token" of each subscribed push token. */
    public final Set<String> subscriptions = Collections.synchronizedSet(new LinkedHashSet<>());
    /** Query strings of the registration-mail requests. */
    public final List<Map<String, String>> mailRequests = Collections.synchronizedList(new ArrayList<>());
    /** The placeholder served for every reward video: a 2x2 PNG, which media3 shows as one frame. */
    private static final byte[] PLACEHOLDER_FRAME = {
        -119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 2, 0, 0, 0, 2, 8, 2, 0, 0, 0,
        -3, -44, -102, 115, 0, 0, 0, 16, 73, 68, 65, 84, 120, -100, 99, 80, 72, 56, 0, 68, 12, 16, 10, 0, 32,
        -114, 5, 1, -25, -39, -109, 123, 0, 0, 0, 0, 73, 69, 78, 68, -82, 66, 96, -126
    };

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer s = new StandInServer(http);
        http.createContext("/api/1.0/", s::rates);
        // The answer holds only countryCode, or only a fail status. ip-api.com's own JSON also
        // sets status to success and carries more fields, such as country and timezone. It also
        // reads an address after /json as the one to look up, which this handler ignores.
        http.createContext("/json", ex -> s.reply(ex, 200, s.country == null ? "{\"status\":\"fail\"}" : "{\"countryCode\":\"" + s.country + "\"}"));
        http.createContext("/mail/", ex -> {
            s.mailRequests.add(query(ex.getRequestURI().getRawQuery()));
            s.reply(ex, 200, "");
        });
        http.createContext("/media/", ex -> {
            ex.getResponseHeaders().set("Content-Type", "video/mp4");
            s.send(ex, 200, PLACEHOLDER_FRAME);
        });
        http.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    public String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Base URL of the rates service. */
    public String serviceUrl() { return root() + "api/1.0/"; }
    /** URL of the country look-up. */
    public String countryUrl() { return root() + "json"; }
    /** Base URL of the registration-mail endpoint. */
    public String mailUrl() { return root() + "mail/"; }
    /** Base URL of the reward videos. */
    public String mediaUrl() { return root() + "media/"; }

    /** The price of a symbol at a time (epoch seconds): a base per symbol with two slow waves on it. */
    public static float price(String symbol, long seconds) {
        double base;
        switch (symbol) {
            case "BTCUSD": base = 42000; break;
            case "JPYUSD": base = 0.0067; break;
            case "RUBUSD": base = 0.011; break;
            case "CHFUSD": base = 1.13; break;
            case "AUDUSD": base = 0.66; break;
            case "NZDUSD": base = 0.61; break;
            default: base = 1.09;
        }
        double phase = (symbol.hashCode() & 0xffff) / 1000.0;
        return (float) (base * (1 + 0.002 * Math.sin(seconds / 600.0 + phase) + 0.0007 * Math.sin(seconds / 47.0 + 2 * phase)));
    }

    /** The last {@code limit} points up to now, oldest first, one every STEP_SECONDS. */
    public static String history(String symbol, int limit, long nowSeconds) {
        long last = nowSeconds - nowSeconds % STEP_SECONDS;
        StringBuilder b = new StringBuilder("{\"data\":[");
        for (int i = limit - 1; i >= 0; i--) {
            long t = last - (long) i * STEP_SECONDS;
            b.append(point(symbol, t));
            if (i > 0) b.append(',');
        }
        return b.append("]}").toString();
    }

    /** One {@code Data} item as JSON. */
    public static String point(String symbol, long seconds) {
        return String.format(Locale.US, "{\"price\":{\"rate\":%s,\"type\":\"%s\"},\"timestamp\":%d}",
                Float.toString(price(symbol, seconds)), symbol, seconds);
    }

    private void rates(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/1.0/".length());
        if (path.equals("data")) {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String symbol = q.getOrDefault("symbol", "");
            int limit = Integer.parseInt(q.getOrDefault("limit", "100"));
            reply(ex, 200, history(symbol, limit, System.currentTimeMillis() / 1000));
        } else if (path.equals("on") || path.equals("off")) {
            Map<String, String> parts = multipart(ex);
            String key = parts.get("group_name") + "|" + parts.get("project_id") + "|" + parts.get("fcm_token");
            if (path.equals("on")) subscriptions.add(key); else subscriptions.remove(key);
            reply(ex, 200, "");
        } else {
            reply(ex, 404, "");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static final Pattern PART = Pattern.compile("name=\"([^\"]*)\".*?\r\n\r\n(.*?)\r\n--", Pattern.DOTALL);

    /** The named text parts of a multipart/form-data body. */
    private static Map<String, String> multipart(HttpExchange ex) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        Matcher m = PART.matcher(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        while (m.find()) out.put(m.group(1), m.group(2));
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private void reply(HttpExchange ex, int code, String body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json");
        send(ex, code, body.getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }
}
