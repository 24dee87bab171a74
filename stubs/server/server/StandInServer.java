// A stand-in for the deck-building site's API server (https://deckhub.example/api/...), which can't
// be reached from here; the tests and the app's start talk to it instead. It is not the site: it
// answers just the requests com.jalrovia.JalroviaApi makes, working on data loaded into memory from
// a JSON file (stubs/server/server/deckhub-data.json), and draws the decks' pie charts itself.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInServer {
    public static final String DEFAULT_DATA_FILE = "stubs/server/server/deckhub-data.json";

    private static final Pattern CYCLE_PATH = Pattern.compile("/api/mobile/decks/([^/]+)/cycle/");
    private static final Pattern VERSION_QUERY = Pattern.compile("(?:^|&)version=([^&]*)");
    private static final Pattern CHART_PATH = Pattern.compile("/media/piecharts/([^/]+)\\.png");
    private static final Color[] PALETTE = {
            new Color(0xD9534F), new Color(0x5BC0DE), new Color(0x5CB85C),
            new Color(0xF0AD4E), new Color(0x8E44AD), new Color(0x7F8C8D)};

    private final HttpServer http;
    private final JSONObject versions;
    /** Members by username; each member's JSONObject is its live, mutable state. */
    private final Map<String, JSONObject> members = new HashMap<>();
    /** Access tokens issued by login, to the member they belong to. */
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** A failed request: its HTTP status and the text sent back as {"error": ...}. */
    private static class Fail extends Exception {
        final int status;

        Fail(int status, String error) {
            super(error);
            this.status = status;
        }
    }

    private StandInServer(int port, JSONObject data) throws IOException, JSONException {
        versions = data.getJSONObject("versions");
        JSONArray list = data.getJSONArray("members");
        for (int i = 0; i < list.length(); i++) {
            members.put(list.getJSONObject(i).getString("username"), list.getJSONObject(i));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the data from dataFile. */
    public static StandInServer start(int port, String dataFile) throws IOException {
        System.setProperty("java.awt.headless", "true");
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        try {
            return new StandInServer(port, new JSONObject(text));
        } catch (JSONException e) {
            throw new IOException("Bad data file " + dataFile + ": " + e.getMessage(), e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The device tokens registered for a member. */
    public synchronized List<String> devices(String username) {
        return strings(members.get(username).optJSONArray("devices"));
    }

    public synchronized String notificationLevel(String username) {
        return members.get(username).optString("notification_level");
    }

    /** A member's subscriptions, each as "object_type:object_id". */
    public synchronized List<String> subscriptions(String username) {
        return strings(members.get(username).optJSONArray("subscriptions"));
    }

    /** The array's strings; subscription objects become "object_type:object_id". */
    private static List<String> strings(JSONArray array) {
        List<String> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            out.add(item == null ? array.optString(i)
                    : item.optString("object_type") + ":" + item.optString("object_id"));
        }
        return out;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json";
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher chart = CHART_PATH.matcher(path);
            if (exchange.getRequestMethod().equals("GET") && chart.matches()) {
                body = pieChart(chart.group(1));
                type = "image/png";
            } else {
                body = api(exchange, path).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail fail) {
            status = fail.status;
            body = error(fail.getMessage());
        } catch (JSONException e) {
            status = 400;
            body = error("Bad request: " + e.getMessage());
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] error(String text) {
        return new JSONObject(Map.of("error", text)).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Answers one API request with JSON text, or throws Fail. */
    private String api(HttpExchange exchange, String path) throws IOException, Fail, JSONException {
        String route = exchange.getRequestMethod() + " " + path;
        if (route.equals("GET /api/mobile/version/")) {
            Matcher version = VERSION_QUERY.matcher(String.valueOf(exchange.getRequestURI().getRawQuery()));
            return checkVersion(version.find() ? decode(version.group(1)) : null);
        }
        JSONObject in = exchange.getRequestMethod().equals("POST") ? readBody(exchange) : new JSONObject();
        if (route.equals("POST /api/auth/token/")) {
            JSONObject member = members.get(in.optString("username"));
            if (member == null || !member.getString("password").equals(in.optString("password"))) {
                throw new Fail(401, "Wrong username or password");
            }
            String access = newToken();
            tokens.put(access, member);
            return new JSONObject().put("access_token", access).put("refresh_token", newToken())
                    .put("token_type", "Bearer").toString();
        }
        JSONObject member = member(exchange);
        Matcher cycle = CYCLE_PATH.matcher(path);
        if (route.equals("GET /api/mobile/decks/cycle/")) {
            JSONArray decks = pick(member.getJSONArray("decks"),
                    "name", "slug", "is_private", "tla", "score", "comments");
            for (int i = 0; i < decks.length(); i++) {
                JSONObject deck = decks.getJSONObject(i);
                deck.put("pie_chart", url() + "/media/piecharts/" + deck.getString("slug") + ".png");
            }
            return new JSONObject().put("decks", decks).put("cycles", member.getInt("cycles"))
                    .put("upgraded", member.getBoolean("upgraded")).toString();
        } else if (exchange.getRequestMethod().equals("POST") && cycle.matches()) {
            JSONObject deck = find(member.getJSONArray("decks"), "slug", decode(cycle.group(1)));
            if (deck == null) {
                throw new Fail(404, "Deck not found");
            } else if (deck.getBoolean("is_private")) {
                throw new Fail(403, "Private decks can't be cycled");
            } else if (member.getInt("cycles") <= 0) {
                throw new Fail(400, "You have no cycles left");
            }
            member.put("cycles", member.getInt("cycles") - 1);
            return new JSONObject().put("slug", deck.getString("slug"))
                    .put("cycles", member.getInt("cycles")).toString();
        } else if (route.equals("GET /api/mobile/lists/")) {
            return pick(member.getJSONArray("lists"), "name", "slug", "is_private").toString();
        } else if (route.equals("GET /api/mobile/profile/")) {
            int unread = 0;
            JSONArray notes = member.getJSONArray("notifications");
            for (int i = 0; i < notes.length(); i++) {
                unread += notes.getJSONObject(i).optBoolean("read") ? 0 : 1;
            }
            return new JSONObject().put("username", member.getString("username"))
                    .put("notification_level", member.getString("notification_level"))
                    .put("unread_count", unread).toString();
        } else if (route.equals("GET /api/mobile/notifications/")) {
            JSONArray notes = member.getJSONArray("notifications");
            for (int i = 0; i < notes.length(); i++) {
                notes.getJSONObject(i).put("read", true);
            }
            return pick(notes, "text", "timestamp", "url").toString();
        } else if (route.equals("POST /api/mobile/notification-level/")) {
            String level = in.optString("level");
            if (!level.matches("none|mine|all")) {
                throw new Fail(400, "Notification level must be none, mine or all");
            }
            member.put("notification_level", level);
            return new JSONObject().put("notification_level", level).toString();
        } else if (route.equals("POST /api/mobile/devices/")) {
            String device = in.optString("device_token");
            if (device.isEmpty()) {
                throw new Fail(400, "device_token is required");
            }
            JSONArray devices = member.getJSONArray("devices");
            if (!strings(devices).contains(device)) {
                devices.put(device);
            }
            return new JSONObject().put("device_token", device).put("devices", devices.length()).toString();
        } else if (route.equals("POST /api/mobile/unsubscribe/")) {
            JSONArray subs = member.getJSONArray("subscriptions");
            for (int i = 0; i < subs.length(); i++) {
                JSONObject sub = subs.getJSONObject(i);
                if (sub.getString("object_id").equals(in.optString("object_id"))
                        && sub.getString("object_type").equals(in.optString("object_type"))) {
                    subs.remove(i);
                    return new JSONObject().put("unsubscribed", sub).toString();
                }
            }
            throw new Fail(404, "You are not subscribed to that " + in.optString("object_type", "object"));
        }
        throw new Fail(404, "Not found: " + route);
    }

    private String checkVersion(String version) throws Fail, JSONException {
        if (version == null || !version.matches("\\d{1,6}(\\.\\d{1,6})*")) {
            throw new Fail(400, "A version like 1.2.3 is required");
        }
        JSONObject out = new JSONObject();
        if (compareVersions(version, versions.getString("minimum_supported")) < 0) {
            out.put("supported", false).put("warning", versions.getString("unsupported_message"));
        } else {
            out.put("supported", true);
            if (compareVersions(version, versions.getString("warn_below")) < 0) {
                out.put("warning", versions.getString("warning"));
            }
        }
        return out.put("minimum_supported", versions.getString("minimum_supported")).toString();
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0,
                    i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    /** The member the request's "Authorization: Bearer" token was issued to. */
    private JSONObject member(HttpExchange exchange) throws Fail {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        JSONObject member = auth != null && auth.startsWith("Bearer ")
                ? tokens.get(auth.substring(7).trim()) : null;
        if (member == null) {
            throw new Fail(401, "Authentication credentials were not provided or are invalid");
        }
        return member;
    }

    /** Draws the deck's card-type composition as a pie chart PNG. */
    private byte[] pieChart(String slug) throws Fail, IOException, JSONException {
        JSONObject deck = null;
        for (Iterator<JSONObject> all = members.values().iterator(); deck == null && all.hasNext(); ) {
            deck = find(all.next().getJSONArray("decks"), "slug", decode(slug));
        }
        if (deck == null) {
            throw new Fail(404, "No chart for " + slug);
        }
        JSONObject parts = deck.getJSONObject("composition");
        int total = 0;
        for (Iterator<String> keys = parts.keys(); keys.hasNext(); ) {
            total += parts.getInt(keys.next());
        }
        BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.LIGHT_GRAY);
        g.fillOval(4, 4, 120, 120);
        int start = 90, sum = 0, colour = 0;
        for (Iterator<String> keys = parts.keys(); total > 0 && keys.hasNext(); ) {
            sum += parts.getInt(keys.next());
            int end = 90 + Math.round(360f * sum / total);
            g.setColor(PALETTE[colour++ % PALETTE.length]);
            g.fillArc(4, 4, 120, 120, start, end - start);
            start = end;
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static JSONObject find(JSONArray array, String key, String value) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.getJSONObject(i).optString(key))) {
                return array.getJSONObject(i);
            }
        }
        return null;
    }

    /** Copies of the array's objects holding only the given keys. */
    private static JSONArray pick(JSONArray from, String... keys) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < from.length(); i++) {
            JSONObject item = new JSONObject();
            for (String key : keys) {
                item.put(key, from.getJSONObject(i).get(key));
            }
            out.put(item);
        }
        return out;
    }

    private static JSONObject readBody(HttpExchange exchange) throws IOException, Fail {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            throw new Fail(400, "The request body must be a JSON object");
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private String newToken() {
        return new BigInteger(160, random).toString(16);
    }

    /** Runs the stand-in: args are [port [dataFile]]; prints the URL to point jalrovia.server at. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8000;
        StandInServer server = start(port, args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        System.out.println(server.url());
    }
}
