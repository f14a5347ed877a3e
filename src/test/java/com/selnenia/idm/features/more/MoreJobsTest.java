/*
 * Signs numbers in against one stub server shared by the class, then drives MainActivity's More
 * tab. Results are checked on screen and, where a job saves something, at the server or in the
 * session. Each test uses its own phone number, so data saved by one test does not change what
 * another sees. openMoreItem scrolls the menu to a row before tapping its title. profile reads the
 * saved profile straight from the server. The last test starts from RootActivity's sign-in instead
 * of the More tab.
 */
package com.selnenia.idm.features.more;

import static com.selnenia.idm.TestSupport.clickText;
import static com.selnenia.idm.TestSupport.latestDialogMessage;
import static com.selnenia.idm.TestSupport.screen;
import static com.selnenia.idm.TestSupport.send;
import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.signIn;
import static com.selnenia.idm.TestSupport.texts;
import static com.selnenia.idm.TestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnenia.dakkaken.ui.input.AppTextInputLayout;
import com.selnenia.idm.R;
import com.selnenia.idm.features.home.MainActivity;
import com.selnenia.idm.features.launch.RootActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import app.core.AppDependencies;
import stubserver.IdmStubServer;

// The jobs of the More tab (profile, delete by SMS code, push switch, locate us, track an application, about us, news)
// and the terms of use from Register.
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {
  private static IdmStubServer server;

  @BeforeClass
  public static void startServer() {
    server = IdmStubServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /** Signs [phone] in and opens the main screen's More tab. */
  private static Activity openMore(String phone) throws Exception {
    signIn(server, phone, false);
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    // Tapping the view with id more switches to the More tab, whose menu is the items list used by
    // openMoreItem.
    main.findViewById(R.id.more).performClick();
    settle();
    return main;
  }

  /** Opens More for [phone] and taps the menu row [title] at [position]. */
  private static Activity openMoreItem(String phone, int position, String title) throws Exception {
    Activity main = openMore(phone);
    RecyclerView items = main.findViewById(R.id.items);
    // A RecyclerView only has child views for rows that are laid out. Scrolling to position first
    // lets clickText find the title among the list's children.
    items.scrollToPosition(position);
    settle();
    clickText(items, title);
    settle();
    return main;
  }

  private static void type(Activity activity, int id, String text) {
    ((AppTextInputLayout) activity.findViewById(id)).getEditText().setText(text);
  }

  private static JsonObject profile() throws Exception {
    // Reads user/profile from the server with the session's token and parses the JSON reply. The
    // assertions therefore check what the server saved, not what the screen shows.
    return JsonParser.parseString(send(server, "user/profile", AppDependencies.INSTANCE.getSession().getToken(), null))
        .getAsJsonObject();
  }

  @Test
  public void editProfileSavesTheChangesAtTheServer() throws Exception {
    Activity main = openMoreItem("9617150001", 7, "My Profile");
    type(main, R.id.firstName, "Nadia");
    type(main, R.id.lastName, "Khoury");
    type(main, R.id.email, "nadia@example.com");
    main.findViewById(R.id.gender).performClick();
    settle();
    // Gender is picked from the list with id types in the latest dialog, which the tap on the
    // gender field opened.
    clickText(ShadowDialog.getLatestDialog().findViewById(R.id.types), "Female");
    ((TextView) main.findViewById(R.id.dob)).setText("1991-07-02");
    main.findViewById(R.id.complete).performClick();
    settle();

    JsonObject profile = profile();
    assertEquals("Nadia", profile.get("first_name").getAsString());
    assertEquals("Female", profile.getAsJsonObject("gender").get("name").getAsString());
    assertEquals("1991-07-02", profile.get("date_of_birth").getAsString());
    // The last name is checked in the session's own profile, so the app must have updated its
    // local copy as well as the server's.
    assertEquals("Khoury", AppDependencies.INSTANCE.getSession().getProfile().getLastName());
    // A shown items list means the screen went back to the More menu after saving.
    assertTrue(((ViewGroup) main.findViewById(R.id.items)).isShown());
  }

  @Test
  public void editProfileWithAnEmptyRequiredFieldSendsNothing() throws Exception {
    String token = signIn(server, "9617150002", false);
    // Seeds the profile at the server with a form-encoded body before the screen opens. The form
    // then starts filled, and emptying the first name leaves it the only missing field.
    send(server, "user/profile", token, "first_name=Omar&last_name=Saab&email=omar%40example.com&gender_id=1&date_of_birth=1985-01-09");
    Activity main = openMoreItem("9617150002", 7, "My Profile");
    assertEquals("Omar", ((AppTextInputLayout) main.findViewById(R.id.firstName)).getText());
    type(main, R.id.firstName, "");
    main.findViewById(R.id.complete).performClick();
    settle();

    assertEquals("Please check the required fields", latestDialogMessage());
    assertEquals("This field is required",
        ((AppTextInputLayout) main.findViewById(R.id.firstName)).getEditText().getError().toString());
    // The server still has the seeded first name, so the empty form sent nothing.
    assertEquals("Omar", profile().get("first_name").getAsString());
  }

  @Test
  public void deleteProfileWithTheSmsCodeSignsOutAndTheNumberHasNoProfile() throws Exception {
    Activity main = openMoreItem("9617150003", 13, "App Settings");
    // The token is read before deletion so it can be tried against the server after sign-out.
    String token = AppDependencies.INSTANCE.getSession().getToken();
    // App Settings opens a sheet dialog. Its delete row opens a confirmation, and that
    // confirmation's positive button leads to the SMS-code screen for the signed-in number.
    ShadowDialog.getLatestDialog().findViewById(R.id.deleteAccountLayout).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    settle();

    assertEquals("9617150003", ((TextView) main.findViewById(R.id.phoneNumber)).getText().toString());
    ((TextView) main.findViewById(R.id.pin)).setText(server.lastOtp("9617150003"));
    main.findViewById(R.id.loginButton).performClick();
    settle();
    assertEquals("Your account has been deleted successfully", latestDialogMessage());
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();

    assertFalse(AppDependencies.INSTANCE.getSession().isLoggedIn());
    // Acknowledging the success dialog starts RootActivity, and the session is already signed out.
    assertEquals(RootActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    HttpResponse<String> reply = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/profile"))
        .header("Authorization", "Bearer " + token).build(), HttpResponse.BodyHandlers.ofString());
    // A raw request with the old token now gets 401 from the server.
    assertEquals(401, reply.statusCode());
  }

  @Test
  public void thePushSwitchIsKeptInTheSession() throws Exception {
    Activity main = openMoreItem("9617150004", 13, "App Settings");
    Dialog sheet = ShadowDialog.getLatestDialog();
    // Notifications start on. One tap on the row turns them off in the session at once, with no
    // confirming button.
    assertTrue(((CompoundButton) sheet.findViewById(R.id.notificationsSwitch)).isChecked());
    sheet.findViewById(R.id.notificationsLayout).performClick();
    assertFalse(AppDependencies.INSTANCE.getSession().areNotificationsEnabled());
    sheet.dismiss();

    // Opening the sheet again shows the switch read back from the session, now unchecked.
    clickText(main.findViewById(R.id.items), "App Settings");
    assertFalse(((CompoundButton) ShadowDialog.getLatestDialog().findViewById(R.id.notificationsSwitch)).isChecked());
  }

  @Test
  public void locateUsListsTheNearestResellersThenACitysResellers() throws Exception {
    // Location permission and a last known GPS fix are set before the screen opens, so Locate Us
    // starts from that point.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Location hamra = new Location(LocationManager.GPS_PROVIDER);
    hamra.setLatitude(33.8966);
    hamra.setLongitude(35.4823);
    hamra.setTime(System.currentTimeMillis());
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, hamra);

    Activity main = openMoreItem("9617150005", 3, "Locate Us");
    RecyclerView resellers = main.findViewById(R.id.resellers);
    // Five resellers are listed for the fix. The first one sits at the fix's own coordinates, so
    // its distance reads 0.0 km.
    assertEquals(5, resellers.getAdapter().getItemCount());
    assertTrue(texts(resellers.getChildAt(0)).startsWith("Hamra Net Shop\n"));
    assertTrue(texts(resellers.getChildAt(0)).contains("0.0 km"));

    main.findViewById(R.id.refineSearch).performClick();
    settle();
    RecyclerView governorates = main.findViewById(R.id.governorates);
    // Picking a governorate shows its cities list. Only the row whose citiesRV is shown gets the
    // city tap, since other rows may also hold a citiesRV.
    clickText(governorates, "Metn");
    settle();
    for (int i = 0; i < governorates.getChildCount(); i++) {
      RecyclerView cities = governorates.getChildAt(i).findViewById(R.id.citiesRV);
      if (cities != null && cities.isShown()) clickText(cities, "Jdeideh");
    }
    settle();

    // The chosen city becomes the action bar title. The resellers list is looked up again before
    // counting, in case the view was replaced.
    assertEquals("Jdeideh", ((AppCompatActivity) main).getSupportActionBar().getTitle().toString());
    resellers = main.findViewById(R.id.resellers);
    assertEquals(1, resellers.getAdapter().getItemCount());
    assertTrue(texts(resellers.getChildAt(0)).startsWith("Jdeideh Telecom\n"));
  }

  @Test
  public void trackMyApplicationShowsTheStagesOfTheSeededApplication() throws Exception {
    Activity main = openMoreItem("9617150006", 6, "Track My Application");
    // The landline number names an application seeded at the server, with five stages.
    type(main, R.id.landlineNumber, "01515151");
    main.findViewById(R.id.manage).performClick();
    settle();

    RecyclerView stages = main.findViewById(R.id.trackProgress);
    assertEquals(5, stages.getAdapter().getItemCount());
    // Rows before the current stage show the done icon, row 3 shows the in-progress icon, and
    // later rows show the pending icon.
    assertEquals(R.drawable.ic_track_done, stateIcon(stages, 2));
    assertEquals(R.drawable.ic_track_in_progress, stateIcon(stages, 3));
    assertTrue(texts(stages.getChildAt(3)).startsWith("Installation scheduled"));
    assertEquals(R.drawable.ic_track_pending, stateIcon(stages, 4));

    // A finished application has no current stage, and its stages still show.
    ((AppCompatActivity) main).getOnBackPressedDispatcher().onBackPressed();
    settle();
    // A second seeded number whose application is finished; only its stage count is checked.
    type(main, R.id.landlineNumber, "01525252");
    main.findViewById(R.id.manage).performClick();
    settle();
    assertEquals(5, ((RecyclerView) main.findViewById(R.id.trackProgress)).getAdapter().getItemCount());
  }

  private static int stateIcon(RecyclerView stages, int row) {
    TextView radio = stages.getChildAt(row).findViewById(R.id.radio);
    // Index 2 of getCompoundDrawables is the right-hand drawable. The shadow reports the resource
    // id it was created from, which is compared with the R.drawable ids.
    return shadowOf(radio.getCompoundDrawables()[2]).getCreatedFromResId();
  }

  @Test
  public void aboutUsShowsTheServersPageAndSocialLinks() throws Exception {
    Robolectric.setupContentProvider(PicassoProvider.class);
    Activity main = openMoreItem("9617150007", 8, "About Us");

    assertEquals("About Us", ((TextView) main.findViewById(R.id.title)).getText().toString());
    assertEquals("About us", ((TextView) main.findViewById(R.id.sectionTitle)).getText().toString());
    // The page is loaded as data with a base URL, so the shadow's last loaded data is searched for
    // the server's text.
    assertTrue(shadowOf((WebView) main.findViewById(R.id.content)).getLastLoadDataWithBaseURL().data
        .contains("IDM is an internet provider serving homes and businesses."));
    // The items list here holds the two social links.
    assertEquals(2, ((RecyclerView) main.findViewById(R.id.items)).getAdapter().getItemCount());
  }

  @Test
  public void latestNewsOpensAStory() throws Exception {
    Robolectric.setupContentProvider(PicassoProvider.class);
    Activity main = openMore("9617150008");
    // No menu row leads here; the More screen's own route does.
    MoreFragment more = (MoreFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_main)
        .getChildFragmentManager().getPrimaryNavigationFragment();
    more.openItem("latest_news");
    settle();

    // imagePager's child 0 is the ViewPager2's inner RecyclerView, whose adapter holds the two
    // stories.
    RecyclerView pages = (RecyclerView) ((ViewGroup) main.findViewById(R.id.imagePager)).getChildAt(0);
    assertEquals(2, pages.getAdapter().getItemCount());
    clickText(pages, "New resellers in the North");
    settle();

    String story = texts(main.findViewById(R.id.trackProgress));
    // The expected text runs title, author, date and body, one per line. story is passed as the
    // failure message so the whole text shows if the check fails.
    assertTrue(story, story.startsWith("New resellers in the North\nIDM team\n2025-02-02\nVisit our new point of sale in Tripoli."));
  }

  @Test
  public void registerOpensTheTermsOfUse() throws Exception {
    useServer(server);
    Activity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
    settle();
    ((TextView) activity.findViewById(R.id.mobileNumberInput)).setText("9617150009");
    // The first loginButton tap sends the number; the second sends the SMS code that lastOtp
    // returns, after which the register screen with its terms text appears.
    activity.findViewById(R.id.loginButton).performClick();
    settle();
    ((TextView) activity.findViewById(R.id.pinInput)).setText(server.lastOtp("9617150009"));
    activity.findViewById(R.id.loginButton).performClick();
    settle();
    TextView agree = activity.findViewById(R.id.terms);
    ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class)[0].onClick(agree);
    settle();

    View terms = screen(activity);
    assertEquals("Terms of Use", ((TextView) terms.findViewById(R.id.title)).getText().toString());
    assertTrue(shadowOf((WebView) terms.findViewById(R.id.content)).getLastLoadDataWithBaseURL().data
        .contains("By using this app you accept the service terms."));
    // A page load shows the loading dialog until the page has finished.
    WebView content = terms.findViewById(R.id.content);
    WebViewClient client = shadowOf(content).getWebViewClient();
    // Calling the WebViewClient callbacks by hand walks a page load. onPageStarted shows the
    // loading dialog and onPageFinished hides it.
    client.onPageStarted(content, "about:blank", null);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    client.onPageFinished(content, "about:blank");
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }
}
