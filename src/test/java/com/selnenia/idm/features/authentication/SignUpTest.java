/*
 * Walks a phone number from RootActivity's login screen through code entry, against a stub server
 * started once per class. useServer points the app at that server before each test. The
 * requestCode and enterCode helpers drive the two login steps. They are reused for four cases: a
 * new number going on to register and enroll, a number whose profile already exists going to
 * MainActivity, a wrong code, and an empty number. The registration test checks its outcome twice,
 * through navigation and by fetching the saved profile from the server with the app's own session
 * token.
 */
package com.selnenia.idm.features.authentication;

import static com.selnenia.idm.TestSupport.send;
import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnenia.idm.R;
import com.selnenia.idm.features.launch.RootActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppDependencies;
import stubserver.IdmStubServer;

// Sign-in of a new number from the launcher: Login -> SMS code -> Verification -> Register -> enroll.
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
  /**
   * Shared by every test in the class; started before the first test and stopped after the last.
   */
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
    useServer(server);
  }

  /** From the launcher to the verification screen of [phone], the code sent by the stand-in. */
  private static Activity requestCode(String phone) throws InterruptedException {
    Activity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
    settle();
    ((TextView) activity.findViewById(R.id.mobileNumberInput)).setText(phone);
    // The same loginButton serves both steps: here it sends the number, and in enterCode it
    // submits the code.
    activity.findViewById(R.id.loginButton).performClick();
    settle();
    // pinInput exists only once the code step is showing, so a non-null lookup confirms the number
    // was accepted.
    assertNotNull(activity.findViewById(R.id.pinInput));
    return activity;
  }

  private static void enterCode(Activity activity, String code) throws InterruptedException {
    ((TextView) activity.findViewById(R.id.pinInput)).setText(code);
    activity.findViewById(R.id.loginButton).performClick();
    settle();
  }

  @Test
  public void aNewNumberSignsInCreatesItsProfileAndGoesOnToEnroll() throws Exception {
    Activity activity = requestCode("70111222");
    // lastOtp returns the code the server issued for that number, so the correct code is entered.
    enterCode(activity, server.lastOtp("70111222"));
    NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
    assertEquals(R.id.registerFragment, nav.getCurrentDestination().getId());

    ((TextView) activity.findViewById(R.id.firstName)).setText("Rami");
    ((TextView) activity.findViewById(R.id.lastName)).setText("Haddad");
    ((TextView) activity.findViewById(R.id.email)).setText("rami@example.com");
    activity.findViewById(R.id.gender).performClick();
    settle();
    RecyclerView genders = ShadowDialog.getLatestDialog().findViewById(R.id.types);
    // The row at index 1 is the second gender in the sheet; the server check below expects it to
    // be stored as Female.
    genders.getChildAt(1).performClick();
    activity.findViewById(R.id.dob).performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months count from zero, so (1990, 4, 17) is 17 May. The server is expected to
    // store it as 1990-05-17.
    picker.updateDate(1990, 4, 17);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs whatever the positive button queued on the main looper before the form is submitted.
    shadowOf(Looper.getMainLooper()).idle();
    ((CheckBox) activity.findViewById(R.id.checkTerms)).setChecked(true);
    activity.findViewById(R.id.complete).performClick();
    settle();

    assertEquals(R.id.enrollFragment, nav.getCurrentDestination().getId());
    // Enroll receives from=register, the same argument EnrollTest passes by hand.
    assertEquals("register", nav.getCurrentBackStackEntry().getArguments().getString("from"));
    // The profile is fetched with java.net.http, outside the app, using the token the app stored
    // in its session. What is checked is therefore what the server holds.
    HttpResponse<String> reply = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/profile"))
            .header("Authorization", "Bearer " + AppDependencies.INSTANCE.getSession().getToken()).build(),
        HttpResponse.BodyHandlers.ofString());
    JsonObject profile = JsonParser.parseString(reply.body()).getAsJsonObject();
    assertEquals("Rami", profile.get("first_name").getAsString());
    assertEquals("rami@example.com", profile.get("email").getAsString());
    assertEquals("Female", profile.getAsJsonObject("gender").get("name").getAsString());
    assertEquals("1990-05-17", profile.get("date_of_birth").getAsString());
    // Besides the server, the app's session keeps its own copy of the saved profile.
    assertEquals("rami@example.com", AppDependencies.INSTANCE.getSession().getProfile().getEmail());
  }

  @Test
  public void aNumberWithAProfileGoesToTheMainScreen() throws Exception {
    // Creates the profile out of band: a token from verify-otp, then a profile posted with it (%40
    // is the URL-encoded @). Afterwards the app signs the same number in through the UI with a
    // fresh code.
    send(server, "auth/send-otp", null, "phone_number=70555666");
    String token = JsonParser.parseString(send(server, "auth/verify-otp", null, "phone_number=70555666&otp=" + server.lastOtp("70555666")))
        .getAsJsonObject().get("token").getAsString();
    send(server, "user/profile", token, "first_name=Lina&last_name=Khoury&email=lina%40example.com&gender_id=2&date_of_birth=1988-02-03");
    Activity activity = requestCode("70555666");
    enterCode(activity, server.lastOtp("70555666"));
    // With a profile already present, code verification skips Register, starts MainActivity and
    // finishes RootActivity.
    assertEquals("com.selnenia.idm.features.home.MainActivity",
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aWrongCodeShowsTheServersMessage() throws Exception {
    Activity activity = requestCode("70333444");
    String code = server.lastOtp("70333444");
    // Sends a code that always differs from the issued one: 111111 when the issued code is 000000,
    // otherwise 000000.
    enterCode(activity, code.equals("000000") ? "111111" : "000000");
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("The verification code is incorrect.",
        ((TextView) dialog.findViewById(R.id.messageText)).getText().toString());
    // A wrong code leaves the code step on screen.
    assertNotNull(activity.findViewById(R.id.pinInput));
  }

  @Test
  public void anEmptyNumberShowsTheServersMessageAndStaysOnLogin() throws Exception {
    Activity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
    settle();
    // Nothing is typed, so the number sent is empty. The validation message comes from the server,
    // and the login field stays on screen.
    activity.findViewById(R.id.loginButton).performClick();
    settle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("The phone number field is required.",
        ((TextView) dialog.findViewById(R.id.messageText)).getText().toString());
    assertNotNull(activity.findViewById(R.id.mobileNumberInput));
  }
}
