/*
 * Binds the item_account layout, a LinearLayout with title, consumption and validTill text views.
 * It offers only the three-argument inflate, so a caller always passes the parent, or null, and
 * says whether to attach. bind checks each child and throws with the name of the first missing id.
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

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consumption;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validTill;

  private ItemAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView consumption,
      @NonNull TextView title, @NonNull TextView validTill) {
    this.rootView = rootView;
    this.consumption = consumption;
    this.title = title;
    this.validTill = validTill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it identifies the text view that was not found.
    missingId: {
      id = R.id.consumption;
      TextView consumption = ViewBindings.findChildViewById(rootView, id);
      if (consumption == null) break missingId;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;

      id = R.id.validTill;
      TextView validTill = ViewBindings.findChildViewById(rootView, id);
      if (validTill == null) break missingId;

      // The root is cast to LinearLayout only after all three lookups succeed. Another root type
      // throws ClassCastException.
      return new ItemAccountBinding((LinearLayout) rootView, consumption, title, validTill);
    }
    // The resource name of the failed id replaces the bare integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root only shapes the layout params here. When attachToRoot is true, the view is
    // added on the next line, and bind always receives the inflated view itself.
    View view = inflater.inflate(R.layout.item_account, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
