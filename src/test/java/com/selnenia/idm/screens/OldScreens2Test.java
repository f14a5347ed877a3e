/*
 * Runs screens one at a time in Robolectric against a local stub server. Each screen is started
 * either by an explicit intent with string extras or from the intent that the previous screen
 * fired, and the tests then assert on its views and on dialog messages. One profile with two
 * accounts is registered before all tests through the server's old operations, and that profile is
 * signed in again before each test. The server is static, so changes such as a renamed or removed
 * account, added credits or a paid refill stay visible to every test that runs later.
 */
package com.selnenia.idm.screens;

import static com.selnenia.idm.TestSupport.clickText;
import static com.selnenia.idm.TestSupport.latestDialogMessage;
import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.texts;
import static com.selnenia.idm.screens.OldScreensTest.confirm;
import static com.selnenia.idm.screens.OldScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountRegisterData;
import com.selnenia.idm.ServiceData.ProfileData;
import com.selnenia.idm.TestSupport;
import com.selnenia.idm.features.home.MainActivity;
import com.selnenia.idm.features.products.WebViewActivity;
import com.selnenia.idm.pushnotification.MyFirebaseMessagingService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import common.util.AppUtils;
import stubserver.IdmStubServer;

// The rest of the old version's screens, each started by its intent or from the screen before it, against the stand-in's old operations.
@RunWith(RobolectricTestRunner.class)
public class OldScreens2Test {
  /**
   * Shared by every test in the class; started once before the first and stopped after the last.
   */
  private static IdmStubServer server;
  /**
   * Taken from the ProfileRegister reply, then reused to sign the account requests and for each
   * sign-in.
   */
  private static String profileId;
  private static String token;

  /**
   * A profile rami18 of the mobile 96171801 (signed in once by SMS code, so the welcome is in its inbox) with the DSL
   * account 1001 and the TV account 1003, made through the old operations.
   */
  @BeforeClass
  public static void startServer() throws Exception {
    server = IdmStubServer.start(0);
    // The SMS code flow runs first, and the code is read back from the server with lastOtp instead
    // of being typed.
    TestSupport.send(server, "auth/send-otp", null, "phone_number=96171801");
    TestSupport.send(server, "auth/verify-otp", null, "phone_number=96171801&otp=" + server.lastOtp("96171801"));
    // The profile request is signed over the username followed by the password.
    JsonObject profile = post("ProfileRegister", new ProfileData("Rami", "Haddad", "rami18", "secret18", "96171801", 1,
        "2/1/1990", "rami18@example.com", "Android", AppUtils.signHash("rami18secret18"), "100000010", "1"));
    // The id arrives as a string and is parsed with Integer.valueOf for each account request, so a
    // non-numeric id would throw here.
    profileId = profile.get("ProfileId").getAsString();
    token = profile.get("Token").getAsString();
    // Each row holds account name, username and password, registered in order, so Home is
    // registered before TV.
    for (String[] account : new String[][] {{"Home", "dsl.rami", "secret1"}, {"TV", "tv.rami", "secret3"}}) {
      // Unlike the profile request, this signature covers the token followed by the profile id.
      post("AccountRegister", new AccountRegisterData(Integer.valueOf(profileId), account[0], 1, 1, account[1], account[2], "",
          "Android", AppUtils.signHash(token + profileId), "100000010", "1"));
    }
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Before
  public void signIn() {
    // Runs before every test, so each screen starts with the same signed-in profile whatever the
    // previous test left behind.
    TestSupport.oldSignIn(server, profileId, token, "rami18");
  }

  private static JsonObject post(String operation, Object body) throws Exception {
    return TestSupport.oldOperation(server, operation, body);
  }

  /** Starts [screen] by its intent with the [extras] given as name, value, ... */
  private static <T extends Activity> T open(Class<T> screen, String... extras) throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
    // Extras are read as name/value pairs, so an odd count makes extras[i + 1] throw; for example,
    // ("AccountId", "1001") puts a single string extra.
    for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
    return start(screen, intent);
  }

