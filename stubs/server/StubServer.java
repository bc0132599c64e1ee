// Stand-in for the app's backend server (which can't be had): a plain HTTP server on 127.0.0.1 that answers
// each request from a data folder. It holds no data of its own.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers {@code METHOD /a/b?q} with the file {@code <data>/METHOD/a/b.json} as it stands (query aside);
 * any other file the data names (an image, say) is answered from {@code <data>/a/b} itself. A request the
 * folder holds nothing for gets 404. Every request is kept in {@link #log()} as "METHOD path?query body".
 */
public final class StubServer implements AutoCloseable {
    private final Path data;
    private final HttpServer http;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public StubServer(Path data) throws IOException {
        this.data = data.toAbsolutePath().normalize();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::answer);
        http.start();
    }

    /** The address to point the app at, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** What the server got so far, one line a request: method, path, query, body. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String line = method + " " + path + (query == null ? "" : "?" + query)
                + (body.length == 0 ? "" : " " + new String(body, StandardCharsets.UTF_8));
        log.add(line);
        System.out.println("stub-server: " + line);

        Path file = find(data.resolve(method + path + ".json"));
        String type = "application/json; charset=utf-8";
        if (file == null) {
            file = find(data.resolve(path.substring(1)));
            type = "application/octet-stream";
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The file, if it lies inside the data folder and exists. */
    private Path find(Path candidate) {
        Path file = candidate.normalize();
        return file.startsWith(data) && Files.isRegularFile(file) ? file : null;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    /** Runs the server alone: {@code java server.StubServer <data folder>}; prints its address, then each request. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Path.of(args[0]));
        System.out.println("stub-server: " + server.url() + " serving " + server.data);
    }
}
