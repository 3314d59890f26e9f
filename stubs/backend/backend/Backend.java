package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend servers: a small HTTP server on 127.0.0.1 with its state in
 * memory, seeded from seed.json. The app reaches it through the "backend.url" setting read by
 * UrlConstant, which keeps each real host as the first part of the path
 * (http://127.0.0.1:PORT/backend.waterhub.example/appapi/1/water/...). Each area of the app has
 * its own handler class that registers the endpoints its jobs call.
 */
public final class Backend {

    /** One endpoint: computes the answer (turned into JSON) from the request and the state. */
    public interface Endpoint {
        Object answer(Request request);
    }

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** The seed data, one object per part. */
    public final Map<String, Object> seed;
    public final StartHandler start;

    private Backend() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        server.start();
        start = new StartHandler(this);
        new AccountHandler(this);
        new MessagesHandler(this);
        new StationsHandler(this);
        new FiltersHandler(this);
        new BankHandler(this);
        new PeopleHandler(this, new CommunityHandler(this));
        new OperatorHandler(this, new CardsHandler(this));
        new HomeHandler(this); // after the operator part, whose income-detail answers it extends
        new SchoolHandler(this);
        new MineHandler(this);
        new VendoredHandler(this);
    }

    /** Starts a server on a free port and points the app's hosts at it. */
    public static Backend start() {
        try {
            Backend backend = new Backend();
            System.setProperty("backend.url", backend.url());
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Requests being answered right now. */
    public int inFlight() {
        return inFlight.get();
    }

    /** Registers an endpoint under the host and path the app calls, e.g. "backend.waterhub.example/mobileapi/x.do". */
    public void on(String hostAndPath, Endpoint endpoint) {
        endpoints.put(hostAndPath, endpoint);
    }

    /** The endpoint registered under this host and path, or null. */
    public Endpoint endpoint(String hostAndPath) {
        return endpoints.get(hostAndPath);
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI(),
                    exchange.getRequestHeaders().getFirst("Authorization"), read(exchange.getRequestBody()),
                    exchange.getRequestHeaders().getFirst("Content-Type"));
            Endpoint endpoint = endpoints.get(request.path);
            int status = endpoint == null ? 404 : 200;
            if (endpoint == null) {
                System.out.println("(backend stand-in: no " + request.path + ")");
            }
            Object answer = endpoint == null ? Request.map("success", false, "msg", "no such endpoint", "error", 404)
                    : endpoint.answer(request);
            byte[] body = (answer instanceof byte[]) ? (byte[]) answer
                    : (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", answer instanceof String ? "text/html; charset=utf-8"
                    : answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
            inFlight.decrementAndGet();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
