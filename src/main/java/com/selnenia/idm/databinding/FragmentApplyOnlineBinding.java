/*
 * Wraps fragment_apply_online, whose only looked-up view is the RecyclerView of services under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind fails if the list is
 * absent and otherwise calls the private constructor.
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

/** Holds the views of R.layout.fragment_apply_online: the list of services to apply for. */
public final class FragmentApplyOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView items;

  private FragmentApplyOnlineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView items) {
    this.rootView = rootView;
    this.items = items;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root is what gets bound. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_apply_online, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.items is shared with fragment_fixed_section. The search is scoped to this root, so
      // the two layouts do not conflict.
      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new FragmentApplyOnlineBinding((LinearLayout) rootView, items);
    }
    // The only way to get here is a missing items view, so the message always names items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
