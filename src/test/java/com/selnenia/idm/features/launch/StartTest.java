/*
 * Starts RootActivity, the launcher, under Robolectric against a local IdmStubServer and checks
 * the dialog it shows at launch. The class starts the server once and stops it after all its
 * tests. The server object is static and shared, so state a test changes on it, such as the
 * published app version, stays for later tests unless that test resets it.
 */
package com.selnenia.idm.features.launch;

import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppModule;
import stubserver.IdmStubServer;

// The program's start: the launcher activity against the REST server stand-in.
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private static IdmStubServer server;

  @BeforeClass
  public static void startServer() {
    server = IdmStubServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /**
   * Runs before each test, so every test starts pointed at the shared server. The network-error
   * test then overrides the address the app uses with its own.
   */
  @Before
  public void pointAppAtServer() {
    Context app = RuntimeEnvironment.getApplication();
    useServer(server);
  }

  @Test
  public void aMandatoryUpdateShowsADialogThatCannotBeDismissed() throws Exception {
    // The second argument publishes this version as mandatory. The finally block publishes a
    // non-mandatory version again, so later tests on the shared server don't launch into this
    // dialog.
    server.publishAppVersion("3.3.0", true);
    try {
      ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).setup();
      settle();
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertNotNull(dialog);
      assertTrue(dialog.isShowing());
      TextView title = dialog.findViewById(com.selnenia.idm.R.id.titleText);
      assertEquals("Update available", title.getText().toString());
      // Pressing back must leave the dialog showing, because a mandatory update gives the user no
      // way to dismiss it.
      dialog.onBackPressed();
      assertTrue(dialog.isShowing());
      controller.destroy();
    } finally {
      server.publishAppVersion("3.2.5", false);
    }
  }

  @Test
  public void anUnreachableServerShowsTheNetworkErrorWithRetry() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // A server that is started and stopped at once leaves an address the app cannot reach. Writing
    // that address into the app's preferences under the API base URL key makes the launch request
    // fail, which must bring up the network-error dialog with a retry button.
    IdmStubServer stopped = IdmStubServer.start(0);
    stopped.stop();
    app.getSharedPreferences("selnenia_idm", Context.MODE_PRIVATE).edit()
        .putString(AppModule.API_BASE_URL_KEY, stopped.baseUrl()).commit();
    Robolectric.buildActivity(RootActivity.class).setup();
    settle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    TextView message = dialog.findViewById(com.selnenia.idm.R.id.messageText);
    assertEquals(app.getString(com.selnenia.idm.R.string.error_network), message.getText().toString());
    TextView retry = dialog.findViewById(com.selnenia.idm.R.id.positiveButton);
    assertEquals(app.getString(com.selnenia.idm.R.string.retry), retry.getText().toString());
  }
}
