/*
 * Each test signs in its own phone number, builds a fresh MainActivity, goes through My accounts
 * to an account row and one of its dashboard options, then fills the screen and answers the app's
 * dialogs. The checks cover the dialog message, the navigation destination where the flow ends and
 * the account data the server reports afterwards. The helpers share state through the fields token
 * and main, so open must run before tap, top, destination or account. One server serves all tests
 * of the class.
 */
package com.selnenia.idm.features.accountDetails;

import static com.selnenia.idm.TestSupport.clickText;
import static com.selnenia.idm.TestSupport.latestDialogMessage;
import static com.selnenia.idm.TestSupport.send;
import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.signIn;
import static com.selnenia.idm.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnenia.idm.R;
import com.selnenia.idm.features.home.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

import stubserver.IdmStubServer;

// An account's settings, each opened from its dashboard (My accounts -> the account -> the option), against the stand-in.
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
  /**
   * Enrollment bodies for a second DSL account and a TV account, passed to open when a test needs
   * one of them instead of the default DSL account.
   */
  private static final String OFFICE = "{\"service_type_id\":1,\"credentials\":{\"username\":\"dsl.office\",\"password\":\"secret4\"}}";
  private static final String TV = "{\"service_type_id\":3,\"credentials\":{\"username\":\"tv.rami\",\"password\":\"secret3\"}}";
  /**
   * Started once in startServer and stopped in stopServer, so all tests of the class talk to the
   * same instance.
   */
  private static IdmStubServer server;
  /**
   * Bearer token of the user signed in by the latest open call; account uses it to read the
   * server's view of an account.
   */
  private String token;
  private Activity main;

  @BeforeClass
  public static void startServer() {
    server = IdmStubServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /** Signs [phone] in with the DSL account (or the TV account [enroll]), opens [account] and taps its [option]. */
  private View open(String phone, String enroll, String account, String option) throws Exception {
    // signIn enrolls the default DSL account only when enroll is null, so the user holds either
    // that account or the one in enroll.
    token = signIn(server, phone, enroll == null);
    if (enroll != null) send(server, "accounts/enroll", token, "application/json", enroll);
    // The activity is built only after sign-in, so the session is already saved when it starts.
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.myAccounts).performClick();
    settle();
    // clickText matches by substring, so the label is the service name followed by the username as
    // the list shows it.
    clickText(main.findViewById(R.id.accounts), account);
    settle();
    return tap(option);
  }

  /** Taps the dashboard's option [title] and returns the screen it opens. */
  private View tap(String title) throws Exception {
    clickText(main.findViewById(R.id.options), title);
    settle();
    return top();
  }

  private View top() {
    // The fragment on top of the main navigation host; requireView throws if it has no view yet.
    return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_main)
        .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
  }

  private int destination() {
    // Compared with navigation destination ids from R.id to check where a flow ended.
    return Navigation.findNavController(main, R.id.nav_host_main).getCurrentDestination().getId();
  }

  private static void type(View screen, int id, String text) {
    ((TextView) screen.findViewById(id)).setText(text);
  }

  private static void click(View screen, int id) throws Exception {
    screen.findViewById(id).performClick();
    // settle after each click gives the app's server call time to answer before the next
    // assertion.
    settle();
  }

  /** Presses the positive button of the app's latest dialog. */
  private static void confirm() throws Exception {
    // getLatestDialog returns the most recent dialog even when it was dismissed, so confirm acts
    // on whichever dialog appeared last.
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    settle();
  }

  private JsonObject account(String path) throws Exception {
    // path is relative to accounts/, such as 1001 or 1001/wifi-settings; a null form makes send
    // issue a GET and assert status 200.
    return JsonParser.parseString(send(server, "accounts/" + path, token, null)).getAsJsonObject();
  }

  @Test
  public void contactInfoChangesAfterTheSmsCode() throws Exception {
    View screen = open("96171101", null, "DSL dsl.rami", "Contact information");
    ViewGroup rows = screen.findViewById(R.id.items);
    for (int i = 0; i < rows.getChildCount(); i++) {
      // Only the edit button of the Mobile number row is tapped; the other contact rows stay as
      // they are.
      if (texts(rows.getChildAt(i)).contains("Mobile number")) rows.getChildAt(i).findViewById(R.id.editValue).performClick();
    }
    Dialog edit = ShadowDialog.getLatestDialog();
    ((TextView) edit.findViewById(R.id.accountName)).setText("70999888");
    edit.findViewById(R.id.save).performClick();
    // The edit dialog's save changes only the row; the screen's save is what brings up the
    // OTP-required message checked next.
    click(screen, R.id.save);
    assertEquals("OTP Verification is Required", latestDialogMessage());
    confirm();
    assertEquals(R.id.updateServiceVerificationFragment, destination());
    // The code is the one the server recorded for the new number 70999888, not for the signed-in
    // phone.
    type(top(), R.id.pin, server.lastOtp("70999888"));
    click(top(), R.id.loginButton);
    assertEquals("Your contact information has been updated", latestDialogMessage());
    confirm();
    assertEquals(R.id.accountFragment, destination());
    // 1001 is the account id these tests use for the default DSL account.
    assertEquals("70999888", account("1001").getAsJsonObject("contactInfo").get("mobile").getAsString());
  }

  /** Opens the account's change-password screen as [phone] and changes [current] to secret1b. */
  private void changePassword(String phone, String current) throws Exception {
    View screen = open(phone, null, "DSL dsl.rami", "Change password");
    type(screen, R.id.currentPassword, current);
    type(screen, R.id.newPassword, "secret1b");
    type(screen, R.id.confirmNewPassword, "secret1b");
    click(screen, R.id.changePassword);
  }

  @Test
  public void theAccountPasswordChanges() throws Exception {
    changePassword("96171102", "secret1");
    assertEquals("Your password has been changed", latestDialogMessage());
    // Sets the password back to secret1 at the server; since send asserts status 200, this also
    // confirms secret1b was stored as the current password.
    send(server, "accounts/1001/change-password", token,
        "old_password=secret1b&new_password=secret1&new_password_confirmation=secret1");
  }

  @Test
  public void aWrongCurrentPasswordShowsTheServersMessage() throws Exception {
    changePassword("96171103", "wrong1");
    assertEquals("The old password is incorrect.", latestDialogMessage());
    // After a rejected current password the change-password screen stays open.
    assertEquals(R.id.changeAccountPasswordFragment, destination());
  }

  @Test
  public void wifiNameAndPasswordChange() throws Exception {
    open("96171104", null, "DSL dsl.rami", "Wi-Fi settings");
    // Opening Wi-Fi settings first shows the current name and password in a dialog, one per line;
    // confirming it leaves the form on top.
    assertEquals("Haddad-Home\nwifipass1", latestDialogMessage());
    confirm();
    View screen = top();
    type(screen, R.id.wifiSSID, "Haddad-5G");
    type(screen, R.id.wifiPassword, "wifipass2");
    click(screen, R.id.submit);
    assertEquals("Your Wi-Fi settings have been changed", latestDialogMessage());
    assertEquals("Haddad-5G", account("1001/wifi-settings").get("ssid").getAsString());
  }

  @Test
  public void anAccountIsCancelledWithItsPassword() throws Exception {
    View screen = open("96171105", null, "DSL dsl.rami", "Cancel or suspend the account");
    click(screen, R.id.cancel);
    confirm();
    screen = top();
    ((TextInputLayout) screen.findViewById(R.id.toDate)).getEditText().setText("2027-01-31");
    type(screen, R.id.reason, "Moving abroad");
    type(screen, R.id.password, "secret1");
    click(screen, R.id.confirm);
    // The request reference in the message varies, so only the sentence around it is matched; the
    // message doubles as the failure text.
    assertTrue(latestDialogMessage(), latestDialogMessage().matches("Your cancellation request .* has been received"));
    confirm();
    assertEquals(R.id.myAccountsFragment, destination());
    assertTrue(account("1001").toString().contains("Cancellation requested for 2027-01-31"));
  }

  @Test
  public void thePaymentMethodChangesWithTheSignedFormAndIban() throws Exception {
    View screen = open("96171106", null, "DSL dsl.rami", "Payment method");
    click(screen, R.id.downloadDomiciliationDocument);
    // The download button starts an intent whose data is the server's domiciliation page under the
    // base address.
    assertEquals(server.baseUrl() + "pages/domiciliation", shadowOf(main).getNextStartedActivity().getDataString());
    attachSignedForm(screen);
    type(screen, R.id.accountPassword, "LB62 0999 0000 0001 0019 2557 9115");
    click(screen, R.id.changeMethod);
    assertEquals("Your payment method will change to direct debit once the documents are checked", latestDialogMessage());
    // The account details list the payment method as a Key/Value pair once the change is stored.
    assertTrue(account("1001").toString().contains("{\"Key\":\"PaymentMethod\",\"Value\":\"Direct debit\"}"));
  }

  /** Picks the signed domiciliation form as the screen's document. */
  private void attachSignedForm(View screen) throws Exception {
    Uri form = Uri.parse("content://files/domiciliation.pdf");
    // Registers bytes for the content uri so the app can read it through the content resolver
    // after the picker answers.
    shadowOf(main.getContentResolver()).registerInputStream(form, new ByteArrayInputStream("%PDF-1.4 signed".getBytes()));
    click(screen, R.id.document);
    // Answers the pick that the document button started with RESULT_OK and the registered uri as
    // data.
    shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(form));
    settle();
  }

  @Test
  public void theBankInfoOfADirectDebitAccountChanges() throws Exception {
    // With OFFICE given, signIn skips the default DSL account and only dsl.office is enrolled.
    View screen = open("96171108", OFFICE, "DSL dsl.office", "Bank information");
    // For this direct-debit account the button reads Change bank information, unlike the Payment
    // method screen.
    assertEquals("Change bank information", ((TextView) screen.findViewById(R.id.changeMethod)).getText().toString());
    attachSignedForm(screen);
    type(screen, R.id.accountPassword, "LB62 0999 0000 0001 0019 2557 9116");
    click(screen, R.id.changeMethod);
    assertEquals("Your bank information has been updated", latestDialogMessage());
  }

  @Test
  public void setTopBoxesAreBundledAndUnbundled() throws Exception {
    View screen = open("96171107", TV, "IDM Play tv.rami", "Manage my TV bundle");
    // Adds a second box by number; the list checked below must then hold the first box and this
    // one.
    type(screen, R.id.stbNumber, "STB0002");
    click(screen, R.id.manage);
    assertEquals(R.id.STBsFragment, destination());
    assertTrue(texts(top()), texts(top()).contains("STB0001") && texts(top()).contains("STB0002"));
    clickText(top().findViewById(R.id.actions), "Bundle");
    settle();
    assertEquals("Your TV bundle has been saved (2 set-top boxes)", latestDialogMessage());
    confirm();
    // 1003 is the account id of the enrolled TV account in this test.
    assertTrue(account("1003").get("bundled").getAsBoolean());
    tap("Set-top boxes");
    clickText(top().findViewById(R.id.actions), "Unbundle");
    // Unbundling asks for confirmation first; the later confirm dismisses the result message.
    confirm();
    assertEquals("The bundle has been removed", latestDialogMessage());
    confirm();
    assertEquals(R.id.accountFragment, destination());
    assertTrue(!account("1003").get("bundled").getAsBoolean());
  }
}
