// Stand-in for the provider's back office (not reachable here): the in-memory state of the stub server (users, sessions, accounts, payments, applications), seeded from stubs/seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps the server's in-memory state in maps keyed by phone number, bearer token, id, voucher pin
 * or box serial, filled from a seed JSON text by the constructor. The constructor tags each plan
 * with its group's id and service type. It sets each account's cycle_to to today plus
 * expiry_in_days, and its cycle_from to cycle_to minus the plan's cycle_days. It marks every
 * seeded box listed on an account as bundled to that account. newPayment records an unpaid
 * payment; markPaid runs its onPaid callback at most once, because a second call returns false,
 * and then posts an inbox notice to the owner. The static JSON helpers read a missing object,
 * field or JSON null as null, zero, false or an empty array instead of throwing.
 */
final class Store {
    static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;
    static final DateTimeFormatter DAY_F = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject seed;
    final SecureRandom rnd = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<>();          // by phone number
    final Map<String, String> tokens = new HashMap<>();             // bearer token -> phone number
    final Map<String, String[]> otps = new HashMap<>();             // phone -> {code, expiry millis, attempts}
    final Map<String, String> lastCodes = new HashMap<>();          // phone -> last code sent by SMS (test hook)
    final Map<String, JsonObject> accounts = new LinkedHashMap<>(); // service accounts by id
    final Map<String, JsonObject> plans = new LinkedHashMap<>();    // plan id -> plan (with group_id, service_type)
    final Map<String, JsonObject> services = new LinkedHashMap<>(); // value-added services by id
    final Map<String, JsonObject> vouchers = new LinkedHashMap<>(); // pin -> voucher
    final Map<String, JsonObject> stbs = new LinkedHashMap<>();     // serial -> set-top box
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<String, JsonObject> applications = new LinkedHashMap<>();
    final List<JsonObject> tickets = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final Map<String, String> referralViews = new HashMap<>();      // view key -> account id
    private int seq = 1000;

    static final class User {
        String id, phone, firstName, lastName, email, dob, playerId, verificationId;
        int genderId;
        boolean newUser = true;
        long verifiedAt;
        final Map<String, String> accounts = new LinkedHashMap<>(); // enrolled account id -> display name
        final List<JsonObject> inbox = new ArrayList<>();
    }

    static final class Payment {
        String id, phone, accountId, applicationId, description, createdAt, paidAt;
        double amount;
        boolean paid;
        Runnable onPaid;
    }

    Store(String seedJson) {
        seed = JsonParser.parseString(seedJson).getAsJsonObject();
        for (JsonObject g : objs(seed, "plan_groups"))
            for (JsonObject p : objs(g, "plans")) {
                p.addProperty("group_id", s(g, "id"));
                p.addProperty("service_type", i(g, "service_type"));
                plans.put(s(p, "id"), p);
            }
        for (JsonObject v : objs(seed, "services")) services.put(s(v, "id"), v);
        for (JsonObject v : objs(seed, "vouchers")) vouchers.put(s(v, "pin"), v.deepCopy());
        for (JsonObject b : objs(seed, "stb_inventory")) stbs.put(s(b, "stbSerialNum"), b.deepCopy());
        for (JsonObject a : objs(seed, "applications")) applications.put(s(a, "application_id"), a.deepCopy());
        LocalDate today = today();
        for (JsonObject a0 : objs(seed, "accounts")) {
            JsonObject a = a0.deepCopy();
            LocalDate to = today.plusDays(i(a, "expiry_in_days"));
            a.addProperty("cycle_to", to.toString());
            a.addProperty("cycle_from", to.minusDays(i(plan(s(a, "plan_id")), "cycle_days")).toString());
            a.remove("expiry_in_days");
            if (!a.has("stbs")) a.add("stbs", new JsonArray());
            for (JsonObject b : objs(a, "stbs")) {
                JsonObject inv = stbs.get(s(b, "stbSerialNum"));
                if (inv != null) inv.addProperty("bundled_to", s(a, "id"));
            }
            a.add("services", new JsonObject());
            a.add("history", new JsonArray());
            a.add("referrals", new JsonArray());
            for (String k : new String[]{"economy_mode", "auto_refill", "bonus_gb"}) if (!a.has(k)) a.addProperty(k, 0);
            accounts.put(s(a, "id"), a);
        }
    }

