// Stand-in for the provider's older REST operations (not reachable here), part 2: the old screens' account dashboard, renewals and refills (by prepaid card PIN, credits, the basket or the billing stand-in's checkout, as the old payment gateway's page), value-added services, inbox, news and resellers, signed like OldApi's, over the same accounts and with AccountApi's rules for paying and applying.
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
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import stubserver.AccountApi.Item;
import stubserver.IdmStubServer.ApiError;
import stubserver.IdmStubServer.Req;
import stubserver.OldApi.Profile;

final class OldAccountApi {
    private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy"), DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final IdmStubServer srv;
    private final Store st;
    private final OldApi old;
    private final AccountApi accounts;
    private final PublicApi places;
    private final List<JsonObject> baskets = new ArrayList<>(); // serials bought for an account, {account, pin, plan_id, active}

    OldAccountApi(IdmStubServer srv, OldApi old) {
        this.srv = srv;
        this.st = srv.store;
        this.old = old;
        this.accounts = new AccountApi(srv);
        this.places = new PublicApi(srv);
        for (JsonObject x : objs(st.seed, "old_baskets")) baskets.add(x.deepCopy());
    }

    void register() {
        old.op("AccountGET", this::account);
        old.op("AccountConsumption", this::consumption);
        old.op("ProfileRemoveAccount", b -> {
            Profile p = old.signed(b, null);
            p.user.accounts.remove(s(old.account(p, b), "id"));
            return ok("The account has been removed from your profile");
        });
        old.op("AccountChangeAutoRefillMode", b -> {
            JsonObject a = old.account(b);
            int mode = i(b, "AutoRefillMode");
            if (mode != 0 && mode != 1) throw new ApiError(422, "The auto refill mode must be 0 or 1.");
            a.addProperty("auto_refill", mode);
            return ok(mode == 1 ? "Auto refill is on" : "Auto refill is off");
        });
        old.op("AccountSETEconomyMode", b -> {
            JsonObject a = old.account(b);
            int mode = i(b, "ModeValue");
            if (objs(st.seed, "economy_modes").stream().noneMatch(m -> i(m, "productTypeId") == i(a, "service_type") && i(m, "id") == mode))
                throw new ApiError(422, "Economy mode is not available for this value.");
            a.addProperty("economy_mode", mode);
            return ok(mode == 0 ? "Economy mode is off" : "Economy mode is on");
        });
        old.op("AccountEditInfo", b -> {
            Profile p = old.signed(b, null);
            JsonObject a = old.account(p, b);
            String name = OldApi.need(b, "AccountName");
            if (name.length() > 40) throw new ApiError(422, "The name may not be greater than 40 characters.");
            p.user.accounts.put(s(a, "id"), name);
            return ok("Account renamed to " + name);
        });
        old.op("AccountGETRenewalPlans", b -> {
            JsonObject a = old.account(b);
            JsonArray plans = new JsonArray();
            for (JsonObject p : st.plans.values()) if (i(p, "service_type") == i(a, "service_type")) plans.add(plan(a, p));
            return o("Code", "0", "RenewalPlans", plans);
        });
        old.op("AccountGETRefillPlans", b -> {
            JsonObject a = byName(b);
            JsonArray plans = new JsonArray();
            for (JsonObject v : st.services.values()) if (d(v, "booster_gb") > 0 && offered(a, v)) plans.add(plan(a, v));
            return o("Code", "0", "RefillPlans", plans);
        });
        old.op("AccountRenewFromCredits", b -> {
            JsonObject a = old.account(b), p = accounts.planOf(a, s(b, "AccountTypeId"));
            accounts.payFromCredits(a, new Item(p, null, 1));
            return ok("Renewed with " + s(p, "name") + " using your credits");
        });
        old.op("AccountRenew", b -> {
            JsonObject a = old.account(b), p = accounts.planOf(a, s(b, "AccountTypeId"));
            accounts.redeem(a, pin(b), () -> new Item(p, null, 1));
            return ok("Your account has been renewed with " + s(p, "name"));
        });
        OldApi.Op credits = b -> {
            JsonObject a = old.account(b);
            return ok(st.label(accounts.redeem(a, pin(b), null)) + " added to your credits");
        };
        old.op("AccountRefill", credits);
        old.op("AccountAddCredits", credits);
        old.op("AccountGETSerialINBasket", b -> {
            JsonObject a = byName(b);
            JsonArray l = new JsonArray();
            for (JsonObject x : baskets) {
                JsonObject p = st.plan(s(x, "plan_id"));
                if (s(a, "id").equals(s(x, "account")) && b(x, "active") == (i(b, "Active") == 1))
                    l.add(o("Plan", s(p, "name"), "Price", d(p, "price"), "Pincode", s(x, "pin")));
            }
            return o("Code", "0", "Basket", l);
        });
        old.op("AccountActivate", this::activate);
        old.op("AccountGETServicesInfo", this::services);
        old.op("AccountVASSubscribe", b -> {
            JsonObject a = old.account(b);
            Item x = new Item(null, service(a, b), 1);
            if (!blank(s(b, "Pin"))) accounts.redeem(a, pin(b), () -> x);
            else if (b(a, "postpaid")) accounts.apply(a, List.of(x), false, "Postpaid invoice");
            else accounts.payFromCredits(a, x);
            return ok("You have subscribed to " + x.name());
        });
        old.op("AccountVASUnSubscribe", b -> {
            JsonObject a = old.account(b);
            return ok(accounts.unsubscribe(a, s(service(a, b), "id")));
        });
        old.op("AccountSETParentalON", b -> parental(b, true));
        old.op("AccountSETParentalOFF", b -> parental(b, false));
        old.op("AccountGETMessages", this::messages);
        srv.route("GET", "ePay/Payment", false, r -> new IdmStubServer.Html(srv.page("/checkout/" + pay(r).id)));
        old.op("NewsGET", b -> {
            OldApi.check(b, "NewsGET");
            JsonArray l = new JsonArray();
            for (JsonObject n : objs(st.seed, "news"))
                l.add(o("NewsTitle", s(n, "title"), "NewsShortDescription", s(n, "content").replaceAll("<[^>]+>", ""), "NewsLongDescription", s(n, "content"),
                        "NewsURLPhoto", s(n, "image"), "NewsURLRedirection", "{base}/pages/news-" + s(n, "id")));
            return o("Code", "0", "News", l);
        });
        old.op("LocationGETMouhafazat", b -> {
            OldApi.check(b, "LocationGETMouhafazat");
            JsonArray l = new JsonArray();
            for (JsonObject g : objs(st.seed, "governorates")) {
                JsonArray cazas = new JsonArray();
                for (JsonObject c : objs(g, "caza")) {
                    JsonArray cities = new JsonArray();
                    for (JsonObject city : objs(c, "cities")) cities.add(o("CityId", s(city, "id"), "CityName", s(city, "name")));
                    cazas.add(o("CazaName", s(c, "name"), "ListCity", cities));
                }
                l.add(o("MouhafazaName", s(g, "mouhafaza_name"), "ListCaza", cazas));
            }
            return o("Code", "0", "Locations", l);
        });
        old.op("LocationGETResellersByCityId", b -> {
            OldApi.check(b, "LocationGETResellersByCityId");
            return dealers(places.resellers(OldApi.need(b, "CityId"), null, null));
        });
        old.op("LocationGETResellersByNearest", b -> {
            OldApi.check(b, "LocationGETResellersByNearest");
            return dealers(places.resellers(null, OldApi.need(b, "Latitude"), OldApi.need(b, "Longitude")));
        });
    }

