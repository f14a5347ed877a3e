/*
 * Binds the item_governorate layout. inflate creates the tree, and bind collects parentTitle, the
 * plans RecyclerView and view13 under a LinearLayout root, or throws a NullPointerException that
 * names the first absent ID. No inflate overload without a parent exists here, so callers always
 * pass a parent and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.idm.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GovernorateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parentTitle;

  @NonNull
  public final RecyclerView plans;

  @NonNull
  public final View view13;

  private GovernorateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView parentTitle,
      @NonNull RecyclerView plans, @NonNull View view13) {
    this.rootView = rootView;
    this.parentTitle = parentTitle;
    this.plans = plans;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GovernorateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout parameters, while the addView
    // below decides attachment; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_governorate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GovernorateItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; if only
    // parentTitle was found, it holds R.id.plans and the message ends in package:id/plans.
    missingId: {
      id = R.id.parentTitle;
      TextView parentTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentTitle == null) {
        break missingId;
      }

      id = R.id.plans;
      RecyclerView plans = ViewBindings.findChildViewById(rootView, id);
      if (plans == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // All three children were found by this point; the LinearLayout cast throws
      // ClassCastException if the root has another type.
      return new GovernorateItemBinding((LinearLayout) rootView, parentTitle, plans, view13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