    // ---------- ids, codes, dates ----------
    synchronized String nextId(String prefix) { return prefix + (++seq); }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < n; k++) b.append(rnd.nextInt(10));
        return b.toString();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static LocalDate today() { return LocalDate.now(); }
    static String now() { return LocalDateTime.now().withNano(0).format(STAMP); }

    /** Stands in for the SMS gateway: the message goes to the server's log. */
    void sms(String phone, String text) {
        System.out.println("SMS to " + phone + ": " + text);
        System.out.flush();
    }

    /** Sends a fresh numeric code by "SMS" and remembers it as the last code for that number. */
    String sendCode(String phone) {
        String code = digits(6);
        lastCodes.put(phone, code);
        sms(phone, code);
        return code;
    }

    // ---------- catalogue look-ups ----------
    JsonObject plan(String id) { return id == null ? null : plans.get(id); }

    JsonObject serviceType(int id) {
        for (JsonObject t : objs(seed, "service_types")) if (i(t, "id") == id) return t;
        return null;
    }

    String typeName(JsonObject account) {
        JsonObject t = serviceType(i(account, "service_type"));
        return t == null ? "" : s(t, "name");
    }

    double rate() { return d(seed, "local_rate"); }
    String currency() { return s(seed, "currency"); }
    String localCurrency() { return s(seed, "local_currency"); }
    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }
    String label(double v) { return "$" + money(v); }

    // ---------- users and sessions ----------
    User userByToken(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : users.get(phone);
    }

    void notifyUser(User u, String subject, String message, String url) {
        if (u == null) return;
        int id = u.inbox.stream().mapToInt(n -> i(n, "id")).max().orElse(0) + 1;
        u.inbox.add(0, o("id", id, "subject", subject, "message", message, "url", url,
                "image", s(obj(seed, "welcome_notification"), "image"), "created_at", now(), "is_read", 0));
    }

    User ownerOfPayment(Payment p) { return p.phone == null ? null : users.get(p.phone); }

    // ---------- payments (billing stand-in) ----------
    Payment newPayment(String phone, String accountId, String applicationId, String description, double amount, Runnable onPaid) {
        Payment p = new Payment();
        p.id = "PAY" + hex(5).toUpperCase(Locale.ROOT);
        p.phone = phone;
        p.accountId = accountId;
        p.applicationId = applicationId;
        p.description = description;
        p.amount = amount;
        p.createdAt = now();
        p.onPaid = onPaid;
        payments.put(p.id, p);
        return p;
    }

    static String checkoutUrl(Payment p) { return "{base}/checkout/" + p.id; }

    boolean markPaid(String paymentId) {
        Payment p = payments.get(paymentId);
        if (p == null || p.paid) return false;
        p.paid = true;
        p.paidAt = now();
        if (p.onPaid != null) p.onPaid.run();
        notifyUser(ownerOfPayment(p), "Payment received", p.description + " (" + label(p.amount) + ") is paid.", null);
        return true;
    }

    // ---------- JSON helpers ----------
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) if (kv[k + 1] != null) o.add((String) kv[k], el(kv[k + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(el(x));
            return a;
        }
        throw new IllegalArgumentException("not JSON: " + v.getClass());
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try { String v = s(o, k); return v == null || v.isBlank() ? 0 : Double.parseDouble(v); } catch (NumberFormatException x) { return 0; }
    }

    static int i(JsonObject o, String k) { return (int) Math.round(d(o, k)); }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(o, k)) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    static boolean blank(String s) { return s == null || s.isBlank(); }
}
