/*
 * Binds fragment_account_info: a list, a checkbox and a LoadingProgressButton are looked up once
 * in bind and kept as fields beside the LinearLayout root. Both inflate overloads end in bind,
 * which throws a NullPointerException naming the first id, in the order items, subscribe, save,
 * that the tree lacks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.selnenia.idm.ui.button.LoadingProgressButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

public final class FragmentAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final CheckBox subscribe;

  /**
   * The layout's save element has to be a LoadingProgressButton, so that showLoading and
   * hideLoading can be called through this field.
   */
  @NonNull
  public final LoadingProgressButton save;

  private FragmentAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView items, @NonNull CheckBox subscribe, @NonNull LoadingProgressButton save) {
    this.rootView = rootView;
    this.items = items;
    this.subscribe = subscribe;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated detached and added by hand only when asked, so bind always gets the new
    // tree; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.subscribe;
      CheckBox subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.save;
      LoadingProgressButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // All three views were found; the root is cast to LinearLayout only here.
      return new FragmentAccountInfoBinding((LinearLayout) rootView, items, subscribe, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
