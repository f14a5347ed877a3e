/*
 * Opens MainActivity's Products tab as a guest pointed at the local IdmStubServer. It checks that
 * the product groups become tabs, and that the pager holds the types of the selected group.
 */
package com.selnenia.idm.features.products;

import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.useServer;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selnenia.idm.R;
import com.selnenia.idm.features.home.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.IdmStubServer;

// The Products tab of the main screen, opened by a guest.
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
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
  public void theProductsTabShowsOneTabPerProductGroupAndTheFirstGroupsTypes() throws Exception {
    // There is no sign-in here: the test only points the app at the server, so the tab is seen as
    // a guest.
    useServer(server);
    // Picasso (the product type images) takes its context from its provider.
    Robolectric.setupContentProvider(PicassoProvider.class);
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();

    main.findViewById(R.id.products).performClick();
    settle();

    TabLayout tabs = main.findViewById(R.id.tabLayout);
    assertEquals(2, tabs.getTabCount());
    assertEquals("Internet", tabs.getTabAt(0).getText().toString());
    assertEquals("TV", tabs.getTabAt(1).getText().toString());
    ViewPager2 types = main.findViewById(R.id.view_pager);
    // The pager has three pages, the types of the first group, Internet, which is selected by
    // default.
    assertEquals(3, types.getAdapter().getItemCount());

    tabs.getTabAt(1).select();
    settle();
    // The pager is looked up again after selecting TV, and it now holds that group's single type.
    assertEquals(1, ((ViewPager2) main.findViewById(R.id.view_pager)).getAdapter().getItemCount());
  }

}
