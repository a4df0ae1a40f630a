package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's API server (the real one cannot be had): the JDK's HttpServer on
 * 127.0.0.1 answering the `ApiService` paths under `/api.php/v2_0/` from a {@link Store} loaded
 * from seed.json. Form fields in, `{"code":1,"msg":…,"data":…}` out; 10001 when a call needs
 * login and `XX-Token` is unknown. Files the seed links to are served under `/files/`.
 * Each path has one {@link Handler} in a map; the *Routes classes register them.
 */
public final class ApiServer {

    /** Where the app's base URL points below the host. */
    public static final String API_PREFIX = "/api.php/v2_0/";
    private static final String FILES_PREFIX = "/files/";
    private static final String RESOURCES = "/stubs/server/";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final String host;
    private final Store store;
    /** Lower-cased path → handler (the app spells some paths with capitals, e.g. "Index/start_page"). */
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Recorded> requests = new CopyOnWriteArrayList<>();
    /** Prints each call to stdout (set by {@link #main}). */
    private volatile boolean verbose;
    /** How long each API call takes to be answered, as across a network (0: at once). */
    public volatile long latencyMs;
    /** Paths (as ApiService spells them) answered as a broken server answers, HTTP 500, for the tests of failed requests. */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort();
        store = Store.load(resourceText("seed.json").replace("{base}", host));
        LaunchRoutes.register(this);
        LoginRoutes.register(this);
        UserRoutes.register(this);
        HomeRoutes.register(this);
        ContentRoutes.register(this);
        SearchRoutes.register(this);
        KnowRoutes.register(this);
        DetailRoutes.register(this);
        ServiceRoutes.register(this);
        LoginAccountRoutes.register(this);
        ShortVideoRoutes.register(this);
        ExamRoutes.register(this);
        GroupRoutes.register(this);
        MineRoutes.register(this);
        UploadRoutes.register(this);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
    }

    /** Starts a server on 127.0.0.1 at the port (0 = any free port) with a fresh store from seed.json. */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL the app's Retrofit needs: "http://127.0.0.1:PORT/api.php/v2_0/". */
    public String baseUrl() {
        return host + API_PREFIX;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The data the calls read and change. */
    public Store store() {
        return store;
    }

    /** The last SMS code sent to the phone and not yet used, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Every API request received so far, oldest first. */
    public List<Recorded> requests() {
        return List.copyOf(requests);
    }

    /** Adds the handler of one path (below the API prefix, as ApiService spells it). */
    void route(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** Serves everything under the path prefix (outside the API) with a plain JDK handler. */
    void context(String prefix, HttpHandler handler) {
        http.createContext(prefix, handler);
    }

    /** Where the app's cloud-storage (Qiniu) uploads go, host and path without scheme: "127.0.0.1:PORT/qiniu". */
    public String uploadHost() {
        return host.substring("http://".length()) + ShortVideoRoutes.UPLOAD_PREFIX;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API_PREFIX)) api(ex, path.substring(API_PREFIX.length()));
            else if (path.startsWith(FILES_PREFIX)) file(ex, path.substring(FILES_PREFIX.length()));
            else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        if (latencyMs > 0) {
            try {
                Thread.sleep(latencyMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Map<String, String> fields = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        Map<String, Multipart.Part> files = new LinkedHashMap<>();
        if (type != null && type.startsWith("multipart/form-data")) Multipart.parse(type, body, fields, files);
        String token = ex.getRequestHeaders().getFirst("XX-Token");

        int status = 200;
        int code;
        String msg;
        JsonElement data;
        Handler handler = routes.get(path.toLowerCase(Locale.ROOT));
        if (handler == null) {
            status = 404;
            code = 404;
            msg = "未知接口: " + path;
            data = JsonNull.INSTANCE;
        } else if (failing.contains(path)) {
            status = 500;
            code = 0;
            msg = "服务器错误";
            data = JsonNull.INSTANCE;
        } else {
            synchronized (store) {
                Call call = new Call(store, path, fields, token);
                call.files.putAll(files);
                String version = ex.getRequestHeaders().getFirst("XX-Api-Version");
                if (version != null) call.appVersion = version;
                if (type != null && type.startsWith("application/json")) call.body = new String(body, StandardCharsets.UTF_8);
                try {
                    Object result = handler.handle(call);
                    code = 1;
                    msg = call.msg;
                    data = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
                } catch (ApiException e) {
                    code = e.code;
                    msg = e.getMessage();
                    data = JsonNull.INSTANCE;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    code = 0;
                    msg = "服务器错误: " + e;
                    data = JsonNull.INSTANCE;
                }
            }
        }
        // Recorded before answering, so a test that saw the answer also sees the record.
        requests.add(new Recorded(path, fields, token, code));
        if (verbose) System.out.println(path + " " + fields + " token=" + token + " -> " + code + " " + msg);

        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Serves a file shipped beside the seed (resources stubs/server/files/). */
    private void file(HttpExchange ex, String name) throws IOException {
        Upload upload = store.uploadAt(name); // a file the app uploaded, else one shipped
        InputStream in = upload != null ? new ByteArrayInputStream(upload.bytes)
                : name.contains("..") ? null : ApiServer.class.getResourceAsStream(RESOURCES + "files/" + name);
        if (in == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes;
        try (in) {
            bytes = in.readAllBytes();
        }
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".mp4") ? "video/mp4"
                : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String resourceText(String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream(RESOURCES + name)) {
            if (in == null) throw new IOException("missing resource " + RESOURCES + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the server on the port given as first argument (default 8080) until killed. */
    public static void main(String[] args) throws InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.verbose = true;
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }
}
