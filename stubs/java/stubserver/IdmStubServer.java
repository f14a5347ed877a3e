// Stand-in for the provider's REST server (not reachable here): serves every call of app.api.IdmApiService on 127.0.0.1 from in-memory data, plus a billing stand-in (checkout pages) and static pages.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IdmStubServer {
    interface Handler { Object handle(Req r) throws Exception; }

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {}

    /** What a route answers as an HTML page rather than JSON. */
    record Html(String text) {}

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    final Store store;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final List<Route> routes = new ArrayList<>();
    private final String base;

    private IdmStubServer(int port, String seedJson) throws IOException {
        store = new Store(seedJson);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        new UserApi(this).register();
        new AccountApi(this).register();
        new PublicApi(this).register();
        new OldApi(this).register();
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. Seed: -Dstub.seed, else stubs/seed.json found from the working directory upwards. */
    public static IdmStubServer start(int port) {
        try {
            return new IdmStubServer(port, Files.readString(seedPath(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server: " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return base + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test hook (billing stand-in): marks a payment paid and applies what it pays for. No HTTP route does this. */
    public boolean markPaid(String paymentId) {
        synchronized (store) { return store.markPaid(paymentId); }
    }

    /** The provider publishes a new app version (GET force-update); mandatory ones can't be skipped. */
    public void publishAppVersion(String androidVersion, boolean mandatory) {
        JsonObject f = store.seed.getAsJsonObject("force_update");
        f.addProperty("android_version", androidVersion);
        f.addProperty("force_update_android", mandatory ? 1 : 0);
    }

    /** Test hook (SMS stand-in): the last code sent by "SMS" to that number, as also printed in the log. */
    public String lastOtp(String phoneNumber) {
        synchronized (store) { return store.lastCodes.get(phoneNumber); }
    }

    /** Test hook (push stand-in): the push player id the app registered for that number (push/set-player-id), or null. */
    public String playerId(String phoneNumber) {
        synchronized (store) {
            Store.User user = store.users.get(phoneNumber);
            return user == null ? null : user.playerId;
        }
    }

    /** Test hook (back office): the application kept for a phone number, as JSON, or null. */
    public String application(String phoneNumber) {
        synchronized (store) {
            return store.applications.values().stream().filter(a -> phoneNumber.equals(Store.s(a, "phone_number")))
                    .map(JsonObject::toString).reduce((a, b) -> b).orElse(null);
        }
    }

    public static void main(String[] args) {
        IdmStubServer s = start(Integer.parseInt(System.getProperty("stub.port", "8080")));
        System.out.println("IDM stub server listening on " + s.baseUrl());
    }

    private static Path seedPath() {
        String p = System.getProperty("stub.seed");
        if (p != null) return Path.of(p);
        for (Path d = Path.of("").toAbsolutePath(); d != null; d = d.getParent())
            if (Files.exists(d.resolve("stubs/seed.json"))) return d.resolve("stubs/seed.json");
        throw new IllegalStateException("stubs/seed.json not found; set -Dstub.seed=<path>");
    }

    // ---------- routing ----------
    void route(String method, String path, boolean auth, Handler h) {
        List<String> names = new ArrayList<>();
        StringBuilder re = new StringBuilder("/");
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(re.toString()), names, auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
        int status = 200;
        String out;
        try {
            if (method.equals("GET") && path.startsWith("/img/")) {
                send(ex, 200, "image/png", PNG);
                return;
            }
            if (method.equals("GET") && (path.startsWith("/checkout/") || path.startsWith("/pages/") || path.startsWith("/webviews/referrals/"))) {
                String html;
                synchronized (store) { html = page(path); }
                send(ex, 200, "text/html; charset=utf-8", html.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route found = null;
            Matcher fm = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (r.method.equals(method)) { found = r; fm = m; break; }
            }
            if (found == null) throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found: " + path);
            Req req = new Req(ex);
            for (int k = 0; k < found.names.size(); k++) req.path.put(found.names.get(k), URLDecoder.decode(fm.group(k + 1), StandardCharsets.UTF_8));
            Object result;
            synchronized (store) {
                req.user = store.userByToken(req.token());
                if (found.auth && req.user == null) throw new ApiError(401, "Unauthenticated", "A valid 'Authorization: Bearer <token>' header is required");
                result = found.handler.handle(req);
            }
            if (result instanceof Html h) {
                send(ex, 200, "text/html; charset=utf-8", h.text().replace("{base}", base).getBytes(StandardCharsets.UTF_8));
                return;
            }
            out = result == null ? "{\"message\":\"OK\"}" : GSON.toJson(result instanceof JsonElement e ? e : GSON.toJsonTree(result));
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(Store.o("error", Store.o("code", e.status, "message", e.getMessage(), "debugger", e.debugger)));
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(Store.o("error", Store.o("code", 500, "message", "Internal server error", "debugger", String.valueOf(e))));
            e.printStackTrace();
        }
        System.out.println(method + " " + path + " -> " + status);
        send(ex, status, "application/json; charset=utf-8", out.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    // ---------- HTML: billing stand-in, referral list, static pages ----------
    String page(String path) {
        String[] seg = path.substring(1).split("/");
        if (seg[0].equals("checkout") && seg.length >= 2) {
            Store.Payment p = store.payments.get(seg[1]);
            if (p == null) return html("Payment not found", "<p>Unknown payment " + esc(seg[1]) + ".</p>", false);
            String body = "<p id='payment'>Payment " + esc(p.id) + "</p><p id='description'>" + esc(p.description) + "</p>"
                    + "<p id='amount'>Amount: " + store.label(p.amount) + " " + store.currency() + "</p>"
                    + "<p id='status'>Status: " + (p.paid ? "PAID on " + p.paidAt : "UNPAID") + "</p>";
            if (p.paid) {
                String page = p.applicationId != null ? "" : "&Page=accountdetails";
                body += "<p><a id='back' href='{base}/checkout/" + p.id + "/result?redirecttoapp=1&success=true&message=Payment%20received" + page + "'>Back to the app</a></p>";
            } else {
                body += "<p>Billing stand-in: this payment is confirmed by the billing system, not from this page.</p>";
            }
            return html("Checkout", body, !p.paid);
        }
        if (seg[0].equals("webviews") && seg.length == 3) {
            JsonObject a = store.accounts.get(store.referralViews.get(seg[2]));
            if (a == null) return html("Referrals", "<p>Unknown referral list.</p>", false);
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonObject r : Store.objs(a, "referrals"))
                b.append("<li>").append(esc(Store.s(r, "first_name") + " " + Store.s(r, "last_name"))).append(" - ")
                        .append(esc(Store.s(r, "mobile_number"))).append(" - ").append(esc(Store.s(r, "status"))).append("</li>");
            return html("Referral list", b.append("</ul>").toString(), false);
        }
        if (seg[0].equals("pages") && seg.length == 2) {
            String text = Store.s(Store.obj(store.seed, "pages"), seg[1]);
            if (text != null) return html(seg[1], text, false);
        }
        return html("Not found", "<p>No page here.</p>", false);
    }

    private static String html(String title, String body, boolean refresh) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + esc(title) + "</title>"
                + (refresh ? "<meta http-equiv='refresh' content='5'>" : "") + "</head><body>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }

    // ---------- request ----------
    static final class ApiError extends RuntimeException {
        final int status;
        final String debugger;

        ApiError(int status, String message) { this(status, message, null); }

        ApiError(int status, String message, String debugger) {
            super(message);
            this.status = status;
            this.debugger = debugger;
        }
    }

    static final class Req {
        final HttpExchange ex;
        final Map<String, String> path = new LinkedHashMap<>();
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final byte[] body;
        Store.User user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            parseQuery(ex.getRequestURI().getRawQuery());
            if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) parseQuery(new String(body, StandardCharsets.UTF_8));
            else if (type.toLowerCase().startsWith("multipart/")) parseMultipart(type);
        }

        String token() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
        }

        String p(String k) {
            List<String> l = params.get(k);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        String need(String k) {
            String v = p(k);
            if (Store.blank(v)) throw new ApiError(422, "The " + k.replace('_', ' ') + " field is required.");
            return v.trim();
        }

        List<String> all(String k) { return params.getOrDefault(k, List.of()); }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) { }
            throw new ApiError(400, "A JSON object body is expected");
        }

        private void add(String k, String v) { params.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }

        private void parseQuery(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
                add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(String type) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!bm.find()) throw new ApiError(400, "Multipart body without boundary");
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int end = next - 2; // CRLF before the next boundary
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (nm.find()) {
                    String name = nm.group(1);
                    if (head.contains("filename=")) files.put(name, content);
                    else add(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int k = Math.max(0, from); k <= hay.length - needle.length; k++) {
                for (int j = 0; j < needle.length; j++) if (hay[k + j] != needle[j]) continue outer;
                return k;
            }
            return -1;
        }
    }
}
