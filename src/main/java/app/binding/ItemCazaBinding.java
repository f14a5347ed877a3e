/*
 * Holds the views of the item_caza layout: a title, an image and a nested RecyclerView. bind finds
 * the three in order and throws, naming the first one absent, so a returned instance never has a
 * null field. inflate builds the layout first and then hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

public final class ItemCazaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cazaTitle;

  @NonNull
  public final ImageView openCities;

  @NonNull
  public final RecyclerView citiesRV;

  private ItemCazaBinding(@NonNull LinearLayout rootView, @NonNull TextView cazaTitle, @NonNull ImageView openCities, @NonNull RecyclerView citiesRV) {
    this.rootView = rootView;
    this.cazaTitle = cazaTitle;
    this.openCities = openCities;
    this.citiesRV = citiesRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; the explicit addView below is the only
    // attach, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_caza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCazaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cazaTitle, openCities, citiesRV; with openCities missing, id is left at
    // R.id.openCities and the message names it even if citiesRV is also gone.
    missingId: {
      id = R.id.cazaTitle;
      TextView cazaTitle = ViewBindings.findChildViewById(rootView, id);
      if (cazaTitle == null) {
        break missingId;
      }

      id = R.id.openCities;
      ImageView openCities = ViewBindings.findChildViewById(rootView, id);
      if (openCities == null) {
        break missingId;
      }

      id = R.id.citiesRV;
      RecyclerView citiesRV = ViewBindings.findChildViewById(rootView, id);
      if (citiesRV == null) {
        break missingId;
      }

      // Casting the root needs item_caza's top view to be a LinearLayout.
      return new ItemCazaBinding((LinearLayout) rootView, cazaTitle, openCities, citiesRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
