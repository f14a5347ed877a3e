/*
 * Binds the activity_apply_online layout. inflate builds the view tree, and bind checks that the
 * toolbar child exists, wraps it through ToolbarBinding.bind and stores it with the root in one
 * immutable holder. The content field and the private root are the same ConstraintLayout, so
 * nothing has to be looked up for content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

public final class ActivityApplyOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityApplyOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyOnlineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return. Because id is set before each
    // lookup, it still names the missing view when control reaches the exception code after the
    // block.
    missingId: {
      // content is the root cast to ConstraintLayout, so a layout with any other root type fails
      // here with a ClassCastException before any child is searched.
      ConstraintLayout content = (ConstraintLayout) rootView;
      id = R.id.toolbarApplyOnline;
      View _binding_toolbar_el = ViewBindings.findChildViewById(rootView, id);
      if (_binding_toolbar_el == null) break missingId;
      ToolbarBinding toolbar = ToolbarBinding.bind(_binding_toolbar_el);

      return new ActivityApplyOnlineBinding((ConstraintLayout) rootView, content, toolbar);
    }
    // getResourceName turns the integer id into its package:type/entry name, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityApplyOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only supplies layout params here, because attachToRoot is false. The view is
    // attached on the next lines instead, so bind always gets the inflated layout root and not the
    // parent.
    View view = inflater.inflate(R.layout.activity_apply_online, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
