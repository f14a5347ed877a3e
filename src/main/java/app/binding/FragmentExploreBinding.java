/*
 * Wraps the inflated fragment_explore layout, whose root is a LinearLayout, and keeps direct
 * references to its add-account button and two ViewPager2 widgets. Both inflate methods build the
 * view tree and pass it to bind. bind looks up each required child by id and creates the binding
 * only when all three are found; otherwise it throws with the resource name of the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnenia.idm.R;

/**
 * Binds fragment_explore: the banner pager, the accounts pager and the add-account button.
 */
public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAccount;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 vpAccount;

  private FragmentExploreBinding(@NonNull LinearLayout rootView, @NonNull Button addAccount,
      @NonNull ViewPager2 viewPager, @NonNull ViewPager2 vpAccount) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.viewPager = viewPager;
    this.vpAccount = vpAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters;
    // attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break out of the labelled block it names
    // the first missing view. For example, if the button is found but the banner pager is not, the
    // message names R.id.viewPager.
    int id;
    missingId: {
      id = R.id.addAccount;
      Button addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vpAccount;
      ViewPager2 vpAccount = ViewBindings.findChildViewById(rootView, id);
      if (vpAccount == null) {
        break missingId;
      }

      return new FragmentExploreBinding((LinearLayout) rootView, addAccount, viewPager, vpAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
