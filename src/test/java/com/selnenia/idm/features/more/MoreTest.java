/*
 * Signs a user in at the local IdmStubServer, opens MainActivity's More tab and follows its menu
 * to App Settings, whose sheet offers logout. The test then checks the logout in three places: the
 * app's session, the server's answer to the old token, and the activity started next.
 */
package com.selnenia.idm.features.more;

import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.texts;
import static com.selnenia.idm.TestSupport.clickText;
import static com.selnenia.idm.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.idm.R;
import com.selnenia.idm.features.home.MainActivity;
import com.selnenia.idm.features.launch.RootActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import app.core.AppDependencies;
import stubserver.IdmStubServer;

// The More tab of the main screen: its menu, and logging out from the settings sheet.
@RunWith(RobolectricTestRunner.class)
public class MoreTest {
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
  public void theMoreTabShowsTheMenuAndLogoutEndsTheSession() throws Exception {
    String phone = "96170555222";
    // The returned bearer token is kept so the server can be queried directly after logout.
    String token = signIn(server, phone, false);

    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.more).performClick();
    settle();

    RecyclerView items = main.findViewById(R.id.items);
    assertEquals(14, items.getAdapter().getItemCount());
    assertTrue(texts(items).contains("FAQs"));
    // The menu holds 14 items, so 13 is the last position. RecyclerView only creates views for
    // rows near the visible area, so scrolling first lets the App Settings row exist before
    // clickText looks for it.
    items.scrollToPosition(13);
    settle();
    clickText(items, "App Settings");
    settle();

    Dialog sheet = ShadowDialog.getLatestDialog();
    assertEquals("Logout", ((TextView) sheet.findViewById(R.id.loginLogoutTitleText)).getText().toString());
    sheet.findViewById(R.id.loginLogoutLayout).performClick();
    settle();

    assertFalse(AppDependencies.INSTANCE.getSession().isLoggedIn());
    // A plain HTTP client, outside the app, asks for the profile with the old token. A 401 shows
    // that the logout ended the session at the server, not only in the app.
    HttpResponse<String> profile = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/profile"))
        .header("Authorization", "Bearer " + token).build(), HttpResponse.BodyHandlers.ofString());
    assertEquals(401, profile.statusCode());
    // After logout the activity starts the launcher, RootActivity, again.
    Intent restart = shadowOf(main).getNextStartedActivity();
    assertEquals(RootActivity.class.getName(), restart.getComponent().getClassName());
  }

}
