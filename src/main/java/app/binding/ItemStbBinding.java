/*
 * Binds the item_stb layout to a holder with an image and three text views for title, subtitle and
 * status, rooted in a ConstraintLayout. inflate produces the tree, and bind looks up image_view,
 * status, subTitle and title in that order, throwing on the first one absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the snake_case id image_view, while the other ids in this layout use camelCase.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView statusView;

  /**
   * Taken from the id subTitle, with a capital T that the field name lacks.
   */
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private ItemStbBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView statusView, @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The ids status and title also appear in item_ticket. The lookup searches only below this
      // root, so the same id in another layout does not interfere.
      id = R.id.status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Arguments follow the lookup order of image, status, subtitle and title. Swapping two
      // TextView arguments would still compile, so keep them aligned with the constructor.
      return new ItemStbBinding((ConstraintLayout) rootView, imageView, statusView, subtitleView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
