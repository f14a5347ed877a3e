/*
 * Binds item_walkthrough. inflate builds the tree from the layout, and bind gathers six children,
 * five TextViews and one ImageView, under a ConstraintLayout root. bind either returns a binding
 * with every field set or throws a NullPointerException naming the first ID not found, and the
 * view references are the only state the binding keeps.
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

import com.selnenia.idm.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WalkthroughItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  /**
   * Filled from the view whose ID is image_view; the field name is camel case while the layout ID
   * uses an underscore.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private WalkthroughItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView header, @NonNull ImageView imageView,
      @NonNull TextView readMore, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.imageView = imageView;
    this.readMore = readMore;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false; a true attachToParent then adds the root to parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.item_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkthroughItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // Lookups follow the constructor's argument order. If header is absent, description has
    // already been found, id is R.id.header at the break, and the message ends in
    // package:id/header.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // A missing image view is reported under the layout's ID, image_view, not as imageView.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached once all six children exist; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new WalkthroughItemBinding((ConstraintLayout) rootView, description, header, imageView,
          readMore, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
