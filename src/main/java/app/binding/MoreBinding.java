/*
 * Binds the fragment_more layout: a LinearLayout root holding a referAFriend text view and a
 * RecyclerView named items. inflate builds the tree and passes it to bind. bind either returns a
 * binding with both views or throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

/**
 * Holds typed references to the views of the fragment_more layout, looked up once so callers avoid
 * repeated id searches.
 */
public final class MoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referAFriend;

  /**
   * The list's adapter and layout manager are not set here; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView items;

  private MoreBinding(@NonNull LinearLayout rootView, @NonNull TextView referAFriend, @NonNull RecyclerView items) {
    this.rootView = rootView;
    this.referAFriend = referAFriend;
    this.items = items;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false in this call, so root is the layout itself. The parent, when given,
    // only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreBinding bind(@NonNull View rootView) {
    int id;
    // referAFriend is looked up first, so when both views are missing the error names
    // referAFriend.
    missingId: {
      id = R.id.referAFriend;
      TextView referAFriend = ViewBindings.findChildViewById(rootView, id);
      if (referAFriend == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // Both children were found. The cast still requires the root passed in to be a LinearLayout.
      return new MoreBinding((LinearLayout) rootView, referAFriend, items);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
