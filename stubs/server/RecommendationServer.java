// Stand-in for the recommendation server behind Constants.SERVER_ADDRESS, which can't be had here.
// Start it from the project root: java stubs/server/RecommendationServer.java PORT
// It listens on loopback under /recommended/: getRecommended/ lists the apps of apps.txt beside it
// but the asking one, with icons from icons/ that it serves itself; countClick/ and countShow/ count
// per app and print each new count.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;

public class RecommendationServer {
    private static final Path DIR = Paths.get("stubs", "server");
    private static final Map<String, Integer> COUNTS = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        List<String> apps = Files.readAllLines(DIR.resolve("apps.txt"), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/recommended/", exchange -> handle(exchange, apps));
        server.start();
        System.out.println("listening on " + server.getAddress());
    }

    private static void handle(HttpExchange exchange, List<String> apps) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/recommended/".length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String asking = query.get("appLinkAndroid");
        if (path.equals("getRecommended/")) {
            String icons = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/recommended/icons/";
            StringJoiner json = new StringJoiner(",", "[", "]");
            for (String line : apps) {
                String[] app = line.split("\t");
                if (app.length == 2 && !app[0].equals(asking)) {
                    json.add("{\"appLink\":\"" + app[0] + "\",\"description\":\"" + app[1]
                            + "\",\"icon\":\"" + icons + app[0] + ".png\"}");
                }
            }
            send(exchange, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("icons/")) {
            Path icon = DIR.resolve("icons").resolve(Paths.get(path).getFileName());
            send(exchange, "image/png", Files.readAllBytes(icon));
        } else if (path.equals("countClick/") || path.equals("countShow/")) {
            String key = path.substring(0, path.length() - 1) + " " + asking
                    + (path.equals("countClick/") ? " " + query.get("appLinkRecommended") : "");
            int count = COUNTS.merge(key, 1, Integer::sum);
            System.out.println(key + " " + count);
            send(exchange, "text/plain", String.valueOf(count).getBytes(StandardCharsets.UTF_8));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
