/*
 * Binds item_consumption_day_detail_child: a LinearLayout root with nine required children, namely
 * four TextViews, two ImageViews and two plain Views with IDs view7 and view9. inflate creates the
 * tree, with the parent used for layout params, and passes the root to bind. bind finds each child
 * by ID in a fixed order and returns the binding, or throws a NullPointerException naming the
 * first ID not found.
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

public final class ItemConsumptionDayDetailChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadData;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView uploadData;

  /**
   * Declared as plain View, so any widget type at R.id.view7 is accepted with no narrowing cast;
   * the same holds for view9.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View view9;

  /**
   * Four parameters are TextView and two are ImageView, so the argument order in bind is the only
   * thing keeping each view on its matching field.
   */
  private ItemConsumptionDayDetailChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadData, @NonNull TextView hour, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull TextView textView17, @NonNull TextView textView23,
      @NonNull TextView uploadData, @NonNull View view7, @NonNull View view9) {
    this.rootView = rootView;
    this.downloadData = downloadData;
    this.hour = hour;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.textView17 = textView17;
    this.textView23 = textView23;
    this.uploadData = uploadData;
    this.view7 = view7;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumptionDayDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Only the three-argument inflate exists here. Attaching happens through addView after
    // inflation, not inside the inflater.
    View root = inflater.inflate(R.layout.item_consumption_day_detail_child, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumptionDayDetailChildBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run from downloadData through view9. On the first null the block is left with
    // id on that lookup, so, for example, a layout missing both hour and uploadData reports hour.
    missingId: {
      id = R.id.downloadData;
      TextView downloadData = ViewBindings.findChildViewById(rootView, id);
      if (downloadData == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.imageView15;
      // The assignment casts to ImageView; a view of another type at this ID throws
      // ClassCastException instead of reaching the null check.
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.uploadData;
      TextView uploadData = ViewBindings.findChildViewById(rootView, id);
      if (uploadData == null) {
        break missingId;
      }

      id = R.id.view7;
      // No cast is needed for a View-typed local, so only a missing ID can fail this lookup.
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the root must be a LinearLayout.
      return new ItemConsumptionDayDetailChildBinding((LinearLayout) rootView, downloadData, hour,
          imageView15, imageView16, textView17, textView23, uploadData, view7, view9);
    }
    // The message uses the full resource name of whichever ID id last held.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
