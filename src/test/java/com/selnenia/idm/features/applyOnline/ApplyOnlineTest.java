/*
 * Each test reaches ApplyOnlineActivity through More or through a product page, fills the service
 * form, and attaches identity photos by answering a camera or gallery request. It then picks an
 * address, a plan and a payment method. Results are checked on screen (the total, dialog messages,
 * the web view destination) and in the application the server kept under the phone number. Every
 * helper looks up views through screen, the fragment on top of the navigation host, so it acts on
 * whichever form is shown at that moment. idle only runs queued main-thread work, while settle
 * also waits for server calls.
 */
package com.selnenia.idm.features.applyOnline;

import static com.selnenia.idm.TestSupport.clickText;
import static com.selnenia.idm.TestSupport.latestDialogMessage;
import static com.selnenia.idm.TestSupport.navController;
import static com.selnenia.idm.TestSupport.screen;
import static com.selnenia.idm.TestSupport.send;
import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.signIn;
import static com.selnenia.idm.TestSupport.texts;
import static com.selnenia.idm.TestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnenia.idm.R;
import com.selnenia.idm.features.home.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import stubserver.IdmStubServer;

// Applying online for a new line (DSL, 4G, fibre, IDM Play) from More, or from a product page, against the stand-in.
@RunWith(RobolectricTestRunner.class)
public class ApplyOnlineTest {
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
  public void setUp() {
    // The base address is set before every test, including those that never sign in.
    useServer(server);
    Robolectric.setupContentProvider(PicassoProvider.class);
    // CAMERA is granted before each test, so the camera option needs no permission request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
  }

  // FileProvider keeps each authority's roots in a static cache; each test here has a new cache folder.
  @Before
  public void forgetFileProviderRoots() throws Exception {
    Field cache = FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((Map<?, ?>) cache.get(null)).clear();
  }

  @Test
  public void dslWithTwoPhotosByCameraEndsOnThePayPageAndIsTracked() throws Exception {
    signIn(server, "9617140101", false);
    Activity apply = fromMore();
    clickText(screen(apply).findViewById(R.id.items), "DSL");
    idle();
    // Arguments go in id and text pairs; the landline 04555666 is also the key application() reads
    // the stored application by.
    fill(apply, R.id.firstNameValue, "Maya", R.id.lastNameValue, "Khoury", R.id.landLineValue, "04555666", R.id.accountNameValue, "maya.k");
    photoByCamera(apply, R.id.uploadFirstDocument);
    photoByCamera(apply, R.id.uploadSecondDocument);
    next(apply);

    // The total is read on the single-plan screen before the plan is confirmed.
    assertEquals("Total LBP 1,342,500", addressAndPlan(apply, "DSL plans", "DSL 50 GB"));
    pay(apply, "Credit Card");
    assertEquals(R.id.webViewFragment, navController(apply).getCurrentDestination().getId());
    // Paying by credit card ends on the web view loading a checkout page.
    assertTrue(shadowOf((WebView) apply.findViewById(R.id.webView)).getLastLoadedUrl().contains("/checkout/"));
    JsonObject kept = application("04555666");
    assertEquals("maya.k", kept.get("account_name").getAsString());
    assertEquals("101", kept.get("plan_id").getAsString());
    // Both camera photos were uploaded with the application.
    assertEquals(2, kept.getAsJsonArray("files").size());
    // The tracking answer marks Payment, order 3, as the current stage.
    assertTrue(send(server, "support/track-my-application?phone_number=04555666", null, null).contains("{\"name\":\"Payment\",\"order\":3,\"currentStage\":true}"));
  }

  @Test
  public void fourGFromAProductPageIsPaidOnDelivery() throws Exception {
    signIn(server, "9617140102", false);
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.products).performClick();
    settle();
    ((RecyclerView) ((ViewPager2) main.findViewById(R.id.view_pager)).getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.performClick();
    settle();
    WebView page = main.findViewById(R.id.webView);
    // onPageFinished is called by hand with a url carrying redirecttoapp and productType, and the
    // app's reply is read from the next started intent.
    shadowOf(page).getWebViewClient().onPageFinished(page, server.baseUrl() + "pages/4g?redirecttoapp=2&productType=2");
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals("2", intent.getStringExtra("productType"));
    // Built from the captured intent so the activity gets its productType extra.
    Activity apply = Robolectric.buildActivity(ApplyOnlineActivity.class, intent).setup().get();
    settle();

    fill(apply, R.id.firstNameValue, "Omar", R.id.lastNameValue, "Saleh", R.id.accountNameValue, "omar.s");
    photoFromGallery(apply, R.id.uploadFirstDocument);
    next(apply);
    addressAndPlan(apply, "4G bundles", "4G 20 GB");
    pay(apply, "Cash on Delivery");
    assertTrue(latestDialogMessage().matches("Your application TRK\\d+ has been received"));
    JsonObject kept = application("9617140102");
    assertEquals("201", kept.get("plan_id").getAsString());
    // Paying on delivery leaves the application at stage 3.
    assertEquals(3, kept.get("stage").getAsInt());
  }

