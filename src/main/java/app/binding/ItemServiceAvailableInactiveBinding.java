/*
 * Turns the item_service_available_inactive layout into one object with a typed field for each of
 * its eight required child views. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id, in field order, and then calls the private constructor. If
 * any lookup fails, no binding is created and bind throws, naming the first id it could not find.
 * Every field is final and set once, so a binding that exists has every view non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

/** The views of layout item_service_available_inactive: an available service with its protection switch and activate button. */
public final class ItemServiceAvailableInactiveBinding implements ViewBinding {
  /**
   * The value returned by getRoot; bind casts the view it is given to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout autoRenewContainer;

  @NonNull
  public final TextView protectionStatus;

  @NonNull
  public final SwitchCompat autoRenew;

  @NonNull
  public final Button activate;

  /**
   * Called only from bind, after all eight lookups have succeeded.
   */
  private ItemServiceAvailableInactiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView title, @NonNull TextView subTitle, @NonNull TextView status, @NonNull LinearLayout autoRenewContainer, @NonNull TextView protectionStatus, @NonNull SwitchCompat autoRenew, @NonNull Button activate) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
    this.subTitle = subTitle;
    this.status = status;
    this.autoRenewContainer = autoRenewContainer;
    this.protectionStatus = protectionStatus;
    this.autoRenew = autoRenew;
    this.activate = activate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceAvailableInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceAvailableInactiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root instead of the parent; the
    // parent still supplies layout params. Attaching is left to addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_available_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceAvailableInactiveBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves id at the first missing view. For
    // example, if imageView is found but title is not, id is R.id.title when the message is built.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.autoRenewContainer;
      LinearLayout autoRenewContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewContainer == null) {
        break missingId;
      }

      id = R.id.protectionStatus;
      TextView protectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (protectionStatus == null) {
        break missingId;
      }

      id = R.id.autoRenew;
      SwitchCompat autoRenew = ViewBindings.findChildViewById(rootView, id);
      if (autoRenew == null) {
        break missingId;
      }

      id = R.id.activate;
      Button activate = ViewBindings.findChildViewById(rootView, id);
      if (activate == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even though every
      // child was found.
      return new ItemServiceAvailableInactiveBinding((LinearLayout) rootView, imageView, title, subTitle, status, autoRenewContainer, protectionStatus, autoRenew, activate);
    }
    // getResourceName turns the int id into a readable name, of the form package:type/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
