// Stand-in for the app's wallet server (not to be had here): serves POST getwalletinfo/ from a CSV.
// Run from the project's root: java stubs/WalletServer.java [port] [csv]  (8080, stubs/wallet.csv)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class WalletServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        List<String> rows = Files.readAllLines(Paths.get(args.length > 1 ? args[1] : "stubs/wallet.csv"));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/getwalletinfo/", exchange -> walletInfo(exchange, rows));
        server.start();
        System.out.println("wallet server on http://localhost:" + port + "/");
    }

    static void walletInfo(HttpExchange exchange, List<String> rows) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            reply(exchange, 405, "");
            return;
        }
        String userId = "";
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            if (pair.startsWith("user_id=")) {
                userId = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
            }
        }
        String[] names = rows.get(0).split(",");
        String json = "{\"status\":\"failure\",\"message\":\"No wallet for user id '" + userId.replaceAll("[\"\\\\]", "") + "'\"}";
        for (String row : rows.subList(1, rows.size())) {
            String[] values = row.split(",");
            if (values[0].equals(userId)) {
                StringBuilder body = new StringBuilder("{\"status\":\"success\",\"message\":\"Wallet info found\"");
                for (int i = 1; i < names.length; i++) {
                    body.append(",\"").append(names[i]).append("\":\"").append(values[i]).append('"');
                }
                json = body.append('}').toString();
            }
        }
        reply(exchange, 200, json);
    }

    static void reply(HttpExchange exchange, int code, String body) throws IOException {
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code + " " + body);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
