/*
 * Reaches MainActivity the two ways RootActivity leads there, plus the way it leaves a dead
 * session. The three cases are a saved session, a guest tour and a session whose token the server
 * rejects. The stub server is started once per class, and useServer points the app at it before
 * each test. Each test builds RootActivity and passes it to launchNext. That helper reads the
 * activity RootActivity started, asserts it is MainActivity and builds it from the same intent.
 * Assertions then read views of MainActivity or, for the expired case, the session and the restart
 * intent.
 */
package com.selnenia.idm.features.home;

import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.texts;
import static com.selnenia.idm.TestSupport.useServer;
import static com.selnenia.idm.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.selnenia.idm.R;
import com.selnenia.idm.data.api.dto.ProfileDTO;
import com.selnenia.idm.features.launch.RootActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppDependencies;
import stubserver.IdmStubServer;

// The main screen from the app's start: Splash with a saved session, and Login's "take a tour" as a guest.
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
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

  @Before
  public void pointAppAtServer() {
    useServer(server);
  }

  @Test
  public void aSavedSessionOpensHomeWithTheUsersAccounts() throws Exception {
    String phone = "96170555111";
    signIn(server, phone, true);

    Activity main = launchNext(Robolectric.buildActivity(RootActivity.class).setup().get());

    View home = main.findViewById(R.id.vpAccount);
    assertEquals(View.VISIBLE, home.getVisibility());
    // texts() collects the strings shown under home; the account row shows its type and username
    // together.
    assertTrue(texts(home).contains("DSL dsl.rami"));
    // With accounts present, the add-account prompt is hidden; the guest test below expects it
    // shown.
    assertEquals(View.GONE, main.findViewById(R.id.addAccount).getVisibility());
  }

  @Test
  public void takeATourOpensHomeAsAGuest() throws Exception {
    Activity root = Robolectric.buildActivity(RootActivity.class).setup().get();
    settle();
    // No settle() follows the click, because launchNext settles first.
    root.findViewById(R.id.takeATour).performClick();

    Activity main = launchNext(root);

    assertEquals(View.VISIBLE, main.findViewById(R.id.addAccount).getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.addAccountButton).getVisibility());
    assertFalse(main.findViewById(R.id.messages).isEnabled());
  }

  @Test
  public void anExpiredSessionEndsAndTheAppStartsOver() throws Exception {
    // The session holds a token the server does not know and a profile parsed from minimal JSON,
    // so the app starts as if signed in.
    ProfileDTO profile = new Gson().fromJson("{\"email\":\"rami@example.com\"}", ProfileDTO.class);
    AppDependencies.INSTANCE.getSession().setToken("expired-token");
    AppDependencies.INSTANCE.getSession().saveProfile(profile);

    launchNext(Robolectric.buildActivity(RootActivity.class).setup().get());

    // Once the server refuses the token, the session is cleared and RootActivity is started again.
    // The restart is read from the application's shadow, since the application starts it rather
    // than an activity.
    assertFalse(AppDependencies.INSTANCE.getSession().isLoggedIn());
    Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(RootActivity.class.getName(), restart.getComponent().getClassName());
  }

  /** Settles [from], then starts the activity it started, which must be MainActivity, and settles it. */
  private static Activity launchNext(Activity from) throws InterruptedException {
    settle();
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // Robolectric only records started intents. The new activity is built from that intent, so its
    // extras reach MainActivity.
    Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    settle();
    return main;
  }

}
