// Stand-in for the app's ad admin server (POST addmob_admin/api.php), on this machine only. It reads
// ad settings rows, with the fields of the app's AdsModel, as a JSON array from a file at each request,
// and answers the row whose package_name the form posts, with "success": 1, or {"success": 0} when no
// row has it.
package adminserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class AdminServer {

    /** Serves the rows of the settings file on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, Path settings) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/addmob_admin/api.php", exchange -> {
            if (!exchange.getRequestMethod().equals("POST")) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            String packageName = null;
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : form.split("&")) {
                String[] pair = field.split("=", 2);
                if (pair.length == 2 && URLDecoder.decode(pair[0], StandardCharsets.UTF_8).equals("package_name")) {
                    packageName = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", 0);
            for (JsonElement row : new Gson().fromJson(Files.readString(settings), JsonArray.class)) {
                JsonElement rowPackage = row.getAsJsonObject().get("package_name");
                if (rowPackage != null && rowPackage.getAsString().equals(packageName)) {
                    answer = row.getAsJsonObject();
                    answer.addProperty("success", 1);
                    break;
                }
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
