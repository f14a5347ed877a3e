/*
 * Binds the views of the item_simple_key_value_horizontal layout. inflate builds the layout and
 * passes its root to bind. bind looks up the divider, key and value views by id and returns them
 * with the LinearLayout root as one binding.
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

/** A row of item_simple_key_value_horizontal: a key, its value and the divider below. */
public final class ItemSimpleKeyValueHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  private ItemSimpleKeyValueHorizontalBinding(@NonNull LinearLayout rootView, @NonNull View divider,
          @NonNull TextView key, @NonNull TextView value) {
    this.rootView = rootView;
    this.divider = divider;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleKeyValueHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent gives only layout params, so the returned view is the
    // row's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_simple_key_value_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleKeyValueHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so any view class is accepted for it. key and value must
      // be TextViews, or the assignment fails with ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root itself must be a LinearLayout for
      // the cast.
      return new ItemSimpleKeyValueHorizontalBinding((LinearLayout) rootView, divider, key, value);
    }
    // The id left by the failing lookup becomes its resource name, e.g. package:id/key, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
