/*
 * Drives an account's screens through MainActivity. Each test signs in its own phone number at the
 * local IdmStubServer, opens the account from the My accounts tab with openAccount, and acts on
 * it. Results are checked on screen, through the current navigation destination and the text
 * shown. They are also checked at the server, by reading the account back with the signed-in
 * token. The last test instead hands an account straight to AccountsActivity in its intent, taken
 * from the account list the server returns.
 */
package com.selnenia.idm.features.myAccounts;

import static com.selnenia.idm.TestSupport.clickText;
import static com.selnenia.idm.TestSupport.latestDialogMessage;
import static com.selnenia.idm.TestSupport.navController;
import static com.selnenia.idm.TestSupport.send;
import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.signIn;
import static com.selnenia.idm.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.selnenia.idm.R;
import com.selnenia.idm.data.api.dto.AccountDTO;
import com.selnenia.idm.features.accountDetails.AccountsActivity;
import com.selnenia.idm.features.home.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.IdmStubServer;

// An account's dashboard, opened from My accounts, and what it does with the account at the stand-in.
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  private static IdmStubServer server;

  @BeforeClass
  public static void startServer() {
    server = IdmStubServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /** Opens the DSL account of the signed-in user from the My accounts tab. */
  private static Activity openAccount() throws Exception {
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.myAccounts).performClick();
    settle();
    // clickText finds the row by the account's type and username as the list shows them.
    clickText(main.findViewById(R.id.accounts), "DSL dsl.rami");
    settle();
    return main;
  }

  @Test
  public void anAccountOpensFromMyAccountsWithItsData() throws Exception {
    signIn(server, "961709001", true);
    Activity main = openAccount();
    // The account opens as a destination of the main navigation graph inside MainActivity, not as
    // a separate activity.
    assertEquals(R.id.accountFragment, Navigation.findNavController(main, R.id.nav_host_main).getCurrentDestination().getId());
    String shown = texts(main.findViewById(R.id.dashboardLayout));
    // The full dashboard text is passed as the assertion message, so a failure shows what was on
    // screen.
    assertTrue(shown, shown.contains("DSL dsl.rami") && shown.contains("Rami Haddad") && shown.contains("10 days left")
        && shown.contains("Current Plan") && shown.contains("Renew"));
  }

  @Test
  public void autoRenewTurnedOnInTheDetailsIsKeptByTheServer() throws Exception {
    String token = signIn(server, "961709002", true);
    Activity main = openAccount();
    main.findViewById(R.id.viewAccountDetails).performClick();
    settle();
    assertEquals("Prepaid", ((TextView) main.findViewById(R.id.paymentMethod)).getText().toString());
    main.findViewById(R.id.autoRenew).performClick();
    settle();
    // The switch first raises a message dialog, and the selection is only read after that dialog's
    // positive button is clicked.
    assertEquals("Auto-renewal is on", latestDialogMessage());
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    assertTrue(main.findViewById(R.id.autoRenew).isSelected());
    // Reading account 1001 back from the server shows the change was stored there, with the flag
    // held as the number 1.
    assertTrue(send(server, "accounts/1001", token, null).contains("\"autoRefill\":1"));
  }

  @Test
  public void aRenamedAccountShowsItsNewNameInMyAccounts() throws Exception {
    signIn(server, "961709003", true);
    Activity main = openAccount();
    main.findViewById(R.id.editAccount).performClick();
    AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) rename.findViewById(R.id.accountName)).setText("Home line");
    // The dialog's EditText and the dashboard's TextView share the id accountName. Each lookup is
    // scoped to its own view tree: the dialog above, the activity below.
    rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    assertEquals("Account renamed to Home line", latestDialogMessage());
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    settle();
    assertEquals("Home line", ((TextView) main.findViewById(R.id.accountName)).getText().toString());
    // Going back returns to My accounts, whose list must now show the new name.
    main.findViewById(R.id.back).performClick();
    settle();
    assertTrue(texts(main.findViewById(R.id.accounts)), texts(main.findViewById(R.id.accounts)).contains("Home line"));
  }

  @Test
  public void aRemovedAccountLeavesMyAccounts() throws Exception {
    signIn(server, "961709004", true);
    Activity main = openAccount();
    main.findViewById(R.id.deleteAccount).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    settle();
    assertEquals(R.id.myAccountsFragment, Navigation.findNavController(main, R.id.nav_host_main).getCurrentDestination().getId());
    // The list must be empty afterwards, which holds because the removed account was the only one
    // this user had.
    assertEquals(0, ((ViewGroup) main.findViewById(R.id.accounts)).getChildCount());
  }

  @Test
  public void theMonthsConsumptionOpensADaysSessions() throws Exception {
    signIn(server, "961709005", true);
    Activity main = openAccount();
    main.findViewById(R.id.viewConsumptionDetails).performClick();
    settle();
    // The consumption screen lists days in logList, and their text holds a day number and an
    // amount in GB.
    ViewGroup days = main.findViewById(R.id.logList);
    assertTrue(texts(days), days.getChildCount() > 0 && texts(days).contains("1 ") && texts(days).contains("GB"));
    // Tapping the first day's details replaces the days with that day's sessions in the same
    // logList view, each shown as a start and end time.
    days.getChildAt(0).findViewById(R.id.viewDetails).performClick();
    settle();
    String sessions = texts(main.findViewById(R.id.logList));
    assertTrue(sessions, sessions.contains("07:10 - 09:05") && sessions.contains("19:15 - 23:40"));
  }

  @Test
  public void accountsActivityOpensTheDashboardOfTheAccountInItsIntent() throws Exception {
    String token = signIn(server, "961709006", true);
    // The account list is read from the server with the token and parsed with Gson. Its first
    // entry becomes the intent extra under the key "account".
    AccountDTO account = new Gson().fromJson(send(server, "accounts", token, null), AccountDTO[].class)[0];
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountsActivity.class).putExtra("account", account);
    Activity activity = Robolectric.buildActivity(AccountsActivity.class, intent).setup().get();
    settle();
    String shown = texts(activity.findViewById(R.id.dashboardLayout));
    assertTrue(shown, shown.contains("DSL dsl.rami") && shown.contains("Rami Haddad"));

    // Its options reach their screens, those of the main graph too.
    clickText(activity.findViewById(R.id.options), "Refer a friend");
    settle();
    assertEquals(R.id.referAFriendFragment, navController(activity).getCurrentDestination().getId());
    // Popping back returns to the dashboard, so the next option can be tapped.
    navController(activity).popBackStack();
    settle();
    clickText(activity.findViewById(R.id.options), "Renew");
    settle();
    // Renew, then keepPlan, then a confirmed dialog must end on the web view destination.
    activity.findViewById(R.id.keepPlan).performClick();
    settle();
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    settle();
    assertEquals(R.id.webViewFragment, navController(activity).getCurrentDestination().getId());
  }
}
