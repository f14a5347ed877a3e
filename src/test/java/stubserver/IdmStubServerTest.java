// Tests of the stand-in for the provider's REST server (stubs/java/stubserver): sign-in by SMS code, a paid renewal changing the account, and the error answer shape.
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class IdmStubServerTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private IdmStubServer server;

    @Before
    public void start() { server = IdmStubServer.start(0); }

    @After
    public void stop() { server.stop(); }

    private HttpResponse<String> call(String method, String path, String token, String type, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(path.startsWith("http") ? path : server.baseUrl() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (type != null) b.header("Content-Type", type);
        if (token != null) b.header("Authorization", "Bearer " + token);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private HttpResponse<String> form(String path, String token, String... kv) throws Exception {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            s.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        return call("POST", path, token, "application/x-www-form-urlencoded", s.toString());
    }

    private static JsonObject json(HttpResponse<String> r) { return JsonParser.parseString(r.body()).getAsJsonObject(); }

    private String signIn(String phone) throws Exception {
        assertEquals(200, form("auth/send-otp", null, "phone_number", phone).statusCode());
        HttpResponse<String> v = form("auth/verify-otp", null, "phone_number", phone, "otp", server.lastOtp(phone));
        assertEquals(200, v.statusCode());
        return json(v).get("token").getAsString();
    }

    private static String detail(JsonObject account, String key) {
        for (JsonElement e : account.getAsJsonArray("accountDetail"))
            if (key.equals(e.getAsJsonObject().get("Key").getAsString())) return e.getAsJsonObject().get("Value").getAsString();
        return null;
    }

    @Test
    public void signInWithSmsCodeGivesBearerAccess() throws Exception {
        assertEquals(401, call("GET", "user/profile", null, null, null).statusCode());
        String token = signIn("70123456");
        HttpResponse<String> profile = call("GET", "user/profile", token, null, null);
        assertEquals(200, profile.statusCode());
        assertEquals("70123456", json(profile).get("phone_number").getAsString());
        assertEquals(1, json(profile).get("new_user").getAsInt());
    }

    @Test
    public void paidRenewalChangesPlanAndExpiry() throws Exception {
        String token = signIn("70123456");
        HttpResponse<String> enroll = call("POST", "accounts/enroll", token, "application/json",
                "{\"service_type_id\":1,\"credentials\":{\"username\":\"dsl.rami\",\"password\":\"secret1\"}}");
        assertEquals(200, enroll.statusCode());
        String id = json(enroll).getAsJsonObject("account").get("id").getAsString();
        JsonObject before = json(call("GET", "accounts/" + id, token, null, null));

        JsonObject renew = json(call("POST", "accounts/" + id + "/renew", token, "application/json",
                "{\"services_items\":[{\"quantity\":1,\"service_item_id\":\"102\"}],\"keep_current_plan\":false,\"add_credits\":false}"));
        String url = renew.get("url").getAsString();
        assertTrue(call("GET", url, null, null, null).body().contains("UNPAID"));
        assertEquals(before.get("cycleTo"), json(call("GET", "accounts/" + id, token, null, null)).get("cycleTo"));

        assertTrue(server.markPaid(url.substring(url.lastIndexOf('/') + 1)));
        JsonObject after = json(call("GET", "accounts/" + id, token, null, null));
        assertEquals("DSL 150 GB", detail(after, "Current Plan"));
        assertEquals(java.time.LocalDate.parse(before.get("cycleTo").getAsString()).plusDays(30).toString(), after.get("cycleTo").getAsString());
        assertFalse(call("GET", url, null, null, null).body().contains("UNPAID"));
    }

    @Test
    public void wrongCodeGivesJsonErrorAnswer() throws Exception {
        assertEquals(200, form("auth/send-otp", null, "phone_number", "70123456").statusCode());
        String wrong = server.lastOtp("70123456").equals("000000") ? "111111" : "000000";
        HttpResponse<String> r = form("auth/verify-otp", null, "phone_number", "70123456", "otp", wrong);
        assertEquals(422, r.statusCode());
        assertTrue(r.headers().firstValue("Content-Type").orElse("").startsWith("application/json"));
        JsonObject error = json(r).getAsJsonObject("error");
        assertEquals(422, error.get("code").getAsInt());
        assertNotEquals("", error.get("message").getAsString());
    }
}
