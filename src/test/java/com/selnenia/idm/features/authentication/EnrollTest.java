/*
 * Drives the enroll screen of RootActivity's sign-in flow against a stub IDM server that is
 * started once for the class. Before each test a new phone number goes through send-otp and
 * verify-otp on that server. The returned token and the server's base URL are then written into
 * the app's preferences, so the activity starts as a signed-in user. Each test opens enroll
 * through openEnroll, picks a service type in the bottom sheet and fills the credential list. It
 * then checks the result on screen (next activity, dialog text, nav destination) and, where
 * accounts change, by querying the server with the same token.
 */
package com.selnenia.idm.features.authentication;

import static com.selnenia.idm.TestSupport.send;
import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.withText;
import static com.selnenia.idm.TestSupport.screen;
import static com.selnenia.idm.TestSupport.navController;
import static com.selnenia.idm.TestSupport.latestDialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;
import com.selnenia.idm.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppModule;
import app.resource.PreferencesProvider;
import storage.PrefsSessionManager;
import stubserver.IdmStubServer;

// Adding a service account by its credentials, and recovering them, in the sign-in flow of RootActivity.
@RunWith(RobolectricTestRunner.class)
public class EnrollTest {
  /**
   * Shared by every test in the class; started before the first test and stopped after the last.
   */
  private static IdmStubServer server;
  /**
   * Static counter, so each test signs in a different number: the first test uses 70900000 and the
   * next 70900001. An account enrolled by one test therefore never appears in another test's
   * account list.
   */
  private static int nextPhone = 70900000;
  /**
   * The current user's token, used by the app through the session and by the direct accounts query
   * in the success test.
   */
  private String token;

  @BeforeClass
  public static void startServer() {
    server = IdmStubServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /** Signs a fresh user in at the stand-in and keeps the token in the app's session, as sign-in does. */
  @Before
  public void signIn() throws Exception {
    String phone = String.valueOf(nextPhone++);
    send(server, "auth/send-otp", null, "phone_number=" + phone);
    JsonObject verified = JsonParser.parseString(
        send(server, "auth/verify-otp", null, "phone_number=" + phone + "&otp=" + server.lastOtp(phone))).getAsJsonObject();
    token = verified.get("token").getAsString();
    Context app = RuntimeEnvironment.getApplication();
    // commit() writes synchronously, unlike apply(), so the base URL is stored before any activity
    // is built and reads it.
    PreferencesProvider.INSTANCE.preferencesFor(app).edit()
        .putString(AppModule.API_BASE_URL_KEY, server.baseUrl()).commit();
    new PrefsSessionManager(PreferencesProvider.INSTANCE.preferencesFor(app)).setToken(token);
    // Android starts the manifest's providers with the process, Robolectric only on first use:
    // Picasso (the credential fields' icons) takes its context from its provider.
    Robolectric.setupContentProvider(PicassoProvider.class);
  }

  @Test
  public void enrollingTheSeededDslAccountAddsItAndGoesOnToTheMainScreen() throws Exception {
    Activity activity = openEnroll();
    pickServiceType(activity, "DSL");
    fillCredentials(activity, "dsl.rami", "secret1");
    ((TextView) screen(activity).findViewById(R.id.accountName)).setText("Home line");
    screen(activity).findViewById(R.id.enrollButton).performClick();
    settle();

    // Success has two visible effects. MainActivity is started and RootActivity finishes.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.selnenia.idm.features.home.MainActivity", next.getComponent().getClassName());
    assertTrue(activity.isFinishing());
    // The server is asked directly, with this test's token, whether account 1001 now exists under
    // the chosen name. Passing the reply as the assert message prints the whole list if the check
    // fails.
    String accounts = send(server, "accounts", token, null);
    assertTrue(accounts, accounts.contains("\"id\":\"1001\"") && accounts.contains("Home line"));
  }

  @Test
  public void wrongCredentialsShowTheServersMessage() throws Exception {
    Activity activity = openEnroll();
    pickServiceType(activity, "DSL");
    fillCredentials(activity, "dsl.rami", "wrong");
    screen(activity).findViewById(R.id.enrollButton).performClick();
    settle();

    assertEquals("The credentials you entered are incorrect.", latestDialogMessage());
    // A rejected enroll keeps the user on enrollFragment and shows only the dialog.
    assertEquals(R.id.enrollFragment, navController(activity).getCurrentDestination().getId());
  }

  @Test
  public void forgotPasswordSendsTheRequestAndShowsTheAnswer() throws Exception {
    Activity activity = openEnroll();
    screen(activity).findViewById(R.id.forgotPassword).performClick();
    settle();
    // The later steps run on the forgot-password destination; screen(activity) now returns that
    // screen, so the same helpers fill its fields.
    assertEquals(R.id.forgotPasswordFragment, navController(activity).getCurrentDestination().getId());
    pickServiceType(activity, "DSL");
    // Only one value is given, so only the first credential field is filled.
    fillCredentials(activity, "dsl.rami");
    screen(activity).findViewById(R.id.complete).performClick();
    settle();

    assertEquals("Your password has been sent by SMS to the mobile number ending in 222", latestDialogMessage());
    // Idling the main looper after the positive button runs the navigation the click triggers.
    // That navigation ends on loginFragment, not back on enroll.
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.id.loginFragment, navController(activity).getCurrentDestination().getId());
  }

  // ---------- the screens ----------

  /** Launches the app (signed in, no profile yet: the sign-in flow) and goes on to enroll as Register does. */
  private Activity openEnroll() throws Exception {
    // setup() takes the activity through create, start and resume before settle() runs.
    Activity activity = Robolectric.buildActivity(com.selnenia.idm.features.launch.RootActivity.class).setup().get();
    settle();
    Bundle args = new Bundle();
    // The same "from" value that SignUpTest sees after Register, so enroll opens in the state it
    // has when reached from registration.
    args.putString("from", "register");
    navController(activity).navigate(R.id.enrollFragment, args);
    settle();
    return activity;
  }

  /** Opens the service-type sheet and picks [name]. */
  private static void pickServiceType(Activity activity, String name) throws Exception {
    screen(activity).findViewById(R.id.serviceType).performClick();
    // Idling the looper lets the sheet show before getLatestDialog() reads it.
    shadowOf(Looper.getMainLooper()).idle();
    Dialog sheet = ShadowDialog.getLatestDialog();
    View row = withText(sheet.findViewById(R.id.types), name);
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    row.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Types [values] into the credential fields, in order. */
  private static void fillCredentials(Activity activity, String... values) {
    // Fields are matched by position, values[0] going to the first child. getChildAt() covers only
    // the rows currently attached, so a value without a row would meet a null child.
    RecyclerView keys = screen(activity).findViewById(R.id.keys);
    for (int i = 0; i < values.length; i++) {
      ((EditText) keys.getChildAt(i).findViewById(R.id.key)).setText(values[i]);
    }
  }

}
