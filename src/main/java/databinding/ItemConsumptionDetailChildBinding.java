/*
 * Binds the views of the item_consumption_detail_child layout. inflate builds the layout and
 * passes its root to bind. bind finds the four TextViews by id and wraps them, with the
 * LinearLayout root, in one binding. Callers then read the views through the fields without
 * looking them up again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

/** A day of item_consumption_detail_child: its date, download, upload and the details link. */
public final class ItemConsumptionDetailChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView downloadData;

  @NonNull
  public final TextView uploadData;

  @NonNull
  public final TextView viewDetails;

  private ItemConsumptionDetailChildBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
          @NonNull TextView downloadData, @NonNull TextView uploadData, @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.amount = amount;
    this.downloadData = downloadData;
    this.uploadData = uploadData;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumptionDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the layout params. The view is
    // added by hand only when asked, so bind always gets the inflated root and never the parent.
    View root = inflater.inflate(R.layout.item_consumption_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumptionDetailChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves the id of the
    // first missing view for the error below. Lookups stop at the first miss.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.downloadData;
      TextView downloadData = ViewBindings.findChildViewById(rootView, id);
      if (downloadData == null) {
        break missingId;
      }

      id = R.id.uploadData;
      TextView uploadData = ViewBindings.findChildViewById(rootView, id);
      if (uploadData == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ItemConsumptionDetailChildBinding((LinearLayout) rootView, amount, downloadData,
          uploadData, viewDetails);
    }
    // Reached only through a break. The id becomes its full resource name, of the form
    // package:id/amount, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
