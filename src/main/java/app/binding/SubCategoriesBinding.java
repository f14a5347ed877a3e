/*
 * Binds the sub_categories screen: a ViewPager2 with previous and next image controls and an
 * applyOnline button, under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind locates the four children in that order and builds the binding. If one is absent,
 * bind throws a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.selnenia.idm.R;

public final class SubCategoriesBinding implements ViewBinding {
  /**
   * A ConstraintLayout, unlike most bindings here, so getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ImageView next;

  @NonNull
  public final MaterialButton applyOnline;

  private SubCategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ImageView previous, @NonNull ImageView next, @NonNull MaterialButton applyOnline) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.previous = previous;
    this.next = next;
    this.applyOnline = applyOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. addView attaches the root afterwards when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is in snake case (view_pager) while the field is viewPager. The exception
      // message uses the resource name, not the field name.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The layout id is apply_online; a missing button is reported by that name.
      id = R.id.apply_online;
      MaterialButton applyOnline = ViewBindings.findChildViewById(rootView, id);
      if (applyOnline == null) {
        break missingId;
      }

      // The casts require the layout's root to be a ConstraintLayout, or this line throws
      // ClassCastException.
      return new SubCategoriesBinding((ConstraintLayout) rootView, viewPager, previous, next, applyOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
