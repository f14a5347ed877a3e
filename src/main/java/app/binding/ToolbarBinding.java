/*
 * Binds the custom_toolbar layout, which has nine required child views under a ConstraintLayout
 * root. Its only inflate overload takes a parent and an attach flag and passes the new root to
 * bind. bind resolves the children in field order, from back through title, and calls the private
 * constructor when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

/**
 * The app's toolbar (layout custom_toolbar), included by the screens that show it.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A nested ConstraintLayout found by id among the root's descendants, kept as a reference
   * separate from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView title;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout constraintLayout, @NonNull View lineEnd, @NonNull View lineStart,
      @NonNull ImageView logo, @NonNull ImageView message, @NonNull TextView messageCount,
      @NonNull ImageView search, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.constraintLayout = constraintLayout;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.logo = logo;
    this.message = message;
    this.messageCount = messageCount;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, so callers must pass the parent and attach flag explicitly; passing
   * null for both is allowed.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the toolbar root is returned, not the parent. addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each single-line check breaks with id set to the view just searched. For example, if message
    // is absent, id is R.id.message, and messageCount and the later views are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) break missingId;
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) break missingId;
      id = R.id.lineEnd;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) break missingId;
      id = R.id.lineStart;
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) break missingId;
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) break missingId;
      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) break missingId;
      id = R.id.messageCount;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) break missingId;
      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      // All nine lookups succeeded. The root must still be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ToolbarBinding((ConstraintLayout) rootView, back, constraintLayout, lineEnd,
          lineStart, logo, message, messageCount, search, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
