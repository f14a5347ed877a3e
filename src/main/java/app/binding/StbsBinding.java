/*
 * Binds the fragment_stbs layout, rooted at a NestedScrollView, to six of its descendants, two of
 * them RecyclerViews. Both inflate overloads end in bind. The one-argument form inflates with no
 * parent and no attaching, and the other attaches to parent when asked. bind looks the ids up in a
 * fixed order, throws on the first one missing, and then casts the root before building the
 * final-field binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

public final class StbsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * actions and stbs are separate RecyclerViews, and the binding attaches no adapter or layout
   * manager to either.
   */
  @NonNull
  public final RecyclerView actions;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView stbs;

  @NonNull
  public final TextView title;

  /**
   * Several parameters share a type (two RecyclerViews, two ImageViews), so the argument order in
   * bind must match this list exactly.
   */
  private StbsBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView actions,
      @NonNull ImageView imageView10, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView stbs, @NonNull TextView title) {
    this.rootView = rootView;
    this.actions = actions;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.linearLayout3 = linearLayout3;
    this.stbs = stbs;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StbsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides which id is reported. Example: with both imageView10 and title
    // missing, the break after imageView10 fires first and the message names imageView10.
    missingId: {
      id = R.id.actions;
      RecyclerView actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.stbs;
      RecyclerView stbs = ViewBindings.findChildViewById(rootView, id);
      if (stbs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws a ClassCastException if bind was given a root of
      // another type, but only after all six children were found.
      return new StbsBinding((NestedScrollView) rootView, actions, imageView10, imageView8,
          linearLayout3, stbs, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
