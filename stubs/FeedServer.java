// Stand-in for the municipality news portal's feed server, which can't be reached from here.
// Serves the given JSON file on /json.php?p=aktualnosci; anything else is 404.
// Run: java stubs/FeedServer.java stubs/feed.json 8080
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FeedServer {
    public static void main(String[] args) throws Exception {
        byte[] feed = Files.readAllBytes(Paths.get(args[0]));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
        server.createContext("/json.php", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            boolean found = query != null && query.matches("(.*&)?p=aktualnosci(&.*)?");
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? feed.length : -1);
            if (found) {
                exchange.getResponseBody().write(feed);
            }
            exchange.close();
        });
        server.start();
        System.out.println("Feed server on http://127.0.0.1:" + args[1] + "/json.php");
    }
}