    private static JsonObject ok(String message) {
        return o("Code", "0", "Success", "1", "Message", message);
    }

    private static String pin(JsonObject b) {
        return OldApi.need(b, "Pin").replace(" ", "");
    }

    /** The account of a request signed with its profile's user name and id (the refill plans and the basket). */
    private JsonObject byName(JsonObject b) throws Exception {
        Profile p = old.profiles.get(s(b, "ProfileId"));
        if (p == null) throw new ApiError(401, "This profile is not signed in. Please sign in again.");
        OldApi.check(b, p.username + p.user.id);
        return old.account(p, b);
    }

    private JsonObject plan(JsonObject a, JsonObject p) {
        double price = d(p, "price");
        return o("AccountTypeId", i(p, "id"), "Description", s(p, "name"), "PriceLBP", (double) Math.round(price * st.rate()),
                "PriceLabel", st.label(price), "Subscription", s(a, "subscription_id"));
    }

    /** The ways to pay: prepaid card (1), credit card (2), and with [credits] the account's credits (4). */
    private List<JsonObject> payMethods(boolean credits) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : objs(st.seed, "old_payment_methods")) if (credits || i(m, "PaymentMethodId") != 4) l.add(m);
        return l;
    }

    private Object account(JsonObject b) throws Exception {
        Profile p = old.signed(b, null);
        JsonObject a = old.account(p, b), c = accounts.complete(p.user, a);
        JsonArray display = new JsonArray();
        for (JsonObject x : objs(c, "accountDetail")) display.add(o("Label", s(x, "Key"), "Value", s(x, "Value")));
        List<JsonObject> card = payMethods(false);
        return o("Code", "0", "Display", display, "BillingId", i(a, "plan_id"), "NumericAccountId", i(a, "id"),
                "AutoRefill", i(a, "auto_refill"), "DateEnd", LocalDate.parse(s(a, "cycle_to")).format(MDY),
                "MessageInfo", b(c, "expired") ? s(c, "daysLeftMessage") : null, "RenewPaymentMethods", payMethods(true),
                "AddPausePaymentMethods", card, "AddCreditsPaymentMethods", card, "RefillPaymentMethods", card);
    }

    private Object consumption(JsonObject b) throws Exception {
        Profile p = old.signed(b, null);
        JsonObject a = old.account(p, b), q = obj(accounts.complete(p.user, a), "trafficQuota");
        return o("Code", "0", "TotalConsumption", s(q, "quotaConsumed"), "TotalQuota", s(q, "totalQuota"), "Unit", "GB",
                "RemainingAdditionalTraffic", s(a, "bonus_gb"));
    }

    private Object activate(JsonObject b) throws Exception {
        JsonObject a = byName(b);
        String pin = pin(b);
        for (JsonObject x : baskets) {
            if (!s(a, "id").equals(s(x, "account")) || !pin.equals(s(x, "pin"))) continue;
            if (b(x, "active")) throw new ApiError(422, "This serial has already been activated.");
            JsonObject p = st.plan(s(x, "plan_id"));
            accounts.apply(a, List.of(new Item(p, null, 1)), false, "Basket ****" + pin.substring(pin.length() - 4));
            x.addProperty("active", true);
            return ok("Your account has been renewed with " + s(p, "name"));
        }
        throw new ApiError(404, "This serial is not in the account's basket.");
    }

    /**
     * The old payment gateway's page: a payment (unpaid until billing marks it paid) for what PaymentTypeId asks:
     * 0 renews with the plan ProductID, 1 buys the refill ProductID, 2 adds the plan's price to the credits,
     * 3 subscribes to the service ProductID. The query carries PaymentData's fields and the profile.
     */
    private Store.Payment pay(Req r) throws Exception {
        JsonObject b = o("ProfileId", r.p("ProfileId"), "AccountId", r.p("AccountId"), "Signature", r.p("signature"));
        Profile p = old.signed(b, null);
        JsonObject a = old.account(p, b);
        String id = r.need("ProductID");
        int type = Integer.parseInt(r.need("PaymentTypeId"));
        Item x = switch (type) {
            case 0, 2 -> new Item(accounts.planOf(a, id), null, 1);
            case 1, 3 -> new Item(null, service(a, o("ServiceTypeId", id)), 1);
            default -> throw new ApiError(422, "The payment type is not valid.");
        };
        return st.newPayment(p.user.phone, s(a, "id"), null, (type == 2 ? "Credits" : type == 0 ? "Renewal" : "Purchase")
                + " for account " + s(a, "id") + ": " + x.name(), x.price(), () -> accounts.apply(a, List.of(x), type == 2, "Credit card"));
    }

    // ---------- value-added services ----------
    private static int typeId(JsonObject v) {
        return v.has("old_id") ? i(v, "old_id") : i(v, "id");
    }

    private static boolean offered(JsonObject a, JsonObject v) {
        return arr(v, "service_types").contains(new JsonPrimitive(i(a, "service_type")));
    }

    /** The service the body names by its ServiceTypeId, one offered to the account. */
    private JsonObject service(JsonObject a, JsonObject b) {
        for (JsonObject v : st.services.values()) if (typeId(v) == i(b, "ServiceTypeId") && offered(a, v)) return v;
        throw new ApiError(422, "This service is not available for this account.");
    }

    private Object services(JsonObject b) throws Exception {
        JsonObject a = old.account(b), subs = obj(a, "services");
        JsonArray l = new JsonArray();
        for (JsonObject v : st.services.values()) {
            if (!offered(a, v)) continue;
            String exp = s(subs, s(v, "id"));
            boolean on = exp != null && !LocalDate.parse(exp).isBefore(Store.today());
            double price = d(v, "price");
            JsonObject buy = o("Enabled", true, "Name", on ? "Renew" : "Subscribe",
                    "PaymentMethodObject", o("List", b(a, "postpaid") ? List.of() : payMethods(false)));
            l.add(o("ServiceName", s(v, "name"), "ServiceDescription", s(v, "description"), "ServicePrice", price, "PriceLabel", st.label(price),
                    "ServiceTypeId", typeId(v), "StatusId", on ? (b(v, "protection") && b(a, "protection") ? 2 : 1) : 0,
                    "StatusDescription", on ? "Active" : "Not subscribed", "RemainingCycles", on ? 1 : 0,
                    "ExpiryDate", exp == null ? "" : LocalDate.parse(exp).format(DMY), "IsUnSubscribe", on, "IsRenewableObject", buy));
        }
        return o("Code", "0", "AccountServices", l);
    }

    private Object parental(JsonObject b, boolean on) throws Exception {
        JsonObject a = old.account(b);
        boolean subscribed = st.services.values().stream().anyMatch(v -> b(v, "protection") && obj(a, "services").has(s(v, "id")));
        if (!subscribed) throw new ApiError(422, "Subscribe to Parental Control first.");
        a.addProperty("protection", on);
        return ok(on ? "Parental control is on" : "Parental control is off");
    }

    // ---------- inbox, resellers ----------
    private Object messages(JsonObject b) throws Exception {
        Profile p = old.signed(b, null);
        JsonObject a = old.account(p, b);
        JsonArray l = new JsonArray();
        for (JsonObject n : p.user.inbox)
            if (i(n, "id") > i(b, "LastMsgId"))
                l.add(o("AccountId", i(a, "id"), "MsgID", i(n, "id"), "MsgText", s(n, "subject") + ": " + s(n, "message"), "StatusId", i(n, "is_read"),
                        "MsgDate", LocalDateTime.parse(s(n, "created_at"), Store.STAMP).format(DMY)));
        return o("Code", "0", "Messages", l);
    }

    @SuppressWarnings("unchecked")
    private static JsonObject dealers(Object resellers) {
        JsonArray l = new JsonArray();
        for (JsonObject x : (List<JsonObject>) resellers)
            l.add(o("DealerName", s(x, "name"), "DealerAddress", s(x, "address"), "DealerPhone", s(x, "phone"),
                    "DealerLatitude", s(x, "latitude"), "DealerLongitude", s(x, "longitude")));
        return o("Code", "0", "Resellers", l);
    }
}
