// Stand-in for the provider's REST server (not reachable here): the service-account endpoints (enroll, dashboard, plans and renewals, services, consumption, set-top boxes, Wi-Fi, contact info, password).
package stubserver;

import static stubserver.Store.arr;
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
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;
import stubserver.IdmStubServer.ApiError;
import stubserver.IdmStubServer.Req;
import stubserver.Store.User;

final class AccountApi {
    private final IdmStubServer srv;
    private final Store st;

    AccountApi(IdmStubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void register() {
        srv.route("GET", "accounts", true, r -> {
            JsonArray l = new JsonArray();
            for (String id : r.user.accounts.keySet()) l.add(summary(r.user, st.accounts.get(id)));
            return l;
        });
        srv.route("GET", "accounts/domiciliation", true, r -> obj(st.seed, "domiciliation"));
        srv.route("POST", "accounts/enroll", true, this::enroll);
        srv.route("GET", "accounts/{accountId}", true, r -> complete(r.user, acc(r)));
        srv.route("POST", "accounts/{accountId}/rename", true, r -> {
            String name = r.need("name");
            if (name.length() > 40) throw new ApiError(422, "The name may not be greater than 40 characters.");
            r.user.accounts.put(s(acc(r), "id"), name);
            return o("message", "Account renamed to " + name);
        });
        srv.route("POST", "accounts/{accountId}/remove", true, r -> {
            r.user.accounts.remove(s(acc(r), "id"));
            return o("message", "Account removed");
        });
        srv.route("POST", "accounts/{accountId}/change-payment-method", true, r -> bankInfo(r, true));
        srv.route("POST", "accounts/{accountId}/modify-bank-info", true, r -> bankInfo(r, false));
        srv.route("POST", "accounts/{accountId}/contact-info", true, this::contactInfo);
        srv.route("POST", "accounts/{accountId}/change-password", true, this::changePassword);
        srv.route("POST", "accounts/{accountId}/update-economy-mode", true, this::economyMode);
        srv.route("POST", "accounts/{accountId}/update-auto-refill", true, r -> {
            JsonObject a = acc(r);
            String mode = r.need("auto_renew_mode");
            if (!mode.equals("0") && !mode.equals("1")) throw new ApiError(422, "The auto renew mode must be 0 or 1.");
            a.addProperty("auto_refill", Integer.parseInt(mode));
            return o("message", mode.equals("1") ? "Auto-renewal is on" : "Auto-renewal is off");
        });
        srv.route("POST", "accounts/{accountId}/change-traffic-type", true, r -> {
            JsonObject a = acc(r);
            checkSubscription(a, r.need("subscription_id"));
            a.addProperty("capped", !b(a, "capped"));
            return o("message", b(a, "capped") ? "Traffic is now capped at your quota" : "Traffic is no longer capped");
        });
        srv.route("POST", "accounts/{accountId}/change-protection-status", true, r -> {
            JsonObject a = acc(r), body = r.json();
            if (!body.has("protection_status")) throw new ApiError(422, "The protection status field is required.");
            if (!obj(a, "services").has("501")) throw new ApiError(422, "Subscribe to Parental Control first.");
            a.addProperty("protection", b(body, "protection_status"));
            return o("message", b(a, "protection") ? "Protection enabled" : "Protection disabled");
        });
        srv.route("POST", "accounts/{accountId}/suspend", true, r -> {
            JsonObject a = acc(r);
            if ("Suspended".equals(s(a, "status"))) throw new ApiError(409, "The account is already suspended.");
            a.addProperty("status", "Suspended");
            return o("message", "The account is suspended");
        });
        srv.route("GET", "accounts/{accountId}/wifi-settings", true, r -> {
            JsonObject w = obj(acc(r), "wifi");
            if (w == null) throw new ApiError(422, "Wi-Fi settings are not available for this account.");
            return o("ssid", s(w, "ssid"), "wifi_password", s(w, "password"));
        });
        srv.route("POST", "accounts/{accountId}/change-wifi-settings", true, this::changeWifi);
        srv.route("POST", "accounts/{accountId}/consumption", true, this::consumption);
        srv.route("GET", "accounts/{accountId}/plans", true, this::plans);
        srv.route("POST", "accounts/{accountId}/renew", true, this::renew);
        srv.route("POST", "accounts/{accountId}/change-plan", true, this::changePlan);
        srv.route("POST", "accounts/{accountId}/credits-renew", true, this::creditsRenew);
        srv.route("POST", "accounts/{accountId}/postpaid-order", true, this::postpaidOrder);
        srv.route("POST", "accounts/{accountId}/pin-renew", true, r -> pin(r, true));
        srv.route("POST", "accounts/{accountId}/pin-refill", true, r -> pin(r, false));
        srv.route("GET", "accounts/{accountId}/services/available", true, this::availableServices);
        srv.route("GET", "accounts/{accountId}/services/history", true, r -> arr(acc(r), "history"));
        srv.route("POST", "accounts/{accountId}/subscriptions/unsubscribe", true, this::unsubscribe);
        srv.route("POST", "accounts/{accountId}/bundle/load-stbs", true, this::loadStbs);
        srv.route("POST", "accounts/{accountId}/bundle/save-config", true, this::saveStbs);
        srv.route("POST", "accounts/{accountId}/bundle/remove-bundle", true, this::removeBundle);
        srv.route("POST", "accounts/{accountId}/refer-friend", true, this::referFriend);
        srv.route("GET", "webviews/accounts/{accountId}/referrals", true, r -> {
            String key = st.hex(8);
            st.referralViews.put(key, s(acc(r), "id"));
            return o("url", "{base}/webviews/referrals/" + key);
        });
    }

    // ---------- account state ----------
    private JsonObject acc(Req r) {
        String id = r.path.get("accountId");
        JsonObject a = st.accounts.get(id);
        if (a == null || !r.user.accounts.containsKey(id)) throw new ApiError(404, "Account not found.");
        return a;
    }

    private static LocalDate from(JsonObject a) { return LocalDate.parse(s(a, "cycle_from")); }
    private static LocalDate to(JsonObject a) { return LocalDate.parse(s(a, "cycle_to")); }
    private static boolean expired(JsonObject a) { return Store.today().isAfter(to(a)); }

    private static String login(JsonObject a) {
        JsonObject c = obj(a, "credentials");
        return s(c, "username") != null ? s(c, "username") : s(c, "msisdn");
    }

    /** Download and upload in GB of one day, derived from the account and the date so that every answer agrees. */
    static double[] usage(String accountId, LocalDate day) {
        int h = (accountId + "|" + day).hashCode();
        double down = round(0.2 + ((h >>> 8) & 0xffff) / 65535.0 * 1.8);
        return new double[]{down, round(down * (0.08 + (h & 0xff) / 255.0 * 0.08))};
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    private JsonObject quota(JsonObject a) {
        double down = 0, up = 0;
        LocalDate end = expired(a) ? to(a) : Store.today();
        for (LocalDate x = from(a); !x.isAfter(end); x = x.plusDays(1)) {
            double[] u = usage(s(a, "id"), x);
            down += u[0];
            up += u[1];
        }
        double total = d(st.plan(s(a, "plan_id")), "quota_gb") + d(a, "bonus_gb");
        return o("quotaConsumed", round(down + up), "quotadownConsumed", round(down), "quotaUpConsumed", round(up), "totalQuota", total);
    }

    private boolean unlimited(JsonObject a) { return d(st.plan(s(a, "plan_id")), "quota_gb") == 0; }

    private JsonObject action(String name, String label) {
        return o("actionName", name, "actionLabel", label, "actionImage", "{base}/img/" + name.toLowerCase(Locale.ROOT) + ".png", "actionURL", name);
    }

    JsonObject summary(User u, JsonObject a) {
        JsonArray banners = new JsonArray();
        for (JsonObject bn : objs(st.seed, "banners")) {
            JsonObject c = bn.deepCopy();
            c.addProperty("account_name", s(bn, "url"));
            banners.add(c);
        }
        return o("id", s(a, "id"), "accountId", s(a, "id"), "accountName", u.accounts.get(s(a, "id")), "emeraldAccountId", i(a, "id"),
                "enrolled", true, "expiryDate", s(a, "cycle_to"), "expiryDate_F", to(a).format(Store.DAY_F),
                "mainSubscriptionId", s(a, "subscription_id"), "serviceItem", serviceItem(a), "trafficQuota", quota(a),
                "unlimitedQuota", unlimited(a), "username", login(a), "allowRefferr", b(a, "allow_referral"), "banners", banners);
    }

    private String serviceItem(JsonObject a) { return s(st.serviceType(i(a, "service_type")), "code"); }

    JsonObject complete(User u, JsonObject a) {
        JsonObject plan = st.plan(s(a, "plan_id")), next = st.plan(s(a, "next_plan_id"));
        JsonObject type = st.serviceType(i(a, "service_type"));
        boolean tv = b(type, "tv"), postpaid = b(a, "postpaid"), expired = expired(a);
        LocalDate today = Store.today();
        long daysLeft = Math.max(0, ChronoUnit.DAYS.between(today, to(a))), daysTotal = ChronoUnit.DAYS.between(from(a), to(a));
        String status = expired && "Active".equals(s(a, "status")) ? "Expired" : s(a, "status");
        JsonArray details = new JsonArray();
        String[][] kv = {{tv ? "CV+ Username" : "Username", login(a)}, {"FirstName", s(a, "first_name")}, {"LastName", s(a, "last_name")},
                {"AccountType", s(type, "name")}, {"Current Plan", s(plan, "name")}, {"Next Plan", next == null ? s(plan, "name") : s(next, "name")},
                {"Cycle From", s(a, "cycle_from")}, {"Cycle To", s(a, "cycle_to")},
                {tv ? "Payment Mode" : "PaymentMethod", b(a, "direct_debit") ? "Direct debit" : postpaid ? "Postpaid" : "Prepaid"}, {"Status", status}};
        for (String[] x : kv) details.add(o("Key", x[0], "Value", x[1]));
        JsonArray modes = new JsonArray();
        for (JsonObject m : objs(st.seed, "economy_modes")) if (i(m, "productTypeId") == i(a, "service_type")) modes.add(m);
        List<JsonObject> pay = List.of(action("creditcard", "I have a Credit Card"), action("voucher", "I have a Voucher Pin"));
        JsonArray actions = new JsonArray();
        if (postpaid) actions.add(action("AddPostpaidOrder", "Order"));
        else for (String[] x : new String[][]{{"Renew", "Renew"}, {"Refill", "Refill"}, {"AddCredits", "Add credits"}, {"RenewFromCredits", "Renew from credits"}})
            actions.add(action(x[0], x[1]));
        actions.add(action("ChangePlan", "Change plan"));
        JsonObject contact = o("email", s(a, "email"), "firstname", s(a, "first_name"), "lastName", s(a, "last_name"), "mobile", s(a, "mobile"),
                "notifyMe", i(a, "notify_me"), "phone", s(a, "phone"));
        List<String> info = new ArrayList<>(List.of(s(plan, "name"), daysLeft + " days left"));
        if (next != null) info.add("Next plan: " + s(next, "name"));
        JsonObject c = o("accountDetail", details, "accountTypeId", i(a, "service_type"), "accountType", s(type, "name"),
                "autoRefill", i(a, "auto_refill"), "autoRenewAvailable", !postpaid, "showAutoRenew", !postpaid,
                "availableCredits", d(a, "credits"), "credits", d(a, "credits"), "showAvailableCredits", !postpaid,
                "avlblPaymentOptions", List.of(o("key", "renew", "value", pay), o("key", "additionalService", "value", pay)),
                "basket", false, "renewFromBasket", false, "servicesBasketAvailable", false, "iiigBasketAvailable", false,
                "bundled", arr(a, "stbs").size() > 1, "manageBundleAvailable", tv, "manageBundleLink", tv ? "{base}/pages/stb" : null,
                "tvConfiguration", !tv || arr(a, "stbs").size() > 1,
                "capped", b(a, "capped"), "capAvailable", !tv, "cappedDescription", "Traffic stops at your quota",
                "unCappedDescription", "Traffic continues at a lower speed after your quota",
                "changePlanAvailable", true, "changePolicyAvailable", false, "changePolicyVisible", false, "changeSpeedAvailable", false,
                "changeWifiAvailable", obj(a, "wifi") != null, "contactInfo", contact, "cost", i(plan, "price"), "customerId", i(a, "customer_id"),
                "cycleFrom", s(a, "cycle_from"), "cycleTo", s(a, "cycle_to"), "daysLeft", daysLeft, "daysTotal", daysTotal,
                "daysLeftMessage", expired ? "Your account has expired" : daysLeft + " days left",
                "displayInfo", info, "economyMode", i(a, "economy_mode"), "economyModeAllowed", modes.size() > 0,
                "economyModeAvailable", modes.size() > 0, "economyModes", modes, "extraTrafficAvailable", !tv, "formActions", actions,
                "freezingAvailable", false, "msgInfo", s(a, "status"), "myInvoicesAllowed", postpaid, "nextRefillPlan", next == null ? null : s(next, "name"),
                "postpaid", postpaid, "serviceDescription", s(plan, "name"), "servicesAvailable", true, "showDashboard", true,
                "trafficMeterAvailable", !tv, "trafficQuota", quota(a), "unlimited", unlimited(a), "vdsl", false,
                "viewDetailsAvailable", !tv, "viewDetailsPerHourAvailable", !tv, "suspendAccountAvailable", !"Suspended".equals(s(a, "status")),
                "expired", expired, "mainSubscriptionId", s(a, "subscription_id"), "subscriberNumber", s(a, "subscription_id"),
                "subscriberId", s(a, "subscription_id"), "skipBoosters", false, "protectionStatus", b(a, "protection"),
                "stbUsername", tv ? login(a) : null, "stbSerialNumber", tv && arr(a, "stbs").size() > 0 ? s(objs(a, "stbs").get(0), "stbSerialNum") : null,
                "email", s(a, "email"), "firstName", s(a, "first_name"), "lastName", s(a, "last_name"), "mobile", s(a, "mobile"),
                "notifyMe", i(a, "notify_me"), "phone", s(a, "phone"));
        c.addProperty("accountName", u.accounts.get(s(a, "id")));
        return c;
    }

    // ---------- enroll ----------
    private Object enroll(Req r) {
        JsonObject body = r.json();
        String typeId = first(s(body, "service_type_id"), s(body, "serviceType"), s(body, "service_type"));
        JsonObject given = obj(body, "credentials") != null ? obj(body, "credentials").deepCopy() : new JsonObject();
        for (JsonObject f : objs(body, "credentialsInputFields"))
            if (s(f, "queryParamKey") != null && s(f, "value") != null) given.addProperty(s(f, "queryParamKey"), s(f, "value"));
        for (Map.Entry<String, JsonElement> e : body.entrySet())
            if (e.getValue().isJsonPrimitive() && !given.has(e.getKey())) given.add(e.getKey(), e.getValue());
        JsonObject match = null;
        for (JsonObject a : st.accounts.values()) {
            if (typeId != null && !typeId.equals(s(a, "service_type"))) continue;
            JsonObject cred = obj(a, "credentials");
            boolean ok = !cred.entrySet().isEmpty();
            for (String k : cred.keySet()) ok &= cred.get(k).getAsString().equals(s(given, k));
            if (ok) { match = a; break; }
        }
        if (match == null) throw new ApiError(422, "The credentials you entered are incorrect.");
        if (r.user.accounts.containsKey(s(match, "id"))) throw new ApiError(409, "This account is already in your list.");
        String name = first(s(body, "name"), s(body, "account_name"), s(st.serviceType(i(match, "service_type")), "name") + " " + login(match));
        r.user.accounts.put(s(match, "id"), name);
        return o("message", "The account has been added", "account", summary(r.user, match));
    }

    private static String first(String... v) {
        for (String x : v) if (!blank(x)) return x.trim();
        return null;
    }

    // ---------- settings ----------
    private Object bankInfo(Req r, boolean change) {
        JsonObject a = acc(r);
        String iban = r.need("iban_number").replace(" ", "").toUpperCase(Locale.ROOT);
        r.need("tc_agreement");
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) throw new ApiError(422, "The IBAN number is not valid.");
        boolean documents = change && !b(a, "postpaid"); // postpaid accounts may change without documents
        if (documents && !r.files.containsKey("bank_account_image")) throw new ApiError(422, "The bank account image field is required.");
        if (documents && !r.files.containsKey("personal_id_image")) throw new ApiError(422, "The personal id image field is required.");
        if (!change && !b(a, "direct_debit")) throw new ApiError(422, "This account is not paid by direct debit.");
        a.addProperty("direct_debit", true);
        a.addProperty("iban", iban);
        return o("message", change ? "Your payment method will change to direct debit once the documents are checked" : "Your bank information has been updated");
    }

    private Object contactInfo(Req r) {
        JsonObject a = acc(r), body = r.json();
        String mobile = first(s(body, "mobile_number"), s(a, "mobile")), email = s(body, "email");
        if (email != null && !email.isBlank() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, "The email must be a valid email address.");
        if (!mobile.matches("\\+?[0-9]{6,15}")) throw new ApiError(422, "The mobile number is not valid.");
        String otp = s(body, "otp");
        if (blank(otp)) {
            a.addProperty("contact_otp", st.sendCode(mobile));
            a.addProperty("contact_otp_mobile", mobile);
            return o("message", "OTP Verification is Required");
        }
        if (!otp.trim().equals(s(a, "contact_otp")) || !mobile.equals(s(a, "contact_otp_mobile")))
            throw new ApiError(422, "The verification code is incorrect.");
        a.remove("contact_otp");
        a.addProperty("mobile", mobile);
        if (!blank(s(body, "phone_number"))) a.addProperty("phone", s(body, "phone_number"));
        if (!blank(email)) a.addProperty("email", email);
        if (body.has("subscribe_to_notifications")) a.addProperty("notify_me", i(body, "subscribe_to_notifications"));
        if (!blank(s(body, "account_name"))) r.user.accounts.put(s(a, "id"), s(body, "account_name"));
        return o("message", "Your contact information has been updated");
    }

    private Object changePassword(Req r) {
        JsonObject a = acc(r), cred = obj(a, "credentials");
        String old = r.need("old_password"), pw = r.need("new_password"), confirm = r.need("new_password_confirmation");
        if (!old.equals(s(cred, "password"))) throw new ApiError(422, "The old password is incorrect.");
        if (!pw.equals(confirm)) throw new ApiError(422, "The new password confirmation does not match.");
        if (pw.length() < 6) throw new ApiError(422, "The new password must be at least 6 characters.");
        cred.addProperty("password", pw);
        return o("message", "Your password has been changed");
    }

    private Object economyMode(Req r) {
        JsonObject a = acc(r);
        String mode = r.need("economy_mode");
        boolean known = objs(st.seed, "economy_modes").stream().anyMatch(m -> i(m, "productTypeId") == i(a, "service_type") && mode.equals(s(m, "id")));
        if (!known) throw new ApiError(422, "Economy mode is not available for this value.");
        a.addProperty("economy_mode", Integer.parseInt(mode));
        return o("message", "Economy mode updated");
    }

    private Object changeWifi(Req r) {
        JsonObject a = acc(r), w = obj(a, "wifi"), body = r.json();
        if (w == null) throw new ApiError(422, "Wi-Fi settings are not available for this account.");
        String ssid = s(body, "ssid"), pw = s(body, "wifi_password");
        if (blank(ssid) || ssid.length() > 32) throw new ApiError(422, "The network name must be 1 to 32 characters.");
        if (pw == null || pw.length() < 8 || pw.length() > 63) throw new ApiError(422, "The Wi-Fi password must be 8 to 63 characters.");
        w.addProperty("ssid", ssid.trim());
        w.addProperty("password", pw);
        return o("message", "Your Wi-Fi settings have been changed");
    }

    // ---------- consumption ----------
    private Object consumption(Req r) {
        JsonObject a = acc(r);
        String id = s(a, "id"), month = r.p("month"), day = r.p("day");
        LocalDate today = Store.today();
        YearMonth now = YearMonth.from(today);
        List<JsonObject> periods = new ArrayList<>();
        for (int k = 0; k < 3; k++) {
            YearMonth m = now.minusMonths(k);
            periods.add(o("code", m.toString(), "label", m.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + m.getYear()));
        }
        JsonArray items = new JsonArray();
        if (blank(month)) {
            for (int k = 0; k < 3; k++) {
                YearMonth m = now.minusMonths(k);
                double down = 0, up = 0;
                for (LocalDate x = m.atDay(1); !x.isAfter(m.atEndOfMonth()) && !x.isAfter(today); x = x.plusDays(1)) {
                    double[] u = usage(id, x);
                    down += u[0];
                    up += u[1];
                }
                items.add(item(a, "month", m, null, null, down, up));
            }
        } else {
            YearMonth m = parseMonth(month, now);
            if (blank(day)) {
                for (LocalDate x = m.atDay(1); !x.isAfter(m.atEndOfMonth()) && !x.isAfter(today); x = x.plusDays(1)) {
                    double[] u = usage(id, x);
                    items.add(item(a, "day", m, x.getDayOfMonth(), null, u[0], u[1]));
                }
            } else {
                int dd;
                try { dd = Integer.parseInt(day.trim()); } catch (NumberFormatException e) { throw new ApiError(422, "The day is not valid."); }
                if (dd < 1 || dd > m.lengthOfMonth() || m.atDay(dd).isAfter(today)) throw new ApiError(422, "The day is not valid.");
                double[] u = usage(id, m.atDay(dd));
                double[] share = {0.2, 0.3, 0.5};
                String[] times = {"07:10 - 09:05", "12:30 - 14:00", "19:15 - 23:40"};
                for (int k = 0; k < 3; k++) items.add(item(a, "session", m, dd, times[k], u[0] * share[k], u[1] * share[k]));
            }
        }
        return o("consumption", items, "consumptionPeriod", periods);
    }

    private static YearMonth parseMonth(String v, YearMonth now) {
        v = v.trim();
        try {
            if (v.matches("\\d{4}-\\d{1,2}")) return YearMonth.of(Integer.parseInt(v.substring(0, 4)), Integer.parseInt(v.substring(5)));
            if (v.matches("\\d{1,2}/\\d{4}")) return YearMonth.of(Integer.parseInt(v.substring(v.indexOf('/') + 1)), Integer.parseInt(v.substring(0, v.indexOf('/'))));
            if (v.matches("\\d{1,2}")) {
                YearMonth m = YearMonth.of(now.getYear(), Integer.parseInt(v));
                return m.isAfter(now) ? m.minusYears(1) : m;
            }
        } catch (RuntimeException ignored) { }
        throw new ApiError(422, "The month is not valid; use YYYY-MM.");
    }

    private static JsonObject item(JsonObject a, String type, YearMonth m, Integer day, String session, double down, double up) {
        down = round(down);
        up = round(up);
        return o("type", type, "username", login(a), "month", m.getMonthValue(), "monthCode", m.toString(), "day", day, "sessionTime", session,
                "qutoDown", down, "qutoUp", up, "unit", "GB", "details", List.of(o("label", "Download", "unit", "GB", "value", down),
                        o("label", "Upload", "unit", "GB", "value", up), o("label", "Total", "unit", "GB", "value", round(down + up))));
    }

    // ---------- plans and renewals ----------
    JsonObject planDto(JsonObject p) {
        double price = d(p, "price");
        long local = Math.round(price * st.rate());
        return o("$type", "serviceItemDetail", "id", s(p, "id"), "name", s(p, "name"), "typeId", i(p, "service_type"),
                "priceForeign", Store.money(price), "priceLocal", String.valueOf(local), "priceLabel", String.format(Locale.US, "%,d", local),
                "currency", st.localCurrency(), "thumbnailURL", "{base}/img/plan-" + s(p, "id") + ".png", "imageURL", "{base}/img/plan-" + s(p, "id") + ".png",
                "bundleRequired", b(p, "bundle_required"));
    }

    /** Plan categories of one service type, each group offering the given form actions. */
    JsonObject catalogue(int serviceType, List<JsonObject> actions, int maxQty, boolean keepPlan) {
        List<JsonObject> cats = new ArrayList<>();
        for (JsonObject g : objs(st.seed, "plan_groups")) {
            if (i(g, "service_type") != serviceType) continue;
            JsonArray plans = new JsonArray();
            boolean bundle = false;
            for (JsonObject p : objs(g, "plans")) {
                plans.add(planDto(p));
                bundle |= b(p, "bundle_required");
            }
            JsonObject group = o("$type", "planGroup", "id", s(g, "id"), "name", s(g, "name"), "plans", plans, "formActions", actions,
                    "maxAllowedQtyPerPlan", maxQty, "totalAllowedQty", maxQty, "bundleRequired", false, "type", "planGroup");
            JsonObject cat = cats.stream().filter(c -> s(c, "name").equals(s(g, "category"))).findFirst().orElse(null);
            if (cat == null) cats.add(cat = o("name", s(g, "category"), "planGroups", new JsonArray()));
            cat.getAsJsonArray("planGroups").add(group);
        }
        return o("categories", cats, "showKeepCurrentPlan", keepPlan);
    }

    private Object plans(Req r) {
        JsonObject a = acc(r);
        String sub = r.p("subscription_id");
        if (!blank(sub)) checkSubscription(a, sub);
        int code;
        try { code = blank(r.p("is_refill")) ? 0 : Integer.parseInt(r.p("is_refill").trim()); } catch (NumberFormatException e) { throw new ApiError(422, "The is refill value is not valid."); }
        List<JsonObject> actions = new ArrayList<>();
        if (b(a, "postpaid")) actions.add(action("addpostpaidorder", "Order"));
        else switch (code) {
            case 1 -> actions.add(action("refillplan", "Refill by credit card"));
            case 5 -> actions.add(action("creditsrenewal", "Renew from credits"));
            case 6 -> actions.add(action("creditsrenewal", "Change plan using credits"));
            default -> actions.add(action("refillplan", "Pay by credit card"));
        }
        if (!b(a, "postpaid") && code == 0)
            actions.addAll(List.of(action("addcredits", "Add credits"), action("changeplan", "Change at next renewal"),
                    action("planadditionalservices", "Add boosters")));
        return catalogue(i(a, "service_type"), actions, code == 1 || code == 2 ? 3 : 1, code == 0 && !b(a, "postpaid"));
    }

    private void checkSubscription(JsonObject a, String sub) {
        if (!sub.equals(s(a, "subscription_id")) && !sub.equals(s(a, "id")) && !obj(a, "services").has(sub) && !login(a).equals(sub))
            throw new ApiError(422, "The subscription does not belong to this account.");
    }

    record Item(JsonObject plan, JsonObject service, int qty) {
        double price() { return d(plan != null ? plan : service, "price") * qty; }
        String name() { return s(plan != null ? plan : service, "name") + (qty > 1 ? " x" + qty : ""); }
    }

    private List<Item> items(JsonObject a, JsonArray raw) {
        List<Item> l = new ArrayList<>();
        for (JsonElement e : raw) {
            if (!e.isJsonObject()) continue;
            JsonObject it = e.getAsJsonObject();
            String id = s(it, "service_item_id");
            int qty = it.has("quantity") ? i(it, "quantity") : 1;
            if (qty < 1 || qty > 12) throw new ApiError(422, "The quantity must be between 1 and 12.");
            JsonObject p = st.plan(id), v = st.services.get(id);
            if (p != null && i(p, "service_type") == i(a, "service_type")) l.add(new Item(p, null, qty));
            else if (v != null && arr(v, "service_types").contains(new com.google.gson.JsonPrimitive(i(a, "service_type")))) l.add(new Item(null, v, qty));
            else throw new ApiError(422, "The item " + id + " is not available for this account.");
        }
        return l;
    }

    /** What a renewal costs: the chosen items, plus the current (or next) plan when the account keeps its plan. */
    private List<Item> order(JsonObject a, JsonObject body) {
        List<Item> l = items(a, arr(body, "services_items"));
        boolean hasPlan = l.stream().anyMatch(x -> x.plan != null);
        if (!hasPlan && b(body, "keep_current_plan") && !b(body, "add_credits")) {
            JsonObject keep = st.plan(first(s(a, "next_plan_id"), s(a, "plan_id")));
            l.add(0, new Item(keep, null, 1));
        }
        if (l.isEmpty()) throw new ApiError(422, "Select at least one plan or service.");
        return l;
    }

    private static double total(List<Item> l) { return l.stream().mapToDouble(Item::price).sum(); }

    private static String names(List<Item> l) { return String.join(", ", l.stream().map(Item::name).toList()); }

    /** Applies paid items to the account: plans renew or change the plan and push the expiry, services subscribe, credits add up. */
    void apply(JsonObject a, List<Item> l, boolean addCredits, String via) {
        if (addCredits) {
            a.addProperty("credits", d(a, "credits") + total(l));
            history(a, "Add credits", names(l), total(l), via);
            return;
        }
        LocalDate today = Store.today();
        for (Item x : l) {
            if (x.plan != null) {
                int days = i(x.plan, "cycle_days") * x.qty;
                if (expired(a)) {
                    a.addProperty("cycle_from", today.toString());
                    a.addProperty("cycle_to", today.plusDays(days).toString());
                    a.addProperty("bonus_gb", 0);
                } else a.addProperty("cycle_to", to(a).plusDays(days).toString());
                boolean change = !s(x.plan, "id").equals(s(a, "plan_id"));
                a.addProperty("plan_id", s(x.plan, "id"));
                a.remove("next_plan_id");
                if ("Expired".equals(s(a, "status")) || "Suspended".equals(s(a, "status"))) a.addProperty("status", "Active");
                history(a, change ? "Change plan" : "Renew", x.name(), x.price(), via);
            } else {
                String id = s(x.service, "id");
                if (d(x.service, "booster_gb") > 0) a.addProperty("bonus_gb", d(a, "bonus_gb") + d(x.service, "booster_gb") * x.qty);
                else {
                    JsonObject subs = obj(a, "services");
                    LocalDate base = subs.has(id) && !LocalDate.parse(s(subs, id)).isBefore(today) ? LocalDate.parse(s(subs, id)) : today;
                    subs.addProperty(id, base.plusDays(30L * x.qty).toString());
                }
                history(a, "Subscribe", x.name(), x.price(), via);
            }
        }
    }

    private void history(JsonObject a, String action, String what, double price, String via) {
        JsonObject h = o("action", action, "plan", what, "priceForeign", price, "priceLocal", Math.round(price * st.rate()), "priceLabel", st.label(price),
                "currency", st.localCurrency(), "refilldate", Store.now(), "balance", (int) d(a, "credits"), "points", 0, "fullSerial", via,
                "displayInfo", action + " - " + what, "thumbnailURL", "{base}/img/history.png");
        JsonArray l = a.getAsJsonArray("history");
        JsonArray n = new JsonArray();
        n.add(h);
        n.addAll(l);
        a.add("history", n);
    }

    /** Prepaid: a payment that applies the order once billing marks it paid. Postpaid: applied now, billed on the next invoice. */
    private JsonObject checkout(Req r, JsonObject a, List<Item> l, boolean addCredits, String what) {
        if (b(a, "postpaid")) {
            apply(a, l, addCredits, "Postpaid invoice");
            return o("message", "Your order has been placed and will appear on your next invoice", "url", null);
        }
        Store.Payment p = st.newPayment(r.user.phone, s(a, "id"), null, what + " for account " + s(a, "id") + ": " + names(l), total(l),
                () -> apply(a, l, addCredits, "Credit card"));
        return o("message", "Continue to payment to complete your order", "url", Store.checkoutUrl(p), "payment_id", p.id);
    }

    private Object renew(Req r) {
        JsonObject a = acc(r), body = r.json();
        List<Item> l = order(a, body);
        return checkout(r, a, l, b(body, "add_credits"), b(body, "add_credits") ? "Credits" : "Renewal");
    }

    JsonObject planOf(JsonObject a, String id) {
        JsonObject p = st.plan(id);
        if (p == null || i(p, "service_type") != i(a, "service_type")) throw new ApiError(422, "The selected plan is not available for this account.");
        return p;
    }

    private Object changePlan(Req r) {
        JsonObject a = acc(r), p = planOf(a, r.need("plan_id"));
        if (s(p, "id").equals(s(a, "plan_id"))) throw new ApiError(422, "This is already your current plan.");
        a.addProperty("next_plan_id", s(p, "id"));
        return o("message", "Your plan will change to " + s(p, "name") + " at your next renewal");
    }

    private Object creditsRenew(Req r) {
        JsonObject a = acc(r), p = planOf(a, s(r.json(), "plan_id"));
        payFromCredits(a, new Item(p, null, 1));
        return o("message", "Renewed with " + s(p, "name") + " using your credits", "url", null);
    }

    /** Pays [x] from the account's credits and applies it. */
    void payFromCredits(JsonObject a, Item x) {
        double price = x.price();
        if (d(a, "credits") < price) throw new ApiError(422, "Insufficient credits: " + st.label(d(a, "credits")) + " available, " + st.label(price) + " needed.");
        a.addProperty("credits", d(a, "credits") - price);
        apply(a, List.of(x), false, "Credits");
    }

    private Object postpaidOrder(Req r) {
        JsonObject a = acc(r), body = r.json();
        if (!b(a, "postpaid")) throw new ApiError(422, "Orders are only for postpaid accounts.");
        String id = s(body, "plan_id");
        if (blank(id)) throw new ApiError(422, "The plan id field is required.");
        JsonArray raw = new JsonArray();
        raw.add(o("service_item_id", id, "quantity", 1));
        return checkout(r, a, items(a, raw), false, "Order");
    }

    private Object pin(Req r, boolean renew) {
        JsonObject a = acc(r);
        String pin = r.need("pin").replace(" ", "");
        String sub = r.p("subscription_id");
        if (!blank(sub)) checkSubscription(a, sub.trim());
        double amount = redeem(a, pin, renew ? () -> {
            // plan_id names a plan, or a value-added service of the account's type (a service renewed by PIN);
            // no plan: renews the next (or current) one
            String id = first(r.p("plan_id"), s(a, "next_plan_id"), s(a, "plan_id"));
            JsonObject svc = st.services.get(id);
            return svc != null && arr(svc, "service_types").contains(new com.google.gson.JsonPrimitive(i(a, "service_type")))
                    ? new Item(null, svc, 1) : new Item(planOf(a, id), null, 1);
        } : null);
        return o("message", renew ? "Your account has been renewed" : st.label(amount) + " added to your credits");
    }

    /**
     * Redeems a voucher PIN on the account: it pays for [item] when one is given (what is left goes to the credits),
     * else its whole amount goes to the credits. Returns the voucher's amount.
     */
    double redeem(JsonObject a, String pin, Supplier<Item> item) {
        JsonObject v = st.vouchers.get(pin);
        if (v == null) throw new ApiError(422, "The voucher PIN is not valid.");
        if (b(v, "used")) throw new ApiError(422, "This voucher PIN has already been used.");
        double amount = d(v, "amount");
        String serial = "PIN ****" + pin.substring(Math.max(0, pin.length() - 4));
        if (item != null) {
            Item x = item.get();
            if (amount < x.price()) throw new ApiError(422, "The voucher (" + st.label(amount) + ") does not cover " + x.name() + " (" + st.label(x.price()) + ").");
            apply(a, List.of(x), false, serial);
            a.addProperty("credits", d(a, "credits") + amount - x.price());
        } else {
            a.addProperty("credits", d(a, "credits") + amount);
            history(a, "Refill", st.label(amount) + " credits", amount, serial);
        }
        v.addProperty("used", true);
        v.addProperty("used_by", s(a, "id"));
        return amount;
    }

    // ---------- value-added services ----------
    private Object availableServices(Req r) {
        JsonObject a = acc(r), subs = obj(a, "services");
        JsonObject p = st.plan(r.p("plan_id"));
        int type = p != null ? i(p, "service_type") : i(a, "service_type");
        LocalDate today = Store.today();
        JsonArray l = new JsonArray();
        for (JsonObject v : st.services.values()) {
            if (!arr(v, "service_types").contains(new com.google.gson.JsonPrimitive(type))) continue;
            String id = s(v, "id"), exp = s(subs, id);
            boolean on = exp != null && !LocalDate.parse(exp).isBefore(today), protectedNow = on && b(v, "protection") && b(a, "protection");
            double price = d(v, "price");
            List<JsonObject> acts = b(a, "postpaid") ? List.of(action("addpostpaidorder", "Order"))
                    : on ? List.of(action("renew", "Renew"), action("unsubscribe", "Unsubscribe")) : List.of(action("subscribe", "Subscribe"));
            l.add(o("id", id, "planId", Integer.parseInt(id), "emeraldProductId", Integer.parseInt(id), "serviceName", s(v, "name"),
                    "serviceDescription", s(v, "description"), "priceForeign", price, "priceLocal", Math.round(price * st.rate()),
                    "priceLabel", st.label(price), "currency", st.localCurrency(), "subscribed", on, "expiryDate", exp,
                    "expiryDate_F", (on ? LocalDate.parse(exp) : today.plusDays(30)).format(Store.DAY_F), "statusId", protectedNow ? 2 : on ? 1 : 0,
                    "statusDescription", protectedNow ? "Active, protection on" : on ? "Active" : "Not subscribed", "allowUnsubscribe", on, "showActivateButton", !on,
                    "showDeactivateButton", on, "showRenewButton", on, "formActions", acts, "thumbnailURL", "{base}/img/service-" + id + ".png",
                    "displayInfo", s(v, "description"), "protectionAvailable", b(v, "protection"), "advancedSettingsURL", s(v, "advanced_url"),
                    "remainingCycles", on ? 1 : 0, "remainingCredits", (int) d(a, "credits")));
        }
        return l;
    }

    private Object unsubscribe(Req r) {
        JsonObject a = acc(r);
        String id = s(r.json(), "plan_id");
        if (blank(id)) throw new ApiError(422, "The plan id field is required.");
        return o("message", unsubscribe(a, id), "url", null);
    }

    /** Ends the account's subscription to the service [id]; returns the message that says so. */
    String unsubscribe(JsonObject a, String id) {
        JsonObject v = st.services.get(id);
        if (v == null || !obj(a, "services").has(id)) throw new ApiError(422, "You are not subscribed to this service.");
        obj(a, "services").remove(id);
        if ("501".equals(id)) a.addProperty("protection", false);
        history(a, "Unsubscribe", s(v, "name"), 0, "App");
        return "You have unsubscribed from " + s(v, "name");
    }

    // ---------- set-top boxes ----------
    private JsonObject stb(JsonObject a, JsonObject box, boolean master) {
        return o("accountId", i(box, "stbAccountId"), "stbAccountId", i(box, "stbAccountId"), "baseAccountId", i(a, "id"),
                "stbSerialNum", s(box, "stbSerialNum"), "isMaster", master, "expiryDate", s(a, "cycle_to"),
                "expiryDate_F", to(a).format(Store.DAY_F), "packages", arr(box, "packages"));
    }

    private JsonObject tvAccount(Req r) {
        JsonObject a = acc(r);
        if (!b(st.serviceType(i(a, "service_type")), "tv")) throw new ApiError(422, "TV bundles are not available for this account.");
        return a;
    }

    private Object loadStbs(Req r) {
        JsonObject a = tvAccount(r);
        String serial = r.need("stb_number").toUpperCase(Locale.ROOT);
        JsonObject box = st.stbs.get(serial);
        if (box == null) throw new ApiError(404, "No set-top box with serial number " + serial + ".");
        String owner = s(box, "bundled_to");
        if (owner != null && !owner.equals(s(a, "id"))) throw new ApiError(409, "This set-top box belongs to another account.");
        JsonArray list = new JsonArray();
        boolean listed = false;
        for (JsonObject x : objs(a, "stbs")) {
            list.add(stb(a, st.stbs.get(s(x, "stbSerialNum")), b(x, "isMaster")));
            listed |= serial.equals(s(x, "stbSerialNum"));
        }
        if (!listed) list.add(stb(a, box, list.size() == 0));
        List<JsonObject> acts = new ArrayList<>(List.of(action("bundle", "Bundle")));
        if (arr(a, "stbs").size() > 1) acts.add(action("unbundle", "Unbundle"));
        return o("stbs", list, "formActions", acts);
    }

    private Object saveStbs(Req r) {
        JsonObject a = tvAccount(r);
        List<JsonObject> cfg = objs(r.json(), "stbs_config_list");
        if (cfg.isEmpty()) throw new ApiError(422, "The stbs config list field is required.");
        if (cfg.stream().filter(x -> b(x, "isMaster")).count() > 1) throw new ApiError(422, "Only one set-top box can be the master.");
        JsonArray next = new JsonArray();
        boolean masterSet = cfg.stream().anyMatch(x -> b(x, "isMaster"));
        for (JsonObject x : cfg) {
            String serial = String.valueOf(s(x, "stbSerialNum")).toUpperCase(Locale.ROOT);
            JsonObject box = st.stbs.get(serial);
            if (box == null) throw new ApiError(422, "Unknown set-top box " + serial + ".");
            String owner = s(box, "bundled_to");
            if (owner != null && !owner.equals(s(a, "id"))) throw new ApiError(409, "The set-top box " + serial + " belongs to another account.");
            next.add(o("stbAccountId", i(box, "stbAccountId"), "stbSerialNum", serial, "isMaster", masterSet ? b(x, "isMaster") : next.size() == 0));
        }
        for (JsonObject x : objs(a, "stbs")) st.stbs.get(s(x, "stbSerialNum")).remove("bundled_to");
        for (JsonElement x : next) st.stbs.get(s(x.getAsJsonObject(), "stbSerialNum")).addProperty("bundled_to", s(a, "id"));
        a.add("stbs", next);
        return o("message", "Your TV bundle has been saved (" + next.size() + " set-top boxes)");
    }

    private Object removeBundle(Req r) {
        JsonObject a = tvAccount(r);
        if (arr(a, "stbs").size() < 2) throw new ApiError(422, "This account has no bundle to remove.");
        JsonArray keep = new JsonArray();
        for (JsonObject x : objs(a, "stbs")) {
            if (b(x, "isMaster") && keep.size() == 0) keep.add(x);
            else st.stbs.get(s(x, "stbSerialNum")).remove("bundled_to");
        }
        a.add("stbs", keep);
        return o("message", "The bundle has been removed");
    }

    // ---------- referrals ----------
    private Object referFriend(Req r) {
        JsonObject a = acc(r);
        if (!b(a, "allow_referral")) throw new ApiError(422, "Referrals are not available for this account.");
        String first = r.need("first_name"), last = r.need("last_name"), mobile = r.need("mobile_number");
        if (!mobile.matches("\\+?[0-9]{6,15}")) throw new ApiError(422, "The mobile number is not valid.");
        for (JsonObject x : objs(a, "referrals")) if (mobile.equals(s(x, "mobile_number"))) throw new ApiError(409, "This friend has already been referred.");
        a.getAsJsonArray("referrals").add(o("first_name", first, "last_name", last, "mobile_number", mobile, "telephone_number", r.p("telephone_number"),
                "email", r.p("email"), "status", "Pending", "created_at", Store.now()));
        return o("message", "Thank you! We will contact " + first + " soon");
    }
}
