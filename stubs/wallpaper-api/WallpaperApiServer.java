/*
 * Stand-in for the wallpaper API server (api.php under APIClient's base address), which can't be
 * had here. Plain JDK, run from source and not compiled into the app:
 *
 *     java stubs/wallpaper-api/WallpaperApiServer.java 8080
 *
 * It listens on 127.0.0.1 (port 0 takes a free one; the first line printed names the address).
 * It does favorite_post: the POST form field data holds the request that Methods.getAPIRequest
 * builds; each user's favourite item ids are kept in memory, an absent item is added and a
 * present one removed. The reply has the shape ItemSuccessList reads. Any other method_name gets
 * a failure answer. Each request handled is printed as one line.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WallpaperApiServer {
    private static final Map<String, Set<String>> favourites = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", WallpaperApiServer::handle);
        server.start();
        System.out.println("Wallpaper API stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String data = "";
        if (exchange.getRequestMethod().equals("POST")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                if (pair.startsWith("data=")) {
                    data = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                }
            }
        }
        String method = field(data, "method_name");
        String reply;
        if (exchange.getRequestURI().getPath().endsWith("api.php") && "favorite_post".equals(method)) {
            reply = favourite(field(data, "user_id"), field(data, "item_id"));
        } else {
            System.out.println("refused " + exchange.getRequestURI().getPath() + " method_name=" + method);
            reply = result("false", "Unknown request");
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static synchronized String favourite(String userId, String itemId) {
        if (userId == null || userId.isEmpty() || itemId == null || itemId.isEmpty()) {
            System.out.println("refused favorite_post without user_id or item_id");
            return result("false", "user_id and item_id are needed");
        }
        Set<String> items = favourites.computeIfAbsent(userId, key -> new HashSet<>());
        boolean added = items.add(itemId);
        if (!added) {
            items.remove(itemId);
        }
        System.out.println("favorite_post user_id=" + userId + " item_id=" + itemId + (added ? " added" : " removed"));
        return result(String.valueOf(added), added ? "Added to favourites" : "Removed from favourites");
    }

    /** A string or number member of the request's JSON object, or null. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|-?[0-9.]+)").matcher(json);
        if (!m.find()) {
            return null;
        }
        return m.group(2) != null ? m.group(2).replaceAll("\\\\(.)", "$1") : m.group(1);
    }

    private static String result(String success, String msg) {
        return "{\"results\":[{\"success\":\"" + success + "\",\"msg\":\"" + msg + "\"}]}";
    }
}
