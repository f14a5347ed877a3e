/*
 * Binds the fragment_select_single_plan layout, which holds a choose-plan button, a plan header
 * icon and title, a plans list and a total price text. inflate builds the tree without attaching
 * it, attaches it if asked, and hands the root to bind. bind resolves the five children in turn
 * and throws on the first one missing. Unlike the multi-plan binding, choosePlan here must be a
 * MaterialButton, and there is no skip button.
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

import com.selnenia.idm.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectSinglePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id choosePlan as a MaterialButton; if the layout put another view type under
   * that id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final MaterialButton choosePlanButton;

  @NonNull
  public final ImageView planParentIcon;

  @NonNull
  public final TextView planParentTitle;

  @NonNull
  public final RecyclerView plansList;

  @NonNull
  public final TextView totalPriceText;

  private FragmentSelectSinglePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton choosePlanButton, @NonNull ImageView planParentIcon,
      @NonNull TextView planParentTitle, @NonNull RecyclerView plansList,
      @NonNull TextView totalPriceText) {
    this.rootView = rootView;
    this.choosePlanButton = choosePlanButton;
    this.planParentIcon = planParentIcon;
    this.planParentTitle = planParentTitle;
    this.plansList = plansList;
    this.totalPriceText = totalPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSinglePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSinglePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_single_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSinglePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so when a search returns null the break leaves id
    // naming that view. For example, a missing plans view yields a message ending in id/plans.
    missingId: {
      id = R.id.choosePlan;
      MaterialButton choosePlanButton = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanButton == null) {
        break missingId;
      }

      id = R.id.planParentIcon;
      ImageView planParentIcon = ViewBindings.findChildViewById(rootView, id);
      if (planParentIcon == null) {
        break missingId;
      }

      id = R.id.planParentTitle;
      TextView planParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (planParentTitle == null) {
        break missingId;
      }

      id = R.id.plans;
      RecyclerView plansList = ViewBindings.findChildViewById(rootView, id);
      if (plansList == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element, and all five children are non-null
      // by this point.
      return new FragmentSelectSinglePlanBinding((ConstraintLayout) rootView, choosePlanButton,
          planParentIcon, planParentTitle, plansList, totalPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
