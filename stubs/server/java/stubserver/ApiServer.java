/*
 * Stand-in for the Doktor Sitesi app's backend API (a local test/dev server, not the real backend).
 * This file: the HTTP side on the JDK's com.sun.net.httpserver: routes (also under /api, trailing
 * "/" ignored), JSON replies and the /img/<name>.png placeholder picture.
 * Data and rules live in Store; seed data is read from system property stubserver.seed
 * (default stubs/server/seed.json, relative to the working directory).
 *
 * Run: java -cp gson.jar:classes stubserver.ApiServer [port]   (or -Dstubserver.port=N; default 8080)
 * Tests: ApiServer s = new ApiServer().start(0); ... s.port() ... s.stop();
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubserver.Json.Params;
import stubserver.Json.Reply;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubserver.Json.obj;

public final class ApiServer {
    /** A route handler; ids holds the numeric {} path segments in order. */
    private interface Handler {
        Reply handle(Params p, int[] ids);
    }

    private record Route(String method, String[] parts, Handler handler) {
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final byte[] placeholderPng = placeholderPng();
    private HttpServer server;
    private ExecutorService pool;

    /** Loads the seed from system property stubserver.seed (default stubs/server/seed.json). */
    public ApiServer() throws IOException {
        this(Path.of(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
    }

    public ApiServer(Path seedFile) throws IOException {
        if (!Files.isRegularFile(seedFile)) {
            throw new IOException("seed file not found: " + seedFile.toAbsolutePath()
                    + " (run from the project directory or set -Dstubserver.seed=...)");
        }
        store = Store.load(seedFile);
        Store s = store;
        get("version", (p, id) -> s.version());
        post("signin", (p, id) -> s.signin(p));
        post("facebooksignin", (p, id) -> s.facebookSignin(p));
        post("emailcheck", (p, id) -> s.emailCheck(p));
        post("facebooklink/{}", (p, id) -> s.facebookLink(id[0], p));
        post("visitor", (p, id) -> s.register(p));
        post("send-verify-sms", (p, id) -> s.sendVerifySms(p));
        post("verify-sms", (p, id) -> s.verifySms(p));
        post("send-password", (p, id) -> s.sendPassword(p));
        post("unregisterdevice", (p, id) -> s.unregisterDevice(p));
        get("experts", (p, id) -> s.experts(p));
        get("search/expert", (p, id) -> s.searchExpert(p));
        get("city", (p, id) -> s.cities(p));
        get("branchandbranchsub", (p, id) -> s.branchesAndSubs());
        get("popular/branchandbranchsub", (p, id) -> s.popularBranches());
        get("branchsub/branch/{}", (p, id) -> s.subBranches(id[0]));
        get("appointments", (p, id) -> s.myAppointments(p));
        get("followers", (p, id) -> s.myFollows(p));
        get("questions/visitor/my", (p, id) -> s.myQuestions(p));
        get("question/{}/detail", (p, id) -> s.questionThread(id[0]));
        get("expert/{}/detail", (p, id) -> s.expertDetail(id[0]));
        get("expert/{}/relevances", (p, id) -> s.expertRelevances(id[0]));
        get("expert/{}/videos", (p, id) -> s.expertVideos(id[0], p));
        get("expert/{}/articles", (p, id) -> s.expertArticles(id[0], p));
        get("expert/{}/questions", (p, id) -> s.expertQuestions(id[0], p));
        get("expert/{}/followers", (p, id) -> s.expertFollowers(id[0], p));
        get("expert/{}/reviews", (p, id) -> s.expertReviews(id[0], p));
        post("expert/{}/reviews/new", (p, id) -> s.newReview(id[0], p));
        get("expert/{}/follow", (p, id) -> s.checkFollow(id[0], p));
        post("expert/{}/follow", (p, id) -> s.follow(id[0], p, true));
        post("expert/{}/unfollow", (p, id) -> s.follow(id[0], p, false));
        post("expert/{}/question/new", (p, id) -> s.newQuestion(id[0], p));
        get("expert/{}/appointment/{}", (p, id) -> s.appointmentSlots(id[0], id[1], p));
        post("expert/{}/appointment/{}", (p, id) -> s.book(id[0], id[1], p));
        get("video/{}/other", (p, id) -> s.otherVideos(id[0]));
    }

    private void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern.split("/"), h));
    }

    private void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern.split("/"), h));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", 8080);
        ApiServer server = new ApiServer().start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    /** Binds to 127.0.0.1:port (0 = a free port) and starts serving. */
    public synchronized ApiServer start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        store.setBaseUrl(baseUrl());
        System.out.println("API stand-in listening on " + baseUrl());
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    public synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Changes the answer of GET /version (e.g. "1.50" to test the update dialog). */
    public void setVersion(String version) {
        store.setVersion(version);
    }

    /** The last SMS code sent to a phone and not yet verified (tests), or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) {
        int status = 500;
        try {
            String method = ex.getRequestMethod();
            String path = normalize(ex.getRequestURI().getPath());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                status = 200;
                send(ex, status, "image/png", placeholderPng);
                return;
            }
            Reply reply;
            try {
                reply = dispatch(method, path, Params.of(ex.getRequestURI().getRawQuery(), body));
            } catch (IllegalArgumentException bad) {
                reply = new Reply(400, obj("error_msg", bad.getMessage()));
            }
            status = reply.status();
            send(ex, status, "application/json; charset=UTF-8",
                    Json.GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "application/json; charset=UTF-8", "{\"error_msg\":\"Sunucu hatası.\"}"
                        .getBytes(StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException ignored) {
                // headers already sent or connection gone
            }
        } finally {
            System.out.println("[stubserver] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
            ex.close();
        }
    }

    /** Drops an /api prefix and trailing slashes: /api/expert/5/articles/ -> /expert/5/articles. */
    static String normalize(String path) {
        String p = path == null || path.isEmpty() ? "/" : path;
        if (p.equals("/api") || p.startsWith("/api/")) {
            p = p.substring(4);
        }
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? "/" : p;
    }

    private Reply dispatch(String method, String path, Params p) {
        String[] parts = path.substring(1).split("/");
        for (Route r : routes) {
            int[] ids = match(r.parts(), parts);
            if (ids != null && r.method().equals(method)) {
                return r.handler().handle(p, ids);
            }
        }
        return Reply.notFound("Böyle bir adres yok: " + path);
    }

    /** The numeric {} segments if the path fits the pattern, else null. */
    private static int[] match(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) {
            return null;
        }
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            if (pattern[i].equals("{}")) {
                if (!parts[i].matches("-?\\d{1,9}")) {
                    return null;
                }
                ids.add(Integer.parseInt(parts[i]));
            } else if (!pattern[i].equals(parts[i])) {
                return null;
            }
        }
        return ids.stream().mapToInt(Integer::intValue).toArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** A 64x64 plain light-grey PNG, served for every /img/<name>.png. */
    private static byte[] placeholderPng() {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, 0xD9DEE3);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
