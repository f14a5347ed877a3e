package com.selnenia.idm.features.myAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnenia.idm.R;
import com.selnenia.idm.data.api.dto.ProfileDTO;
import com.selnenia.idm.features.home.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;

import app.core.AppDependencies;
import app.core.AppModule;
import stubserver.IdmStubServer;

// The "My accounts" tab of the main screen and its search, signed in with an enrolled account.
@RunWith(RobolectricTestRunner.class)
public class MyAccountsTest {
  private static IdmStubServer server;

  @BeforeClass
  public static void startServer() {
    server = IdmStubServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Test
  public void theTabListsTheUsersAccountsAndSearchFiltersThem() throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("selnenia_idm", Context.MODE_PRIVATE).edit()
        .putString(AppModule.API_BASE_URL_KEY, server.baseUrl()).commit();
    String phone = "96170555111";
    post("auth/send-otp", null, "application/x-www-form-urlencoded", "phone_number=" + phone);
    JsonObject verified = post("auth/verify-otp", null, "application/x-www-form-urlencoded",
        "phone_number=" + phone + "&otp=" + server.lastOtp(phone));
    String token = verified.get("token").getAsString();
    post("accounts/enroll", token, "application/json",
        "{\"service_type_id\":1,\"credentials\":{\"username\":\"dsl.rami\",\"password\":\"secret1\"}}");
    AppDependencies.INSTANCE.getSession().setToken(token);
    AppDependencies.INSTANCE.getSession().saveProfile(new Gson().fromJson(verified.get("profile"), ProfileDTO.class));

    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.myAccounts).performClick();
    settle();

    ViewGroup accounts = main.findViewById(R.id.accounts);
    assertEquals(1, accounts.getChildCount());
    assertTrue(texts(accounts), texts(accounts).contains("DSL dsl.rami"));

    // Search, from the tab's action bar, filters the same accounts by name.
    shadowOf(main).clickMenuItem(R.id.action_search);
    settle();
    EditText term = main.findViewById(R.id.searchTerm);
    term.setText("RAMI");
    settle();
    assertEquals(1, ((ViewGroup) main.findViewById(R.id.accounts)).getChildCount());
    term.setText("office");
    settle();
    assertEquals(0, ((ViewGroup) main.findViewById(R.id.accounts)).getChildCount());
  }

  private static void settle() throws InterruptedException {
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
      Thread.sleep(25);
    }
  }

  private static String texts(View view) {
    StringBuilder s = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return s.toString();
  }

  private static JsonObject post(String path, String token, String type, String body) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
        .header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body));
    if (token != null) request.header("Authorization", "Bearer " + token);
    HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    assertEquals(response.body(), 200, response.statusCode());
    return JsonParser.parseString(response.body()).getAsJsonObject();
  }
}
