package com.selnenia.idm.features.myAccounts;

import static com.selnenia.idm.TestSupport.clickText;
import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.signIn;
import static com.selnenia.idm.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.navigation.Navigation;

import com.selnenia.idm.R;
import com.selnenia.idm.features.home.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.IdmStubServer;

// An account's dashboard, opened from My accounts, and what it does with the account at the stand-in.
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  private static IdmStubServer server;

  @BeforeClass
  public static void startServer() {
    server = IdmStubServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /** Signs [phone] in with the DSL account and opens that account from the My accounts tab. */
  private static Activity openAccount(String phone) throws Exception {
    signIn(server, phone, true);
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.myAccounts).performClick();
    settle();
    clickText(main.findViewById(R.id.accounts), "DSL dsl.rami");
    settle();
    return main;
  }

  @Test
  public void anAccountOpensFromMyAccountsWithItsData() throws Exception {
    Activity main = openAccount("961709001");
    assertEquals(R.id.accountFragment, Navigation.findNavController(main, R.id.nav_host_main).getCurrentDestination().getId());
    String shown = texts(main.findViewById(R.id.dashboardLayout));
    assertTrue(shown, shown.contains("DSL dsl.rami") && shown.contains("Rami Haddad") && shown.contains("10 days left")
        && shown.contains("Current Plan") && shown.contains("Renew"));
  }
}
