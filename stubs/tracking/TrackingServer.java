// Stand-in for the GPS tracking server's sign-in, which can't be had here: POST /api/session with the
// form fields email and password. It answers 401 where no account of the users file matches, 400
// where the account's expirationTime has passed, else the account as JSON. Run it by itself:
//   java stubs/tracking/TrackingServer.java stubs/tracking/users.tsv 8082
// A line of the users file: email, password, name, phone and expirationTime, split by tabs.
package tracking;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackingServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Path.of(args[0]), Integer.parseInt(args[1]));
        System.out.println("Tracking server stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Serves on loopback; port 0 takes a free one. */
    public static HttpServer start(Path users, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/session", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2)
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            int status = 401;
            String body = "Unauthorized";
            List<String> lines = Files.readAllLines(users, StandardCharsets.UTF_8);
            for (int id = 1; id <= lines.size(); id++) {
                String[] u = lines.get(id - 1).split("\t");
                if (!u[0].equals(form.get("email")) || !u[1].equals(form.get("password")))
                    continue;
                if (LocalDate.parse(u[4].substring(0, 10)).isBefore(LocalDate.now())) {
                    status = 400;
                    body = "Account has expired";
                } else {
                    status = 200;
                    // The id is the account's line number in the users file, counted from 1, and
                    // fields such as token and deviceLimit are fixed, unlike the real server,
                    // which returns the values stored for the user.
                    body = "{\"id\":" + id + ",\"name\":" + quote(u[2]) + ",\"email\":" + quote(u[0]) + ",\"phone\":" + quote(u[3])
                            + ",\"readonly\":false,\"administrator\":false,\"map\":\"\",\"latitude\":0,\"longitude\":0,\"zoom\":0"
                            + ",\"twelveHourFormat\":false,\"coordinateFormat\":\"\",\"disabled\":false,\"expirationTime\":" + quote(u[4])
                            + ",\"deviceLimit\":-1,\"userLimit\":0,\"deviceReadonly\":false,\"limitCommands\":false"
                            + ",\"poiLayer\":\"\",\"token\":\"\",\"attributes\":{}}";
                }
                break;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
            // No session cookie is set, unlike the real server, which opens a session here that
            // its later calls rely on.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
