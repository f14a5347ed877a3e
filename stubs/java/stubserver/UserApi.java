// Stand-in for the provider's REST server (not reachable here): sign-in by SMS code, bearer sessions, profile, push inbox, support tickets and contact-us endpoints.
package stubserver;

import static stubserver.Store.b;
import static stubserver.Store.i;
import static stubserver.Store.o;
import static stubserver.Store.obj;
import static stubserver.Store.objs;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubserver.IdmStubServer.ApiError;
import stubserver.IdmStubServer.Req;
import stubserver.Store.User;

/**
 * Registers the sign-in, session, profile, inbox, support and contact routes on the server, and
 * all of them read and change the shared Store. sendOtp keeps a six-digit code per phone with a
 * five-minute expiry and a count of wrong tries. verifyOtp drops that code when it has expired,
 * after the fifth wrong try or on success. On success it creates the user with a welcome notice if
 * the phone is new and issues a 48-hex-character bearer token. Deleting a profile needs the id
 * from generateVerificationId, which only works within ten minutes of the last verification;
 * deletion also removes every token for that phone. Ticket and cancel routes accept only accounts
 * enrolled on the caller, and tickets are numbered from the list size.
 */
final class UserApi {
    private static final long OTP_TTL_MS = 5 * 60_000, FRESH_VERIFY_MS = 10 * 60_000;
    private final IdmStubServer srv;
    private final Store st;

