/*
 * Exercises both ends of the OneSignal integration against a stub server started once for the
 * class. The first test builds a notification from a raw payload and hands it to
 * NotificationOpenedHandler as an opened action. It then checks that RootActivity is started and
 * shows the push screen with the title and formatted message. The second test signs a phone in,
 * opens MainActivity and gives a player id to the ExploreViewModel of the fragment shown in the
 * nav host. It then checks that the server recorded that id for the phone.
 */
package com.selnenia.idm.features.launch;

import static com.selnenia.idm.TestSupport.navController;
import static com.selnenia.idm.TestSupport.screen;
import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.selnenia.idm.R;
import com.selnenia.idm.features.explore.ExploreViewModel;
import com.selnenia.idm.features.home.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;

import notification.NotificationOpenedHandler;
import stubserver.IdmStubServer;

// OneSignal's two ends in the app: a pushed message the user opens shows on the push screen, and the device's
// player id reaches the server.
@RunWith(RobolectricTestRunner.class)
public class PushTest {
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

  @Test
  public void anOpenedPushedMessageShowsOnThePushScreen() throws Exception {
    // The push screen loads images through Picasso, whose provider Robolectric starts only on
    // request.
    Robolectric.setupContentProvider(PicassoProvider.class);
    Application app = RuntimeEnvironment.getApplication();
    // The message as OneSignal builds it from the pushed payload; its link to the stand-in's page, without a scheme.
    String promo = server.baseUrl().replace("http://", "") + "pages/promo";
    JSONObject payload = new JSONObject()
        .put("title", "Speed boost")
        .put("alert", "Your line now runs at <b>twice</b> the speed")
        .put("bicon", server.baseUrl() + "img/banner1.png")
        .put("custom", new JSONObject().put("i", "push-16").put("u", promo)
            .put("a", new JSONObject().put("image_width", 320)).toString());
    // This constructor is not public, so it is reached by reflection and made accessible to build
    // the message from the payload.
    Constructor<OSNotification> fromPayload = OSNotification.class.getDeclaredConstructor(JSONObject.class);
    fromPayload.setAccessible(true);
    OSNotification message = fromPayload.newInstance(payload);

    // The handler gets the application context and an Opened action with no action id.
    new NotificationOpenedHandler(app).notificationOpened(
        new OSNotificationOpenedResult(message, new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));

    // The handler starts RootActivity from the application, so the intent is read from the
    // application's shadow.
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(RootActivity.class.getName(), opened.getComponent().getClassName());
    // Built from the recorded intent so its extras reach RootActivity, which then opens
    // pushFragment.
    Activity root = Robolectric.buildActivity(RootActivity.class, opened).setup().get();
    settle();
    assertEquals(R.id.pushFragment, navController(root).getCurrentDestination().getId());
    View push = screen(root);
    assertEquals("Speed boost", ((TextView) push.findViewById(R.id.title)).getText().toString());
    assertEquals("https://" + promo + "\n\nYour line now runs at twice the speed",
        ((TextView) push.findViewById(R.id.message)).getText().toString());

    push.findViewById(R.id.closeButton).performClick();
    // Closing the push screen finishes RootActivity itself.
    assertTrue(root.isFinishing());
  }

  @Test
  public void thePlayerIdHandedToTheViewModelIsKeptByTheServer() throws Exception {
    String phone = "96171600001";
    signIn(server, phone, false);
    FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    // The nav host's primary navigation fragment is the destination currently shown.
    // ViewModelProvider(home) returns the ExploreViewModel scoped to that fragment.
    Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_main)
        .getChildFragmentManager().getPrimaryNavigationFragment();

    new ViewModelProvider(home).get(ExploreViewModel.class).setPlayerId("player-16");
    settle();

    // The server keeps the player id per phone number, so the id set above must appear under the
    // number that signed in.
    assertEquals("player-16", server.playerId(phone));
  }
}
