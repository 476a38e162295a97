// Stand-in for the content server behind LINK_INDUK (BRILAREL), which can't be had here: serves the
// files of a folder (the menu JSON and its thumbnails) with HTTP GET on loopback. Not part of the app.
package content;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ContentServer {
    /** The port that the sample menu.json beside this file names. */
    public static final int PORT = 8642;
    public static final String ADDRESS = "http://127.0.0.1:" + PORT + "/";

    /** Serves dir at ADDRESS until stop() is called on the returned server. */
    public static HttpServer serve(final File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(dir, exchange.getRequestURI().getPath());
                if (file.isFile()) {
                    exchange.sendResponseHeaders(200, file.length());
                    Files.copy(file.toPath(), exchange.getResponseBody());
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
                exchange.close();
            }
        });
        server.start();
        return server;
    }
}
