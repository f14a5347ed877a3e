/*
 * Wraps fragment_account_day_consumption_details: a LinearLayout root holding a back image and a
 * RecyclerView for the log entries. inflate builds the tree and delegates to bind, which looks up
 * both views in order and then calls the private constructor. Each field is therefore non-null
 * once an instance exists.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

/** The views of fragment_account_day_consumption_details (AccountConsumptionDayDetailsFragment). */
public final class FragmentAccountDayConsumptionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView logList;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private FragmentAccountDayConsumptionDetailsBinding(@NonNull LinearLayout rootView,
          @NonNull ImageView back, @NonNull RecyclerView logList) {
    this.rootView = rootView;
    this.back = back;
    this.logList = logList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDayConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDayConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root itself. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_account_day_consumption_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDayConsumptionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // back is checked first, so when both views are missing the error names back.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.logList;
      RecyclerView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentAccountDayConsumptionDetailsBinding((LinearLayout) rootView, back, logList);
    }
    // id still holds the last attempted lookup. For example, with back present and logList absent,
    // the message names logList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
