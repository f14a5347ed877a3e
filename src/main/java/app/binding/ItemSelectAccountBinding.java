/*
 * Binds the item_select_account layout, a LinearLayout with an image, a title and a serviceType
 * text view. bind resolves the three children in order, and any missing one causes a
 * NullPointerException naming its id. The three-argument inflate inflates the layout, attaches it
 * only on request and then hands the view to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

public final class ItemSelectAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id imageView9, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView title;

  private ItemSelectAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView serviceType, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.serviceType = serviceType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the id of the first missing view for the
    // message.
    missingId: {
      id = R.id.imageView9;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;

      id = R.id.serviceType;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) break missingId;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;

      // The root is cast to LinearLayout only after all lookups succeed. A root of another type
      // throws ClassCastException.
      return new ItemSelectAccountBinding((LinearLayout) rootView, image, serviceType, title);
    }
    // getResourceName turns the integer id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation never attaches, so a given parent only shapes the layout params. The manual
    // addView below handles attachToRoot.
    View view = inflater.inflate(R.layout.item_select_account, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
