package com.cyvevia.all.video.downdloder.allformat.hd.download;

import android.app.DownloadManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Serves the download tests' pages on loopback (the hosts file points the platforms' names here),
 * and waits for the screens' background work.
 */
final class PageServer implements AutoCloseable {
    private final HttpServer server;

    PageServer() throws IOException {
        // Port 0 lets the system pick a free port, so url() reads it back rather than assuming
        // one; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.start();
    }

    /** Serves this HTML at this path from now on. */
    PageServer serve(String path, String html) {
        byte[] page = html.getBytes(StandardCharsets.UTF_8);
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The length sent is the UTF-8 byte count, not the string length, so the body written
            // must be exactly these bytes.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        return this;
    }

    String url(String host, String path) {
        return "http://" + host + ":" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs the main looper until done holds, for five seconds at most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 100 rounds of 50 ms make the five seconds; it returns quietly on timeout, so callers
        // assert afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static ShadowDownloadManager downloads() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class));
    }

    /** Waits for the download with this id and gives its request. */
    static ShadowDownloadManager.ShadowRequest awaitDownload(int id) throws InterruptedException {
        // Request ids start at 0, so request n exists once more than n requests are queued.
        idleUntil(() -> downloads().getRequestCount() > id);
        return shadowOf(downloads().getRequest(id));
    }
}