  /** The [screen] that [from] started. */
  private static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
    // getNextStartedActivity removes the intent from the queue, so a later call sees the next one;
    // if none was fired, getComponent() throws on null.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return start(screen, intent);
  }

  private static <T extends Activity> T start(Class<T> screen, Intent intent) throws Exception {
    // setup() runs create, start, post-create, resume and visible, and settle() then lets the
    // screen's pending server calls finish.
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    settle();
    return activity;
  }

  private static void click(Activity activity, int button) throws Exception {
    activity.findViewById(button).performClick();
    settle();
  }

  private static void choose(Activity activity, int group, int plan, int button) throws Exception {
    ((RadioGroup) activity.findViewById(group)).check(plan);
    click(activity, button);
  }

  @Test
  public void theDashboardShowsTheAccountAndChangesItsSettings() throws Exception {
    // Built with a controller rather than open() so the same screen can be recreated later in the
    // test.
    ActivityController<AccountDetailsActivity> screen = Robolectric.buildActivity(AccountDetailsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AccountDetailsActivity.class).putExtra("AccountId", "1001")
            .putExtra("FamilyName", "ADSL").putExtra("AccountUsername", "Home")).setup();
    settle();
    AccountDetailsActivity details = screen.get();
    assertTrue(texts(details.linearLayout).contains("Current Plan\nDSL"));
    // Only the endings of the quota and days texts are checked, so the numbers the server reports
    // can vary.
    assertTrue(details.totalQuotaText.getText().toString().endsWith("GB used"));
    assertTrue(details.remainingDaysText.getText().toString().endsWith(" days left"));

    details.autoRefillSwitch.performClick();
    settle();
    assertEquals("Auto refill is on", latestDialogMessage());

    click(details, R.id.economyModeBtnOption4);
    // Turned while the question is open: it comes back for the same account, and its answer still shows.
    screen.recreate();
    // settle() after recreate lets the reopened question show before its message is read.
    settle();
    assertEquals("Economy mode of your ADSL account", latestDialogMessage());
    confirm();
    assertEquals("Economy mode is on", latestDialogMessage());
  }

  @Test
  public void anAccountIsRenamedThenRemoved() throws Exception {
    AccountEditInfoActivity edit = open(AccountEditInfoActivity.class, "AccountId", "1003", "AccountUsername", "TV",
        "FamilyName", "IPTV");
    // This name is 41 characters, one over the limit, so the save must fail and stay on the
    // screen.
    type(edit, R.id.accountName, "A name much longer than the forty allowed");
    click(edit, R.id.saveBtn);
    assertEquals("The name may not be greater than 40 characters.", latestDialogMessage());
    // No started intent shows that the failed save did not move on to the details screen.
    assertNull(shadowOf(edit).getNextStartedActivity());
    type(edit, R.id.accountName, "Living room");
    click(edit, R.id.saveBtn);
    assertEquals("Account renamed to Living room", latestDialogMessage());

    // The successful save started the details screen; next() asserts that and starts it from the
    // same intent, extras included.
    AccountDetailsActivity details = next(edit, AccountDetailsActivity.class);
    assertEquals("Living room", details.accountNameText.getText().toString());
    click(details, R.id.deleteaccountBtn);
    // Removing asks first, and confirm() accepts before the result message is read.
    confirm();
    assertEquals("The account has been removed from your profile", latestDialogMessage());
  }

  @Test
  public void aPlanIsRenewedByPrepaidCardPinAfterAWrongPin() throws Exception {
    RenewPlanActivity renew = open(RenewPlanActivity.class, "AccountId", "1001", "PaymentMethodId", "1", "PaymentMode", "renew");
    // The plans are listed one per line with two-decimal prices.
    assertEquals("DSL 50 GB - $15.00\nDSL 150 GB - $25.00\nDSL Unlimited - $35.00\n", texts(renew.planRadioGroup));
    // Plan 1 is the first option, DSL 50 GB, which the renewal message below names.
    choose(renew, R.id.PlanId, 1, R.id.renewPlanBtn);
    confirm();

    ServiceRenewalActivity pin = next(renew, ServiceRenewalActivity.class);
    type(pin, R.id.prepaidCardPin, "12345678901");
    click(pin, R.id.submitCardPinBtn);
    assertEquals("The voucher PIN is not valid.", latestDialogMessage());
    // After a refused PIN the screen stays open, so the same screen takes the second PIN.
    type(pin, R.id.prepaidCardPin, "11112222333");
    click(pin, R.id.submitCardPinBtn);
    assertEquals("Your account has been renewed with DSL 50 GB", latestDialogMessage());
  }

  @Test
  public void creditsAddedByPinSetTheNextPlanThenPayItFromCredits() throws Exception {
    // In addcredits mode, choosing plan 3 only schedules the plan change, and the PIN that follows
    // adds credits rather than renewing.
    RenewPlanActivity add = open(RenewPlanActivity.class, "AccountId", "1001", "PaymentMethodId", "1", "PaymentMode", "addcredits");
    choose(add, R.id.PlanId, 3, R.id.renewPlanBtn);
    confirm();
    assertEquals("Your plan will change to DSL Unlimited at your next renewal", latestDialogMessage());
    ServiceRenewalActivity pin = next(add, ServiceRenewalActivity.class);
    type(pin, R.id.prepaidCardPin, "44445555666");
    click(pin, R.id.submitCardPinBtn);
    assertEquals("$50.00 added to your credits", latestDialogMessage());

    // Payment method 4 with no PaymentMode pays from credits, so this step depends on the credits
    // added by the PIN just above.
    RenewPlanActivity fromCredits = open(RenewPlanActivity.class, "AccountId", "1001", "PaymentMethodId", "4");
    choose(fromCredits, R.id.PlanId, 3, R.id.renewPlanBtn);
    confirm();
    assertEquals("Renewed with DSL Unlimited using your credits", latestDialogMessage());
  }

  @Test
  public void aRefillIsPaidOnThePaymentPage() throws Exception {
    RefillActivity refill = open(RefillActivity.class, "AccountId", "1001");
    // This account has one refill option, so plan id 1 selects it.
    assertEquals("Booster 10 GB - $3.00\n", texts(refill.planRadioGroup));
    choose(refill, R.id.PlanId, 1, R.id.refillPlanBtn);
    confirm();

    Activity page = next(refill, WebViewActivity.class);
    // The shadow web view does not load the page, so the requested address is read and then
    // fetched from the server directly.
    String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    // The base is joined to "ePay" with no slash, so this check relies on baseUrl() ending in one.
    assertTrue(url, url.startsWith(server.baseUrl() + "ePay/Payment?ProfileId=" + profileId));
    // The path after the base is requested without a token or body, and the checkout page comes
    // back as text.
    String checkout = TestSupport.send(server, url.substring(server.baseUrl().length()), null, null);
    assertTrue(checkout.contains("Status: UNPAID"));
    // The greedy leading .* makes the regex keep the id after the last "Payment PAY..." in the
    // page; for example, "...Payment PAY12 ..." gives "PAY12". With no match the whole page is
    // returned unchanged, and markPaid has to accept it.
    assertTrue(server.markPaid(checkout.replaceAll("(?s).*Payment (PAY\\w+).*", "$1")));
    ((ComponentActivity) page).getOnBackPressedDispatcher().onBackPressed();
    settle();
    // Back must finish the payment page rather than go back inside it.
    assertTrue("back leaves the payment page", page.isFinishing());

    AccountDetailsActivity details = open(AccountDetailsActivity.class, "AccountId", "1001", "FamilyName", "ADSL");
    // Opened fresh so the extra traffic from the paid refill is read from the server.
    assertEquals("10.0GB Extra", details.remainingExtraTrafficText.getText().toString());
  }

  @Test
  public void theBasketRenewsWithASerialAndShowsItActivated() throws Exception {
    RenewFromBasketActivity basket = open(RenewFromBasketActivity.class, "AccountId", "1001");
    // Basket prices print with one decimal, unlike the plan lists above.
    assertEquals("DSL 50 GB - $15.0\nDSL 150 GB - $25.0\n", texts(basket.basketRadioGroup));
    choose(basket, R.id.BasketId, 2, R.id.activateBtn);
    confirm();
    assertEquals("Your account has been renewed with DSL 150 GB", latestDialogMessage());

    ViewBasketActivity view = open(ViewBasketActivity.class, "AccountId", "1001");
    assertEquals("Activated", view.tabs.getTabAt(1).getText().toString());
    // The serial of the renewed basket appears on the line after its title in the pager's text.
    assertTrue(texts(view.viewPager).contains("DSL 150 GB - $25.0\n90003333444"));
  }

  @Test
  public void aServiceIsBoughtByPinThenItsParentalControlTurnedOn() throws Exception {
    MyServicesActivity services = open(MyServicesActivity.class, "AccountId", "1001");
    RecyclerView list = services.findViewById(R.id.ListAccountServices);
    clickText(list, "Parental Control");
    // clickText selects the row by its text; the fired intent is started by hand so that a
    // controller is available to recreate the details screen.
    ActivityController<MyServiceDetailsActivity> screen =
        Robolectric.buildActivity(MyServiceDetailsActivity.class, shadowOf(services).getNextStartedActivity()).setup();
    settle();
    MyServiceDetailsActivity details = screen.get();
    click(details, R.id.actionBtnSubscribe);
    // Turned while the ways to pay show: they come back, and a pick still pays.
    details = screen.recreate().get();
    settle();
    // After recreation the dialog is found again by its tag in the new screen's fragment manager.
    DialogFragment methods = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("Payment Methods Dialog");
    clickText((ViewGroup) methods.requireView(), "I have a Prepaid Card");
    // Picking the prepaid option from the recreated screen starts the PIN screen.
    ServiceRenewalActivity pin = next(details, ServiceRenewalActivity.class);
    type(pin, R.id.prepaidCardPin, "77778888999");
    click(pin, R.id.submitCardPinBtn);
    assertEquals("You have subscribed to Parental Control", latestDialogMessage());

    // A fresh list and details screen are opened so the subscription is read back from the server
    // and the parental switch row shows.
    services = open(MyServicesActivity.class, "AccountId", "1001");
    clickText((ViewGroup) services.findViewById(R.id.ListAccountServices), "Parental Control");
    details = next(services, MyServiceDetailsActivity.class);
    assertEquals(View.VISIBLE, details.parentalSwitchContainer.getVisibility());
    details.parentalSwitch.performClick();
    settle();
    assertEquals("Parental control is on", latestDialogMessage());
  }

  @Test
  public void theInboxAndTheNewsShowWhatTheServerHas() throws Exception {
    NotificationActivity inbox = open(NotificationActivity.class, "AccountId", "1001");
    // The whole text of the message list is searched, so the order of messages does not matter.
    assertTrue(texts(inbox.findViewById(R.id.MessagesList)).contains("Welcome to IDM: Add your service accounts"));

    NewsActivity news = open(NewsActivity.class);
    clickText((ViewGroup) news.findViewById(R.id.NewsList), "Faster DSL plans");
    NewsDetailsActivity details = next(news, NewsDetailsActivity.class);
    // Only the end of the address is checked, so the server's base can vary.
    assertTrue(shadowOf(details.webView).getLastLoadedUrl().endsWith("/pages/news-1"));
  }

  @Test
  public void locateUsLeadsToAResellerAndItsDirections() throws Exception {
    LocateUsActivity locate = open(LocateUsActivity.class);
    // groupTitles holds the region headers in the order the list shows them.
    assertEquals(Arrays.asList("Beirut", "Mount Lebanon", "North"), locate.groupTitles);
    locate.expandableListView.expandGroup(0);
    // After group 0 is expanded, flat position 0 is its header and position 1 is its first child,
    // which is the item clicked.
    locate.expandableListView.performItemClick(null, 1, 0);

    LocateUsCitiesActivity cities = next(locate, LocateUsCitiesActivity.class);
    RecyclerView list = cities.findViewById(R.id.CityList);
    // The first region holds two cities, and Hamra is in row 1.
    assertEquals(2, list.getAdapter().getItemCount());
    assertTrue(texts(list.getChildAt(1)).contains("Hamra"));
    clickText(list, "Hamra");
    ResellerActivity resellers = next(cities, ResellerActivity.class);
    clickText((ViewGroup) resellers.findViewById(R.id.ResellerList), "Hamra Net Shop");
    assertEquals("Hamra street\n01345678", latestDialogMessage());

    // The dialog's second positive button fires a view intent whose map address carries the
    // reseller's coordinates.
    ShadowDialog.getLatestDialog().findViewById(R.id.secondPositiveButton).performClick();
    Intent map = shadowOf(resellers).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, map.getAction());
    assertEquals("https://maps.google.com/maps?q=loc:33.8966,35.4823 (MyLocation)", map.getData().toString());
  }

  @Test
  public void findNearestListsTheResellersNearestToTheDevice() throws Exception {
    // The permission and a simulated GPS fix are in place before the screen is built, so both
    // exist when it starts.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Location tripoli = new Location(LocationManager.GPS_PROVIDER);
    tripoli.setLatitude(34.43);
    tripoli.setLongitude(35.84);
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(tripoli);

    FindNearestActivity nearest = Robolectric.buildActivity(FindNearestActivity.class).setup().get();
    settle();

    RecyclerView list = nearest.findViewById(R.id.NearestResellerList);
    // Row 0 is the nearest reseller; from 34.43, 35.84 that is the Tripoli one.
    assertTrue(texts(list.getChildAt(0)).contains("Tripoli Center"));
  }

  @Test
  public void thePushHandlerPostsANotificationThatOpensTheApp() {
    Bundle message = new Bundle();
    // The gcm.n keys give the RemoteMessage a notification part with a title and body, and
    // click_action is a plain data entry.
    message.putString("gcm.n.e", "1");
    message.putString("gcm.n.title", "Renewal");
    message.putString("gcm.n.body", "Your account 1001 was renewed");
    message.putString("click_action", "accounts");
    Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));

    Context app = RuntimeEnvironment.getApplication();
    // The first posted notification's content intent must open the main screen and pass
    // click_action through as an extra.
    Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
    assertEquals("Renewal", posted.extras.getString(Notification.EXTRA_TITLE));
    Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    assertEquals("accounts", opens.getStringExtra("click_action"));

    // A message with a data payload only is posted too.
    Bundle dataOnly = new Bundle();
    dataOnly.putString("click_action", "news");
    // With no gcm.n keys the message has no notification part, yet the handler is still expected
    // to post one.
    Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(dataOnly));
    // get(0) is read again and must carry the news action, so the new post has to replace the
    // first or be listed ahead of it.
    posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
    assertEquals("news", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("click_action"));
  }
}
