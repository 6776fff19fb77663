// Stand-in for the video API server: a small HTTP server on this machine that serves pages of the
// videos in a JSON file. It speaks the API's protocol itself (a form POST whose req field, like the
// answer, is Base64 of UTF-8 JSON), without the library's classes.
package videoapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class VideoApiServer {

    public static final int SUCCESS = 100;

    public static final int NOT_LOGGED_IN = 101;

    /**
     * Serves POST /v1/svc/video on the loopback address; port 0 takes a free one.
     */
    public static HttpServer start(int port, Path videosFile) throws IOException {
        JsonArray videos = JsonParser.parseString(Files.readString(videosFile)).getAsJsonArray();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/svc/video", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] keyValue = pair.split("=", 2);
                form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
            JsonObject answer = new JsonObject();
            if (isEmpty(form.get("userId")) || isEmpty(form.get("token"))) {
                answer.addProperty("code", NOT_LOGGED_IN);
                answer.addProperty("msg", "not logged in");
            } else {
                JsonObject req = JsonParser.parseString(new String(Base64.getDecoder().decode(form.get("req")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
                int size = req.get("size").getAsInt();
                int page = req.get("page").getAsInt();
                JsonArray items = new JsonArray();
                for (int i = Math.max(0, (page - 1) * size); i < Math.min(page * size, videos.size()); i++) {
                    items.add(videos.get(i));
                }
                answer.addProperty("code", SUCCESS);
                answer.addProperty("msg", "ok");
                answer.addProperty("data", items.toString());
            }
            byte[] body = Base64.getEncoder().encode(answer.toString().getBytes(StandardCharsets.UTF_8));
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Arguments: the port, then the videos file.
     */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("video API stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
