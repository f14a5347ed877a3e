/*
 * Binds the fragment_select_plan layout, exposing two RecyclerViews, a plan header icon and title,
 * a total price text and a LoadingProgressButton. bind looks up the six children in declaration
 * order and builds the holder only if all of them are found. The first missing child ends the
 * search, and its id's resource name goes into a NullPointerException. The ids choosePlan,
 * planParentIcon, planParentTitle, plans and totalPrice also appear in the single-plan binding,
 * where choosePlan is a MaterialButton rather than a list.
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
import com.selnenia.idm.ui.button.LoadingProgressButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id choosePlan and bound here as a RecyclerView; plansList below comes from the
   * separate id plans.
   */
  @NonNull
  public final RecyclerView choosePlanList;

  @NonNull
  public final ImageView planParentIcon;

  @NonNull
  public final TextView planParentTitle;

  @NonNull
  public final RecyclerView plansList;

  /**
   * A LoadingProgressButton from the app's ui.button package; bind requires the view under the id
   * skip to be of that type.
   */
  @NonNull
  public final LoadingProgressButton skip;

  @NonNull
  public final TextView totalPriceText;

  private FragmentSelectPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView choosePlanList, @NonNull ImageView planParentIcon,
      @NonNull TextView planParentTitle, @NonNull RecyclerView plansList,
      @NonNull LoadingProgressButton skip, @NonNull TextView totalPriceText) {
    this.rootView = rootView;
    this.choosePlanList = choosePlanList;
    this.planParentIcon = planParentIcon;
    this.planParentTitle = planParentTitle;
    this.plansList = plansList;
    this.skip = skip;
    this.totalPriceText = totalPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if both choosePlan and totalPrice are absent, the
      // message names choosePlan because the search stops there.
      id = R.id.choosePlan;
      RecyclerView choosePlanList = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanList == null) {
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

      id = R.id.skip;
      // Held in a local named skipButton but stored in the field skip through the constructor.
      LoadingProgressButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // All six arguments are non-null at this point, which meets the @NonNull contract of the
      // fields.
      return new FragmentSelectPlanBinding((ConstraintLayout) rootView, choosePlanList,
          planParentIcon, planParentTitle, plansList, skipButton, totalPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
