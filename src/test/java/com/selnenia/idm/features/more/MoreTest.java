package com.selnenia.idm.features.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnenia.idm.R;
import com.selnenia.idm.data.api.dto.ProfileDTO;
import com.selnenia.idm.features.home.MainActivity;
import com.selnenia.idm.features.launch.RootActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;

import app.core.AppDependencies;
import app.core.AppModule;
import stubserver.IdmStubServer;

// The More tab of the main screen: its menu, and logging out from the settings sheet.
@RunWith(RobolectricTestRunner.class)
public class MoreTest {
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
  public void theMoreTabShowsTheMenuAndLogoutEndsTheSession() throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("selnenia_idm", Context.MODE_PRIVATE).edit()
        .putString(AppModule.API_BASE_URL_KEY, server.baseUrl()).commit();
    String phone = "96170555222";
    post("auth/send-otp", null, "phone_number=" + phone);
    JsonObject verified = post("auth/verify-otp", null, "phone_number=" + phone + "&otp=" + server.lastOtp(phone));
    String token = verified.get("token").getAsString();
    AppDependencies.INSTANCE.getSession().setToken(token);
    AppDependencies.INSTANCE.getSession().saveProfile(new Gson().fromJson(verified.get("profile"), ProfileDTO.class));

    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.more).performClick();
    settle();

    RecyclerView items = main.findViewById(R.id.items);
    assertEquals(14, items.getAdapter().getItemCount());
    assertTrue(texts(items).contains("FAQs"));
    items.scrollToPosition(13);
    settle();
    clickText(items, "App Settings");
    settle();

    Dialog sheet = ShadowDialog.getLatestDialog();
    assertEquals("Logout", ((TextView) sheet.findViewById(R.id.loginLogoutTitleText)).getText().toString());
    sheet.findViewById(R.id.loginLogoutLayout).performClick();
    settle();

    assertFalse(AppDependencies.INSTANCE.getSession().isLoggedIn());
    HttpResponse<String> profile = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/profile"))
        .header("Authorization", "Bearer " + token).build(), HttpResponse.BodyHandlers.ofString());
    assertEquals(401, profile.statusCode());
    Intent restart = shadowOf(main).getNextStartedActivity();
    assertEquals(RootActivity.class.getName(), restart.getComponent().getClassName());
  }

  private static void settle() throws InterruptedException {
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
      Thread.sleep(25);
    }
  }

  private static void clickText(RecyclerView list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      if (texts(list.getChildAt(i)).contains(text)) {
        list.getChildAt(i).performClick();
        return;
      }
    }
    throw new AssertionError("no row " + text + " in " + texts(list));
  }

  private static String texts(View view) {
    StringBuilder s = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return s.toString();
  }

  private static JsonObject post(String path, String token, String body) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
        .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(body));
    if (token != null) request.header("Authorization", "Bearer " + token);
    HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    assertEquals(response.body(), 200, response.statusCode());
    return JsonParser.parseString(response.body()).getAsJsonObject();
  }
}
