/*
 * Binds the item_account_option layout, a LinearLayout with a start icon, a title, a next image
 * and a plain view named view6. bind finds the four children in order and returns a holder only
 * when every one exists. Otherwise it throws a NullPointerException naming the first absent id.
 * Callers must use the three-argument inflate, or bind on a view they already hold.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

public final class ItemAccountOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so no cast is needed for this child and the lookup fails only if the id
   * is absent.
   */
  @NonNull
  public final View view6;

  private ItemAccountOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView next,
      @NonNull ImageView startIcon, @NonNull TextView title, @NonNull View view6) {
    this.rootView = rootView;
    this.next = next;
    this.startIcon = startIcon;
    this.title = title;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup skip the constructor. id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) break missingId;

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) break missingId;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) break missingId;

      // The root cast comes last. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new ItemAccountOptionBinding((LinearLayout) rootView, next, startIcon, title, view6);
    }
    // For example, if view6 is missing while the other three exist, the message names view6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params during inflation. Attaching, if requested, is done by
    // hand below.
    View view = inflater.inflate(R.layout.item_account_option, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
