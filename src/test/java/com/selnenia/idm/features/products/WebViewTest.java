/*
 * Drives the main screen in Robolectric against a local stub server: it opens the first product
 * card on the Products tab, checks the address the web view was asked to load, and then feeds
 * finished-page addresses to the web view's client by hand. One server is started for the class
 * and stopped after it. settle() follows each click or callback so that queued work ends before
 * any assertion reads the screen.
 */
package com.selnenia.idm.features.products;

import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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

// The in-app web view, opened by a guest from a product card on the Products tab.
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
  /**
   * Port 0 lets the system pick a free port; baseUrl() later reports the address that was actually
   * bound.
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

  @Test
  public void aProductCardOpensItsPageInTheWebView() throws Exception {
    useServer(server);
    // Set up before the activity is built, since the product cards load their images through
    // Picasso.
    Robolectric.setupContentProvider(PicassoProvider.class);
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.products).performClick();
    settle();

    ViewPager2 types = main.findViewById(R.id.view_pager);
    // getChildAt(0) of a ViewPager2 is its internal RecyclerView, and the holder at adapter
    // position 0 is the one clicked.
    RecyclerView cards = (RecyclerView) types.getChildAt(0);
    cards.findViewHolderForAdapterPosition(0).itemView.performClick();
    settle();

    WebView webView = main.findViewById(R.id.webView);
    // Drops one trailing slash, so base + "/pages/dsl" has a single slash between host and path
    // whether or not baseUrl() ends in one.
    String base = server.baseUrl().replaceAll("/$", "");
    assertEquals(base + "/pages/dsl", shadowOf(webView).getLastLoadedUrl());

    // The page reports its result through its address: a success shows the decoded message;
    // only the first result is handled, a later one shows nothing.
    WebViewClient client = shadowOf(webView).getWebViewClient();
    // The shadow web view loads nothing, so the client is called directly with the address a page
    // would finish on; the message is percent-encoded.
    client.onPageFinished(webView, base + "/pages/dsl?redirecttoapp=1&success=true&message=Request%20received");
    settle();
    assertEquals("Request received", messageOf(ShadowDialog.getLatestDialog()));
    client.onPageFinished(webView, base + "/pages/dsl?redirecttoapp=1&success=false&message=Declined");
    settle();
    // Still the first message: the later, failing address did not bring up a new dialog with its
    // text.
    assertEquals("Request received", messageOf(ShadowDialog.getLatestDialog()));

    // Back leaves the page; opened again, a failure without a message still says that the payment failed.
    ((MainActivity) main).getOnBackPressedDispatcher().onBackPressed();
    settle();
    // Looked up again after Back, so the test works whether or not the pager and its card list
    // were rebuilt.
    types = main.findViewById(R.id.view_pager);
    cards = (RecyclerView) types.getChildAt(0);
    cards.findViewHolderForAdapterPosition(0).itemView.performClick();
    settle();
    webView = main.findViewById(R.id.webView);
    shadowOf(webView).getWebViewClient().onPageFinished(webView, base + "/pages/dsl?redirecttoapp=1&success=false");
    settle();
    // With no message parameter, the failure dialog's title is checked instead of its message
    // text.
    assertEquals("Payment Failed",
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleText)).getText().toString());
  }

  /**
   * Throws if the dialog is null or lacks the message view, which fails the test at the read
   * rather than at the assertion.
   */
  private static String messageOf(Dialog dialog) {
    return ((TextView) dialog.findViewById(R.id.messageText)).getText().toString();
  }

}
