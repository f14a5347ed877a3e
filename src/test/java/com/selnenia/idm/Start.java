/*
 * Beyond what the class comment says, the run can be tuned by system properties: stub.port picks
 * the server port, start.phone signs a user in first, and start.activity names the screen to
 * build. After the looper has run for a while, one follow-on activity started by the first is
 * built as well. The visible views that carry an id name or text are printed as an indented tree,
 * then the latest dialog if it is still showing. The server is stopped in the finally block
 * whatever happens.
 */
package com.selnenia.idm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import app.core.AppModule;
import stubserver.IdmStubServer;

/**
 * The start command (see README): starts the REST server stand-in, launches the app through its
 * launcher intent (or the activity named by -Dstart.activity) in Robolectric and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void launch() throws Exception {
    // Integer.getInteger falls back to 0 when stub.port is unset or not a number.
    IdmStubServer server = IdmStubServer.start(Integer.getInteger("stub.port", 0));
    try {
      Context app = RuntimeEnvironment.getApplication();
      // commit writes synchronously, so the base address is stored before sign-in or any activity
      // is built.
      app.getSharedPreferences("selnenia_idm", Context.MODE_PRIVATE).edit()
          .putString(AppModule.API_BASE_URL_KEY, server.baseUrl()).commit();
      String phone = System.getProperty("start.phone");
      // Sign-in runs only when start.phone is set, and always before the activity is built.
      if (phone != null) signIn(server, phone);
      String screen = System.getProperty("start.activity");
      Intent launcher = screen != null ? new Intent().setClassName(app, screen)
          : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      // The class is loaded from the intent's component name, so a launcher intent and an
      // explicitly named activity are built the same way.
      Activity activity = Robolectric.buildActivity(
          Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
      // 60 rounds of 50 ms looper time plus 25 ms real sleep: the main looper's clock moves 3
      // seconds while work on real background threads gets about 1.5 seconds of wall time to post
      // back.
      for (int i = 0; i < 60; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        Thread.sleep(25);
      }
      Intent next = shadowOf(activity).getNextStartedActivity();
      // Only the next started activity is followed, and only when its intent names a component; an
      // implicit intent is ignored and the first activity is printed.
      if (next != null && next.getComponent() != null) {
        activity = Robolectric.buildActivity(
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // A single idle runs what is already queued, without the clock advance or the sleeps of
        // the loop above.
        shadowOf(Looper.getMainLooper()).idle();
      }
      System.out.println("=== " + activity.getClass().getName());
      print(activity.getWindow().getDecorView(), "");
      Dialog dialog = ShadowDialog.getLatestDialog();
      // getLatestDialog can return a dialog that was already dismissed, so it is printed only
      // while showing.
      if (dialog != null && dialog.isShowing()) {
        System.out.println("=== dialog");
        print(dialog.getWindow().getDecorView(), "");
      }
    } finally {
      server.stop();
    }
  }

  /** Signs the user in at the stand-in as the app does, and saves the session through the app. */
  private static void signIn(IdmStubServer server, String phone) throws Exception {
    // The same order the app's sign-in uses: ask for a code, verify it with the code the server
    // recorded for this phone, then create the profile and enroll one account using the returned
    // token.
    post(server, "auth/send-otp", null, "phone_number=" + phone);
    com.google.gson.JsonObject login = com.google.gson.JsonParser.parseString(
        post(server, "auth/verify-otp", null, "phone_number=" + phone + "&otp=" + server.lastOtp(phone))).getAsJsonObject();
    String token = login.get("token").getAsString();
    String profile = post(server, "user/profile", token,
        "first_name=Rami&last_name=Haddad&email=rami%40example.org&gender_id=1&date_of_birth=1990-01-01");
    post(server, "accounts/enroll", token,
        "{\"service_type_id\":1,\"credentials\":{\"username\":\"dsl.rami\",\"password\":\"secret1\"}}");
    // The token, the user id from the verify answer and the profile JSON from user/profile are
    // stored in the app's session object.
    app.session.SessionManager session = app.core.AppDependencies.INSTANCE.getSession();
    session.setToken(token);
    session.setUserId(login.get("user_id").getAsInt());
    session.saveProfile(new com.google.gson.Gson().fromJson(profile, com.selnenia.idm.data.api.dto.ProfileDTO.class));
  }

  private static String post(IdmStubServer server, String path, String token, String body) throws Exception {
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    // A body starting with { is sent as JSON, anything else as a form; a non-null token goes in a
    // Bearer Authorization header.
    c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
    if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
    c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    // Reading the input stream completes the request; for a status of 400 or more getInputStream
    // throws an IOException, so a failed step aborts the whole launch.
    return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
  }

  private static void print(View view, String indent) {
    // Views that are invisible or gone are skipped along with their whole subtree.
    if (view.getVisibility() != View.VISIBLE) return;
    String id = "";
    try {
      if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException generatedId) {
      // a view id made at run time names no resource
    }
    String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
    // A view is printed only with an id name or non-empty text, but its children are visited
    // either way and indented one level deeper each; for example a TextView with id title and text
    // Home inside two unnamed layouts prints as four spaces, then TextView #title "Home".
    if (!id.isEmpty() || !text.isEmpty()) {
      System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
          + (text.isEmpty() ? "" : " \"" + text + "\""));
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
    }
  }
}
