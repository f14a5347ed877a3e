/*
 * Checks that openUrl, called from a fragment attached to a Robolectric activity, starts a view
 * intent for the url with the activity's package as the browser application id, and adds the
 * headers bundle only when one is passed in.
 */
package app.intents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Browser;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Opening a link from a screen: the browser intent carries the url, the app id and the headers.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserChooserTest {
  @Test
  public void openUrlStartsTheBrowserWithHeadersOnlyWhenGiven() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Fragment fragment = new Fragment();
    // commitNow adds the fragment synchronously, so it is already attached to the activity when
    // openUrl runs below.
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

    Bundle headers = new Bundle();
    headers.putString("Accept-Language", "en");
    BrowserChooserKtKt.openUrl(fragment, "https://example.org/page", headers, false, "");
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("https://example.org/page", intent.getDataString());
    assertEquals(activity.getPackageName(), intent.getStringExtra(Browser.EXTRA_APPLICATION_ID));
    assertEquals("en", intent.getBundleExtra(Browser.EXTRA_HEADERS).getString("Accept-Language"));

    // The second call passes null headers; getNextStartedActivity hands back started intents in
    // order, so this reads the intent from this call and not the first one.
    BrowserChooserKtKt.openUrl(fragment, "https://example.org/other", null, false, "");
    assertNull(shadowOf(activity).getNextStartedActivity().getBundleExtra(Browser.EXTRA_HEADERS));
  }
}
