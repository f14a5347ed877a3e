/*
 * Robolectric tests build each screen from an Intent, type into its fields and click its buttons,
 * then check the latest dialog's message, the saved session or the next started activity. One
 * IdmStubServer is shared by every test: startServer seeds a single profile and its account
 * through post, and keeps the returned ProfileId and Token in static fields for signIn, which runs
 * before each test. Every step that can reach the server is followed by settle(), so the answer
 * has arrived before anything is asserted. Nothing here resets the server between tests, so data
 * one test creates or changes stays for the tests that follow.
 */
package com.selnenia.idm.screens;

import static com.selnenia.idm.TestSupport.latestDialogMessage;
import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountRegisterData;
import com.selnenia.idm.ServiceData.ProfileData;
import com.selnenia.idm.TestSupport;
import com.selnenia.idm.features.home.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.common.core.session.PreferenceHelper;
import app.common.core.session.UserSession;
import common.util.AppUtils;
import stubserver.IdmStubServer;

// The old version's screens, each started by its intent, against the stand-in's old operations.
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {
  /**
   * Started once for the whole class and stopped in stopServer, so every test sees the same server
   * data.
   */
  private static IdmStubServer server;
  /**
   * Read from the ProfileRegister answer; later passed to AccountRegister and to oldSignIn.
   */
  private static String profileId;
  private static String token;

  /** A profile rami17 (mobile 96171701) with the DSL account 1001, made through the old operations. */
  @BeforeClass
  public static void startServer() throws Exception {
    server = IdmStubServer.start(0);
    JsonObject profile = post("ProfileRegister", new ProfileData("Rami", "Haddad", "rami17", "secret17", "96171701", 1,
        "2/1/1990", "rami17@example.com", "Android", AppUtils.signHash("rami17secret17"), "100000010", "1"));
    // Kept as text but turned back into an Integer for AccountRegisterData, so a non-numeric
    // ProfileId fails the whole class in setup.
    profileId = profile.get("ProfileId").getAsString();
    token = profile.get("Token").getAsString();
    // AccountRegister is signed over token + profileId, so it can only run after ProfileRegister
    // has returned both values.
    post("AccountRegister", new AccountRegisterData(Integer.valueOf(profileId), "Home", 1, 1, "dsl.rami", "secret1", "",
        "Android", AppUtils.signHash(token + profileId), "100000010", "1"));
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Before
  public void signIn() {
    // Runs before every test because some tests clear the session, so each test starts signed in
    // as rami17 again.
    TestSupport.oldSignIn(server, profileId, token, "rami17");
  }

  private static JsonObject post(String operation, Object body) throws Exception {
    return TestSupport.oldOperation(server, operation, body);
  }

  /**
   * setup() runs the activity through create, start and resume, and settle() then lets any request
   * those steps started finish. A null accountId leaves out the AccountId extra, for screens that
   * do not need an account.
   */
  private static <T extends Activity> T open(Class<T> screen, String accountId) throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
    if (accountId != null) intent.putExtra("AccountId", accountId);
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    settle();
    return activity;
  }

  /**
   * Throws ClassCastException if the id is not an EditText.
   */
  static void type(Activity activity, int field, String text) {
    ((EditText) activity.findViewById(field)).setText(text);
  }

  /**
   * Clicks the positive button of whichever dialog was shown last, so call it only while the
   * confirmation dialog is the latest one.
   */
  static void confirm() throws Exception {
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    settle();
  }

  @Test
  public void theLauncherRestoresTheSavedSignInThenOpensTheMainScreen() throws Exception {
    UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
    // Clears what signIn stored, so the only sign-in data left is the pair saved through
    // PreferenceHelper below.
    session.save("ProfileId", null);
    session.save("UserName", null);
    PreferenceHelper saved = new PreferenceHelper(RuntimeEnvironment.getApplication());
    saved.putString("profileId", profileId);
    saved.putString("token", token);

    Activity launcher = open(LauncherScreenActivity.class, null);

    // The launcher must have copied the saved profile into the session, read the user name back as
    // rami17, dropped the saved token and started MainActivity.
    assertEquals(profileId, session.getProfileId());
    assertEquals("rami17", session.getUserName());
    assertNull(saved.getString("token"));
    assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void registerCreatesAProfileAndSignsItIn() throws Exception {
    RegisterActivity register = open(RegisterActivity.class, null);
    type(register, R.id.firstname, "Lina");
    type(register, R.id.lastname, "Saab");
    type(register, R.id.mobilenumber, "96171702");
    type(register, R.id.emailaddress, "lina17@example.com");
    type(register, R.id.username, "lina17");
    type(register, R.id.password, "secret17");
    type(register, R.id.confirmpassword, "secret17");
    // The checkbox is clicked and settled first so that its check has finished before the register
    // button is pressed.
    register.findViewById(R.id.recaptcha_checkbox).performClick();
    settle();
    register.findViewById(R.id.registerbtn).performClick();
    settle();

    assertEquals("Your profile has been created", latestDialogMessage());
    assertEquals("lina17", UserSession.getInstance(register).getUserName());
    // The new profile's id must be both in the session and saved through PreferenceHelper, the
    // same place the launcher test reads it from.
    assertEquals(UserSession.getInstance(register).getProfileId(), new PreferenceHelper(register).getString("profileId"));
  }

  @Test
  public void editProfileShowsTheProfileAndSavesIt() throws Exception {
    EditProfileActivity edit = open(EditProfileActivity.class, null);
    // These fields come from the profile the server returns for rami17, which is seeded in
    // startServer.
    assertEquals("96171701", edit.mobileNumberField.getText().toString());
    assertTrue(edit.maleRadioButton.isChecked());

    // With no gender checked, the update must stop at the fill-all-fields dialog. That dialog is
    // asserted right after the click with no settle, and through its title rather than its
    // message.
    edit.sexRadioGroup.clearCheck();
    edit.findViewById(R.id.updatebtn).performClick();
    assertEquals("Kindly fill all the fields before you proceed",
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleText)).getText().toString());
    // The gender is restored before the real update; otherwise the same check would block it
    // again.
    edit.maleRadioButton.setChecked(true);
    type(edit, R.id.firstname, "Ramy");
    edit.findViewById(R.id.updatebtn).performClick();
    settle();

    assertEquals("Your profile has been updated", latestDialogMessage());
  }

  @Test
  public void forgotPasswordSendsTheResetLink() throws Exception {
    Activity forgot = open(ForgotPasswordActivity.class, null);
    // The address is typed with a capital R, and the expected message shows it lowercased.
    type(forgot, R.id.email, "Rami17@example.com");
    forgot.findViewById(R.id.forgotPassBtn).performClick();
    settle();

    assertEquals("A link to reset your password was sent to rami17@example.com", latestDialogMessage());
  }

  @Test
  public void settingsLeadToTheNewPassword() throws Exception {
    Activity settings = open(SettingsActivity.class, null);
    settings.findViewById(R.id.changePassword).performClick();
    // Robolectric only records the intent the click starts, so the test builds the next activity
    // from it itself.
    Intent next = shadowOf(settings).getNextStartedActivity();
    Activity change = Robolectric.buildActivity(ProfileChangePasswordActivity.class, next).setup().get();
    type(change, R.id.oldPassword, "secret17");
    type(change, R.id.newPassword, "secret1717");
    type(change, R.id.confirmPassword, "secret1717");
    change.findViewById(R.id.changePasswordBtn).performClick();
    settle();

    assertEquals("Your password has been changed", latestDialogMessage());
  }

  @Test
  public void addAccountAddsItOrShowsTheServersAnswer() throws Exception {
    Activity add = open(AddAccountActivity.class, null);
    type(add, R.id.accountName, "My TV");
    type(add, R.id.username, "tv.rami");
    // A wrong password first, so the server's own error text must appear in the dialog. Only the
    // password is retyped next; the name and username keep their values.
    type(add, R.id.password, "wrong");
    add.findViewById(R.id.addAccountBtn).performClick();
    settle();
    assertEquals("The username or password is incorrect.", latestDialogMessage());

    type(add, R.id.password, "secret3");
    add.findViewById(R.id.addAccountBtn).performClick();
    settle();
    assertEquals("The account My TV has been added", latestDialogMessage());
  }

  @Test
  public void accountForgotPasswordSendsTheCredentialsBySms() throws Exception {
    AccountForgotPasswordActivity forgot = open(AccountForgotPasswordActivity.class, null);
    Spinner types = forgot.findViewById(R.id.serviceTypesSpinner);
    // The first entry shown by default must be DSL.
    assertEquals("DSL", types.getSelectedItem());
    type(forgot, R.id.mobileNumber, "70111222");
    type(forgot, R.id.phoneNumber, "01222333");
    forgot.findViewById(R.id.submitBtn).performClick();
    settle();

    assertEquals("Your account details were sent by SMS to 70111222", latestDialogMessage());
  }

  @Test
  public void consumptionDetailsListTheDaysOfTheCycle() throws Exception {
    Activity details = open(ConsumptionDetailsActivity.class, "1001");
    RecyclerView days = details.findViewById(R.id.ListViewConsumptionList);

    // Account 1001 is the account seeded in startServer.
    assertEquals(21, days.getAdapter().getItemCount());
    assertTrue(texts(days).contains("Download"));
  }

  @Test
  public void changePlanSetsTheNextPlanOnceConfirmed() throws Exception {
    Activity change = open(ChangePlanActivity.class, "1001");
    RadioGroup plans = change.findViewById(R.id.PlanId);
    // texts puts a newline after each option, so the expected string lists the plans in order.
    assertEquals("DSL 150 GB - $25.00\nDSL Unlimited - $35.00\n", texts(plans));

    // check takes a view id, so this relies on id 1 being the DSL 150 GB button, as the next
    // assertion expects.
    plans.check(1);
    change.findViewById(R.id.nextPlanBtn).performClick();
    // The confirmation dialog is asserted with no settle; the plan changes only after confirm
    // clicks its positive button.
    assertEquals("Change Plan To : DSL 150 GB\nPrice : $25.00", latestDialogMessage());
    confirm();

    assertEquals("Your plan will change to DSL 150 GB at your next renewal", latestDialogMessage());
  }

  @Test
  public void theStaticPagesLoadFromTheServer() throws Exception {
    Activity about = open(AboutActivity.class, null);
    // Each page must load from the server's own base URL, not from a fixed address.
    assertEquals(server.baseUrl() + "pages/about.html",
        shadowOf((android.webkit.WebView) about.findViewById(R.id.aboutWebView)).getLastLoadedUrl());
    Activity terms = open(TermsAndConditionsActivity.class, null);
    assertEquals(server.baseUrl() + "pages/termsandconditions.html",
        shadowOf((android.webkit.WebView) terms.findViewById(R.id.termsAndConditionsWebView)).getLastLoadedUrl());
  }
}
