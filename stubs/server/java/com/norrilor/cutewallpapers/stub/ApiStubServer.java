/*
 * Stand-in for the wallpaper API server (the host behind PhUtils.getStorageBaseUrl()). It serves
 * the static files under stubs/server/files on 127.0.0.1: the JSON pages at <base>/api/... and the
 * media at <base>/<path>, as ApiServices and ModelLatest.Data.getImage() request them. It computes
 * nothing of its own; a path with no file gives 404. One process-wide instance, started on first use
 * on a free port and kept on that port when stopped and started again.
 */
package com.norrilor.cutewallpapers.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

public final class ApiStubServer {

    /** The served folder; Maven and the start command run with the project folder as working dir. */
    private static final Path ROOT = Paths.get(System.getProperty("user.dir"), "stubs", "server", "files")
            .toAbsolutePath().normalize();

    private static HttpServer server;
    private static int port;

    private ApiStubServer() {
    }

    /** The base URL, e.g. "http://127.0.0.1:PORT", starting the server if it is not running. */
    public static synchronized String baseUrl() {
        if (server == null) start();
        return "http://127.0.0.1:" + port;
    }

    /** Starts the server: on a free port the first time, afterwards on the same port again. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        server.createContext("/", ApiStubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stub-server");
            t.setDaemon(true);
            return t;
        }));
        // The dispatcher thread takes the daemon flag of the thread that starts it, so the server
        // never keeps the JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        port = server.getAddress().getPort();
    }

    /** Stops the server (connections are refused) and keeps its port for the next start(). */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Path file = ROOT.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(ROOT) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(200, head ? -1 : body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "json": return "application/json; charset=utf-8";
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }
}
