/*
 * Binds the item_city layout: a LinearLayout root containing a TextView cityTitle and two
 * ImageViews, icon and openCities. Only the three-argument inflate is offered, so callers always
 * state a parent, which may be null, and whether to attach. bind resolves the three children or
 * throws naming the first missing ID.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView openCities;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTitle,
      @NonNull ImageView icon, @NonNull ImageView openCities) {
    this.rootView = rootView;
    this.cityTitle = cityTitle;
    this.icon = icon;
    this.openCities = openCities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // With attachToRoot true, addView is called on parent directly, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    int id;
    // Order is cityTitle, icon, openCities. Because icon and openCities are both ImageView, a
    // swapped ID in the layout would still bind without error.
    missingId: {
      id = R.id.cityTitle;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.openCities;
      ImageView openCities = ViewBindings.findChildViewById(rootView, id);
      if (openCities == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the three children are already known to be non-null
      // here.
      return new ItemCityBinding((LinearLayout) rootView, cityTitle, icon, openCities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