    UserApi(IdmStubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void register() {
        srv.route("POST", "auth/send-otp", false, this::sendOtp);
        srv.route("POST", "auth/verify-otp", false, this::verifyOtp);
        srv.route("POST", "auth/generate-verification-id", true, this::generateVerificationId);
        srv.route("POST", "auth/logout", true, r -> {
            st.tokens.remove(r.token());
            return o("message", "You have been logged out");
        });
        srv.route("GET", "user/profile", true, r -> profile(r.user));
        srv.route("POST", "user/profile", true, this::saveProfile);
        srv.route("POST", "user/profile/update", true, this::saveProfile);
        srv.route("POST", "user/profile/delete", true, this::deleteProfile);
        srv.route("POST", "push/set-player-id", true, r -> {
            r.user.playerId = r.need("player_id");
            return o("message", "Player id saved");
        });
        srv.route("GET", "push/inbox", true, r -> r.user.inbox);
        srv.route("GET", "push/unread-count", true, r -> o("unread_count", r.user.inbox.stream().filter(n -> i(n, "is_read") == 0).count()));
        srv.route("POST", "push/read", true, this::markRead);
        srv.route("GET", "support/service-types", false, r -> {
            JsonObject t = obj(st.seed, "support_service_types").deepCopy();
            t.addProperty("code", 200);
            t.addProperty("message", "Success");
            t.addProperty("success", true);
            return t;
        });
        srv.route("GET", "support/history", true, this::supportHistory);
        srv.route("POST", "support/ticket", true, this::createTicket);
        srv.route("POST", "support/{accountId}/cancel", true, this::cancelService);
        srv.route("POST", "contact-us", false, this::contactUs);
        srv.route("GET", "webviews/checkout", true, r -> {
            Store.Payment last = null;
            for (Store.Payment p : st.payments.values()) if (!p.paid && r.user.phone.equals(p.phone)) last = p;
            if (last == null) throw new ApiError(404, "You have no payment waiting");
            return o("url", Store.checkoutUrl(last));
        });
    }

    // ---------- sign-in ----------
    private static String phone(Req r) {
        String p = r.need("phone_number").replace(" ", "");
        if (!p.matches("\\+?[0-9]{6,15}")) throw new ApiError(422, "The phone number is not valid.");
        return p;
    }

    private Object sendOtp(Req r) {
        String phone = phone(r);
        String code = st.sendCode(phone);
        st.otps.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + OTP_TTL_MS), "0"});
        return o("message", "A verification code was sent by SMS to " + phone, "phone_number", phone, "expires_in", OTP_TTL_MS / 1000);
    }

    private Object verifyOtp(Req r) {
        String phone = phone(r), otp = r.need("otp");
        String[] pending = st.otps.get(phone);
        if (pending == null) throw new ApiError(422, "No verification code was requested for this number.");
        if (System.currentTimeMillis() > Long.parseLong(pending[1])) {
            st.otps.remove(phone);
            throw new ApiError(422, "The verification code has expired. Please request a new one.");
        }
        if (!pending[0].equals(otp.trim())) {
            int tries = Integer.parseInt(pending[2]) + 1;
            pending[2] = String.valueOf(tries);
            if (tries >= 5) st.otps.remove(phone);
            throw new ApiError(422, "The verification code is incorrect.");
        }
        st.otps.remove(phone);
        User u = st.users.get(phone);
        if (u == null) {
            u = new User();
            u.id = st.nextId("");
            u.phone = phone;
            st.users.put(phone, u);
            JsonObject w = obj(st.seed, "welcome_notification");
            st.notifyUser(u, s(w, "subject"), s(w, "message"), null);
        }
        u.verifiedAt = System.currentTimeMillis();
        String token = st.hex(24);
        st.tokens.put(token, phone);
        return o("message", "Phone number verified", "token", token, "token_type", "Bearer", "user_id", Integer.parseInt(u.id),
                "is_new", u.newUser, "verified", !u.newUser, "profile", profile(u));
    }

    private Object generateVerificationId(Req r) {
        if (System.currentTimeMillis() - r.user.verifiedAt > FRESH_VERIFY_MS)
            throw new ApiError(403, "Please verify your phone number again.");
        r.user.verificationId = st.hex(12);
        return o("verification_id", r.user.verificationId);
    }

    // ---------- profile ----------
    JsonObject profile(User u) {
        JsonObject g = null;
        for (JsonObject x : objs(st.seed, "genders")) if (i(x, "id") == u.genderId) g = x;
        return o("id", Integer.parseInt(u.id), "username", u.phone, "phone_number", u.phone, "first_name", u.firstName, "last_name", u.lastName,
                "email", u.email, "gender", g, "date_of_birth", u.dob, "new_user", u.newUser ? 1 : 0);
    }

    private Object saveProfile(Req r) {
        String first = r.need("first_name"), last = r.need("last_name"), email = r.need("email"), gender = r.need("gender_id"), dob = r.need("date_of_birth");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, "The email must be a valid email address.");
        int gid;
        try { gid = Integer.parseInt(gender); } catch (NumberFormatException e) { throw new ApiError(422, "The selected gender is invalid."); }
        if (objs(st.seed, "genders").stream().noneMatch(x -> i(x, "id") == gid)) throw new ApiError(422, "The selected gender is invalid.");
        User u = r.user;
        u.firstName = first;
        u.lastName = last;
        u.email = email;
        u.genderId = gid;
        u.dob = dob;
        u.newUser = false;
        return profile(u);
    }

    private Object deleteProfile(Req r) {
        String vid = r.need("verification_id");
        User u = r.user;
        if (u.verificationId == null || !u.verificationId.equals(vid)) throw new ApiError(403, "The verification id is not valid.");
        st.users.remove(u.phone);
        st.tokens.values().removeIf(p -> p.equals(u.phone));
        return o("message", "Your profile has been deleted");
    }

    private Object markRead(Req r) {
        List<String> ids = new ArrayList<>(r.all("notifications_ids[]"));
        ids.addAll(r.all("notifications_ids"));
        if (ids.isEmpty()) throw new ApiError(422, "The notifications ids field is required.");
        int changed = 0;
        for (JsonObject n : r.user.inbox)
            if (ids.contains(s(n, "id")) && i(n, "is_read") == 0) {
                n.addProperty("is_read", 1);
                changed++;
            }
        return o("message", changed + " notification(s) marked as read");
    }

    // ---------- support ----------
    private JsonObject ownAccount(Req r, String id) {
        JsonObject a = st.accounts.get(id);
        if (a == null || !r.user.accounts.containsKey(id)) throw new ApiError(404, "Account not found.");
        return a;
    }

    private JsonObject ticket(JsonObject a, String service, String summary, String detail, String contact) {
        int n = st.tickets.size() + 1;
        JsonObject t = o("id", n, "incidentCode", String.format("INC-%06d", n), "service", service, "problemSummary", summary,
                "problemDetail", detail, "status", "Open", "incidentStatus", "Open", "incidentStatusID", 1, "incidentStateID", 1,
                "createDate", Store.now(), "lastModifiedOn", Store.now(), "createdBy", "app", "customerName", contact,
                "login", s(obj(a, "credentials"), "username") != null ? s(obj(a, "credentials"), "username") : s(obj(a, "credentials"), "msisdn"),
                "accountID", i(a, "id"), "accountType", i(a, "service_type"), "operatingSystem", "Android", "source", "Mobile app",
                "code", 200, "success", true);
        st.tickets.add(t);
        return t;
    }

    private Object createTicket(Req r) {
        JsonObject a = ownAccount(r, r.need("account_id"));
        String serviceTypeId = r.need("service_type_id"), problemTypeId = r.need("problem_type_id"), description = r.need("description");
        JsonObject types = obj(st.seed, "support_service_types");
        JsonObject type = objs(types, "serviceType").stream().filter(t -> serviceTypeId.equals(s(t, "serviceTypeID"))).findFirst()
                .orElseThrow(() -> new ApiError(422, "The selected service type is invalid."));
        JsonObject problem = objs(type, "problemTypes").stream().filter(p -> problemTypeId.equals(s(p, "problemTypeId"))).findFirst()
                .orElseThrow(() -> new ApiError(422, "The selected problem type is invalid."));
        String way = r.need("way_to_contact");
        if (objs(types, "waysToContact").stream().noneMatch(w -> way.equals(s(w, "id")))) throw new ApiError(422, "The selected way to contact is invalid.");
        JsonObject t = ticket(a, s(type, "serviceType"), s(problem, "problemType"), description, r.p("contact_person"));
        t.addProperty("message", "Contact " + r.p("phone") + " / " + r.p("email") + " between " + r.p("from_date") + " and " + r.p("to_date"));
        st.notifyUser(r.user, "Ticket " + s(t, "incidentCode"), "We received your request about " + s(problem, "problemType") + ".", null);
        return o("message", "Your ticket " + s(t, "incidentCode") + " has been submitted");
    }

    private Object supportHistory(Req r) {
        JsonObject a = ownAccount(r, r.need("account_id"));
        JsonArray list = new JsonArray();
        for (int k = st.tickets.size() - 1; k >= 0; k--) if (i(st.tickets.get(k), "accountID") == i(a, "id")) list.add(st.tickets.get(k));
        return o("code", 200, "message", "Success", "success", true, "incidents", list);
    }

    private Object cancelService(Req r) {
        JsonObject a = ownAccount(r, r.path.get("accountId"));
        String date = r.need("cancel_service_date"), reason = r.need("reason"), password = r.need("password");
        if (!password.equals(s(obj(a, "credentials"), "password"))) throw new ApiError(422, "The password is incorrect.");
        if (b(a, "cancel_requested")) throw new ApiError(409, "A cancellation request is already open for this account.");
        a.addProperty("cancel_requested", true);
        a.addProperty("status", "Cancellation requested for " + date);
        JsonObject t = ticket(a, "Cancellation", "Cancel service on " + date + ": " + reason, r.p("note"), r.user.firstName);
        return o("message", "Your cancellation request " + s(t, "incidentCode") + " has been received");
    }

    private Object contactUs(Req r) {
        String message = r.need("message"), type = r.need("support_type_id");
        if (objs(st.seed, "support_types").stream().noneMatch(t -> type.equals(s(t, "id")))) throw new ApiError(422, "The selected support type is invalid.");
        st.messages.add(o("message", message, "support_type_id", type, "phone", r.user == null ? null : r.user.phone, "created_at", Store.now()));
        return o("message", "Thank you, our team will contact you soon");
    }
}
