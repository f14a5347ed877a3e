/*
 * Wraps activity_root's root and its included toolbar, which is found by id and bound through
 * ToolbarBinding, so callers reach the toolbar's views as fields of customToolbar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

/**
 * RootActivity's layout (activity_root): the toolbar above the nav_root host.
 */
public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding customToolbar;

  private ActivityRootBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding customToolbar) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates the layout with no parent, for setContentView. */
  @NonNull
  public static ActivityRootBinding inflateStandalone(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_root, null, false));
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // There is only one required view, so there is no labelled block: a missing customToolbar
    // throws straight away, naming its resource.
    int id = R.id.customToolbar;
    View customToolbar = ViewBindings.findChildViewById(rootView, id);
    if (customToolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The found view becomes the root of a nested ToolbarBinding, and the cast requires
    // activity_root to start with a LinearLayout.
    return new ActivityRootBinding((LinearLayout) rootView, ToolbarBinding.bind(customToolbar));
  }
}