  @Test
  public void fibreIsSubmittedAndTheScreenCloses() throws Exception {
    // No signIn call here; the application is found afterwards by the landline 05777888.
    Activity apply = fromMore();
    clickText(screen(apply).findViewById(R.id.items), "FFTH");
    idle();
    ((CheckBox) screen(apply).findViewById(R.id.checkboxYes)).setChecked(true);
    fill(apply, R.id.firstNameValue, "Lina", R.id.lastNameValue, "Azar", R.id.landLineValue, "05777888");
    photoFromGallery(apply, R.id.uploadFirstDocument);
    next(apply);

    assertTrue(latestDialogMessage().matches("Your application TRK\\d+ has been received"));
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    // Confirming the success dialog finishes the activity.
    assertTrue(apply.isFinishing());
    JsonObject kept = application("05777888");
    assertEquals("1", kept.get("service_type").getAsString());
    assertEquals(1, kept.getAsJsonArray("files").size());
  }

  @Test
  public void idmPlayRegistersTheUsernameAndSubmitsTheOrder() throws Exception {
    signIn(server, "9617140104", false);
    Activity apply = fromMore();
    clickText(screen(apply).findViewById(R.id.items), "CV+");
    idle();
    View form = screen(apply);
    ((EditText) form.findViewById(R.id.usernameValue)).setText("tv.nour");
    ((TextInputLayout) form.findViewById(R.id.passwordValue)).getEditText().setText("pass1234");
    ((TextInputLayout) form.findViewById(R.id.confirmPasswordValue)).getEditText().setText("pass1234");
    // This Next leads from the account form to the personal-details form filled below.
    form.findViewById(R.id.next).performClick();
    idle();
    fill(apply, R.id.firstNameValue, "Nour", R.id.lastNameValue, "Hajj", R.id.landLineValue, "09111222");
    next(apply);

    addressAndPlan(apply, "IDM Play packages", "TV Basic");
    pay(apply, "Credit Card");
    assertEquals(R.id.webViewFragment, navController(apply).getCurrentDestination().getId());
    JsonObject kept = application("9617140104");
    assertEquals("tv.nour", kept.get("username").getAsString());
    assertEquals("301", kept.get("plan_id").getAsString());
  }

  @Test
  public void aFormWithoutAPhotoAsksForOne() throws Exception {
    Activity apply = fromMore();
    clickText(screen(apply).findViewById(R.id.items), "DSL");
    idle();
    fill(apply, R.id.firstNameValue, "Maya", R.id.lastNameValue, "Khoury", R.id.landLineValue, "04555667", R.id.accountNameValue, "maya.k");
    next(apply);
    // Without a photo Next shows this message and the DSL form stays the current destination.
    assertEquals("Please upload the selected document file", latestDialogMessage());
    assertEquals(R.id.DSLFormFragment, navController(apply).getCurrentDestination().getId());
  }

