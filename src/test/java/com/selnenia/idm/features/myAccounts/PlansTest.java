/*
 * Drives the plan and payment flows of an account. The helper open signs a user in, enrolls the
 * office account when asked, opens the chosen account from My accounts and taps one dashboard
 * option. The tests then step through plan groups, plans and dialogs with tap, choose and add.
 * Card payments end in a web view whose URL names a payment; the tests read that checkout page
 * from the server, mark the payment paid, and compare the account JSON before and after. The field
 * token is static and set anew by each open, and account() reads with it, so open must run first
 * in every test.
 */
package com.selnenia.idm.features.myAccounts;

import static com.selnenia.idm.TestSupport.clickText;
import static com.selnenia.idm.TestSupport.latestDialogMessage;
import static com.selnenia.idm.TestSupport.send;
import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.signIn;
import static com.selnenia.idm.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnenia.idm.R;
import com.selnenia.idm.features.home.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.IdmStubServer;

// Renewals, plans and payments of an account, from its dashboard's renew, refill, add-credits and voucher options, at the stand-in.
@RunWith(RobolectricTestRunner.class)
public class PlansTest {
  private static IdmStubServer server;
  private static String token;

  @BeforeClass
  public static void startServer() {
    server = IdmStubServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /** Signs [phone] in with the DSL account (and [account], if another), opens [account] from My accounts and taps [option]. */
  private static Activity open(String phone, String account, String option) throws Exception {
    token = signIn(server, phone, true);
    // The office account is enrolled at the server, with a JSON body, before MainActivity starts,
    // so the list it loads already holds that account.
    if (account.equals("DSL dsl.office")) {
      send(server, "accounts/enroll", token, "application/json",
          "{\"service_type_id\":1,\"credentials\":{\"username\":\"dsl.office\",\"password\":\"secret4\"}}");
    }
    // Picasso takes its context from this provider, and under Robolectric the provider has to be
    // set up by hand before any screen loads images.
    Robolectric.setupContentProvider(PicassoProvider.class);
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.myAccounts).performClick();
    settle();
    clickText(main.findViewById(R.id.accounts), account);
    settle();
    clickText(main.findViewById(R.id.options), option);
    settle();
    return main;
  }

  /** Taps the view showing [text], or with [parents] > 0 the row that holds it. */
  private static void tap(Activity main, String text, int parents) throws Exception {
    View view = withText(main.findViewById(R.id.nav_host_main), text);
    // Each step climbs one parent: 0 taps the text view itself, 1 taps its row, and 2 taps the
    // row's parent.
    for (int i = 0; i < parents; i++) view = (View) view.getParent();
    view.performClick();
    settle();
  }

  /** Opens the plan group [group] and adds one of its plan [plan]. */
  private static void choose(Activity main, String group, String plan) throws Exception {
    tap(main, group, 1);
    add(main, plan);
  }

  /** Adds one of the plan or booster [plan] on the plan screen. */
  private static void add(Activity main, String plan) throws Exception {
    // The plan's name sits two levels below its row, and the row holds the addFirstPlan button
    // that adds one of that plan.
    View row = (View) withText(main.findViewById(R.id.nav_host_main), plan).getParent().getParent();
    row.findViewById(R.id.addFirstPlan).performClick();
    settle();
  }

