/*
 * Binds the item_my_account layout, whose root is a LinearLayout, to five of its child views.
 * inflate builds the tree and passes it to bind. bind checks each id in turn and either builds the
 * binding or throws an exception naming the first id it could not find.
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

public final class ItemMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consumption;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validTill;

  private ItemMyAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView consumption,
      @NonNull ImageView imageView9, @NonNull TextView status, @NonNull TextView title,
      @NonNull TextView validTill) {
    this.rootView = rootView;
    this.consumption = consumption;
    this.imageView9 = imageView9;
    this.status = status;
    this.title = title;
    this.validTill = validTill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Pass null and false for a detached view. attachToParent set to true needs a non-null parent,
   * since addView is called on it.
   */
  @NonNull
  public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAccountBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // On a break, id holds the id that failed. Example: if consumption and imageView9 are found
    // but status is not, the message names status.
    missingId: {
      id = R.id.consumption;
      TextView consumption = ViewBindings.findChildViewById(rootView, id);
      if (consumption == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validTill;
      TextView validTill = ViewBindings.findChildViewById(rootView, id);
      if (validTill == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all five lookups, so a wrong root type surfaces only
      // once every child is present.
      return new ItemMyAccountBinding((LinearLayout) rootView, consumption, imageView9, status,
          title, validTill);
    }
    // getResourceName turns the failing id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
