package com.selnenia.idm.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnenia.idm.R;
import com.selnenia.idm.data.api.dto.ProfileDTO;
import com.selnenia.idm.features.launch.RootActivity;

import org.junit.AfterClass;
import org.junit.Before;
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

// The main screen from the app's start: Splash with a saved session, and Login's "take a tour" as a guest.
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
  private static IdmStubServer server;

  @BeforeClass
  public static void startServer() {
    server = IdmStubServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Before
  public void pointAppAtServer() {
    RuntimeEnvironment.getApplication().getSharedPreferences("selnenia_idm", Context.MODE_PRIVATE).edit()
        .putString(AppModule.API_BASE_URL_KEY, server.baseUrl()).commit();
  }

  @Test
  public void aSavedSessionOpensHomeWithTheUsersAccounts() throws Exception {
    String phone = "96170555111";
    post("auth/send-otp", null, "application/x-www-form-urlencoded", "phone_number=" + phone);
    JsonObject verified = post("auth/verify-otp", null, "application/x-www-form-urlencoded",
        "phone_number=" + phone + "&otp=" + server.lastOtp(phone));
    String token = verified.get("token").getAsString();
    post("accounts/enroll", token, "application/json",
        "{\"service_type_id\":1,\"credentials\":{\"username\":\"dsl.rami\",\"password\":\"secret1\"}}");
    ProfileDTO profile = new Gson().fromJson(verified.get("profile"), ProfileDTO.class);
    profile.setEmail("rami@example.com");
    AppDependencies.INSTANCE.getSession().setToken(token);
    AppDependencies.INSTANCE.getSession().saveProfile(profile);

    Activity main = launchNext(Robolectric.buildActivity(RootActivity.class).setup().get());

    View home = main.findViewById(R.id.vpAccount);
    assertEquals(View.VISIBLE, home.getVisibility());
    assertTrue(texts(home).contains("DSL dsl.rami"));
    assertEquals(View.GONE, main.findViewById(R.id.addAccount).getVisibility());
  }

  @Test
  public void takeATourOpensHomeAsAGuest() throws Exception {
    Activity root = Robolectric.buildActivity(RootActivity.class).setup().get();
    settle();
    root.findViewById(R.id.takeATour).performClick();

    Activity main = launchNext(root);

    assertEquals(View.VISIBLE, main.findViewById(R.id.addAccount).getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.addAccountButton).getVisibility());
    assertFalse(main.findViewById(R.id.messages).isEnabled());
  }

  @Test
  public void anExpiredSessionEndsAndTheAppStartsOver() throws Exception {
    ProfileDTO profile = new Gson().fromJson("{\"email\":\"rami@example.com\"}", ProfileDTO.class);
    AppDependencies.INSTANCE.getSession().setToken("expired-token");
    AppDependencies.INSTANCE.getSession().saveProfile(profile);

    launchNext(Robolectric.buildActivity(RootActivity.class).setup().get());

    assertFalse(AppDependencies.INSTANCE.getSession().isLoggedIn());
    Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(RootActivity.class.getName(), restart.getComponent().getClassName());
  }

  /** Settles [from], then starts the activity it started, which must be MainActivity, and settles it. */
  private static Activity launchNext(Activity from) throws InterruptedException {
    settle();
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    settle();
    return main;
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
