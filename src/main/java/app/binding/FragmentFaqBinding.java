/*
 * Binds the fragment_faq layout, whose ConstraintLayout root holds an ImageView filter, a TextView
 * pageTitle and a RecyclerView recyclerView. The static inflate overloads create the tree and pass
 * its root to bind. bind resolves the three children in declaration order and builds a binding
 * whose fields cannot be reassigned; the one-argument inflate leaves the root detached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind after all three children were found.
   */
  private FragmentFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filter,
      @NonNull TextView pageTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.filter = filter;
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot true with a null parent fails at addView, so a caller that attaches must pass a
    // parent.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run filter, pageTitle, recyclerView; a break leaves id on the failed one, so when
    // several views are absent only the first in this order is reported.
    missingId: {
      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type raises
      // ClassCastException here.
      return new FragmentFaqBinding((ConstraintLayout) rootView, filter, pageTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
