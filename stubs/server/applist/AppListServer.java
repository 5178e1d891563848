/*
 * Stand-in for the app-list server (http://www.apps.example/more/applist.php), which can't be
 * had here. It answers the POST on /more/applist.php with {"data":[{"AppName", "PkgName",
 * "AppIcon"}]} built from apps.tsv beside it, and serves each icon under /icons/. It runs on
 * the JDK's HTTP server, so it is compiled with the tests (Android has no such package).
 */
package applist;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class AppListServer {
    private final HttpServer server;

    /** Starts the server on 127.0.0.1 at a free port. */
    public AppListServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/more/applist.php", this::answerAppList);
        server.createContext("/icons/", this::answerIcon);
        server.start();
    }

    /** The address to give the app as its applist.url setting. */
    public String appListUrl() {
        return base() + "/more/applist.php";
    }

    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void answerAppList(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!"POST".equals(exchange.getRequestMethod()) || !form.contains("packagename=")) {
            send(exchange, 400, "text/plain", "POST packagename expected".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String body;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                AppListServer.class.getResourceAsStream("apps.tsv"), StandardCharsets.UTF_8))) {
            JSONArray data = new JSONArray();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("#") || line.trim().isEmpty()) {
                    continue;
                }
                String[] fields = line.split("\t");
                data.put(new JSONObject().put("AppName", fields[0]).put("PkgName", fields[1])
                        .put("AppIcon", base() + "/icons/" + fields[2]));
            }
            body = new JSONObject().put("data", data).toString();
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private void answerIcon(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/icons/".length());
        InputStream icon = name.matches("[a-z]+\\.png") ? AppListServer.class.getResourceAsStream(name) : null;
        if (icon == null) {
            send(exchange, 404, "text/plain", "no such icon".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (InputStream in = icon) {
            send(exchange, 200, "image/png", in.readAllBytes());
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
