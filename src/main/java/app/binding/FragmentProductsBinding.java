/*
 * Binds the fragment_products layout, a ConstraintLayout root holding a TabLayout, an image and a
 * FrameLayout named fragmentContainer. bind resolves the three children in order and throws a
 * NullPointerException that names the first missing id. inflate builds the tree and passes its
 * root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Filled from the view with id imageView8, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView image,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.image = image;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception code after the block can name the exact
    // view that was absent.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) break missingId;

      id = R.id.imageView8;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) break missingId;

      // The root cast comes last. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here, even when all three children exist.
      return new FragmentProductsBinding((ConstraintLayout) rootView, fragmentContainer, image,
          tabLayout);
    }
    // The resource name makes the message readable instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false means a given root only supplies layout params. The
    // addView call below does the attaching when asked.
    View view = inflater.inflate(R.layout.fragment_products, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
