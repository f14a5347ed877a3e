/*
 * Each test signs in its own phone number with the default DSL account, builds MainActivity and
 * reaches a screen through openOption or a home button. Fields that are TextInputLayouts are
 * filled by type, or by pick, which chooses an item from the sheet dialog the field opens. After
 * each submit the test checks the latest dialog's message and the current destination of the main
 * navigation host. One server serves all tests of the class.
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

import android.app.Activity;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputLayout;
import com.selnenia.dakkaken.ui.input.AppTextInputLayout;
import com.selnenia.idm.R;
import com.selnenia.idm.features.home.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.IdmStubServer;

// Support tickets from an account's dashboard, and referring a friend from home and from the dashboard.
@RunWith(RobolectricTestRunner.class)
public class SupportAndReferralTest {
  private static IdmStubServer server;

  @BeforeClass
  public static void startServer() {
    server = IdmStubServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  private static NavController nav(Activity main) {
    return Navigation.findNavController(main, R.id.nav_host_main);
  }

  /** Opens the DSL account's dashboard from My accounts and taps its option [title]. */
  private static void openOption(Activity main, String title) throws Exception {
    // settle between taps lets each screen load before clickText searches its rows; clickText
    // fails with the rows' texts when nothing matches.
    main.findViewById(R.id.myAccounts).performClick();
    settle();
    clickText(main.findViewById(R.id.accounts), "DSL dsl.rami");
    settle();
    clickText(main.findViewById(R.id.options), title);
    settle();
  }

  /** Taps [id]'s field and picks [item] from the sheet it opens. */
  private static void pick(Activity main, int id, String item) throws Exception {
    ((TextInputLayout) main.findViewById(id)).getEditText().performClick();
    settle();
    // The sheet lists its choices under R.id.types; clickText taps the first row whose texts
    // contain item.
    clickText(ShadowDialog.getLatestDialog().findViewById(R.id.types), item);
    settle();
  }

  private static void type(Activity main, int id, String text) {
    ((TextInputLayout) main.findViewById(id)).getEditText().setText(text);
  }

  /** Fills the ticket form, all but the description. */
  private static void fillTicket(Activity main) throws Exception {
    // Everything a ticket needs except the description, so the second test can get the server's
    // required-field error.
    pick(main, R.id.serviceType, "DSL");
    pick(main, R.id.problemType, "Slow speed");
    pick(main, R.id.bestWayToContact, "Email");
    type(main, R.id.contactPerson, "Rami Haddad");
    type(main, R.id.phoneNumber, "96171300");
    type(main, R.id.email, "rami@example.com");
    type(main, R.id.fromDate, "2026-12-15");
    type(main, R.id.toDate, "2026-12-16");
  }

  @Test
  public void aTicketIsOpenedFromTheDashboardAndShowsInMyTickets() throws Exception {
    signIn(server, "961713001", true);
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    openOption(main, "Report a problem");
    fillTicket(main);
    ((TextView) main.findViewById(R.id.problemDescription)).setText("Slow every evening");
    main.findViewById(R.id.submit).performClick();
    settle();

    // The ticket number varies, so only the INC- prefix and digits are matched; the message
    // doubles as the failure text.
    assertTrue(latestDialogMessage(), latestDialogMessage().matches("Your ticket INC-\\d+ has been submitted"));
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    settle();
    // Confirming returns to the account dashboard, whose options include My tickets.
    assertEquals(R.id.accountFragment, nav(main).getCurrentDestination().getId());
    clickText(main.findViewById(R.id.options), "My tickets");
    settle();
    String tickets = texts(main.findViewById(R.id.notifications));
    // The new ticket must show its problem type, description and Open status in the list.
    assertTrue(tickets, tickets.contains("Slow speed") && tickets.contains("Slow every evening") && tickets.contains("Open"));
  }

  @Test
  public void aTicketWithoutADescriptionShowsTheServersRequiredFieldMessage() throws Exception {
    signIn(server, "961713002", true);
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    openOption(main, "Report a problem");
    fillTicket(main);
    main.findViewById(R.id.submit).performClick();
    settle();

    assertEquals("The description field is required.", latestDialogMessage());
    // After the error the ticket form stays the current destination.
    assertEquals(R.id.openSupportTicketFragment, nav(main).getCurrentDestination().getId());
  }

  @Test
  public void aFriendIsReferredFromHomeAndListedFromTheDashboard() throws Exception {
    signIn(server, "961713003", true);
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.referAFriend).performClick();
    settle();
    // The referral info screen comes before the form reached through refer.
    assertTrue(texts(main.findViewById(R.id.content)).contains("both of you get one free week"));
    main.findViewById(R.id.refer).performClick();
    settle();
    main.findViewById(R.id.accountPicker).performClick();
    settle();
    // The referral is tied to an account picked from the sheet dialog that accountPicker opens.
    clickText(ShadowDialog.getLatestDialog().findViewById(R.id.types), "DSL dsl.rami");
    ((AppTextInputLayout) main.findViewById(R.id.firstName)).setText("Maya");
    ((AppTextInputLayout) main.findViewById(R.id.lastName)).setText("Nassar");
    ((AppTextInputLayout) main.findViewById(R.id.mobileNumber)).setText("96171399");
    main.findViewById(R.id.submit).performClick();
    settle();
    assertEquals("Thank you! We will contact Maya soon", latestDialogMessage());
    // No settle here; openOption settles after its first tap.
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();

    openOption(main, "Refer a friend");
    main.findViewById(R.id.referralList).performClick();
    settle();
    assertEquals(R.id.webViewFragment, nav(main).getCurrentDestination().getId());
    String url = nav(main).getCurrentBackStackEntry().getArguments().getString("url");
    // The web view's url is fetched straight from the server by stripping the base address, to
    // check the new referral is listed on that page.
    String page = send(server, url.substring(server.baseUrl().length()), null, null);
    assertTrue(page, page.contains("Maya"));
  }
}
