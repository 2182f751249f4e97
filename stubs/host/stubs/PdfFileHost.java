// Stand-in for the publisher's PDF file host (reached over the network by the real app):
// a small HTTP file server on 127.0.0.1 that serves a test folder under /assets/pdfs/CBC/Grade7/.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;

public final class PdfFileHost {
    private static final String PREFIX = "/assets/pdfs/CBC/Grade7/";

    private final HttpServer server;
    private final Path root;

    private PdfFileHost(HttpServer server, Path root) {
        this.server = server;
        this.root = root;
    }

    public static PdfFileHost start(Path folder) {
        try {
            HttpServer server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            PdfFileHost host = new PdfFileHost(server, folder.toAbsolutePath().normalize());
            server.createContext("/", host::handle);
            server.start();
            return host;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the PDF file host", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Path file = resolve(exchange.getRequestURI().getPath());
            if (file == null || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private Path resolve(String path) {
        if (path == null || !path.startsWith(PREFIX) || path.length() == PREFIX.length()) {
            return null;
        }
        try {
            Path file = root.resolve(path.substring(PREFIX.length())).normalize();
            return file.startsWith(root) && !file.equals(root) ? file : null;
        } catch (InvalidPathException e) {
            return null;
        }
    }
}
