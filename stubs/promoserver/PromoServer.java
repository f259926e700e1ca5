// Stand-in for the promo server that SplashActivity asks for its feed; the real one is outside
// this machine. It serves the feed file it is given over HTTP on 127.0.0.1, at the feed's path.
// Run alone: java stubs/promoserver/PromoServer.java PORT FEED_FILE
package promoserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PromoServer {

    public static final String FEED_PATH = "/promo_sdk/Web-services/Displayrecord.php";

    public static HttpServer start(int port, Path feed) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(FEED_PATH, exchange -> {
            byte[] body = Files.readAllBytes(feed);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("promo stand-in on 127.0.0.1:" + args[0] + FEED_PATH);
    }
}
