/*
 * Tests HttpDispatcher's get and post against an HTTP server running in the same process on a free
 * loopback port. The /echo handler replies with the request method, the request body and the
 * X-Token header joined by colons, and adds an X-Reply header. Each test can therefore check both
 * what was sent and what came back. The last test checks that a 404, a refused connection and an
 * empty URL all give null, and that a 404 leaves the response map empty.
 */
package net.braretro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpDispatcherTest {

    HttpServer server;
    String base;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, and base is built from the port actually
        // bound once the server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[256];
            // The loop stops when read returns -1 (or 0), so an empty request body gives an empty
            // string.
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            // With no X-Token header, getFirst returns null, which string concatenation writes as
            // "null"; a GET with no headers therefore replies GET::null.
            byte[] reply = (exchange.getRequestMethod() + ":" + body + ":"
                    + exchange.getRequestHeaders().getFirst("X-Token")).getBytes("UTF-8");
            exchange.getResponseHeaders().add("X-Reply", "yes");
            exchange.sendResponseHeaders(200, reply.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply);
            out.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void getReadsBodyAndHeaders() throws Exception {
        Map<String, String> rsp = new HashMap<>();
        byte[] body = HttpDispatcher.get(base + "/echo", 0, null, rsp);
        assertEquals("GET::null", new String(body, "UTF-8"));
        // The status code comes back in the same map as the headers, under EtHttpResponseCode. The
        // header lookup below uses X-reply although the server sent X-Reply, so the test expects
        // the key in that casing.
        assertEquals("200", rsp.get("EtHttpResponseCode"));
        assertEquals("yes", rsp.get("X-reply"));
    }

    @Test
    public void postSendsBodyAndHeaders() throws Exception {
        Map<String, String> req = new HashMap<>();
        req.put("X-Token", "t1");
        Map<String, String> rsp = new HashMap<>();
        byte[] body = HttpDispatcher.post(base + "/echo", "a=1&b=2".getBytes("UTF-8"), 0, req, rsp);
        assertEquals("POST:a=1&b=2:t1", new String(body, "UTF-8"));
        assertEquals("200", rsp.get("EtHttpResponseCode"));
    }

    @Test
    public void failuresGiveNull() throws Exception {
        Map<String, String> rsp = new HashMap<>();
        // An unregistered path returns 404, which gives null and adds nothing to rsp, as the size
        // check below confirms.
        assertNull(HttpDispatcher.get(base + "/missing", 0, null, rsp));
        assertNull(HttpDispatcher.post(base + "/missing", new byte[0], 1000, null, rsp));
        assertEquals(0, rsp.size());
        int port;
        // Binds a free loopback port and closes the socket at once, so the port most likely has no
        // listener and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        assertNull(HttpDispatcher.get("http://127.0.0.1:" + port + "/echo", 0, null, rsp));
        assertNull(HttpDispatcher.post("http://127.0.0.1:" + port + "/echo", new byte[0], 0, null, rsp));
        // An empty URL also gives null rather than an exception.
        assertNull(HttpDispatcher.get("", 0, null, rsp));
    }
}
