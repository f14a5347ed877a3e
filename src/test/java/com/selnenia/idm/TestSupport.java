package com.selnenia.idm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnenia.idm.data.api.dto.ProfileDTO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;

import app.common.core.session.UserSession;
import app.core.AppDependencies;
import app.core.AppModule;
import stubserver.IdmStubServer;

/** What the tests share: the app pointed at the stand-in, signing in over HTTP, waiting, and reading screens. */
public final class TestSupport {
  private TestSupport() {
  }

  /** Points the app's base-address setting at [server]. */
  public static void useServer(IdmStubServer server) {
    // commit writes synchronously, so the address is in place before any screen starts.
    RuntimeEnvironment.getApplication().getSharedPreferences("selnenia_idm", Context.MODE_PRIVATE).edit()
        .putString(AppModule.API_BASE_URL_KEY, server.baseUrl()).commit();
  }

  /**
   * Signs [phone] in at the stand-in as the app does (SMS code, then the code from the stand-in's log), enrolls
   * the DSL account dsl.rami when [withAccount], and saves the session through the app. Returns the token.
   */
  public static String signIn(IdmStubServer server, String phone, boolean withAccount) throws Exception {
    // The base address is set first, so the saved session and the app's calls point at the same
    // server.
    useServer(server);
    send(server, "auth/send-otp", null, "phone_number=" + phone);
    // The code comes from the server's lastOtp, so no SMS is sent or read.
    JsonObject verified = JsonParser.parseString(send(server, "auth/verify-otp", null,
        "phone_number=" + phone + "&otp=" + server.lastOtp(phone))).getAsJsonObject();
    String token = verified.get("token").getAsString();
    if (withAccount) {
      send(server, "accounts/enroll", token, "application/json",
          "{\"service_type_id\":1,\"credentials\":{\"username\":\"dsl.rami\",\"password\":\"secret1\"}}");
    }
    // The profile is taken from the verify-otp answer, and its e-mail is replaced before saving.
    ProfileDTO profile = new Gson().fromJson(verified.get("profile"), ProfileDTO.class);
    profile.setEmail("rami@example.com");
    AppDependencies.INSTANCE.getSession().setToken(token);
    AppDependencies.INSTANCE.getSession().saveProfile(profile);
    return token;
  }

  /** POSTs a form body, or GETs when [form] is null, and returns the 200 response body. */
  public static String send(IdmStubServer server, String path, String token, String form) throws Exception {
    // Sends the body form-encoded.
    return send(server, path, token, "application/x-www-form-urlencoded", form);
  }

  /** POSTs [body] of [type], or GETs when [body] is null, and returns the 200 response body. */
  public static String send(IdmStubServer server, String path, String token, String type, String body) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
    // A null body means a GET, because HttpRequest defaults to GET when POST is not called.
    if (body != null) request.header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body));
    if (token != null) request.header("Authorization", "Bearer " + token);
    HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    // Any status other than 200 fails the test, with the response body as the message.
    assertEquals(response.body(), 200, response.statusCode());
    return response.body();
  }

  /** Waits for the app's calls to the server, running the main looper meanwhile. */
  public static void settle() throws InterruptedException {
    // Gives 40 rounds: 2 s of looper time and about 1 s of real waiting in all.
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
      Thread.sleep(25);
    }
  }

  /** The texts of [view] and the views in it, a line each. */
  public static String texts(View view) {
    // Depth-first, one line per TextView. Visibility is ignored, so the texts of hidden views
    // appear too.
    StringBuilder s = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return s.toString();
  }

  /** The text view in [view] that shows exactly [text], or null. */
  public static View withText(View view, String text) {
    // Depth-first search; the first match wins.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Clicks the row of [list] whose texts hold [text]. */
  public static void clickText(ViewGroup list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      // Matches with contains, so the first row whose texts include it is clicked, even when it is
      // only part of a longer text.
      if (texts(list.getChildAt(i)).contains(text)) {
        list.getChildAt(i).performClick();
        return;
      }
    }
    throw new AssertionError("no row " + text + " in " + texts(list));
  }

  /** The view of the screen on top of the activity's navigation host. */
  public static View screen(Activity activity) {
    // Returns the view of the current destination. requireView throws if that fragment has no view
    // yet.
    return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
  }

  public static NavController navController(Activity activity) {
    return Navigation.findNavController(activity, R.id.nav_host_fragment);
  }

  /** Posts [body] as JSON to the old version's [operation] at the stand-in and returns its answer. */
  public static JsonObject oldOperation(IdmStubServer server, String operation, Object body) throws Exception {
    return JsonParser.parseString(send(server, operation, null, "application/json", new Gson().toJson(body))).getAsJsonObject();
  }

  /** Points the app at [server] and signs the old version's profile in for this run, as its sign-in answers do. */
  public static void oldSignIn(IdmStubServer server, String profileId, String token, String userName) {
    useServer(server);
    // Writes the four session keys directly, with LoginType fixed at "1".
    UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
    session.save("ProfileId", profileId);
    session.save("Token", token);
    session.save("UserName", userName);
    session.save("LoginType", "1");
  }

  /** The message of the app's latest dialog. */
  public static String latestDialogMessage() {
    // Throws if no dialog was shown or if the dialog has no messageText view.
    return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messageText)).getText().toString();
  }
}
