/*
 * Binds the activity_explore layout, whose root is a DrawerLayout. bind looks up the bottom
 * navigation bar, the coordinator layout and the main linear layout in that order and stops at the
 * first one that is absent. When all three exist, it packs them with the root into one holder. The
 * drawerLayout field and the private root refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityExploreBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout mainLayout;

  private ActivityExploreBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves the id of the first missing
    // view. For example, if bottomNavigationView exists but coordinatorLayout does not, the
    // message names coordinatorLayout and mainLayout is never searched.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) break missingId;

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) break missingId;

      // The drawer needs no lookup because it is the root cast to DrawerLayout. This cast throws
      // ClassCastException if the inflated root has another type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) break missingId;

      return new ActivityExploreBinding((DrawerLayout) rootView, bottomNavigation,
          coordinatorLayout, drawerLayout, mainLayout);
    }
    // This line is reached only through a break. The resource name replaces a bare integer in the
    // failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the view gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, only shapes the layout params here. Attaching happens afterwards so that
    // bind works on the inflated view itself.
    View view = inflater.inflate(R.layout.activity_explore, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
