/*
 * Binds fragment_my_accounts to a LinearLayout root with two fields, the accounts list and the
 * add-account button. inflate builds the tree and hands it to bind, which looks up accounts and
 * then addNewAccount and returns a binding only if both exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

public final class FragmentMyAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accounts;

  /**
   * Typed as the plain Button class, so any Button subclass in the layout fits this field.
   */
  @NonNull
  public final Button addNewAccount;

  private FragmentMyAccountsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView accounts, @NonNull Button addNewAccount) {
    this.rootView = rootView;
    this.accounts = accounts;
    this.addNewAccount = addNewAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false in this call and done with addView, so that bind gets the inflated tree
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_my_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accounts;
      RecyclerView accounts = ViewBindings.findChildViewById(rootView, id);
      if (accounts == null) {
        break missingId;
      }

      id = R.id.addNewAccount;
      Button addNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (addNewAccount == null) {
        break missingId;
      }

      return new FragmentMyAccountsBinding((LinearLayout) rootView, accounts, addNewAccount);
    }
    // Only one lookup can have failed by this point, and id holds it; a tree that has accounts but
    // no addNewAccount gives a message naming addNewAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
