/*
 * Stand-in for the vendor server (https://resource.vendor.example) and the weather service: a small
 * plain-JDK HTTP server answering their lookups from the data files in stubs/replacement/data.
 * The app reaches it when the system property "vtb.server" names it (see ApiWrapper).
 *   GET /data/getOssUrlByDataId?dataId=ID  {"code":10000,"data":"<own URL>/data/file/ID.json"}, or a msg
 *   GET /data/file/ID.json                   that data file
 *   GET /app/list?types=T1,T2                {"code":10000,"data":[the keys of those types]}, or a msg
 *   GET /v7/weather/now?location=CODE        {"code":"200","updateTime":..,"now":{..}}, or code "404"
 * Run alone: java -cp target/classes replacement.ReplacementServer [port] [data dir]
 */
package replacement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ReplacementServer {
    private static final Gson GSON = new Gson();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                Paths.get(args.length > 1 ? args[1] : "stubs/replacement/data"));
        System.out.println("replacement server on " + baseUrl(server));
    }

    /** "http://host:port" of a started server, the value for the "vtb.server" property. */
    public static String baseUrl(HttpServer server) {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** Starts on this machine's loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data/getOssUrlByDataId", exchange -> {
            String id = query(exchange).getOrDefault("dataId", "");
            Map<String, Object> answer = new HashMap<>();
            if (id.matches("\\w+") && Files.isRegularFile(data.resolve(id + ".json"))) {
                answer.put("code", 10000);
                answer.put("data", baseUrl(server) + "/data/file/" + id + ".json");
            } else {
                answer.put("code", 40004);
                answer.put("msg", "数据不存在: " + id);
            }
            send(exchange, 200, GSON.toJson(answer));
        });
        server.createContext("/data/file/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/data/file/".length());
            Path file = data.resolve(name);
            if (name.matches("\\w+\\.json") && Files.isRegularFile(file)) {
                send(exchange, 200, Files.readString(file));
            } else {
                send(exchange, 404, "{}");
            }
        });
        server.createContext("/app/list", exchange -> {
            String typesParam = query(exchange).getOrDefault("types", "");
            if (typesParam.isEmpty()) {
                send(exchange, 200, "{\"code\":40001,\"msg\":\"缺少参数 types\"}");
                return;
            }
            List<String> types = Arrays.asList(typesParam.split(","));
            List<Map<String, String>> keys = GSON.fromJson(Files.readString(data.resolve("keys.json")),
                    new TypeToken<List<Map<String, String>>>() {
                    }.getType());
            Map<String, Object> answer = new HashMap<>();
            answer.put("code", 10000);
            answer.put("data", keys.stream().filter(k -> types.contains(k.get("type"))).collect(Collectors.toList()));
            send(exchange, 200, GSON.toJson(answer));
        });
        // Only the location parameter is read and no key is checked, unlike the weather service
        // this path copies, which turns away a request that lacks a valid key. The fxLink here
        // also points back at this same endpoint, where the service gives a link to a forecast web
        // page.
        server.createContext("/v7/weather/now", exchange -> {
            Map<String, Object> now = GSON.<Map<String, Map<String, Object>>>fromJson(Files.readString(data.resolve("weather-now.json")),
                    new TypeToken<Map<String, Map<String, Object>>>() {
                    }.getType()).get(query(exchange).getOrDefault("location", ""));
            Map<String, Object> answer = new HashMap<>();
            answer.put("code", now == null ? "404" : "200");
            if (now != null) {
                answer.put("updateTime", now.get("obsTime"));
                answer.put("fxLink", baseUrl(server) + "/v7/weather/now");
                answer.put("now", now);
            }
            send(exchange, 200, GSON.toJson(answer));
        });
        server.start();
        return server;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
