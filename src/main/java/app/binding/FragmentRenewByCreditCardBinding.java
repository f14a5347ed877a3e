/*
 * Binds fragment_renew_by_credit_card, a ConstraintLayout root holding a LoadingProgressButton
 * keepPlan and a RecyclerView found under R.id.plans. inflate creates the tree and bind resolves
 * both children. If either is absent, bind throws with that ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;

public final class FragmentRenewByCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingProgressButton keepPlan;

  /**
   * Filled from R.id.plans; the constructor parameter plans is stored under the name plansView.
   */
  @NonNull
  public final RecyclerView plansView;

  private FragmentRenewByCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingProgressButton keepPlan, @NonNull RecyclerView plans) {
    this.rootView = rootView;
    this.keepPlan = keepPlan;
    this.plansView = plans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewByCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewByCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // A non-null parent only supplies layout params here; adding to it happens below, and only
    // when attachToRoot is true.
    View root = inflater.inflate(R.layout.fragment_renew_by_credit_card, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewByCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // keepPlan is looked up before plans, so when both are missing the error names keepPlan and
    // the plans lookup never runs.
    missingId: {
      id = R.id.keepPlan;
      LoadingProgressButton keepPlan = ViewBindings.findChildViewById(rootView, id);
      if (keepPlan == null) {
        break missingId;
      }

      id = R.id.plans;
      RecyclerView plans = ViewBindings.findChildViewById(rootView, id);
      if (plans == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentRenewByCreditCardBinding((ConstraintLayout) rootView, keepPlan, plans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
