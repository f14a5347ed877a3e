/*
 * Looks up iconImage and planTitle under a LinearLayout root and keeps them, with the root, in
 * final fields. Inflating and binding an existing view share one path. inflate produces the root
 * and passes it to bind, which validates both ids before constructing the binding.
 */
package com.selnenia.idm.databinding;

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

/** Holds the views of R.layout.item_plan_parent: an icon and a title. */
public final class ItemPlanParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView planTitle;

  private ItemPlanParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull TextView planTitle) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.planTitle = planTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanParentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout attributes from the
    // XML are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iconImage is checked first, so when both views are missing the message names iconImage.
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      return new ItemPlanParentBinding((LinearLayout) rootView, iconImage, planTitle);
    }
    // This is reached only through break missingId, never after both lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
