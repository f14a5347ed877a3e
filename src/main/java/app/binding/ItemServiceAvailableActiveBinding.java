/*
 * Gives code a fixed set of four TextViews from item_service_available_active: header, title,
 * status and subTitle, found by bind under the LinearLayout root. inflate builds the view tree and
 * forwards it to bind, which stops at the first missing id and throws, so every returned binding
 * has all four views set.
 */
package app.binding;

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

/** The views of layout item_service_available_active: a row of the service history. */
public final class ItemServiceAvailableActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subTitle;

  private ItemServiceAvailableActiveBinding(@NonNull LinearLayout rootView, @NonNull TextView header, @NonNull TextView title, @NonNull TextView status, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.header = header;
    this.title = title;
    this.status = status;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceAvailableActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceAvailableActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does that instead, after the
    // parent has given the root its layout parameters, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_service_available_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceAvailableActiveBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow the field order header, title, status, subTitle; with title and status both
    // absent, the break leaves id at R.id.title, and the exception reports only that name.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new ItemServiceAvailableActiveBinding((LinearLayout) rootView, header, title, status, subTitle);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
