/*
 * Drives ExploreActivity under Robolectric against a stub server that is started once for the
 * class and stopped after all tests. The visitor test uses the server without signing in and
 * checks three things: the banner pager, the products tab count, and that add account reaches the
 * login destination. The signed-in test signs a number in first, then checks the accounts pager
 * and taps its view-all page.
 */
package com.selnenia.idm.features.explore;

import static com.selnenia.idm.TestSupport.settle;
import static com.selnenia.idm.TestSupport.signIn;
import static com.selnenia.idm.TestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selnenia.idm.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.AppDependencies;
import stubserver.IdmStubServer;

// ExploreActivity, started by its intent, for a visitor: its tabs show the banners and the products, and "add account"
// leads to sign-in.
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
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
  public void aVisitorSeesTheBannersAndProductsAndAddAccountLeadsToSignIn() throws Exception {
    useServer(server);
    // Registers Picasso's content provider so Picasso has a context when the screens load banner
    // and product images.
    Robolectric.setupContentProvider(PicassoProvider.class);
    Activity explore = Robolectric.buildActivity(ExploreActivity.class).setup().get();
    settle();
    // It opens on its Explore tab: the banners.
    assertEquals(2, ((ViewPager2) explore.findViewById(R.id.viewPager)).getAdapter().getItemCount());

    explore.findViewById(R.id.productsFragment).performClick();
    settle();
    // The products screen shows two tabs in its TabLayout.
    assertEquals(2, ((TabLayout) explore.findViewById(R.id.tabLayout)).getTabCount());

    explore.findViewById(R.id.exploreFragment).performClick();
    settle();
    // Confirms the visitor is still signed out before the add-account tap, so reaching the login
    // destination comes from that tap and not from a session.
    assertFalse(AppDependencies.INSTANCE.getSession().isLoggedIn());
    assertEquals(2, ((ViewPager2) explore.findViewById(R.id.viewPager)).getAdapter().getItemCount());
    explore.findViewById(R.id.addAccount).performClick();
    settle();
    assertEquals(R.id.loginFragment,
        Navigation.findNavController(explore, R.id.nav_host_main).getCurrentDestination().getId());
  }

  @Test
  public void aSignedInUserSeesTheirAccountsAndViewAllOpensMyAccounts() throws Exception {
    signIn(server, "9617160001", true);
    Robolectric.setupContentProvider(PicassoProvider.class);
    Activity explore = Robolectric.buildActivity(ExploreActivity.class).setup().get();
    settle();
    // The account, then "View All Accounts".
    ViewPager2 accounts = explore.findViewById(R.id.vpAccount);
    assertEquals(2, accounts.getAdapter().getItemCount());
    // Page 1 is the view-all page, so the pager moves there without animation before the tap.
    accounts.setCurrentItem(1, false);
    settle();
    ((RecyclerView) accounts.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.performClick();
    settle();
    assertEquals(R.id.myAccountsFragment,
        Navigation.findNavController(explore, R.id.nav_host_main).getCurrentDestination().getId());
  }
}
