/*
 * Provides typed references into fragment_manage_service, so a fragment can read and set its
 * texts, the autoRenew switch and its container, the manage list and the advanced button without
 * calling findViewById itself. Data flows one way: inflate builds the view tree, and bind looks up
 * eight children by ID in a fixed order and hands them to the private constructor. The resulting
 * object keeps those views in final fields. No state is shared between instances, and each bind
 * call performs fresh lookups.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

/** The views of layout fragment_manage_service: the service, its status or protection switch, its actions and advanced settings. */
public final class FragmentManageServiceBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout autoRenewContainer;

  @NonNull
  public final TextView protectionStatus;

  /**
   * autoRenew and autoRenewContainer are separate fields, so the switch and the row around it can
   * be shown, hidden or enabled independently.
   */
  @NonNull
  public final SwitchCompat autoRenew;

  @NonNull
  public final RecyclerView manage;

  @NonNull
  public final Button advanced;

  private FragmentManageServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView descriptionTitle, @NonNull TextView status, @NonNull LinearLayout autoRenewContainer, @NonNull TextView protectionStatus, @NonNull SwitchCompat autoRenew, @NonNull RecyclerView manage, @NonNull Button advanced) {
    this.rootView = rootView;
    this.title = title;
    this.descriptionTitle = descriptionTitle;
    this.status = status;
    this.autoRenewContainer = autoRenewContainer;
    this.protectionStatus = protectionStatus;
    this.autoRenew = autoRenew;
    this.manage = manage;
    this.advanced = advanced;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null here, in which case the inflater creates no layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.fragment_manage_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageServiceBinding bind(@NonNull View rootView) {
    int id;
    // There are eight lookups, each guarded, and id tracks the current one; if status is the first
    // absent view, the message names status and the remaining five lookups are skipped.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.autoRenewContainer;
      LinearLayout autoRenewContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewContainer == null) {
        break missingId;
      }

      id = R.id.protectionStatus;
      TextView protectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (protectionStatus == null) {
        break missingId;
      }

      id = R.id.autoRenew;
      SwitchCompat autoRenew = ViewBindings.findChildViewById(rootView, id);
      if (autoRenew == null) {
        break missingId;
      }

      id = R.id.manage;
      RecyclerView manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.advanced;
      Button advanced = ViewBindings.findChildViewById(rootView, id);
      if (advanced == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which makes the @NonNull annotations on
      // the fields hold.
      return new FragmentManageServiceBinding((LinearLayout) rootView, title, descriptionTitle, status, autoRenewContainer, protectionStatus, autoRenew, manage, advanced);
    }
    // Runs only after a break; the message is the fixed prefix followed by the resource name of
    // the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
