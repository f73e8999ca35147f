/* リストサーバーのスタンドイン: cameras.tsv (カテゴリ, 都道府県, 名前, URL) から
 * GET ?category=&start=&len=[&ken=] に JSON で答える。 */
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public class ListServer {

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public static HttpServer start(int port) throws IOException {
        final List<String> lines = Files.readAllLines(Paths.get("stubs/server/cameras.tsv"), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> query = new HashMap<String, String>();
                for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                    String[] kv = (pair + "=").split("=", -1);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                }
                String ken = query.get("ken");

                // 都道府県のあるカテゴリは、ken がなければ都道府県だけを返す
                Set<String> kens = new LinkedHashSet<String>();
                List<String> entries = new ArrayList<String>();
                for (String line : lines) {
                    String[] row = line.split("\t", -1);
                    if (row[0].equals(query.get("category"))) {
                        if (!row[1].isEmpty()) {
                            kens.add("{\"name\":" + quote(row[1]) + ",\"url\":\"\",\"ken\":" + quote(row[1]) + "}");
                        }
                        if (ken == null || row[1].equals(ken)) {
                            entries.add("{\"name\":" + quote(row[2]) + ",\"url\":" + quote(row[3]) + "}");
                        }
                    }
                }
                if (ken == null && !kens.isEmpty()) {
                    entries = new ArrayList<String>(kens);
                }
                int from = Math.min(Integer.parseInt(query.get("start")), entries.size());
                int to = Math.min(from + Integer.parseInt(query.get("len")), entries.size());

                byte[] body = ("[" + String.join(",", entries.subList(from, to)) + "]").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
