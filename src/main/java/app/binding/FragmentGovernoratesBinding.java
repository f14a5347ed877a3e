/*
 * Binds the fragment_governorates layout to a typed holder for its root ConstraintLayout and the
 * RecyclerView with id governorates. inflate builds the tree and passes the root to bind, which
 * looks up the list once so later code need not search the hierarchy again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.idm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGovernoratesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the view found under the id governorates. The field name differs from the id, so
   * searching the layout for governoratesList finds nothing.
   */
  @NonNull
  public final RecyclerView governoratesList;

  private FragmentGovernoratesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView governoratesList) {
    this.rootView = rootView;
    this.governoratesList = governoratesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGovernoratesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGovernoratesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_governorates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGovernoratesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.governorates;
      RecyclerView governoratesList = ViewBindings.findChildViewById(rootView, id);
      if (governoratesList == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout, and a root of another
      // type throws ClassCastException here.
      return new FragmentGovernoratesBinding((ConstraintLayout) rootView, governoratesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
