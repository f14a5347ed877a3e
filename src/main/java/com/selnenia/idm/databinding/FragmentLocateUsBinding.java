/*
 * Wraps the fragment_locate_us layout, a LinearLayout root holding the refineSearch button and the
 * resellers list. inflate creates the view tree and hands it to bind. bind finds both children by
 * ID and either returns a binding holding them or throws, naming the first one that is absent.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

public final class FragmentLocateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button refineSearch;

  @NonNull
  public final RecyclerView resellers;

  private FragmentLocateUsBinding(@NonNull LinearLayout rootView, @NonNull Button refineSearch, @NonNull RecyclerView resellers) {
    this.rootView = rootView;
    this.refineSearch = refineSearch;
    this.resellers = resellers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without
    // attaching; attaching is done separately below, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_locate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocateUsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the ID that failed; lookups run in
    // field order, so only the first missing view is reported.
    missingId: {
      id = R.id.refineSearch;
      Button refineSearch = ViewBindings.findChildViewById(rootView, id);
      if (refineSearch == null) {
        break missingId;
      }

      id = R.id.resellers;
      RecyclerView resellers = ViewBindings.findChildViewById(rootView, id);
      if (resellers == null) {
        break missingId;
      }

      return new FragmentLocateUsBinding((LinearLayout) rootView, refineSearch, resellers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
