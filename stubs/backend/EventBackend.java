/*
 * Stand-in for the event back end that DcHttpUtil.sendEvent posts to: it listens on 127.0.0.1 at
 * the port it is given, answers 200 and prints each event. Start: java stubs/backend/EventBackend.java 8080
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.function.Consumer;

public class EventBackend {
    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), System.out::println);
    }

    public static HttpServer start(int port, Consumer<String> sink) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            sink.accept(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        return server;
    }
}
