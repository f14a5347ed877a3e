/*
 * Binds the fragment_search_accounts layout, a LinearLayout with a searchTerm field and an
 * accounts RecyclerView. inflate creates the tree and calls bind. bind finds both children, and if
 * either is missing it throws NullPointerException naming the first missing ID instead of
 * returning a binding with null fields.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

/**
 * Instances are created only through bind, since the constructor is private; the fields are final
 * and never reassigned.
 */
public final class FragmentSearchAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchTerm;

  @NonNull
  public final RecyclerView accounts;

  private FragmentSearchAccountsBinding(@NonNull LinearLayout rootView, @NonNull EditText searchTerm, @NonNull RecyclerView accounts) {
    this.rootView = rootView;
    this.searchTerm = searchTerm;
    this.accounts = accounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind expects; attaching happens
    // afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_search_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAccountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // searchTerm is checked before accounts, so when both are absent only searchTerm is
      // reported.
      id = R.id.searchTerm;
      EditText searchTerm = ViewBindings.findChildViewById(rootView, id);
      if (searchTerm == null) {
        break missingId;
      }

      id = R.id.accounts;
      RecyclerView accounts = ViewBindings.findChildViewById(rootView, id);
      if (accounts == null) {
        break missingId;
      }

      return new FragmentSearchAccountsBinding((LinearLayout) rootView, searchTerm, accounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
