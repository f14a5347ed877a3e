package com.selnenia.idm.features.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

// The inbox from Home's messages button: the stand-in's welcome notification, its details, and marking it read.
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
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
  public void theInboxListsTheWelcomeNotificationAndOpeningItMarksItRead() throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("selnenia_idm", Context.MODE_PRIVATE).edit()
        .putString(AppModule.API_BASE_URL_KEY, server.baseUrl()).commit();
    String phone = "96170555222";
    send("auth/send-otp", null, "phone_number=" + phone);
    JsonObject verified = JsonParser.parseString(send("auth/verify-otp", null,
        "phone_number=" + phone + "&otp=" + server.lastOtp(phone))).getAsJsonObject();
    String token = verified.get("token").getAsString();
    AppDependencies.INSTANCE.getSession().setToken(token);
    ProfileDTO profile = new Gson().fromJson(verified.get("profile"), ProfileDTO.class);
    profile.setEmail("nadia@example.com");
    AppDependencies.INSTANCE.getSession().saveProfile(profile);

    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.messages).performClick();
    settle();

    RecyclerView list = main.findViewById(R.id.notifications);
    assertEquals(1, list.getAdapter().getItemCount());
    TextView title = list.getChildAt(0).findViewById(R.id.title);
    assertEquals("Welcome to IDM", title.getText().toString());
    list.getChildAt(0).performClick();
    settle();

    TextView detailsTitle = main.findViewById(R.id.title);
    assertEquals("Welcome to IDM", detailsTitle.getText().toString());
    assertTrue(((TextView) main.findViewById(R.id.body)).getText().toString().startsWith("Add your service accounts"));
    assertEquals(0, JsonParser.parseString(send("push/unread-count", token, null)).getAsJsonObject()
        .get("unread_count").getAsInt());
  }

  private static void settle() throws InterruptedException {
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
      Thread.sleep(25);
    }
  }

  /** POSTs a form body, or GETs when [form] is null, and returns the 200 response body. */
  private static String send(String path, String token, String form) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
    if (form != null) {
      request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
    }
    if (token != null) request.header("Authorization", "Bearer " + token);
    HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    assertEquals(response.body(), 200, response.statusCode());
    return response.body();
  }
}
