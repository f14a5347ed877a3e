/*
 * Binds the item_service_active layout, a ConstraintLayout with an image and title, subTitle and
 * status text views. bind resolves the four children in a fixed order, and the first missing one
 * stops the lookup with a NullPointerException naming its id. When all four are found, they are
 * packed with the root into one holder, which inflate returns after building the tree.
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

public final class ItemServiceActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id image_view, which differs from the field name in both wording and
   * case style.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemServiceActiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView status, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.status = status;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceActiveBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.image_view;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) break missingId;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) break missingId;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;

      // The root cast runs only after all four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemServiceActiveBinding((ConstraintLayout) rootView, image, status, subTitle,
          title);
    }
    // For example, if image_view and status exist but subTitle does not, the message names
    // subTitle and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemServiceActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given parent only supplies layout params here, because the view is attached only by the
    // explicit addView that follows.
    View view = inflater.inflate(R.layout.item_service_active, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
