/*
 * Signs a number in with account 1001, and can first pay for one service through the server. It
 * then drives MainActivity from My Accounts into that account's services. The static controller is
 * kept so a test can recreate the activity as on rotation, and token is kept to query the server's
 * history afterwards. The tests cover the two tabs, subscribing by card and by voucher PIN,
 * protection, and unsubscribing. One test navigates straight to the PIN renewal screen.
 */
package com.selnenia.idm.features.myServices;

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
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.selnenia.idm.R;
import com.selnenia.idm.features.home.MainActivity;
import com.selnenia.idm.features.myAccounts.AccountFragment;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.IdmStubServer;

// An account's services, opened from its dashboard: the Available and History tabs, one service's actions, renewing by PIN.
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
  private static IdmStubServer server;
  private static String token;
  private static ActivityController<MainActivity> screen;

  @BeforeClass
  public static void startServer() {
    server = IdmStubServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /** Signs [phone] in with account 1001, subscribed to service [paidService] (paid at the billing stand-in) unless null. */
  private static Activity openAccount(String phone, String paidService) throws Exception {
    token = signIn(server, phone, true);
    if (paidService != null) {
      // Orders the service through the renew endpoint with a JSON body of one service item,
      // quantity 1. markPaid then marks the reply's payment_id as paid, so the account holds the
      // service when the screen opens.
      String order = send(server, "accounts/1001/renew", token, "application/json",
          "{\"services_items\":[{\"service_item_id\":\"" + paidService + "\",\"quantity\":1}]}");
      server.markPaid(JsonParser.parseString(order).getAsJsonObject().get("payment_id").getAsString());
    }
    Robolectric.setupContentProvider(PicassoProvider.class);
    // setup runs the activity's lifecycle up to resumed; the controller is kept in screen so
    // recreate can be called later.
    screen = Robolectric.buildActivity(MainActivity.class).setup();
    Activity main = screen.get();
    settle();
    main.findViewById(R.id.myAccounts).performClick();
    settle();
    // Opens the account by its row text in the accounts list.
    clickText(main.findViewById(R.id.accounts), "DSL dsl.rami");
    settle();
    return main;
  }

  /** From the account, opens My services, then the service named [name] when not null. */
  private static void openService(Activity main, String name) throws Exception {
    clickText(main.findViewById(R.id.options), "My services");
    settle();
    if (name != null) {
      clickText(main.findViewById(R.id.services), name);
      settle();
    }
  }

  private static NavController nav(Activity main) {
    return Navigation.findNavController(main, R.id.nav_host_main);
  }

  @Test
  public void theAvailableAndHistoryTabsListTheAccountsServices() throws Exception {
    Activity main = openAccount("9617121001", "502");
    openService(main, null);
    assertEquals(R.id.servicesFragment, nav(main).getCurrentDestination().getId());
    String available = texts(main.findViewById(R.id.services));
    // Also checks for a literal null, so a field shown as null text fails the test.
    assertTrue(available, available.contains("Parental Control") && available.contains("Static IP") && available.contains("Booster 10 GB") && !available.contains("null"));

    TabLayout tabs = main.findViewById(R.id.tabLayout);
    // Tab 1 is History, which lists the paid subscription both as its action line and by the
    // service name.
    tabs.getTabAt(1).select();
    settle();
    String history = texts(main.findViewById(R.id.services));
    assertTrue(history, history.contains("Subscribe - Static IP") && history.contains("Static IP"));

    // Turned: the screen is made again with its tabs and the account's services.
    main = screen.recreate().get();
    settle();
    assertTrue(texts(main.findViewById(R.id.services)).contains("Booster 10 GB"));
  }

  @Test
  public void subscribingByCreditCardOpensTheUnpaidCheckout() throws Exception {
    Activity main = openAccount("9617121002", null);
    openService(main, "Booster 10 GB");
    assertEquals(R.id.manageServiceFragment, nav(main).getCurrentDestination().getId());
    clickText(main.findViewById(R.id.manage), "Subscribe");
    settle();
    clickText(ShadowDialog.getLatestDialog().findViewById(R.id.types), "I have a Credit Card");
    settle();
    // Choosing a credit card asks for confirmation, and the positive button leads to the web view.
    assertEquals("Continue to payment to complete your order", latestDialogMessage());
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    settle();
    assertEquals(R.id.webViewFragment, nav(main).getCurrentDestination().getId());
    String page = shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl();
    assertTrue(page, page.contains("/checkout/"));
    // The checkout URL begins with the server's baseUrl, so the rest is a path the test fetches
    // itself; the order must still be UNPAID.
    assertTrue(send(server, page.substring(server.baseUrl().length()), null, null).contains("UNPAID"));
  }

  @Test
  public void subscribingByVoucherPinGoesToThePrepaidCardScreen() throws Exception {
    Activity main = openAccount("9617121006", null);
    openService(main, "Booster 10 GB");
    clickText(main.findViewById(R.id.manage), "Subscribe");
    settle();
    clickText(ShadowDialog.getLatestDialog().findViewById(R.id.types), "I have a Voucher Pin");
    settle();
    assertEquals(R.id.addPrepaidCardFragment, nav(main).getCurrentDestination().getId());
    ((EditText) main.findViewById(R.id.pin)).setText("11112222333");
    main.findViewById(R.id.cont).performClick();
    settle();
    assertEquals("Your account has been renewed", latestDialogMessage());
    assertTrue(send(server, "accounts/1001/services/history", token, null).contains("Subscribe - Booster 10 GB"));
  }

  @Test
  public void protectionTurnsOnAndAdvancedSettingsOpen() throws Exception {
    Activity main = openAccount("9617121003", "501");
    openService(main, "Parental Control");
    main.findViewById(R.id.autoRenew).performClick();
    settle();
    // Tapping autoRenew turns protection on, and the status text is read after the server's reply.
    assertEquals("Active, protection on", texts(main.findViewById(R.id.protectionStatus)).trim());

    main.findViewById(R.id.advanced).performClick();
    settle();
    // Advanced settings loads the server's parental-control page in the web view.
    assertTrue(shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/pages/parental-control"));
  }

  @Test
  public void unsubscribingEndsTheSubscription() throws Exception {
    Activity main = openAccount("9617121004", "502");
    openService(main, "Static IP");
    clickText(main.findViewById(R.id.manage), "Unsubscribe");
    settle();
    assertEquals("You have unsubscribed from Static IP", latestDialogMessage());
  }

  @Test
  public void continueSendsThePinToRenewAService() throws Exception {
    Activity main = openAccount("9617121005", null);
    // Takes the account from AccountFragment's nav args, so the renewal screen gets the same
    // Parcelable account the app passes between screens.
    AccountFragment account = (AccountFragment) ((FragmentActivity) main).getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_main).getChildFragmentManager().getPrimaryNavigationFragment();
    Bundle args = new Bundle();
    args.putString("serviceId", "502");
    args.putParcelable("account", account.getNavArgs().getAccount());
    // Navigates straight to the PIN renewal destination with serviceId 502 and that account in its
    // arguments.
    nav(main).navigate(R.id.renewServiceByPinFragment, args);
    settle();

    EditText pin = main.findViewById(R.id.pin);
    pin.setText("12345678901");
    main.findViewById(R.id.cont).performClick();
    settle();
    // The first PIN is refused with the server's message, and the screen stays open so a second
    // PIN can be tried.
    assertEquals("The voucher PIN is not valid.", latestDialogMessage());
    pin.setText("44445555666");
    main.findViewById(R.id.cont).performClick();
    settle();
    assertEquals("Your account has been renewed", latestDialogMessage());
  }
}