  private static String dialogTitle() {
    return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleText)).getText().toString();
  }

  private static void confirmDialog() throws Exception {
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    settle();
  }

  private static JsonObject account(String id) throws Exception {
    return JsonParser.parseString(send(server, "accounts/" + id, token, null)).getAsJsonObject();
  }

  /** The payment whose checkout page the web view shows. */
  private static String checkout(Activity main) {
    // The prefix check fails the test if the web view loaded anything other than a checkout page.
    // For example, a URL ending in checkout/PAY7 gives PAY7, its last path segment.
    String url = shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl();
    assertTrue(url, url.startsWith(server.baseUrl() + "checkout/PAY"));
    return url.substring(url.lastIndexOf('/') + 1);
  }

  private static String checkoutPage(String payment) throws Exception {
    // The checkout page is fetched with no token, as a plain page of the server.
    return send(server, "checkout/" + payment, null, null);
  }

  @Test
  public void aRenewalByCreditCardIsPaidInTheCheckoutAndMovesTheExpiry() throws Exception {
    Activity main = open("96171001", "DSL dsl.rami", "Renew");
    choose(main, "DSL plans", "DSL 150 GB");
    assertEquals("Total LBP 2,237,500", ((TextView) main.findViewById(R.id.totalPrice)).getText().toString());
    tap(main, "Pay by credit card", 0);
    assertEquals("Continue to payment to complete your order", dialogTitle());
    confirmDialog();

    String payment = checkout(main), page = checkoutPage(payment);
    assertTrue(page, page.contains("DSL 150 GB") && page.contains("UNPAID"));
    // daysLeft is read before the payment is marked paid, so the check needs no fixed value: the
    // paid renewal must add exactly 30 days and switch the plan.
    int daysLeft = account("1001").get("daysLeft").getAsInt();
    // markPaid completes the payment at the server without going through the web page, and the
    // test needs it to return true.
    assertTrue(server.markPaid(payment));
    assertEquals(daysLeft + 30, account("1001").get("daysLeft").getAsInt());
    assertEquals("DSL 150 GB", account("1001").get("serviceDescription").getAsString());
  }

  @Test
  public void paidCreditsAddToTheCreditsNotToTheExpiry() throws Exception {
    Activity main = open("96171009", "DSL dsl.rami", "Add credits");
    choose(main, "DSL plans", "DSL 50 GB");
    tap(main, "Add credits", 0);
    confirmDialog();
    JsonObject before = account("1001");
    assertTrue(server.markPaid(checkout(main)));
    // A delta of 0 asks for the exact sum: the credits grow by exactly 15, while daysLeft stays
    // equal.
    assertEquals(before.get("credits").getAsDouble() + 15, account("1001").get("credits").getAsDouble(), 0);
    assertEquals(before.get("daysLeft"), account("1001").get("daysLeft"));
  }

  @Test
  public void boostersAreAddedToTheChosenPlan() throws Exception {
    Activity main = open("96171002", "DSL dsl.rami", "Renew");
    choose(main, "DSL plans", "DSL 50 GB");
    tap(main, "Add boosters", 0);
    add(main, "Booster 10 GB");
    // The second tap on Add boosters, after the booster has been added, leads on to the
    // confirmation dialog.
    tap(main, "Add boosters", 0);
    confirmDialog();
    String page = checkoutPage(checkout(main));
    // The checkout page lists the plan and the booster together, separated by a comma.
    assertTrue(page, page.contains("DSL 50 GB, Booster 10 GB") && page.contains("UNPAID"));
  }

  @Test
  public void thePlanChangesAtTheNextRenewalToThePlanPickedLast() throws Exception {
    Activity main = open("96171003", "DSL dsl.rami", "Change plan");
    tap(main, "DSL plans", 1);
    tap(main, "DSL 50 GB", 2);
    tap(main, "Change at next renewal", 0); // the current plan: the server refuses it
    // Picking another plan after the refusal must replace the first pick, so the message names the
    // plan picked last.
    tap(main, "DSL Unlimited", 2);
    tap(main, "Change at next renewal", 0);
    assertEquals("Your plan will change to DSL Unlimited at your next renewal", latestDialogMessage());
  }

  @Test
  public void aPlanIsRenewedFromCredits() throws Exception {
    Activity main = open("96171004", "DSL dsl.rami", "Renew from credits");
    // A voucher PIN is sent straight to the server's pin-refill endpoint as a form body, so the
    // account has credits before the renewal draws on them.
    send(server, "accounts/1001/pin-refill", token, "subscription_id=S1001&pin=11112222333");
    choose(main, "DSL plans", "DSL 50 GB");
    tap(main, "Renew from credits", 0);
    assertEquals("Renewed with DSL 50 GB using your credits", latestDialogMessage());
  }

  @Test
  public void aPostpaidAccountPlacesAnOrder() throws Exception {
    // This test uses the office account that open enrolls, and the order is placed without a
    // checkout page.
    Activity main = open("96171005", "DSL dsl.office", "Order");
    choose(main, "DSL plans", "DSL Unlimited");
    tap(main, "Order", 0);
    assertEquals("Your order has been placed and will appear on your next invoice", dialogTitle());
    // The order has already changed account 1004's plan at the server.
    assertEquals("DSL Unlimited", account("1004").get("serviceDescription").getAsString());
  }

  /** Opens [option] of the DSL account as [phone] and sends the voucher [pin]. */
  private static Activity voucher(String phone, String option, String pin) throws Exception {
    Activity main = open(phone, "DSL dsl.rami", option);
    ((TextView) main.findViewById(R.id.pin)).setText(pin);
    // Continue sends the PIN entered just above.
    tap(main, "Continue", 0);
    return main;
  }

  @Test
  public void aVoucherRenewsTheAccount() throws Exception {
    voucher("96171006", "Renew with a voucher", "44445555666");
    assertEquals("Your account has been renewed", latestDialogMessage());
  }

  @Test
  public void aVoucherRefillsCreditsOnce() throws Exception {
    Activity main = voucher("96171007", "Refill with a voucher", "77778888999");
    assertEquals("$10.00 added to your credits", latestDialogMessage());
    // Tapping Continue again resends the same PIN, which the server now refuses.
    tap(main, "Continue", 0);
    assertEquals("This voucher PIN has already been used.", latestDialogMessage());
  }

  @Test
  public void aWrongPinGetsTheServersMessage() throws Exception {
    Activity main = voucher("96171008", "Renew with a voucher", "12345678901");
    assertEquals("The voucher PIN is not valid.", latestDialogMessage());
    // After a refused PIN the app stays on the voucher screen.
    assertEquals(R.id.addPrepaidCardFragment, Navigation.findNavController(main, R.id.nav_host_main).getCurrentDestination().getId());
  }
}