  /** More -> "Apply Online", which starts the activity; returns it started with that intent. */
  private static Activity fromMore() throws Exception {
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.more).performClick();
    settle();
    RecyclerView items = main.findViewById(R.id.items);
    // A RecyclerView has children only for laid-out rows, so it scrolls toward position 6 first to
    // make the Apply Online row visible to clickText.
    items.scrollToPosition(6);
    settle();
    clickText(items, "Apply Online");
    // The shadow records the started intent instead of launching it; the activity is then built by
    // hand from that same intent.
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(ApplyOnlineActivity.class.getName(), intent.getComponent().getClassName());
    Activity apply = Robolectric.buildActivity(ApplyOnlineActivity.class, intent).setup().get();
    idle();
    return apply;
  }

  /** Types each (id, text) pair into the form on screen. */
  private static void fill(Activity apply, Object... idsAndTexts) {
    // Arguments alternate an Integer id and a String text, so their count must be even.
    for (int i = 0; i < idsAndTexts.length; i += 2) {
      ((EditText) screen(apply).findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
    }
  }

  /** Ticks the terms, if the form has them, and taps Next. */
  private static void next(Activity apply) throws Exception {
    View form = screen(apply);
    CheckBox terms = form.findViewById(R.id.checkTerms);
    // Only some forms have the terms box; where it is missing findViewById returns null.
    if (terms != null) terms.setChecked(true);
    form.findViewById(R.id.next).performClick();
    settle();
  }

  /** Takes a photo: the camera app stand-in puts a small picture where it was asked to and answers OK. */
  private static void photoByCamera(Activity apply, int button) throws Exception {
    screen(apply).findViewById(button).performClick();
    // The upload button opens a chooser dialog; openCamera starts the capture intent once the
    // looper runs.
    ShadowDialog.getLatestDialog().findViewById(R.id.openCamera).performClick();
    idle();
    Intent capture = shadowOf(apply).getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
    ByteArrayOutputStream picture = new ByteArrayOutputStream();
    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture);
    // The PNG bytes of an 8 by 8 bitmap are registered under the EXTRA_OUTPUT uri the app asked
    // the camera to write to.
    shadowOf(apply.getContentResolver()).registerInputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
        new ByteArrayInputStream(picture.toByteArray()));
    // The reply carries RESULT_OK and no data intent, so the photo is reachable only through the
    // registered output uri.
    shadowOf(apply).receiveResult(capture, Activity.RESULT_OK, null);
    settle();
  }

  /** Picks a picture file the test wrote from the gallery. */
  private static void photoFromGallery(Activity apply, int button) throws Exception {
    File file = new File(apply.getCacheDir(), "id.png");
    try (OutputStream out = new FileOutputStream(file)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    screen(apply).findViewById(button).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.openGalley).performClick();
    idle();
    ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
    // The gallery reply carries the written PNG as a file uri.
    shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    settle();
  }

  /** Picks Beirut / Beirut / Hamra and a street, then the plan [plan] of the group [group]; returns the total shown. */
  private static String addressAndPlan(Activity apply, String group, String plan) throws Exception {
    View address = screen(apply);
    // Ids are kept as strings so each id and its item fit one String array; each field opens a
    // sheet and the named item is picked from it.
    for (String[] pick : new String[][]{{"" + R.id.governorate, "Beirut"}, {"" + R.id.district, "Beirut"}, {"" + R.id.city, "Hamra"}}) {
      address.findViewById(Integer.parseInt(pick[0])).performClick();
      idle();
      clickText(ShadowDialog.getLatestDialog().findViewById(R.id.types), pick[1]);
      idle();
    }
    ((EditText) address.findViewById(R.id.street)).setText("Main street 1");
    address.findViewById(R.id.confirm).performClick();
    settle();

    RecyclerView categories = screen(apply).findViewById(R.id.plans);
    // The first category row holds its own plans list, in which the group title is clicked.
    clickText(((ViewGroup) categories.getChildAt(0)).findViewById(R.id.plans), group);
    idle();
    // The group opens SelectSinglePlanFragment, whose view binding exposes the plan list and the
    // total.
    SelectSinglePlanFragment single = (SelectSinglePlanFragment) top(apply);
    RecyclerView plans = single.getViewBinding().plansList;
    for (int i = 0; i < plans.getChildCount(); i++) {
      // Each row whose texts contain plan gets its choosePlan button clicked, so the match is by
      // substring.
      if (texts(plans.getChildAt(i)).contains(plan)) plans.getChildAt(i).findViewById(R.id.choosePlan).performClick();
    }
    String total = single.getViewBinding().totalPriceText.getText().toString();
    // Confirming the plan leads to the payment screen that pay works on.
    single.getViewBinding().choosePlanButton.performClick();
    idle();
    return total;
  }

  /** Chooses the payment method [method] and taps the pay button. */
  private static void pay(Activity apply, String method) throws Exception {
    View payment = screen(apply);
    clickText(payment.findViewById(R.id.paymentMethods), method);
    idle();
    payment.findViewById(R.id.payNow).performClick();
    settle();
  }

  private static void idle() {
    // Runs what is queued on the main looper without advancing its clock, unlike settle.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static Fragment top(Activity apply) {
    return ((ApplyOnlineActivity) apply).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private static JsonObject application(String phone) {
    // Reads the stored application from the server object directly rather than over HTTP.
    return JsonParser.parseString(server.application(phone)).getAsJsonObject();
  }
}
