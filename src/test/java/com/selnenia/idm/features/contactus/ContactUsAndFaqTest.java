/*
 * Covers the Contact Us and FAQ screens reached from the More tab of MainActivity, against a stub
 * server started once for the class. openMoreItem signs a phone in through TestSupport.signIn,
 * builds MainActivity, switches to More and taps a row by its title. Each test signs in its own
 * number. Contact Us is checked through the dial intent, the chat web-view destination and the
 * dialog after sending a message. The FAQs are checked through the list's item count before and
 * after filtering by product.
 */
package com.selnenia.idm.features.contactus;

import static com.selnenia.idm.TestSupport.clickText;
import static com.selnenia.idm.TestSupport.latestDialogMessage;
import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.signIn;
import static com.selnenia.idm.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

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

// Contact us and the FAQs, from the More tab.
@RunWith(RobolectricTestRunner.class)
public class ContactUsAndFaqTest {
  /**
   * Shared by every test in the class; started before the first test and stopped after the last.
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

  /** Signs [phone] in and taps More's row [title]. */
  private static Activity openMoreItem(String phone, String title) throws Exception {
    signIn(server, phone, false);
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.more).performClick();
    settle();
    clickText(main.findViewById(R.id.items), title);
    settle();
    return main;
  }

  @Test
  public void contactUsDialsOpensTheChatAndSendsTheMessage() throws Exception {
    Activity main = openMoreItem("961713101", "Contact Us");
    NavController nav = Navigation.findNavController(main, R.id.nav_host_main);
    // Fires the options-menu item directly. Robolectric records the dial intent instead of running
    // it, so it is read back from the shadow.
    shadowOf(main).clickMenuItem(R.id.callNow);
    Intent dial = shadowOf(main).getNextStartedActivity();
    // Action and data are joined into one string, so a single assert shows both on failure.
    assertEquals(Intent.ACTION_DIAL + " tel:5555", dial.getAction() + " " + dial.getData());
    main.findViewById(R.id.messageUs).performClick();
    settle();
    assertEquals(R.id.webViewFragment, nav.getCurrentDestination().getId());
    // The web view receives the chat address as its "url" argument.
    assertTrue(nav.getCurrentBackStackEntry().getArguments().getString("url").contains("/chat/start/"));
    // Returns to Contact Us so its form can be filled.
    nav.navigateUp();
    settle();

    main.findViewById(R.id.supportType).performClick();
    settle();
    clickText(ShadowDialog.getLatestDialog().findViewById(R.id.types), "Technical");
    ((TextView) main.findViewById(R.id.message)).setText("The router keeps restarting");
    main.findViewById(R.id.send).performClick();
    settle();
    assertEquals("Thank you, our team will contact you soon", latestDialogMessage());
  }

  @Test
  public void theFaqsFilterByProduct() throws Exception {
    Activity main = openMoreItem("961713102", "FAQs");
    RecyclerView faqs = main.findViewById(R.id.recyclerView);
    // Unfiltered, the server's FAQ list gives four items; after filtering by 4G, one item remains.
    assertEquals(4, faqs.getAdapter().getItemCount());
    main.findViewById(R.id.filter).performClick();
    settle();
    clickText(ShadowDialog.getLatestDialog().findViewById(R.id.types), "4G");
    settle();
    assertEquals(1, faqs.getAdapter().getItemCount());
    assertTrue(texts(faqs).contains("How do I check my 4G usage?"));
    // Filtering also renames the page after the chosen product.
    assertEquals("4G", ((TextView) main.findViewById(R.id.pageTitle)).getText().toString());
  }
}
