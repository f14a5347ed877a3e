// Stand-in for the provider's older REST operations (not reachable here), which the old version's screens (com.selnenia.idm.screens) post as signed JSON: profiles by user name and password, their accounts, plans and consumption, over the same users and accounts (Store) as the new endpoints.
package stubserver;

import static stubserver.Store.blank;
import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.o;
import static stubserver.Store.obj;
import static stubserver.Store.objs;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubserver.IdmStubServer.ApiError;
import stubserver.Store.User;

final class OldApi {
    interface Op { Object handle(JsonObject body) throws Exception; }

    /** A profile of the old sign-in: a user (by mobile number) with a user name, a password and a token. */
    static final class Profile {
        User user;
        String username, password, token;
    }

    private final IdmStubServer srv;
    private final Store st;
    final Map<String, Profile> profiles = new LinkedHashMap<>(); // by profile id (the user's id)

    OldApi(IdmStubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void register() {
        op("ProfileRegister", this::profileRegister);
        op("ProfileValidate", b -> {
            signed(b, null);
            return o("Code", "0", "Success", "1", "Message", "Valid");
        });
        op("ProfileGETInfo", b -> info(signed(b, "ProfileGETInfo")));
        op("ProfileUpdateInfo", this::profileUpdate);
        op("ProfileChangePassword", this::profileChangePassword);
        op("ProfileForgotPassword", this::profileForgotPassword);
        op("ServiceTypeGET", b -> {
            check(b, "ServiceTypeGET");
            JsonArray types = new JsonArray();
            for (JsonObject t : objs(st.seed, "service_types")) types.add(o("ServiceTypeId", i(t, "id"), "ServiceTypeName", s(t, "name")));
            return o("Code", "0", "ServiceTypes", types);
        });
        op("SettingsGET", b -> {
            check(b, "SettingsGET");
            JsonObject set = obj(st.seed, "settings");
            return o("Code", "0", "Success", "1", "VAT", d(set, "vat"), "SupportEmail", s(set, "support_email"), "SupportPhone", s(set, "support_phone"));
        });
        op("AccountRegister", this::accountRegister);
        op("AccountForgotPassword", this::accountForgotPassword);
        op("AccountGETChangeQuotaPlans", this::changeQuotaPlans);
        op("AccountChangeNextPlan", this::changeNextPlan);
        op("AccountViewConsumptionDetails", this::consumptionDetails);
        new OldAccountApi(srv, this).register();
    }

    void op(String name, Op op) {
        srv.route("POST", name, false, r -> op.handle(r.json()));
    }

    // ---------- signatures ----------
    static String sign(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
        return hex.toString();
    }

    /** The body must carry the signature of [text]. */
    static void check(JsonObject body, String text) throws Exception {
        if (!sign(text).equals(s(body, "Signature"))) throw new ApiError(401, "The request's signature is not valid. Please sign in again.");
    }

    /**
     * The body's profile, checked against its signature: of id + [action] + token for a profile's own operations,
     * or of token + id (the session's prefix and id) when [action] is null.
     */
    Profile signed(JsonObject body, String action) throws Exception {
        Profile p = profiles.get(s(body, "ProfileId"));
        if (p == null) throw new ApiError(401, "This profile is not signed in. Please sign in again.");
        check(body, action == null ? p.token + p.user.id : p.user.id + action + p.token);
        return p;
    }

    // ---------- profiles ----------
    static String need(JsonObject body, String key) {
        String v = s(body, key);
        if (blank(v)) throw new ApiError(422, "The " + key + " field is required.");
        return v.trim();
    }

    private Object profileRegister(JsonObject b) throws Exception {
        String first = need(b, "FirstName"), last = need(b, "LastName"), username = need(b, "UserName"), password = need(b, "Password");
        String mobile = need(b, "MobileNo").replace(" ", ""), email = need(b, "Email");
        check(b, s(b, "UserName").toLowerCase(Locale.ROOT) + s(b, "Password").toLowerCase(Locale.ROOT));
        if (!mobile.matches("\\+?[0-9]{6,15}")) throw new ApiError(422, "The mobile number is not valid.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, "The email must be a valid email address.");
        for (Profile x : profiles.values()) if (x.username.equalsIgnoreCase(username)) throw new ApiError(409, "This username is already taken.");
        User u = st.users.get(mobile);
        if (u == null) {
            u = new User();
            u.id = st.nextId("");
            u.phone = mobile;
            st.users.put(mobile, u);
        }
        u.firstName = first;
        u.lastName = last;
        u.email = email;
        u.genderId = i(b, "Gender");
        u.dob = s(b, "BirthDate");
        u.newUser = false;
        Profile p = new Profile();
        p.user = u;
        p.username = username;
        p.password = password;
        p.token = st.hex(24);
        profiles.put(u.id, p);
        return o("Code", "0", "Success", "1", "Message", "Your profile has been created", "ProfileId", u.id, "Token", p.token);
    }

    private JsonObject info(Profile p) {
        User u = p.user;
        return o("Code", "0", "Message", "Success", "UserName", p.username, "FirstName", u.firstName, "LastName", u.lastName,
                "MobileNo", u.phone, "Email", u.email, "Gender", u.genderId, "BirthDate", u.dob);
    }

    private Object profileUpdate(JsonObject b) throws Exception {
        Profile p = signed(b, "ProfileUpdateInfo");
        String first = need(b, "FirstName"), last = need(b, "LastName"), email = need(b, "Email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, "The email must be a valid email address.");
        p.user.firstName = first;
        p.user.lastName = last;
        p.user.email = email;
        p.user.genderId = i(b, "Gender");
        p.user.dob = s(b, "BirthDate");
        return o("Code", "0", "Message", "Your profile has been updated");
    }

    private Object profileChangePassword(JsonObject b) throws Exception {
        Profile p = signed(b, "ProfileChangePassword");
        String pw = need(b, "NewPassword");
        if (!p.password.equals(s(b, "OldPassword"))) throw new ApiError(422, "The old password is incorrect.");
        if (!pw.equals(s(b, "ConfirmNewPassword"))) throw new ApiError(422, "The new password confirmation does not match.");
        if (pw.length() < 6) throw new ApiError(422, "The new password must be at least 6 characters.");
        p.password = pw;
        return o("Code", "0", "Message", "Your password has been changed");
    }

    private Object profileForgotPassword(JsonObject b) throws Exception {
        String email = need(b, "Email");
        check(b, email.toLowerCase(Locale.ROOT));
        for (Profile p : profiles.values())
            if (email.equalsIgnoreCase(p.user.email)) {
                System.out.println("Mail to " + p.user.email + ": reset the password of " + p.username + " with code " + st.digits(6));
                return o("Code", "0", "Success", "1", "Message", "A link to reset your password was sent to " + p.user.email);
            }
        throw new ApiError(404, "No profile uses this email.");
    }

    // ---------- accounts ----------
    private static String login(JsonObject a) {
        JsonObject c = obj(a, "credentials");
        return s(c, "username") != null ? s(c, "username") : s(c, "msisdn");
    }

    private Object accountRegister(JsonObject b) throws Exception {
        Profile p = signed(b, null);
        String name = need(b, "AccountName"), username = need(b, "Username"), password = need(b, "Password");
        for (JsonObject a : st.accounts.values()) {
            if (!username.equals(login(a)) || !password.equals(s(obj(a, "credentials"), "password"))) continue;
            if (p.user.accounts.containsKey(s(a, "id"))) throw new ApiError(409, "This account is already in your list.");
            p.user.accounts.put(s(a, "id"), name);
            return o("Code", "0", "Success", "1", "Message", "The account " + name + " has been added", "AccountId", s(a, "id"));
        }
        throw new ApiError(422, "The username or password is incorrect.");
    }

    private Object accountForgotPassword(JsonObject b) throws Exception {
        check(b, "AccountForgotPassword");
        String type = need(b, "ServiceType"), mobile = need(b, "MobileNumber"), phone = s(b, "PhoneNumber"), sim = s(b, "SimSerial");
        for (JsonObject a : st.accounts.values())
            if (type.equals(s(a, "service_type")) && mobile.equals(s(a, "mobile"))
                    && (!blank(phone) && phone.equals(s(a, "phone")) || !blank(sim) && sim.equals(s(a, "subscription_id")))) {
                st.sms(mobile, "Your username is " + login(a) + " and your password is " + s(obj(a, "credentials"), "password"));
                return o("Code", "0", "Message", "Your account details were sent by SMS to " + mobile);
            }
        throw new ApiError(404, "No account matches these details.");
    }

    /** The body's account, one of its signed-in profile's. */
    JsonObject account(JsonObject b) throws Exception {
        return account(signed(b, null), b);
    }

    /** The body's account, one of [p]'s. */
    JsonObject account(Profile p, JsonObject b) {
        String id = s(b, "AccountId");
        JsonObject a = st.accounts.get(id);
        if (a == null || !p.user.accounts.containsKey(id)) throw new ApiError(404, "Account not found.");
        return a;
    }

    private Object changeQuotaPlans(JsonObject b) throws Exception {
        JsonObject a = account(b);
        JsonArray plans = new JsonArray();
        for (JsonObject p : st.plans.values()) {
            if (i(p, "service_type") != i(a, "service_type") || s(p, "id").equals(s(a, "plan_id"))) continue;
            double price = d(p, "price");
            plans.add(o("PlanDescription", s(p, "name"), "PlanValue", s(p, "id"), "Price", Store.money(price),
                    "PriceLBP", (double) Math.round(price * st.rate()), "PriceLabel", st.label(price)));
        }
        return o("Code", "0", "Plans", plans);
    }

    private Object changeNextPlan(JsonObject b) throws Exception {
        JsonObject a = account(b), p = st.plan(s(b, "NewPlan"));
        if (p == null || i(p, "service_type") != i(a, "service_type")) throw new ApiError(422, "The selected plan is not available for this account.");
        if (s(p, "id").equals(s(a, "plan_id"))) throw new ApiError(422, "This is already your current plan.");
        a.addProperty("next_plan_id", s(p, "id"));
        return o("Code", "0", "Message", "Your plan will change to " + s(p, "name") + " at your next renewal");
    }

    private Object consumptionDetails(JsonObject b) throws Exception {
        JsonObject a = account(b);
        LocalDate to = LocalDate.parse(s(a, "cycle_to")), end = Store.today().isBefore(to) ? Store.today() : to;
        JsonArray days = new JsonArray();
        for (LocalDate x = LocalDate.parse(s(a, "cycle_from")); !x.isAfter(end); x = x.plusDays(1)) {
            double[] u = AccountApi.usage(s(a, "id"), x);
            days.add(o("Days", x.getDayOfMonth(), "Month", x.getMonthValue(), "ListDetails", List.of(
                    detail("Download", u[0]), detail("Upload", u[1]), detail("Total", AccountApi.round(u[0] + u[1])))));
        }
        return o("Code", "0", "ListViewConsumption", days);
    }

    private static JsonObject detail(String label, double value) {
        return o("Label", label, "Value", String.valueOf(value), "Unit", "GB", "Visible", true);
    }
}
