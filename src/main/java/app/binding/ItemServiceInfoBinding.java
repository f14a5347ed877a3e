/*
 * Binds the item_service_info layout, a ConstraintLayout root with two ImageViews, editValue and
 * icon, and two TextViews, title and value. The three-argument inflate creates the tree and hands
 * its root to bind. bind resolves the four children in a fixed order and returns the binding, or
 * throws a NullPointerException naming the first missing ID.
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

public final class ItemServiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editValue;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private ItemServiceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editValue,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.editValue = editValue;
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attach false keeps the root's layout_ attributes; attaching, if asked,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_info, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run editValue, icon, title, value; a null breaks out with id on that step, so the
    // error names the earliest missing view.
    missingId: {
      id = R.id.editValue;
      // Both ImageView lookups share a type, so a layout that swaps their IDs would still bind
      // without error.
      ImageView editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root other than ConstraintLayout fails this
      // cast.
      return new ItemServiceInfoBinding((ConstraintLayout) rootView, editValue, icon, title, value);
    }
    // The message names the ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
