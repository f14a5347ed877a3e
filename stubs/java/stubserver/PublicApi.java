// Stand-in for the provider's REST server (not reachable here): public endpoints (catalogue, content, resellers, credential recovery) and the apply-online / order / tracking flow.
package stubserver;

import static stubserver.Store.b;
import static stubserver.Store.blank;
import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.o;
import static stubserver.Store.obj;
import static stubserver.Store.objs;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import stubserver.IdmStubServer.ApiError;
import stubserver.IdmStubServer.Req;

final class PublicApi {
    private static final String[] APPLICATION_FIELDS = {"service_type", "first_name", "last_name", "phone_number", "email", "id_number",
            "date_of_birth", "place_of_birth", "location", "address", "account_name", "landline", "reseller_id", "username", "credit_card_info"};
    private final IdmStubServer srv;
    private final Store st;

    PublicApi(IdmStubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void register() {
        for (String k : new String[]{"genders", "banners", "tabs", "products", "news", "faq-products", "social-media", "support-types", "force-update"}) {
            String key = k.replace('-', '_');
            srv.route("GET", k, false, r -> st.seed.get(key));
        }
        for (String k : new String[]{"about-us", "privacy-policy", "terms-and-conditions", "abuse-awareness", "refer-friend"})
            srv.route("GET", k, false, r -> obj(obj(st.seed, "sections"), k));
        srv.route("GET", "service-types", false, r -> {
            JsonArray l = new JsonArray();
            for (JsonObject t : objs(st.seed, "service_types")) l.add(o("id", i(t, "id"), "name", s(t, "name")));
            return l;
        });
        srv.route("GET", "service-types/credentials-keys", false, r -> {
            JsonArray l = new JsonArray();
            for (JsonObject t : objs(st.seed, "service_types"))
                l.add(o("id", i(t, "id"), "name", s(t, "name"), "message", s(t, "message"), "credentialsInputFields", t.get("credentialsInputFields")));
            return l;
        });
        srv.route("POST", "credentials", false, this::recoverCredentials);
        srv.route("GET", "faqs", false, r -> {
            String product = r.p("product");
            JsonArray l = new JsonArray();
            for (JsonObject f : objs(st.seed, "faqs"))
                if (blank(product) || product.trim().equals(s(f, "product"))) l.add(o("title", s(f, "title"), "text", s(f, "text")));
            return l;
        });
        srv.route("GET", "payment-methods", false, r -> {
            boolean prepaid = !"0".equals(r.p("is_prepaid"));
            JsonArray l = new JsonArray();
            for (JsonObject m : objs(st.seed, "payment_methods"))
                if (b(m, prepaid ? "prepaid" : "postpaid")) l.add(o("id", i(m, "id"), "name", s(m, "name"), "icon", i(m, "icon")));
            return l;
        });
        srv.route("GET", "resellers/governorates", false, r -> st.seed.get("governorates"));
        srv.route("GET", "resellers/nearest", false, r -> resellers(null, r.need("latitude"), r.need("longitude")));
        srv.route("GET", "resellers/cities/{cityId}", false, r -> resellers(r.path.get("cityId"), r.p("latitude"), r.p("longitude")));
        srv.route("GET", "apply-online/plans", false, this::applyPlans);
        srv.route("POST", "apply-online", false, this::applyOnline);
        srv.route("POST", "apply-online/submit-order", false, this::submitOrder);
        srv.route("GET", "support/track-my-application", false, this::track);
    }

    // ---------- credential recovery ----------
    private Object recoverCredentials(Req r) {
        JsonObject body = r.json();
        String type = s(body, "serviceType") != null ? s(body, "serviceType") : s(body, "service_type_id");
        JsonObject match = null;
        for (JsonObject a : st.accounts.values()) {
            if (!blank(type) && !"0".equals(type) && !type.equals(s(a, "service_type"))) continue;
            JsonObject cred = obj(a, "credentials");
            int given = 0;
            boolean ok = true;
            for (String k : cred.keySet()) {
                if (k.equals("password") || blank(s(body, k))) continue;
                given++;
                ok &= s(body, k).trim().equalsIgnoreCase(s(cred, k));
            }
            if (ok && given > 0) { match = a; break; }
        }
        if (match == null) throw new ApiError(404, "No account matches these details.");
        st.sms(s(match, "mobile"), "Your password is " + s(obj(match, "credentials"), "password"));
        String m = s(match, "mobile");
        return o("message", "Your password has been sent by SMS to the mobile number ending in " + m.substring(Math.max(0, m.length() - 3)));
    }

    // ---------- resellers ----------
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static double coord(String v, double max, String name) {
        try {
            double x = Double.parseDouble(v.trim());
            if (Math.abs(x) <= max) return x;
        } catch (RuntimeException ignored) { }
        throw new ApiError(422, "The " + name + " is not valid.");
    }

    Object resellers(String cityId, String lat, String lng) {
        boolean here = !blank(lat) && !blank(lng);
        double la = here ? coord(lat, 90, "latitude") : 0, lo = here ? coord(lng, 180, "longitude") : 0;
        String cityName = null;
        if (cityId != null) {
            for (JsonObject g : objs(st.seed, "governorates"))
                for (JsonObject c : objs(g, "caza")) for (JsonObject city : objs(c, "cities")) if (cityId.equals(s(city, "id"))) cityName = s(city, "name");
            if (cityName == null) throw new ApiError(404, "City not found.");
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : objs(st.seed, "resellers")) {
            if (cityId != null && !cityId.equals(s(x, "city_id"))) continue;
            JsonObject c = x.deepCopy();
            if (here) c.addProperty("distance", AccountApi.round(km(la, lo, d(x, "latitude"), d(x, "longitude"))));
            l.add(c);
        }
        if (here) l.sort(Comparator.comparingDouble(x -> d(x, "distance")));
        return cityId == null && l.size() > 10 ? l.subList(0, 10) : l;
    }

    // ---------- apply online ----------
    /** The service type whose apply-online code [key] (apply_service_type, apply_product_type) is [code]. */
    private JsonObject serviceTypeFor(String key, String code) {
        for (JsonObject t : objs(st.seed, "service_types"))
            if (code.trim().equals(s(t, key))) return t;
        throw new ApiError(404, "Unknown " + key.substring(6).replace('_', ' ') + " " + code + ".");
    }

    private Object applyPlans(Req r) {
        JsonObject t = serviceTypeFor("apply_product_type", r.need("product_type"));
        JsonObject act = o("actionName", "applyonline", "actionLabel", "Select", "actionImage", "{base}/img/select.png", "actionURL", "applyonline");
        return new AccountApi(srv).catalogue(i(t, "id"), List.of(act), 1, false);
    }

    private static String code(JsonObject app) { return s(app, "tracking_number"); }

    private Object applyOnline(Req r) {
        String appId = r.p("application_id");
        JsonObject app;
        if (blank(appId)) {
            r.need("first_name");
            r.need("last_name");
            if (blank(r.p("service_type")) && blank(r.p("plan_id")) && blank(r.p("service_item_id"))) throw new ApiError(422, "The service type field is required.");
            app = o("application_id", st.nextId("APP"), "tracking_number", "TRK" + st.digits(6), "stage", 0, "created_at", Store.now(), "files", new JsonArray());
        } else {
            app = st.applications.get(appId.trim());
            if (app == null) throw new ApiError(404, "Application not found.");
            if (i(app, "stage") >= 3) throw new ApiError(409, "This application is already being processed.");
        }
        for (String k : APPLICATION_FIELDS) if (!blank(r.p(k))) app.addProperty(k, r.p(k).trim());
        for (String f : r.files.keySet()) app.getAsJsonArray("files").add(f + " (" + r.files.get(f).length + " bytes)");
        if (!blank(r.p("password"))) {
            if (!r.p("password").equals(r.p("password_confirmation"))) throw new ApiError(422, "The password confirmation does not match.");
            String user = r.need("username");
            boolean taken = st.accounts.values().stream().anyMatch(a -> user.equalsIgnoreCase(s(obj(a, "credentials"), "username")))
                    || st.applications.values().stream().anyMatch(x -> x != app && user.equalsIgnoreCase(s(x, "username")));
            if (taken) throw new ApiError(409, "This username is already taken.");
        }
        if (blank(s(app, "phone_number"))) {
            String phone = !blank(s(app, "landline")) ? s(app, "landline") : r.user != null ? r.user.phone : null;
            if (phone != null) app.addProperty("phone_number", phone);
        }
        if (!blank(s(app, "service_type"))) serviceTypeFor("apply_service_type", s(app, "service_type"));
        String planId = !blank(r.p("plan_id")) ? r.p("plan_id") : r.p("service_item_id");
        String url = null;
        if (!blank(planId)) url = choosePlan(app, planId.trim(), java.util.Objects.requireNonNullElse(r.p("payment_method"), ""), r.user);
        st.applications.put(s(app, "application_id"), app);
        return o("application_id", s(app, "application_id"), "tracking_number", code(app), "url", url,
                "message", url != null ? "Continue to payment to complete your application" : "Your application " + code(app) + " has been received");
    }

    /**
     * Puts a plan on an application; an online payment method (or none asked, null) opens a checkout, or reuses the unpaid one of
     * the same plan; an offline one, or none chosen ("": cash on delivery), is paid at installation.
     */
    private String choosePlan(JsonObject app, String planId, String method, Store.User user) {
        JsonObject p = st.plan(planId);
        if (p == null) throw new ApiError(422, "The selected plan is not valid.");
        if (!blank(s(app, "service_type")) && i(serviceTypeFor("apply_service_type", s(app, "service_type")), "id") != i(p, "service_type"))
            throw new ApiError(422, "The selected plan does not match the service type.");
        Store.Payment old = planId.equals(s(app, "plan_id")) && app.has("payment_id") ? st.payments.get(s(app, "payment_id")) : null;
        app.addProperty("plan_id", planId);
        JsonObject pm = null;
        if (!blank(method)) {
            pm = objs(st.seed, "payment_methods").stream().filter(m -> method.trim().equals(s(m, "id"))).findFirst()
                    .orElseThrow(() -> new ApiError(422, "The selected payment method is invalid."));
        }
        if (method != null && (pm == null || !b(pm, "online"))) {
            app.addProperty("stage", 3);
            return null;
        }
        if (old != null && !old.paid) return Store.checkoutUrl(old);
        app.addProperty("stage", 2);
        Store.Payment pay = st.newPayment(user == null ? null : user.phone, null, s(app, "application_id"),
                "Application " + code(app) + ": " + s(p, "name"), d(p, "price"), () -> app.addProperty("stage", 3));
        app.addProperty("payment_id", pay.id);
        return Store.checkoutUrl(pay);
    }

    private Object submitOrder(Req r) {
        JsonObject body = r.json();
        String user = s(body, "username");
        if (blank(user)) throw new ApiError(422, "The username field is required.");
        List<JsonObject> items = objs(body, "services_items");
        if (items.isEmpty()) throw new ApiError(422, "The services items field is required.");
        JsonObject app = null;
        for (JsonObject x : st.applications.values()) if (user.trim().equalsIgnoreCase(s(x, "username"))) app = x;
        if (app == null) throw new ApiError(404, "No application found for username " + user + ".");
        if (i(app, "stage") >= 3) throw new ApiError(409, "This application is already being processed.");
        String url = choosePlan(app, String.valueOf(s(items.get(0), "service_item_id")), null, r.user);
        return o("message", "Continue to payment to complete your order", "url", url);
    }

    private Object track(Req r) {
        String key = r.need("phone_number").replace(" ", "");
        JsonObject app = null;
        for (JsonObject x : st.applications.values())
            if (key.equals(s(x, "phone_number")) || key.equalsIgnoreCase(code(x)) || key.equals(s(x, "application_id"))) app = x;
        if (app == null) throw new ApiError(404, "No application found for " + key + ".");
        JsonArray l = new JsonArray();
        int order = 1;
        for (JsonElement name : st.seed.getAsJsonArray("application_stages")) {
            l.add(o("name", name.getAsString(), "order", order, "currentStage", order - 1 == i(app, "stage")));
            order++;
        }
        return l;
    }
}
