/*
 * Signs a user in with an account at the local IdmStubServer, opens MainActivity's My accounts
 * tab, and checks the list and its search. After each change to the search term, the list is found
 * again by id and counted by its child views.
 */
package com.selnenia.idm.features.myAccounts;

import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.texts;
import static com.selnenia.idm.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.selnenia.idm.R;
import com.selnenia.idm.features.home.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.IdmStubServer;

// The "My accounts" tab of the main screen and its search, signed in with an enrolled account.
@RunWith(RobolectricTestRunner.class)
public class MyAccountsTest {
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
  public void theTabListsTheUsersAccountsAndSearchFiltersThem() throws Exception {
    String phone = "96170555111";
    signIn(server, phone, true);

    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    main.findViewById(R.id.myAccounts).performClick();
    settle();

    ViewGroup accounts = main.findViewById(R.id.accounts);
    assertEquals(1, accounts.getChildCount());
    assertTrue(texts(accounts), texts(accounts).contains("DSL dsl.rami"));

    // Search, from the tab's action bar, filters the same accounts by name.
    shadowOf(main).clickMenuItem(R.id.action_search);
    settle();
    EditText term = main.findViewById(R.id.searchTerm);
    // The term "RAMI" still matches the row showing dsl.rami, so the filter ignores case. The term
    // "office" matches no account and leaves the list empty.
    term.setText("RAMI");
    settle();
    assertEquals(1, ((ViewGroup) main.findViewById(R.id.accounts)).getChildCount());
    term.setText("office");
    settle();
    assertEquals(0, ((ViewGroup) main.findViewById(R.id.accounts)).getChildCount());
  }

}
