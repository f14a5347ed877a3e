/*
 * Signs a user in at the local IdmStubServer, opens the inbox from Home's messages button, and
 * opens its only notification. The result is checked in the list, in the details screen, and at
 * the server, whose unread count is read with the user's token after the tap.
 */
package com.selnenia.idm.features.notifications;

import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.signIn;
import static com.selnenia.idm.TestSupport.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.selnenia.idm.R;
import com.selnenia.idm.features.home.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.IdmStubServer;

// The inbox from Home's messages button: the stand-in's welcome notification, its details, and marking it read.
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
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
  public void theInboxListsTheWelcomeNotificationAndOpeningItMarksItRead() throws Exception {
    String phone = "96170555222";
    String token = signIn(server, phone, false);

    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.messages).performClick();
    settle();

    RecyclerView list = main.findViewById(R.id.notifications);
    // The adapter's count covers every item, including rows that have not been laid out.
    assertEquals(1, list.getAdapter().getItemCount());
    TextView title = list.getChildAt(0).findViewById(R.id.title);
    assertEquals("Welcome to IDM", title.getText().toString());
    list.getChildAt(0).performClick();
    settle();

    // The list row and the details screen both use the id title. Here it is looked up on the
    // activity after the tap.
    TextView detailsTitle = main.findViewById(R.id.title);
    assertEquals("Welcome to IDM", detailsTitle.getText().toString());
    assertTrue(((TextView) main.findViewById(R.id.body)).getText().toString().startsWith("Add your service accounts"));
    // Opening the item must have marked it read at the server, so the unread count drops to 0.
    assertEquals(0, JsonParser.parseString(send(server, "push/unread-count", token, null)).getAsJsonObject()
        .get("unread_count").getAsInt());
  }

}
