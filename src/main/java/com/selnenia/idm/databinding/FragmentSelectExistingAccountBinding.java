/*
 * Binds fragment_select_existing_account, a LinearLayout root holding a single accounts
 * RecyclerView. inflate creates the tree, and bind looks up that one child, throwing
 * NullPointerException with its resource name if it is absent.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

/** The views of fragment_select_existing_account (SelectExistingAccountFragment). */
public final class FragmentSelectExistingAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accounts;

  private FragmentSelectExistingAccountBinding(@NonNull LinearLayout rootView,
          @NonNull RecyclerView accounts) {
    this.rootView = rootView;
    this.accounts = accounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectExistingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectExistingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters suited to parent without
    // attaching it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_existing_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectExistingAccountBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break can only leave id at R.id.accounts.
    missingId: {
      id = R.id.accounts;
      RecyclerView accounts = ViewBindings.findChildViewById(rootView, id);
      if (accounts == null) {
        break missingId;
      }

      return new FragmentSelectExistingAccountBinding((LinearLayout) rootView, accounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
